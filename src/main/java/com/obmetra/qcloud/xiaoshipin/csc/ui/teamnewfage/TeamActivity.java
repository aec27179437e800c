/*
 * Shows team totals and a list of team members fetched from the server. initView styles the title
 * bar, creates and attaches a TeamPresent, then asks it to load. On success the presenter calls
 * back myTeamInfo, which fills the two count labels and sets up the RecyclerView with a
 * TeamAdapter. The view fields are filled by TeamActivity$$ViewBinder, and initView reads them, so
 * they must be bound before it runs.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.teamnewfage;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.uber.autodispose.AutoDisposeConverter;
import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.csc.adapter.TeamAdapter;
import com.obmetra.qcloud.xiaoshipin.csc.bean.TeamBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BaseMvpActivity;

public class TeamActivity extends BaseMvpActivity<TeamPresent> implements TeamContract.View {


    TextView mTvTitle;
    RelativeLayout mTitleWrapper;
    ImageView mIvLeft;
    RecyclerView mRecyclerView;
    TextView zhituiTv;
    TextView tuanduiTv;

    TeamAdapter teamAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_team;
    }

    @Override
    public void initView() {
        // mPresenter stays null until this line runs. The view must be attached before the
        // request, because myTeamInfo returns early when no view is attached.
        mPresenter = new TeamPresent();
        mPresenter.attachView(TeamActivity.this);
        mTvTitle.setText("邀请的人");
        mTvTitle.setTextColor(getResources().getColor(R.color.white));
        mIvLeft.setImageResource(R.drawable.ugc_record_back);
        mTitleWrapper.setBackgroundResource(R.color.red);

        mPresenter.myTeamInfo();
    }

    /**
     * Called by the binder's debounced click listener on mIvLeft.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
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
    public void myTeamInfo(BaseNetModel<TeamBean> model) {
        // The presenter calls this only with a non-null body whose code is 0, and the nested data
        // is read as given.
        tuanduiTv.setText("团队人数："+model.getData().getTeamtotal().getAllCount());
        zhituiTv.setText("直推人数："+model.getData().getTeamtotal().getDirectCount());
        // Each call builds a new adapter and layout manager, which replace any earlier list.
        teamAdapter = new TeamAdapter(this, model.getData().getTeaminfo());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(teamAdapter);
        teamAdapter.setOnItemClickListener(new TeamAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int pos) {
            }
        });
    }
}
