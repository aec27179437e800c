package com.obmetra.qcloud.xiaoshipin.csc.mvp;

import com.obmetra.qcloud.xiaoshipin.csc.basepacket.BaseActivity;

/**
 * A page with a presenter, which the page creates in initView and which is detached on destroy.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity {
    protected P mPresenter;

    @Override
    protected void onDestroy() {
        // Null when initView made no presenter; detaching before super lets the presenter's
        // isViewAttached check skip late replies.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
