/*
 * Binds TeamActivity's view fields to views in its layout, wires the back button, and returns an
 * unbinder that later clears them. bind looks up each id as a required view and casts it into the
 * target's field. It also records the mIvLeft view in the unbinder so that its click listener can
 * be removed. The unbinder works only once: a second unbind throws because the target reference
 * has already been cleared.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.teamnewfage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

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
    // The description names both the field and the click method, because this one view serves both
    // the field and onViewClicked.
    view = finder.findRequiredView(source, R.id.mIvLeft, "field 'mIvLeft' and method 'onViewClicked'");
    target.mIvLeft = finder.castView(view, R.id.mIvLeft, "field 'mIvLeft'");
    // Kept so that unbind can detach the listener from the same view after the field is nulled.
    unbinder.mIvLeftView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tuandui_tv, "field 'tuanduiTv'");
    target.tuanduiTv = finder.castView(view, R.id.tuandui_tv, "field 'tuanduiTv'");
    view = finder.findRequiredView(source, R.id.zhitui_tv, "field 'zhituiTv'");
    target.zhituiTv = finder.castView(view, R.id.zhitui_tv, "field 'zhituiTv'");
    return unbinder;
  }

  /**
   * Overridable so that a subclass binder can supply its own InnerUnbinder.
   */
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
      // target doubles as the bound flag, and null means unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mTitleWrapper = null;
      // Removing the listener drops the anonymous class's reference to the activity.
      mIvLeftView.setOnClickListener(null);
      target.mIvLeft = null;
      target.mRecyclerView = null;
      target.tuanduiTv = null;
      target.zhituiTv = null;
    }
  }
}
