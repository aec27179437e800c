/*
 * Looks up the required view R.id.vvps in the source and assigns it to the target fragment's
 * mViewPager. It returns an unbinder that later sets that field back to null, and a second unbind
 * throws IllegalStateException.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.hotpage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmetra.qcloud.xiaoshipin.R;

public class Hot2Fragment$$ViewBinder<T extends com.obmetra.qcloud.xiaoshipin.csc.ui.hotpage.Hot2Fragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description when the layout lacks R.id.vvps,
    // rather than leaving mViewPager null.
    view = finder.findRequiredView(source, R.id.vvps, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.vvps, "field 'mViewPager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.obmetra.qcloud.xiaoshipin.csc.ui.hotpage.Hot2Fragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after the first unbind is what makes a repeated call throw instead of
      // touching the fragment again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mViewPager = null;
    }
  }
}
