package com.obmetra.qcloud.xiaoshipin.csc.mvp;

import com.uber.autodispose.AutoDisposeConverter;

/**
 * What every page offers its presenter: a loading state, a transport error and a lifecycle binding.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    /**
     * Called when a request fails; each page decides how to report it.
     */
    void onError(Throwable throwable);

    <T> AutoDisposeConverter<T> bindAutoDispose();
}
