/*
 * Binds TeamActivity's title, tab strip, pager and back button to views in its layout, and returns
 * an unbinder that clears them. Each id is looked up as a required view and cast into the target's
 * field. The mIvLeft view is also kept in the unbinder so that its click listener can be removed.
 * unbind may be called only once, because the target reference is cleared after the first call.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.teampage;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.obmetra.qcloud.xiaoshipin.R;

public class TeamActivity$$ViewBinder<T extends TeamActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.mTvTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.mTvTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.mTitleWrapper, "field 'mTitleWrapper'");
    target.mTitleWrapper = finder.castView(view, R.id.mTitleWrapper, "field 'mTitleWrapper'");
    view = finder.findRequiredView(source, R.id.mSlidingTab, "field 'mSlidingTab'");
    target.mSlidingTab = finder.castView(view, R.id.mSlidingTab, "field 'mSlidingTab'");
    view = finder.findRequiredView(source, R.id.mViewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.mViewPager, "field 'mViewPager'");
    // One view serves both the mIvLeft field and the onViewClicked method, so the description
    // names both.
    view = finder.findRequiredView(source, R.id.mIvLeft, "field 'mIvLeft' and method 'onViewClicked'");
    target.mIvLeft = finder.castView(view, R.id.mIvLeft, "field 'mIvLeft'");
    // Stored so that unbind can detach the listener from this exact view.
    unbinder.mIvLeftView = view;
    // Rapid repeat clicks are ignored before onViewClicked is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends TeamActivity> implements Unbinder {
    private T target;

    View mIvLeftView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mTitleWrapper = null;
      target.mSlidingTab = null;
      target.mViewPager = null;
      // Removing the listener releases the anonymous class's hold on the activity.
      mIvLeftView.setOnClickListener(null);
      target.mIvLeft = null;
    }
  }
}
