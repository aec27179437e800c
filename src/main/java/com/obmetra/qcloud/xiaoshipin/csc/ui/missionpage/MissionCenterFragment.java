/*
 * Shows the logged-in user's mission list and keeps a short-video signature cached, refreshing
 * both each time the fragment is shown again. initView creates and attaches a MissionCenterPresent
 * and then requests the list and the signature. The presenter calls back into taskInfo and
 * shortVideoSignature with successful responses. Tapping an item's exchange action sends buyMiner,
 * and a successful purchase repeats both fetches so the list is rebuilt. The "data" preferences
 * opened in initView are reused in onHiddenChanged, so initView must run before the fragment is
 * next shown.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.missionpage;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.uber.autodispose.AutoDisposeConverter;
import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.csc.adapter.MissionAdapter;
import com.obmetra.qcloud.xiaoshipin.csc.bean.MissionBean;
import com.obmetra.qcloud.xiaoshipin.csc.bean.MissionInfoBean;
import com.obmetra.qcloud.xiaoshipin.csc.bean.ShortVideoSignatureBean;
import com.obmetra.qcloud.xiaoshipin.csc.data.AccountManager;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BaseMvpFragment;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;

/**
 * 任务
 */

public class MissionCenterFragment extends BaseMvpFragment<MissionCenterPresent> implements MissionCenterContract.View {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private SharedPreferences sharedPreferences;
    private MissionAdapter missionAdapter;

    /**获取fragment的布局*/
    protected int getLayoutId() {
        return R.layout.fragment_mission_center;
    }

    @Override
    protected void initView(View view) {
        // The presenter is attached before any request, so its attach check lets taskInfo and
        // shortVideoSignature through.
        mPresenter = new MissionCenterPresent();
        mPresenter.attachView(this);

        sharedPreferences = getActivity().getSharedPreferences("data", Context.MODE_PRIVATE);
        // When logged out both fetches are skipped, and the RecyclerView keeps no adapter until a
        // later successful taskInfo.
        if (AccountManager.isLogin()) {
            mPresenter.taskInfo();
            mPresenter.shortVideoSignature();
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs only when the fragment comes back from hidden. page_type 2 is saved with commit(),
        // which writes synchronously, and then both fetches are repeated.
        if (!hidden){//显示在最前端
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("page_type", 2);
            editor.commit();
            if (AccountManager.isLogin()) {
                mPresenter.taskInfo();
                mPresenter.shortVideoSignature();
            }
        }
        super.onHiddenChanged(hidden);
    }

    /**
     * 获取任务列表
     * @param bean
     */
    @Override
    public void taskInfo(BaseNetModel<MissionBean> bean) {
        // Every successful fetch builds a new adapter and layout manager that replace the old
        // ones, so the click listener below is attached again each time.
        missionAdapter = new MissionAdapter(getActivity(), bean.getData().getEnergyinfo());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(missionAdapter);
        missionAdapter.setOnItemClickListener(new MissionAdapter.OnItemClickListener() {
            @Override
            public void duihuanClick(int position) {
                Map<String, String> map = new HashMap<String, String>();
                // The list position becomes the level name, so position 0 gives "level0" and
                // position 3 gives "level3". Each tap buys a count of one.
                map.put("level_type", "level" + position);
                map.put("level_counter", "1");
                mPresenter.buyMiner(map);
            }
        });
    }


    /**保存签名到缓存*/
    @Override
    public void shortVideoSignature(BaseNetModel<ShortVideoSignatureBean> bean) {
        // Stores the signature under "tengxun_signature" in the "upload_download" preferences with
        // a synchronous commit(), replacing any earlier value.
        getContext().getSharedPreferences("upload_download", Context.MODE_PRIVATE).edit().putString("tengxun_signature", bean.getData().getSignature()).commit();
    }

    /**
     * 重新刷新
     * @param bean
     */
    @Override
    public void buyMiner(BaseNetModel<MissionInfoBean> bean) {
        // After a successful purchase both fetches are repeated, and taskInfo then rebuilds the
        // adapter from the fresh list.
        mPresenter.taskInfo();
        mPresenter.shortVideoSignature();
    }



    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable throwable) {
        Log.d("cuckoo", "onError: "+throwable);

    }

    @Override
    public void reLoad() {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

}
