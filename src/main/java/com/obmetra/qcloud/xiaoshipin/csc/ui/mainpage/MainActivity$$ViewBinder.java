/*
 * Binds five MainActivity view fields from a source by looking up each required view by resource
 * id and casting it to the field's type, then returns an unbinder that later nulls the same five
 * fields. bind gets that unbinder from createUnbinder, which subclasses can override to supply
 * their own InnerUnbinder. The unbinder holds the target until unbind runs once; a second call
 * throws.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.mainpage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmetra.qcloud.xiaoshipin.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is made before the lookups. The description string passed with each id
        // names the field in the lookup's error message when a view is missing.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.mFlContentContainer = finder.castView(finder.findRequiredView(source, R.id.m_fl_content_container, "field 'mFlContentContainer'"), R.id.m_fl_content_container, "field 'mFlContentContainer'");
        target.mBottomNavigationBar = finder.castView(finder.findRequiredView(source, R.id.m_bottom_navigation_bar, "field 'mBottomNavigationBar'"), R.id.m_bottom_navigation_bar, "field 'mBottomNavigationBar'");
        target.flBottom = finder.castView(finder.findRequiredView(source, R.id.fl_bottom, "field 'flBottom'"), R.id.fl_bottom, "field 'flBottom'");
        target.mLlRootView = finder.castView(finder.findRequiredView(source, R.id.m_ll_root_view, "field 'mLlRootView'"), R.id.m_ll_root_view, "field 'mLlRootView'");
        // The field name and the view id differ here: mCircleTimerView is bound to
        // R.id.circle_timer.
        target.mCircleTimerView = finder.castView(finder.findRequiredView(source, R.id.circle_timer, "field 'mCircleTimerView'"), R.id.circle_timer, "field 'mCircleTimerView'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
        private T target;

        /**
         * Creates an Unbinder for the specified target Activity.
         */
        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Clearing target after the first unbind makes any repeated call fail here instead of
            // nulling the fields twice.
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(this.target);
            this.target = null;
        }

        /**
         * This list must match the fields assigned in bind; a view added there and left out here
         * stays referenced after unbinding.
         */
        protected void unbind(T target) {
            target.mFlContentContainer = null;
            target.mBottomNavigationBar = null;
            target.flBottom = null;
            target.mLlRootView = null;
            target.mCircleTimerView = null;
        }
    }
}
