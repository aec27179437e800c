/*
 * Wires PowerActivity to its layout with Butter Knife: bind looks up five required views by id in
 * source, stores them in the activity's fields and routes clicks on the back image to
 * onViewClicked. It returns an InnerUnbinder that later nulls those fields and detaches the click
 * listener, and that unbinder can be released at most once.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.powerpage;

import android.support.annotation.CallSuper;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmetra.qcloud.xiaoshipin.R;

public class PowerActivity$$ViewBinder<T extends com.obmetra.qcloud.xiaoshipin.csc.ui.powerpage.PowerActivity> implements ViewBinder<T> {
  @Override
  @CallSuper
  public butterknife.Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.mTvTitle, "field 'mTvTitle'"), R.id.mTvTitle, "field 'mTvTitle'");
    target.mTitleWrapper = finder.castView(finder.findRequiredView(source, R.id.mTitleWrapper, "field 'mTitleWrapper'"), R.id.mTitleWrapper, "field 'mTitleWrapper'");
    target.mSlidingTab = finder.castView(finder.findRequiredView(source, R.id.mSlidingTab, "field 'mSlidingTab'"), R.id.mSlidingTab, "field 'mSlidingTab'");
    target.mViewPager = finder.castView(finder.findRequiredView(source, R.id.mViewPager, "field 'mViewPager'"), R.id.mViewPager, "field 'mViewPager'");
    // findRequiredView fails if the id is absent, and this description names both the field and
    // the click method so such a failure points at either binding.
    view = finder.findRequiredView(source, R.id.mIvLeft, "field 'mIvLeft' and method 'onViewClicked'");
    target.mIvLeft = finder.castView(view, R.id.mIvLeft, "field 'mIvLeft'");
    // Kept on the unbinder so unbind can detach the listener through its own reference rather than
    // through the activity field.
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

  protected static class InnerUnbinder<T extends com.obmetra.qcloud.xiaoshipin.csc.ui.powerpage.PowerActivity> implements Unbinder {
    private T target;

    View mIvLeftView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @CallSuper
    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each binding can be released only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mTitleWrapper = null;
      target.mSlidingTab = null;
      target.mViewPager = null;
      mIvLeftView.setOnClickListener(null);
      target.mIvLeft = null;
    }
  }
}
