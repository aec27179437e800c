/*
 * Shows one of two energy lists in a RecyclerView. The factory stores a type, and initView creates
 * and attaches a PowerPresent, then picks the request by that type. The matching view callback
 * builds a PowerAdapter in mode 1 or 2. The RecyclerView field is bound in onCreateView and
 * cleared in onDestroyView.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.powerfpage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.uber.autodispose.AutoDisposeConverter;
import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.csc.adapter.PowerAdapter;
import com.obmetra.qcloud.xiaoshipin.csc.bean.PowerBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BaseMvpFragment;
import com.obmetra.qcloud.xiaoshipin.csc.util.ToastUtil;

public class PowerFragment extends BaseMvpFragment<PowerPresent> implements PowerContract.View {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    Unbinder unbinder;
    PowerAdapter powerAdapter;
    /**
     * Set only by getInstance; 1 selects the active list and any other value selects the inactive
     * one.
     */
    private int types;


    /**
     * For example, getInstance(1) later requests energyActive, while getInstance(2) or
     * getInstance(0) requests energyDeactive.
     */
    public static PowerFragment getInstance(int types) {
        PowerFragment fragment = new PowerFragment();
       fragment.types=types;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_power;
    }

    @Override
    protected void initView(View view) {
        // The view is attached before the request because the presenter skips any request made
        // without an attached view.
        mPresenter = new PowerPresent();
        mPresenter.attachView(this);
        if(types==1)
        mPresenter.energyActive();
        else
            mPresenter.energyDeactive();
    }

    @Override
    public void energyActive(BaseNetModel<PowerBean> model) {
        // The layout manager and adapter are replaced on every result, so a repeated call rebuilds
        // the list from the new data instead of appending to it.
        powerAdapter = new PowerAdapter(getActivity(), model.getData().getEnergy(),1);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(powerAdapter);
    }

    @Override
    public void energyDeactive(BaseNetModel<PowerBean> model) {
        powerAdapter = new PowerAdapter(getActivity(), model.getData().getEnergy(),2);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(powerAdapter);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.defaultShowConnectError();
    }

    @Override
    public void showLoading() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is kept so onDestroyView can clear the RecyclerView field.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This runs after the base teardown and clears mRecyclerView; because the unbinder throws
        // on a second call, it must run once for each onCreateView.
        unbinder.unbind();
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }
}
