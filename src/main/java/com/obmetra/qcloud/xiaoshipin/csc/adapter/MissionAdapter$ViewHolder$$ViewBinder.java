/*
 * Looks up each of the ten views a MissionAdapter.ViewHolder needs by resource id, casts each to
 * its field's declared type and stores it on the holder, then returns an unbinder that clears the
 * same ten fields. The unbinder holds the holder reference that bind sets. Its unbind runs once:
 * the first call clears the fields and drops the reference, and any later call throws.
 */
package com.obmetra.qcloud.xiaoshipin.csc.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmetra.qcloud.xiaoshipin.R;

public class MissionAdapter$ViewHolder$$ViewBinder<T extends MissionAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup and keeps the target, so the object returned at
    // the end can later null the fields that are filled below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails if the id is absent from the source view, and the quoted field
    // description names the field in that error. castView then converts the found view to the type
    // of clBg.
    target.clBg = finder.castView(finder.findRequiredView(source, R.id.cl_bg, "field 'clBg'"), R.id.cl_bg, "field 'clBg'");
    target.tv1 = finder.castView(finder.findRequiredView(source, R.id.tv_1, "field 'tv1'"), R.id.tv_1, "field 'tv1'");
    target.dqyyTv = finder.castView(finder.findRequiredView(source, R.id.dqyy_tv, "field 'dqyyTv'"), R.id.dqyy_tv, "field 'dqyyTv'");
    target.dhsxTv = finder.castView(finder.findRequiredView(source, R.id.dhsx_tv, "field 'dhsxTv'"), R.id.dhsx_tv, "field 'dhsxTv'");
    target.timeTv = finder.castView(finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'"), R.id.time_tv, "field 'timeTv'");
    target.yuehuaTv = finder.castView(finder.findRequiredView(source, R.id.yuehua_tv, "field 'yuehuaTv'"), R.id.yuehua_tv, "field 'yuehuaTv'");
    target.totalClTv = finder.castView(finder.findRequiredView(source, R.id.total_cl_tv, "field 'totalClTv'"), R.id.total_cl_tv, "field 'totalClTv'");
    target.jchydTv = finder.castView(finder.findRequiredView(source, R.id.jchyd_tv, "field 'jchydTv'"), R.id.jchyd_tv, "field 'jchydTv'");
    target.buyTv = finder.castView(finder.findRequiredView(source, R.id.buy_tv, "field 'buyTv'"), R.id.buy_tv, "field 'buyTv'");
    target.duihuanTv = finder.castView(finder.findRequiredView(source, R.id.duihuan_tv, "field 'duihuanTv'"), R.id.duihuan_tv, "field 'duihuanTv'");
    return unbinder;
  }

  /**
   * Kept protected and separate from bind so a subclass can return its own InnerUnbinder, for
   * example one that overrides unbind(T) to clear extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MissionAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the reference lets the holder be collected and is what the null check above uses
      // to detect a repeated unbind.
      target = null;
    }

    /**
     * Nulls the same ten fields that bind assigned, in the same order, so the holder keeps no
     * views once unbound.
     */
    protected void unbind(T target) {
      target.clBg = null;
      target.tv1 = null;
      target.dqyyTv = null;
      target.dhsxTv = null;
      target.timeTv = null;
      target.yuehuaTv = null;
      target.totalClTv = null;
      target.jchydTv = null;
      target.buyTv = null;
      target.duihuanTv = null;
    }
  }
}
