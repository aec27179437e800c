/*
 * Binds PhoneLoginActivity's phone and password inputs, checkbox and link texts through
 * ButterKnife. Every clickable view is routed to the activity's onViewClicked through a debouncing
 * listener. bind looks each view up by id in the source and casts it onto the matching field, and
 * the five clickable views are also stored on the InnerUnbinder. unbind then removes those
 * listeners, nulls the fields and refuses a second call.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.phoneloginpage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmetra.qcloud.xiaoshipin.R;
import com.xw.repo.XEditText;

public class PhoneLoginActivity$$ViewBinder<T extends PhoneLoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be saved on it as
    // it is wired.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.inputPhoneEt = finder.castView(finder.findRequiredView(source, R.id.input_phone_et, "field 'inputPhoneEt'"), R.id.input_phone_et, "field 'inputPhoneEt'");
    target.inputPasswordEt = finder.castView(finder.findRequiredView(source, R.id.input_password_et, "field 'inputPasswordEt'"), R.id.input_password_et, "field 'inputPasswordEt'");
    View view;
    // The description string is what the failure reports if this id is missing from the layout.
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = finder.castView(view, R.id.submit_tv, "field 'submitTv'");
    unbinder.submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.yzm_login_tv, "field 'yzmLoginTv' and method 'onViewClicked'");
    target.yzmLoginTv = finder.castView(view, R.id.yzm_login_tv, "field 'yzmLoginTv'");
    unbinder.yzmLoginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.forget_password_tv, "field 'forgetPasswordTv' and method 'onViewClicked'");
    target.forgetPasswordTv = finder.castView(view, R.id.forget_password_tv, "field 'forgetPasswordTv'");
    unbinder.forgetPasswordTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // agreementCb is bound as a field only and gets no click listener here.
    target.agreementCb = finder.castView(finder.findRequiredView(source, R.id.agreement_cb, "field 'agreementCb'"), R.id.agreement_cb, "field 'agreementCb'");
    // The service agreement and protocol texts are clickable but have no fields, so the unbinder
    // is the only thing holding them.
    view = finder.findRequiredView(source, R.id.service_agreement_tv, "method 'onViewClicked'");
    unbinder.serviceAgreementTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.protocol_tv, "method 'onViewClicked'");
    unbinder.protocolTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    return unbinder;
  }

  /**
   * This is protected so a subclass binder can return an unbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PhoneLoginActivity> implements Unbinder {
    private T target;

    View submitTvView;

    View yzmLoginTvView;

    View forgetPasswordTvView;

    View serviceAgreementTvView;

    View protocolTvView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Setting target to null after the first unbind makes this check reject any repeated call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.inputPhoneEt = null;
      target.inputPasswordEt = null;
      // Clearing each listener breaks the view's link back to the activity, which the anonymous
      // listener holds by capturing target.
      submitTvView.setOnClickListener(null);
      target.submitTv = null;
      yzmLoginTvView.setOnClickListener(null);
      target.yzmLoginTv = null;
      forgetPasswordTvView.setOnClickListener(null);
      target.forgetPasswordTv = null;
      target.agreementCb = null;
      serviceAgreementTvView.setOnClickListener(null);
      // The last two views only had listeners, so there are no fields to null for them.
      protocolTvView.setOnClickListener(null);
    }
  }
}
