/*
 * Provides a page fragment that inflates R.layout.fragment_team and is created through
 * getInstance, which stores a tab number in types. initView and the view callbacks have empty
 * bodies.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.teamfpage;

import android.view.View;

import com.uber.autodispose.AutoDisposeConverter;
import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BaseMvpFragment;

public class TeamFragment extends BaseMvpFragment<TeamPresent> implements TeamContract.View {
    /**
     * Defaults to 1 and is overwritten by getInstance; for example, the teampage activity passes 1
     * and 2 for its two tabs.
     */
    private int types = 1;

    public static TeamFragment getInstance(int types){
        TeamFragment fragment = new TeamFragment();
        // The value is set on the new instance before the caller gets the fragment back.
        fragment.types = types;
        return fragment;
    }
    @Override
    protected void initView(View mRootView) {


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team;
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable t) {

    }


    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }
}
