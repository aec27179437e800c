/*
 * Connects a MineFragment to its inflated layout. bind looks up ten views by id, casts each to the
 * type of the matching fragment field and stores it there. It then finds nine more views and gives
 * each a click listener that forwards to the fragment's onViewClicked. The nine clickable views
 * are kept in the InnerUnbinder that bind returns, because they have no field on the fragment and
 * must be reached again to detach their listeners. Calling unbind once clears the ten fields and
 * all nine listeners; a second call throws.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.minepage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmetra.qcloud.xiaoshipin.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The bound T extends MineFragment, so a subclass of the fragment is bound through the same
 * lookups.
 */
public class MineFragment$$ViewBinder<T extends MineFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created before any lookup so that each clickable view can be recorded in it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, naming the quoted field, when the id is absent from the layout, so
    // the layout must contain every id used here.
    view = finder.findRequiredView(source, R.id.user_pic_iv, "field 'userPicIv'");
    // castView casts to the field's declared type (CircleImageView here, TextView for the other
    // nine fields) and reports the same field description if the view has another type.
    target.userPicIv = finder.castView(view, R.id.user_pic_iv, "field 'userPicIv'");
    view = finder.findRequiredView(source, R.id.user_account_tv, "field 'userAccountTv'");
    target.userAccountTv = finder.castView(view, R.id.user_account_tv, "field 'userAccountTv'");
    view = finder.findRequiredView(source, R.id.user_power_tv, "field 'userPowerTv'");
    target.userPowerTv = finder.castView(view, R.id.user_power_tv, "field 'userPowerTv'");
    view = finder.findRequiredView(source, R.id.user_lever_tv, "field 'userLeverTv'");
    target.userLeverTv = finder.castView(view, R.id.user_lever_tv, "field 'userLeverTv'");
    view = finder.findRequiredView(source, R.id.yqdrjb_tv, "field 'yqdrjbTv'");
    target.yqdrjbTv = finder.castView(view, R.id.yqdrjb_tv, "field 'yqdrjbTv'");
    view = finder.findRequiredView(source, R.id.jiacheng_hyd_tv, "field 'jiachengHydTv'");
    target.jiachengHydTv = finder.castView(view, R.id.jiacheng_hyd_tv, "field 'jiachengHydTv'");
    view = finder.findRequiredView(source, R.id.base_hyd_tv, "field 'baseHydTv'");
    target.baseHydTv = finder.castView(view, R.id.base_hyd_tv, "field 'baseHydTv'");
    view = finder.findRequiredView(source, R.id.all_hyd_tv, "field 'allHydTv'");
    target.allHydTv = finder.castView(view, R.id.all_hyd_tv, "field 'allHydTv'");
    view = finder.findRequiredView(source, R.id.lianmeng_hyd_tv, "field 'lianmengHydTv'");
    target.lianmengHydTv = finder.castView(view, R.id.lianmeng_hyd_tv, "field 'lianmengHydTv'");
    view = finder.findRequiredView(source, R.id.power_count_tv, "field 'powerCountTv'");
    target.powerCountTv = finder.castView(view, R.id.power_count_tv, "field 'powerCountTv'");
    // Clickable views are recorded only in the unbinder, not in fields of the fragment; the quoted
    // text names the method that clicks are routed to.
    view = finder.findRequiredView(source, R.id.income_detail_tv, "method 'onViewClicked'");
    unbinder.incomeDetailTv = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled,
    // so a double tap opens one screen or dialog rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener passes the clicked view itself, which lets onViewClicked tell the nine
        // sources apart by id.
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.share_tv, "method 'onViewClicked'");
    unbinder.shareTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.my_team_tv, "method 'onViewClicked'");
    unbinder.myTeamTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_iv, "method 'onViewClicked'");
    unbinder.settingIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.qrcode_iv, "method 'onViewClicked'");
    unbinder.qrcodeIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.my_video_tv, "method 'onViewClicked'");
    unbinder.myVideoTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.real_name_tv, "method 'onViewClicked'");
    unbinder.realNameTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.website_announcement_tv, "method 'onViewClicked'");
    unbinder.websiteAnnouncementTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.customer_service_tv, "method 'onViewClicked'");
    unbinder.customerServiceTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    return unbinder;
  }

  /**
   * Protected, so a subclass of this binder can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MineFragment> implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind sets it to null, and that null is what marks
     * the bindings as cleared.
     */
    private T target;

    View incomeDetailTv;

    View shareTv;

    View myTeamTv;

    View settingIv;

    View qrcodeIv;

    View myVideoTv;

    View realNameTv;

    View websiteAnnouncementTv;

    View customerServiceTv;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Runs the protected hook first, so an overriding unbind(T) still receives the target before
      // the reference is dropped.
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Nulling the fields lets the destroyed view hierarchy be collected while the fragment lives
      // on; any code that reads these fields afterwards gets null.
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

      // Detaching the listeners removes each view's path back to the fragment. This relies on bind
      // having filled all nine views.
      incomeDetailTv.setOnClickListener(null);
      shareTv.setOnClickListener(null);
      myTeamTv.setOnClickListener(null);
      settingIv.setOnClickListener(null);
      qrcodeIv.setOnClickListener(null);
      myVideoTv.setOnClickListener(null);
      realNameTv.setOnClickListener(null);
      websiteAnnouncementTv.setOnClickListener(null);
      customerServiceTv.setOnClickListener(null);
    }
  }
}
