/*
 * Binds a VideoFragment's RecyclerView and empty-state LinearLayout from its inflated layout, and
 * clears them again on unbind. bind looks up each view by id, casts it into the target's field,
 * and returns an unbinder that holds the target until its unbind is called.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.videofpage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmetra.qcloud.xiaoshipin.R;

public class VideoFragment$$ViewBinder<T extends VideoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from source, so the layout must contain both
    // views.
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.empty_ll, "field 'empty_ll'");
    target.empty_ll = finder.castView(view, R.id.empty_ll, "field 'empty_ll'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends VideoFragment> implements Unbinder {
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
     * Nulls the same two fields that bind filled, leaving the fragment holding no view references.
     */
    protected void unbind(T target) {
      target.mRecyclerView = null;
      target.empty_ll = null;
    }
  }
}
