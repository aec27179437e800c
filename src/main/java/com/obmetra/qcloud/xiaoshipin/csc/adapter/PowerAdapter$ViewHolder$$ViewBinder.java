/*
 * Connects each field of a PowerAdapter.ViewHolder to the view with the matching resource id
 * inside a row, and returns an unbinder that later sets the same seven fields back to null. bind
 * receives the row view as its source. The unbinder keeps a reference to the holder until its
 * single allowed unbind call clears it.
 */
package com.obmetra.qcloud.xiaoshipin.csc.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmetra.qcloud.xiaoshipin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PowerAdapter$ViewHolder$$ViewBinder<T extends PowerAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup. If a required id is missing, findRequiredView
    // throws and this unbinder is never returned.
    Unbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.pic_iv, "field 'picIv'");
    // castView converts the found view to the field's declared type. The quoted description names
    // the field in the error if the id or the type does not match.
    target.picIv = finder.castView(view, R.id.pic_iv, "field 'picIv'");
    view = finder.findRequiredView(source, R.id.tsnl_tv, "field 'tsnlTv'");
    target.tsnlTv = finder.castView(view, R.id.tsnl_tv, "field 'tsnlTv'");
    view = finder.findRequiredView(source, R.id.jchyd_tv, "field 'jchydTv'");
    target.jchydTv = finder.castView(view, R.id.jchyd_tv, "field 'jchydTv'");
    view = finder.findRequiredView(source, R.id.hydyxq_tv, "field 'hydyxqTv'");
    target.hydyxqTv = finder.castView(view, R.id.hydyxq_tv, "field 'hydyxqTv'");
    view = finder.findRequiredView(source, R.id.lq_time_tv, "field 'lqTimeTv'");
    target.lqTimeTv = finder.castView(view, R.id.lq_time_tv, "field 'lqTimeTv'");
    view = finder.findRequiredView(source, R.id.gq_time_tv, "field 'gqTimeTv'");
    target.gqTimeTv = finder.castView(view, R.id.gq_time_tv, "field 'gqTimeTv'");
    view = finder.findRequiredView(source, R.id.power_pb, "field 'powerPb'");
    target.powerPb = finder.castView(view, R.id.power_pb, "field 'powerPb'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PowerAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and fails at once instead of quietly doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the holder be collected and marks this unbinder as used.
      target = null;
    }

    /**
     * Clears exactly the seven fields that bind assigns, so the two lists must change together.
     */
    protected void unbind(T target) {
      target.picIv = null;
      target.tsnlTv = null;
      target.jchydTv = null;
      target.hydyxqTv = null;
      target.lqTimeTv = null;
      target.gqTimeTv = null;
      target.powerPb = null;
    }
  }
}
