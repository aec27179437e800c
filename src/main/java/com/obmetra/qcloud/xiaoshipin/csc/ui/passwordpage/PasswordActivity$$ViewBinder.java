/*
 * Connects PasswordActivity's three input fields and its code button to their layout views, and
 * sends clicks on the code, close and submit views to the activity's onClick. The views that carry
 * listeners are kept on the Unbinder, so that unbind can remove those listeners after clearing the
 * fields. The Unbinder can be used only once.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.passwordpage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmetra.qcloud.xiaoshipin.R;

public class PasswordActivity$$ViewBinder<T extends PasswordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.input_phone_et, "field 'inputPhoneEt'");
    target.inputPhoneEt = finder.castView(view, R.id.input_phone_et, "field 'inputPhoneEt'");
    view = finder.findRequiredView(source, R.id.input_code_edit, "field 'inputCodeEdit'");
    target.inputCodeEdit = finder.castView(view, R.id.input_code_edit, "field 'inputCodeEdit'");
    // get_code_tv is both a field and a click source, so its lookup description names both.
    view = finder.findRequiredView(source, R.id.get_code_tv, "field 'getCodeTv' and method 'onClick'");
    target.getCodeTv = finder.castView(view, R.id.get_code_tv, "field 'getCodeTv'");
    unbinder.getCodeView = view;
    // Clicks pass through ButterKnife's DebouncingOnClickListener, which ignores clicks that
    // arrive in quick succession before handing the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.input_password_et, "field 'inputPasswordEt'");
    target.inputPasswordEt = finder.castView(view, R.id.input_password_et, "field 'inputPasswordEt'");
    // close_iv and submit_tv are not fields, so keeping them on the Unbinder is how unbind reaches
    // them again.
    view = finder.findRequiredView(source, R.id.close_iv, "method 'onClick'");
    unbinder.closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.submit_tv, "method 'onClick'");
    unbinder.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PasswordActivity> implements Unbinder {
    private T target;

    View closeView;

    View getCodeView;

    View submitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind a second time throws instead of touching a target that is already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.inputPhoneEt = null;
      target.inputCodeEdit = null;
      // Each listener holds a reference to the activity, and removing it breaks that link from the
      // view.
      getCodeView.setOnClickListener(null);
      target.getCodeTv = null;
      target.inputPasswordEt = null;
      closeView.setOnClickListener(null);
      submitView.setOnClickListener(null);
    }
  }
}
