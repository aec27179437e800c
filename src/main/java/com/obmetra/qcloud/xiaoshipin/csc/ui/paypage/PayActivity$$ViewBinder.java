/*
 * Wires PayActivity's view fields and click handling through ButterKnife. bind looks up each
 * required view by resource id in the given source and casts it onto the activity's field. Each
 * clickable view also gets a debouncing listener that forwards to the activity's onClick. The
 * returned InnerUnbinder keeps the clickable views so that unbind can later detach their listeners
 * and null the activity's fields, and it can be unbound only once.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.paypage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmetra.qcloud.xiaoshipin.R;

public class PayActivity$$ViewBinder<T extends PayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first so that each clickable view can be recorded on it as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.mTvTitle, "field 'mTvTitle'"), R.id.mTvTitle, "field 'mTvTitle'");
    target.mTitleWrapper = finder.castView(finder.findRequiredView(source, R.id.mTitleWrapper, "field 'mTitleWrapper'"), R.id.mTitleWrapper, "field 'mTitleWrapper'");
    View view;
    // findRequiredView fails with this description string when the id is absent, so a layout
    // missing any of these views stops binding here.
    view = finder.findRequiredView(source, R.id.wechat_pay_rb, "field 'wechatPayRb' and method 'onClick'");
    target.wechatPayRb = finder.castView(view, R.id.wechat_pay_rb, "field 'wechatPayRb'");
    unbinder.wechatPayRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.alipay_pay_rb, "field 'alipayPayRb' and method 'onClick'");
    target.alipayPayRb = finder.castView(view, R.id.alipay_pay_rb, "field 'alipayPayRb'");
    unbinder.alipayPayRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.mIvLeft, "field 'mIvLeft' and method 'onClick'");
    target.mIvLeft = finder.castView(view, R.id.mIvLeft, "field 'mIvLeft'");
    unbinder.mIvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The confirm button gets a listener but no field on the activity, so the unbinder is the only
    // thing holding it.
    view = finder.findRequiredView(source, R.id.confirm_bt, "method 'onClick'");
    unbinder.confirmBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    return unbinder;
  }

  /**
   * This is protected so a subclass binder can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PayActivity> implements Unbinder {
    private T target;

    View wechatPayRbView;

    View alipayPayRbView;

    View mIvLeftView;

    View confirmBtView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of touching fields that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mTitleWrapper = null;
      // Removing the listener drops the view's reference back to the activity, which the anonymous
      // listener holds through target.
      wechatPayRbView.setOnClickListener(null);
      target.wechatPayRb = null;
      alipayPayRbView.setOnClickListener(null);
      target.alipayPayRb = null;
      mIvLeftView.setOnClickListener(null);
      target.mIvLeft = null;
      confirmBtView.setOnClickListener(null);
    }
  }
}
