package com.obmetra.qcloud.xiaoshipin.csc.mvp;

/**
 * Holds the attached view; every request checks isViewAttached first.
 */
public class BasePresenter<V extends BaseView> {
    protected V mView;

    public void attachView(V view) {
        this.mView = view;
    }

    public void detachView() {
        // After this isViewAttached is false and mView must not be used.
        this.mView = null;
    }

    public boolean isViewAttached() {
        return mView != null;
    }
}
