/*
 * Wires the views of IncomeDetailActivity's layout into its fields and routes clicks on three of
 * them to onViewClicked. bind() looks up each view in source through the Finder, casts it to the
 * field type and assigns it. The clickable views are also kept in the returned InnerUnbinder,
 * whose unbind() later nulls every field and detaches each listener. bind() must run before the
 * activity uses those fields, and unbind() may run only once.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.incomepage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmetra.qcloud.xiaoshipin.R;

public class IncomeDetailActivity$$ViewBinder<T extends IncomeDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // a missing view stops binding instead of leaving a null field.
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.mTvTitle, "field 'mTvTitle'"), R.id.mTvTitle, "field 'mTvTitle'");
    target.totalPowerTv = finder.castView(finder.findRequiredView(source, R.id.total_power_tv, "field 'totalPowerTv'"), R.id.total_power_tv, "field 'totalPowerTv'");
    target.todayIncomeTv = finder.castView(finder.findRequiredView(source, R.id.today_income_tv, "field 'todayIncomeTv'"), R.id.today_income_tv, "field 'todayIncomeTv'");
    target.yesterdayIncomeTv = finder.castView(finder.findRequiredView(source, R.id.yesterday_income_tv, "field 'yesterdayIncomeTv'"), R.id.yesterday_income_tv, "field 'yesterdayIncomeTv'");
    target.todayExpensesTv = finder.castView(finder.findRequiredView(source, R.id.today_expenses_tv, "field 'todayExpensesTv'"), R.id.today_expenses_tv, "field 'todayExpensesTv'");
    target.yesterdayExpensesTv = finder.castView(finder.findRequiredView(source, R.id.yesterday_expenses_tv, "field 'yesterdayExpensesTv'"), R.id.yesterday_expenses_tv, "field 'yesterdayExpensesTv'");
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'"), R.id.mRecyclerView, "field 'mRecyclerView'");
    View view;
    // One lookup serves both the field and the click listener, and the description names both so a
    // failure shows what needed the view.
    view = finder.findRequiredView(source, R.id.power_income_tv, "field 'powerIncomeTv' and method 'onViewClicked'");
    target.powerIncomeTv = finder.castView(view, R.id.power_income_tv, "field 'powerIncomeTv'");
    // Kept so unbind() can remove this listener later.
    unbinder.view2131296740 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.power_expenses_tv, "field 'powerExpensesTv' and method 'onViewClicked'");
    target.powerExpensesTv = finder.castView(view, R.id.power_expenses_tv, "field 'powerExpensesTv'");
    unbinder.view2131296739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.juxingIv = finder.castView(finder.findRequiredView(source, R.id.juxing_iv, "field 'juxingIv'"), R.id.juxing_iv, "field 'juxingIv'");
    target.powerTtTv = finder.castView(finder.findRequiredView(source, R.id.power_tt_tv, "field 'powerTtTv'"), R.id.power_tt_tv, "field 'powerTtTv'");
    // mIvLeft has no field in the activity; only its listener is bound and recorded.
    view = finder.findRequiredView(source, R.id.mIvLeft, "method 'onViewClicked'");
    unbinder.view2131296648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the three clicked views so unbinding can undo exactly what bind() set up.
   */
  protected static class InnerUnbinder<T extends IncomeDetailActivity> implements Unbinder {
    private T target;

    View view2131296740;

    View view2131296739;

    View view2131296648;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind() already ran, so a second call fails instead of touching the
      // views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(final T target) {
      target.mTvTitle = null;
      target.totalPowerTv = null;
      target.todayIncomeTv = null;
      target.yesterdayIncomeTv = null;
      target.todayExpensesTv = null;
      target.yesterdayExpensesTv = null;
      target.mRecyclerView = null;
      view2131296740.setOnClickListener(null);
      target.powerIncomeTv = null;
      view2131296739.setOnClickListener(null);
      target.powerExpensesTv = null;
      target.juxingIv = null;
      target.powerTtTv = null;
      // For mIvLeft the view stored here is the only reference, since the activity has no field
      // for it.
      view2131296648.setOnClickListener(null);
    }
  }
}
