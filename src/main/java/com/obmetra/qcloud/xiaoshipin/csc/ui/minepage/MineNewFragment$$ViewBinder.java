/*
 * Binds the views of the MineNewFragment layout into the fragment's fields, wires up click
 * handling, and returns an unbinder that undoes both. bind finds each required view in the source,
 * casts it to the field's type and assigns it on the target. The avatar image and the settings
 * icon each get a debouncing click listener that forwards to the fragment's onViewClicked. Those
 * two views are stored on the InnerUnbinder so unbind can remove their listeners. Unbind may run
 * only once; a second call throws.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.minepage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.csc.view.WrapContentHeightViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type bound T lets this binder assign the fragment's package-private fields directly, for
 * MineNewFragment or any subclass.
 */
public class MineNewFragment$$ViewBinder<T extends MineNewFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view found below can be recorded on it
    // as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both the field and the method, so a missing view reports both uses in
    // ButterKnife's error, which findRequiredView throws instead of returning null.
    view = finder.findRequiredView(source, R.id.user_pic_iv, "field 'userPicIv' and method 'onViewClicked'");
    target.userPicIv = finder.castView(view, R.id.user_pic_iv, "field 'userPicIv'");
    unbinder.userPicIvView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a fast
    // double tap on the avatar opens one popup, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.userAccountTv = finder.castView(finder.findRequiredView(source, R.id.user_account_tv, "field 'userAccountTv'"), R.id.user_account_tv, "field 'userAccountTv'");
    target.userPowerTv = finder.castView(finder.findRequiredView(source, R.id.user_power_tv, "field 'userPowerTv'"), R.id.user_power_tv, "field 'userPowerTv'");
    target.userLeverTv = finder.castView(finder.findRequiredView(source, R.id.user_lever_tv, "field 'userLeverTv'"), R.id.user_lever_tv, "field 'userLeverTv'");
    target.yqdrjbTv = finder.castView(finder.findRequiredView(source, R.id.yqdrjb_tv, "field 'yqdrjbTv'"), R.id.yqdrjb_tv, "field 'yqdrjbTv'");
    target.jiachengHydTv = finder.castView(finder.findRequiredView(source, R.id.jiacheng_hyd_tv, "field 'jiachengHydTv'"), R.id.jiacheng_hyd_tv, "field 'jiachengHydTv'");
    target.baseHydTv = finder.castView(finder.findRequiredView(source, R.id.base_hyd_tv, "field 'baseHydTv'"), R.id.base_hyd_tv, "field 'baseHydTv'");
    target.allHydTv = finder.castView(finder.findRequiredView(source, R.id.all_hyd_tv, "field 'allHydTv'"), R.id.all_hyd_tv, "field 'allHydTv'");
    target.lianmengHydTv = finder.castView(finder.findRequiredView(source, R.id.lianmeng_hyd_tv, "field 'lianmengHydTv'"), R.id.lianmeng_hyd_tv, "field 'lianmengHydTv'");
    target.powerCountTv = finder.castView(finder.findRequiredView(source, R.id.power_count_tv, "field 'powerCountTv'"), R.id.power_count_tv, "field 'powerCountTv'");
    target.rengzhenTv = finder.castView(finder.findRequiredView(source, R.id.rengzhen_tv, "field 'rengzhenTv'"), R.id.rengzhen_tv, "field 'rengzhenTv'");
    target.mSlidingTab = finder.castView(finder.findRequiredView(source, R.id.mSlidingTab, "field 'mSlidingTab'"), R.id.mSlidingTab, "field 'mSlidingTab'");
    target.mViewPager = finder.castView(finder.findRequiredView(source, R.id.mViewPager, "field 'mViewPager'"), R.id.mViewPager, "field 'mViewPager'");
    // setting_iv is bound only for its click and has no field on the fragment, but the view is
    // still kept so unbind can clear its listener.
    view = finder.findRequiredView(source, R.id.setting_iv, "method 'onViewClicked'");
    unbinder.settingIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    return unbinder;
  }

  /**
   * This is a protected factory, so a subclass binder can supply its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the two views that carry listeners, from bind until unbind.
   */
  protected static class InnerUnbinder<T extends MineNewFragment> implements Unbinder {
    private T target;

    View userPicIvView;

    View settingIvView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the already-unbound flag: it is nulled after the first unbind, so a
      // second call throws here instead of touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind assigned and removes both click listeners, so the fragment no
     * longer holds references into the old view tree.
     */
    protected void unbind(T target) {
      userPicIvView.setOnClickListener(null);
      target.userPicIv = null;
      target.userAccountTv = null;
      target.userPowerTv = null;
      target.userLeverTv = null;
      target.yqdrjbTv = null;
      target.jiachengHydTv = null;
      target.baseHydTv = null;
      target.allHydTv = null;
      target.lianmengHydTv = null;
      target.powerCountTv = null;
      target.rengzhenTv = null;
      target.mSlidingTab = null;
      target.mViewPager = null;

      settingIvView.setOnClickListener(null);
    }
  }
}
