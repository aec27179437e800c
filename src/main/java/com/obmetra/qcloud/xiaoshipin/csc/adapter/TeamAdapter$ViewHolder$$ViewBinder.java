/*
 * Links the two TextView fields of a TeamAdapter.ViewHolder to their views in a row. It returns an
 * unbinder that sets both fields back to null, and that unbinder allows only one unbind call.
 */
package com.obmetra.qcloud.xiaoshipin.csc.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmetra.qcloud.xiaoshipin.R;

public class TeamAdapter$ViewHolder$$ViewBinder<T extends TeamAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so it can be returned once both required lookups succeed; a missing id throws
    // before the return.
    Unbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.phone_tv, "field 'phoneTv'");
    target.phoneTv = finder.castView(view, R.id.phone_tv, "field 'phoneTv'");
    view = finder.findRequiredView(source, R.id.shiming_tv, "field 'shimingTv'");
    target.shimingTv = finder.castView(view, R.id.shiming_tv, "field 'shimingTv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends TeamAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice throws rather than clearing an already cleared holder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must null the same two fields that bind sets.
     */
    protected void unbind(T target) {
      target.phoneTv = null;
      target.shimingTv = null;
    }
  }
}
