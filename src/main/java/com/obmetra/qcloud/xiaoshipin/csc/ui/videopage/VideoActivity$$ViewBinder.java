/*
 * Binds a VideoActivity's SlidingTabLayout and ViewPager from its layout, and clears them again on
 * unbind. bind looks up each view by id, casts it into the target's field, and returns an unbinder
 * holding the target until its unbind is called.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.videopage;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.obmetra.qcloud.xiaoshipin.R;

public class VideoActivity$$ViewBinder<T extends VideoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from source, so the layout must contain both
    // views.
    view = finder.findRequiredView(source, R.id.mSlidingTab, "field 'mSlidingTab'");
    target.mSlidingTab = finder.castView(view, R.id.mSlidingTab, "field 'mSlidingTab'");
    view = finder.findRequiredView(source, R.id.mViewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.mViewPager, "field 'mViewPager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends VideoActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first call, so a second unbind always throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the same two fields that bind filled.
     */
    protected void unbind(T target) {
      target.mSlidingTab = null;
      target.mViewPager = null;
    }
  }
}
