/*
 * Binds PrivacyPolicyActivity with Butter Knife: bind stores the required title view in mTvTitle
 * and sends clicks on the back image to onViewClicked. The returned InnerUnbinder clears the field
 * and the listener, at most once.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.privacy;

import android.support.annotation.CallSuper;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmetra.qcloud.xiaoshipin.R;

public class PrivacyPolicyActivity$$ViewBinder<T extends com.obmetra.qcloud.xiaoshipin.csc.ui.privacy.PrivacyPolicyActivity> implements ViewBinder<T> {
  @Override
  @CallSuper
  public butterknife.Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.mTvTitle, "field 'mTvTitle'"), R.id.mTvTitle, "field 'mTvTitle'");
    // The back image is looked up only for its click handler; no activity field receives it, so
    // the unbinder keeps the sole reference.
    view = finder.findRequiredView(source, R.id.mIvLeft, "method 'onViewClicked'");
    unbinder.mIvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.obmetra.qcloud.xiaoshipin.csc.ui.privacy.PrivacyPolicyActivity> implements Unbinder {
    private T target;

    View mIvLeftView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @CallSuper
    @Override
    public final void unbind() {
      T target = this.target;
      // Throws on a repeated call, since the first unbind set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      // Removing the listener drops the anonymous handler's hold on the activity through target.
      mIvLeftView.setOnClickListener(null);
    }
  }
}
