/*
 * Connects a SettingNewActivity to its layout: bind finds each view by id in source, casts the
 * title, back icon and title bar into the activity's fields, and sends taps on eight views to its
 * single onViewClicked. Every view given a listener is stored in the returned InnerUnbinder, so
 * that unbind can remove those listeners and null the fields. unbind must follow bind and works
 * once; a second call throws.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.settingpage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmetra.qcloud.xiaoshipin.R;

public class SettingNewActivity$$ViewBinder<T extends SettingNewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is filled as views are found, so it holds each view whose listener it must
    // later remove.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.mTvTitle, "field 'mTvTitle'"), R.id.mTvTitle, "field 'mTvTitle'");
    // findRequiredView fails the bind when the layout lacks the id, and the description names the
    // field and method that needed it.
    view = finder.findRequiredView(source, R.id.mIvLeft, "field 'mIvLeft' and method 'onViewClicked'");
    target.mIvLeft = finder.castView(view, R.id.mIvLeft, "field 'mIvLeft'");
    unbinder.mIvLeftView = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been handled,
    // so a fast double tap does not act twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleWrapper = finder.castView(finder.findRequiredView(source, R.id.mTitleWrapper, "field 'mTitleWrapper'"), R.id.mTitleWrapper, "field 'mTitleWrapper'");
    // The rows from here on only need click handling, so no field is set, and the view is kept
    // just for unbinding.
    view = finder.findRequiredView(source, R.id.income_detail_tv, "method 'onViewClicked'");
    unbinder.incomeDetailTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_team_tv, "method 'onViewClicked'");
    unbinder.myTeamTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.share_tv, "method 'onViewClicked'");
    unbinder.shareTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.real_name_tv, "method 'onViewClicked'");
    unbinder.realNameTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_out_stv, "method 'onViewClicked'");
    unbinder.loginOutStvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.version_tv, "method 'onViewClicked'");
    unbinder.versionTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_renwu_stv, "method 'onViewClicked'");
    unbinder.myRenwuStvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SettingNewActivity> implements Unbinder {
    private T target;

    View mIvLeftView;

    View incomeDetailTvView;

    View myTeamTvView;

    View shareTvView;

    View realNameTvView;

    View loginOutStvView;

    View versionTvView;

    View myRenwuStvView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the already-unbound flag, because it is set to null right after
      // clearing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Clears the three fields and the eight listeners set in bind. Any click view added to bind
     * needs a matching line here, or its listener stays on the view.
     */
    protected void unbind(T target) {
      target.mTvTitle = null;
      mIvLeftView.setOnClickListener(null);
      target.mIvLeft = null;
      target.mTitleWrapper = null;
      incomeDetailTvView.setOnClickListener(null);
      myTeamTvView.setOnClickListener(null);
      shareTvView.setOnClickListener(null);
      realNameTvView.setOnClickListener(null);
      loginOutStvView.setOnClickListener(null);
      versionTvView.setOnClickListener(null);
      myRenwuStvView.setOnClickListener(null);
    }
  }
}
