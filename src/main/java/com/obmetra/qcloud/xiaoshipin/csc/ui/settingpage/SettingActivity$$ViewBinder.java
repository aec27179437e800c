/*
 * Connects a SettingActivity to its layout: bind finds each view by id in source, casts the title,
 * version and user-name views into the activity's fields, and sends taps on the version row, back
 * icon and sign-out view to the one onViewClicked method. The views that get listeners are kept in
 * the returned InnerUnbinder, whose unbind removes those listeners and nulls the fields. unbind
 * only works after bind, and only once.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.settingpage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allen.library.SuperTextView;
import com.obmetra.qcloud.xiaoshipin.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is filled as each view is found, so that unbind later removes exactly the
    // listeners set here.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.mTvTitle, "field 'mTvTitle'"), R.id.mTvTitle, "field 'mTvTitle'");
    // findRequiredView fails the bind when the layout lacks this id, and the description names the
    // field and method that needed the view.
    view = finder.findRequiredView(source, R.id.version_tv, "field 'versionTv' and method 'onViewClicked'");
    target.versionTv = finder.castView(view, R.id.version_tv, "field 'versionTv'");
    unbinder.versionTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userNameTv = finder.castView(finder.findRequiredView(source, R.id.user_name_tv, "field 'userNameTv'"), R.id.user_name_tv, "field 'userNameTv'");
    // The back icon has no field on the activity, so only its view is kept, so that its listener
    // can be cleared.
    view = finder.findRequiredView(source, R.id.mIvLeft, "method 'onViewClicked'");
    unbinder.mIvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mTvSignOut, "method 'onViewClicked'");
    unbinder.mTvSignOutView = view;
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

  protected static class InnerUnbinder<T extends SettingActivity> implements Unbinder {
    private T target;

    View versionTvView;

    View mIvLeftView;

    View mTvSignOutView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      versionTvView.setOnClickListener(null);
      target.versionTv = null;
      target.userNameTv = null;
      mIvLeftView.setOnClickListener(null);
      mTvSignOutView.setOnClickListener(null);
    }
  }
}
