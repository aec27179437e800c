/*
 * Finds the required view R.id.rv_page2 in the source and assigns it to the fragment's rvPage2. It
 * returns an unbinder that sets that field back to null, and a second unbind throws
 * IllegalStateException.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.hotpage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmetra.qcloud.xiaoshipin.R;

public class HotFragment$$ViewBinder<T extends com.obmetra.qcloud.xiaoshipin.csc.ui.hotpage.HotFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing rv_page2 fails here with the quoted field description, rather than leaving rvPage2
    // null.
    view = finder.findRequiredView(source, R.id.rv_page2, "field 'rvPage2'");
    target.rvPage2 = finder.castView(view, R.id.rv_page2, "field 'rvPage2'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.obmetra.qcloud.xiaoshipin.csc.ui.hotpage.HotFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling target marks the bindings as cleared for the check above.
      target = null;
    }

    protected void unbind(T target) {
      target.rvPage2 = null;
    }
  }
}
