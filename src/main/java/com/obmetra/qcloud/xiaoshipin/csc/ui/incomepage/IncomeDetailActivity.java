/*
 * Screen that shows a point total, today's and yesterday's income and expenses, and a detail list
 * the user switches between income and expense entries. initView() attaches an IncomeDetailPresent
 * and requests the income data. The presenter answers by calling income() or expenses(), each of
 * which refills the same header views and installs a new IncomeAdapter on the RecyclerView. Clicks
 * on the two tab views restyle them and ask the presenter for the matching list, and the three
 * list fields pass the detail data between these paths.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.incomepage;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.uber.autodispose.AutoDisposeConverter;
import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.csc.adapter.IncomeAdapter;
import com.obmetra.qcloud.xiaoshipin.csc.bean.IncomeDetailBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class IncomeDetailActivity extends BaseMvpActivity<IncomeDetailPresent> implements IncomeDetailContract.View {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.total_power_tv)
    TextView totalPowerTv;
    @BindView(R.id.today_income_tv)
    TextView todayIncomeTv;
    @BindView(R.id.yesterday_income_tv)
    TextView yesterdayIncomeTv;
    @BindView(R.id.today_expenses_tv)
    TextView todayExpensesTv;
    @BindView(R.id.yesterday_expenses_tv)
    TextView yesterdayExpensesTv;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.power_income_tv)
    TextView powerIncomeTv;
    @BindView(R.id.power_expenses_tv)
    TextView powerExpensesTv;
    @BindView(R.id.juxing_iv)
    ImageView juxingIv;
    @BindView(R.id.power_tt_tv)
    TextView powerTtTv;
    /**
     * Last income entries received; the field is replaced by the response list rather than filled.
     */
    List<IncomeDetailBean.DetailBean> mIncomeDetailBean = new ArrayList<>();
    List<IncomeDetailBean.DetailBean> mExpreseDetailBean = new ArrayList<>();
    /**
     * The list handed to the current IncomeAdapter; it is reassigned to the income or expense
     * list, so it may be the same object as one of the other two fields.
     */
    List<IncomeDetailBean.DetailBean> mDetailBean = new ArrayList<>();

    private IncomeAdapter incomeAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_income_details;
    }

    @Override
    public void initView() {
        // The presenter must be attached before income() is called, because it sends no request
        // without an attached view.
        mPresenter = new IncomeDetailPresent();
        mPresenter.attachView(this);
        mTvTitle.setText("收支明细");
        mPresenter.income();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    public void income(BaseNetModel<IncomeDetailBean> model) {
        mIncomeDetailBean = model.getData().getDetail();
        // clear() empties the list object mDetailBean referred to before this call, which can be
        // the list held by the previous adapter; the assignment after it only redirects the field.
        mDetailBean.clear();
        mDetailBean = mIncomeDetailBean;

        totalPowerTv.setText(model.getData().getPoint());
        todayIncomeTv.setText(model.getData().getIncome().getToday());
        yesterdayIncomeTv.setText("昨日能量收入 " + model.getData().getIncome().getYesterday());
        todayExpensesTv.setText(model.getData().getExpenses().getToday());
        yesterdayExpensesTv.setText("昨日能量支出 " + model.getData().getExpenses().getYesterday());
        // The adapter's third argument is 0 here and 1 in expenses(); apart from the detail list
        // this is the only difference in what the two handlers build.
        incomeAdapter = new IncomeAdapter(this, mDetailBean, 0);
        // A new layout manager and adapter are set on every response, so the list is rebuilt
        // rather than updated in place.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(incomeAdapter);


    }

    @Override
    public void expenses(BaseNetModel<IncomeDetailBean> model) {
        mExpreseDetailBean = model.getData().getDetail();
        mDetailBean.clear();
        mDetailBean = mExpreseDetailBean;

        totalPowerTv.setText(model.getData().getPoint());
        todayIncomeTv.setText(model.getData().getIncome().getToday());
        yesterdayIncomeTv.setText("昨日能量收入 " + model.getData().getIncome().getYesterday());
        todayExpensesTv.setText(model.getData().getExpenses().getToday());
        yesterdayExpensesTv.setText("昨日能量支出 " + model.getData().getExpenses().getYesterday());
        incomeAdapter = new IncomeAdapter(this, mDetailBean, 1);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(incomeAdapter);
    }


    @OnClick({R.id.mIvLeft, R.id.power_income_tv, R.id.power_expenses_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvLeft:
                finish();
                break;
            case R.id.power_income_tv:
                powerIncomeTv.setTextColor(getResources().getColor(R.color.white));
                powerExpensesTv.setTextColor(getResources().getColor(R.color.black));
                juxingIv.setBackgroundResource(R.drawable.juxing_red);
                powerTtTv.setText("能量收入");
                // Unlike the expense tab, the income tab leaves the current list untouched until
                // the response replaces the adapter.
                mPresenter.income();

                break;
            case R.id.power_expenses_tv:
                powerExpensesTv.setTextColor(getResources().getColor(R.color.white));
                powerIncomeTv.setTextColor(getResources().getColor(R.color.black));
                juxingIv.setBackgroundResource(R.drawable.juxing);
                powerTtTv.setText("能量支出");
                // clear() and notifyDataSetChanged() act on the list the current adapter was built
                // with; the expense entries themselves arrive later through expenses().
                mDetailBean.clear();
                mDetailBean = mExpreseDetailBean;

                // incomeAdapter stays null until the first response has been handled.
                if (incomeAdapter != null) {
                    incomeAdapter.notifyDataSetChanged();
                }
                mPresenter.expenses();

                break;
        }
    }
}
