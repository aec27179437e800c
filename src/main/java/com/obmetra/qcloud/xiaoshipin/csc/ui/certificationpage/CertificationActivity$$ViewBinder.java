/*
 * Binds CertificationActivity's views and click handlers from a source view tree. bind looks up
 * each required id, casts it into the matching target field and puts debouncing listeners on the
 * back icon and the confirm button, both forwarding to onViewClicked. The returned unbinder keeps
 * those two views so that unbind can clear their listeners and null the fields. unbind may run
 * only once.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.certificationpage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmetra.qcloud.xiaoshipin.R;

public class CertificationActivity$$ViewBinder<T extends CertificationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as it is
    // found.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.mTvTitle, "field 'mTvTitle'"), R.id.mTvTitle, "field 'mTvTitle'");
    target.mTitleWrapper = finder.castView(finder.findRequiredView(source, R.id.mTitleWrapper, "field 'mTitleWrapper'"), R.id.mTitleWrapper, "field 'mTitleWrapper'");
    // findRequiredView throws if the id is missing from the layout; the text names the field and
    // method for that error.
    view = finder.findRequiredView(source, R.id.mIvLeft, "field 'mIvLeft' and method 'onViewClicked'");
    target.mIvLeft = finder.castView(view, R.id.mIvLeft, "field 'mIvLeft'");
    // Kept so unbind can remove the listener later, because target.mIvLeft is nulled.
    unbinder.ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nameEt = finder.castView(finder.findRequiredView(source, R.id.name_et, "field 'nameEt'"), R.id.name_et, "field 'nameEt'");
    target.idEt = finder.castView(finder.findRequiredView(source, R.id.id_et, "field 'idEt'"), R.id.id_et, "field 'idEt'");
    // The confirm button has no field on the target, so only the unbinder holds it.
    view = finder.findRequiredView(source, R.id.confirm_bt, "method 'onViewClicked'");
    unbinder.confirmBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CertificationActivity> implements Unbinder {
    private T target;

    View ivLeftView;

    View confirmBtView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call fails here, since the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed so the views stop holding references back to the activity.
     */
    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mTitleWrapper = null;
      ivLeftView.setOnClickListener(null);
      target.mIvLeft = null;
      target.nameEt = null;
      target.idEt = null;
      confirmBtView.setOnClickListener(null);
    }
  }
}
