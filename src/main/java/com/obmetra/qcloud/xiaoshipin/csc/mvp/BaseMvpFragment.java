/*
 * Subclasses get their view inflated and bound before initView runs, share one loading dialog
 * built on first use, and have their presenter detached in onDestroy. The subclass assigns
 * mPresenter itself.
 */
package com.obmetra.qcloud.xiaoshipin.csc.mvp;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.obmetra.qcloud.xiaoshipin.csc.view.dialog.ShowAlertDialog;

/**
 * A fragment page: inflates getLayoutId(), binds its views, then calls initView with the root.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends Fragment {
    /**
     * May stay null; onDestroy then skips the detach.
     */
    protected P mPresenter;
    private Dialog mDialog;

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding before initView lets subclasses use the bound fields inside initView.
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    public void showDialog() {
        if (mDialog == null) {
            // getActivity is read only on the first call, so the first showDialog must happen
            // while the fragment is attached.
            mDialog = ShowAlertDialog.loadingDialog(getActivity());
        }
        mDialog.show();
    }

    public void closeDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Clears the presenter's view, so replies that arrive late find isViewAttached false.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
