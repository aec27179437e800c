/*
 * Wires the login screen's views into a LoginActivity and sends taps on four of them to its
 * onViewClicked handler. bind looks up each view in the source and assigns the phone, code and
 * submit fields. It attaches a debouncing click listener to each clickable view and keeps those
 * views in an InnerUnbinder. Calling unbind on that unbinder later removes the listeners and nulls
 * the fields, and it may be called only once.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.loginpage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmetra.qcloud.xiaoshipin.R;
import com.xw.repo.XEditText;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted description
    // names the field in that error; castView then converts the view to the field's declared type.
    target.inputPhoneEt = finder.castView(finder.findRequiredView(source, R.id.input_phone_et, "field 'inputPhoneEt'"), R.id.input_phone_et, "field 'inputPhoneEt'");
    target.inputCodeEdit = finder.castView(finder.findRequiredView(source, R.id.input_code_edit, "field 'inputCodeEdit'"), R.id.input_code_edit, "field 'inputCodeEdit'");
    // submit_tv is both a field and a click target, so a single lookup supplies both the field
    // assignment and the listener.
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = finder.castView(view, R.id.submit_tv, "field 'submitTv'");
    // The view is kept in the unbinder so its listener can still be removed after the activity's
    // fields are cleared.
    unbinder.submitTvView = view;
    // The debouncing listener stops a burst of rapid taps from each calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click is bound here; no activity field receives this view.
    view = finder.findRequiredView(source, R.id.get_code_tv, "method 'onViewClicked'");
    unbinder.getCodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.service_agreement_tv, "method 'onViewClicked'");
    unbinder.serviceAgreementTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.protocol_tv, "method 'onViewClicked'");
    unbinder.protocolTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller keeps this handle and must call unbind to release the views and listeners.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    private T target;

    View submitTvView;

    View getCodeTvView;

    View serviceAgreementTvView;

    View protocolTvView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call is detected here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Click targets are reached through the unbinder's saved views rather than the activity's
     * fields, because get_code_tv and the two link views were never stored on the activity.
     */
    protected void unbind(T target) {
      target.inputPhoneEt = null;
      target.inputCodeEdit = null;
      submitTvView.setOnClickListener(null);
      target.submitTv = null;
      getCodeTvView.setOnClickListener(null);
      serviceAgreementTvView.setOnClickListener(null);
      protocolTvView.setOnClickListener(null);
    }
  }
}
