/*
 * Shows the signed-in user's account page: profile, level, point and activity figures fetched
 * through MinePresent, plus shortcuts to income, team, settings, videos, certification and
 * customer service. Whenever the page resumes or becomes visible and AccountManager reports a
 * login, it asks the presenter for info. The reply arrives in myinfo, which fills the bound views
 * and caches the user record that the certification shortcut reads later. Tapping share or the QR
 * icon requests a share link, and its reply opens a QR dialog. Views are bound in onCreateView and
 * unbound in onDestroyView.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.minepage;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.uber.autodispose.AutoDisposeConverter;
import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.csc.bean.InfoBean;
import com.obmetra.qcloud.xiaoshipin.csc.data.AccountManager;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BaseMvpFragment;
import com.obmetra.qcloud.xiaoshipin.csc.service.ShareBean;
import com.obmetra.qcloud.xiaoshipin.csc.ui.certificationpage.CertificationActivity;
import com.obmetra.qcloud.xiaoshipin.csc.ui.incomepage.IncomeDetailActivity;
import com.obmetra.qcloud.xiaoshipin.csc.ui.paypage.PayActivity;
import com.obmetra.qcloud.xiaoshipin.csc.ui.phoneloginpage.PhoneLoginActivity;
import com.obmetra.qcloud.xiaoshipin.csc.ui.settingpage.SettingActivity;
import com.obmetra.qcloud.xiaoshipin.csc.ui.teamnewfage.TeamActivity;
import com.obmetra.qcloud.xiaoshipin.csc.ui.videopage.VideoActivity;
import com.obmetra.qcloud.xiaoshipin.csc.util.IntentUtil;
import com.obmetra.qcloud.xiaoshipin.csc.util.ToastUtil;
import com.obmetra.qcloud.xiaoshipin.csc.view.dialog.KefuDialog;
import com.obmetra.qcloud.xiaoshipin.csc.view.dialog.QRCodeDialog;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment extends BaseMvpFragment<MinePresent> implements MineContract.View {


    @BindView(R.id.user_pic_iv)
    CircleImageView userPicIv;
    @BindView(R.id.user_account_tv)
    TextView userAccountTv;
    @BindView(R.id.user_power_tv)
    TextView userPowerTv;
    @BindView(R.id.user_lever_tv)
    TextView userLeverTv;
    @BindView(R.id.yqdrjb_tv)
    TextView yqdrjbTv;
    @BindView(R.id.jiacheng_hyd_tv)
    TextView jiachengHydTv;
    @BindView(R.id.base_hyd_tv)
    TextView baseHydTv;
    @BindView(R.id.all_hyd_tv)
    TextView allHydTv;
    @BindView(R.id.lianmeng_hyd_tv)
    TextView lianmengHydTv;
    @BindView(R.id.power_count_tv)
    TextView powerCountTv;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Null until the first info reply; only the real-name shortcut reads it.
     */
    private InfoBean.UserinfoBean userinfoBean;
    private SharedPreferences sharedPreferences;

    /**
     * Replaced by each share reply. The close listener reads this field at click time, so it
     * dismisses the latest dialog.
     */
    QRCodeDialog mDialog = null;
    KefuDialog kefuDialog = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView(View rootView) {
        // Each call builds a new presenter and attaches this fragment to it.
        mPresenter = new MinePresent();
        mPresenter.attachView(this);
        // Opened here and written in onHiddenChanged.
        sharedPreferences = getActivity().getSharedPreferences("data", Context.MODE_PRIVATE);

    }

    @Override
    public void reLoad() {
        IntentUtil.get().goActivity(getActivity(), PhoneLoginActivity.class);
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the page refreshes after the user returns from any screen it
        // opened; a signed-out user is sent straight to login instead.
        if (AccountManager.isLogin()) {
            mPresenter.myinfo();
        } else
            reLoad();
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only the change to visible matters; hiding the page does nothing.
        if (!hidden) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("page_type", 3);
            // commit writes synchronously, so the value 3 is stored before the info request
            // starts.
            editor.commit();
            // Unlike onResume, this path does not redirect a signed-out user to login.
            if (AccountManager.isLogin()) {
                mPresenter.myinfo();
            }
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void upLoadAvatarImg(BaseNetModel model) {

    }

    @Override
    public void myinfo(BaseNetModel<InfoBean> netModel) {
        // Cached for the real-name shortcut, which routes by the record's payment and
        // certification flags.
        userinfoBean = netModel.getData().getUserinfo();
        userAccountTv.setText(netModel.getData().getUserinfo().getPhone());
        Glide.with(getContext())
                .load(netModel.getData().getUserinfo().getAvatar_img())
                .into(userPicIv);
        userPowerTv.setText("能量号：" + netModel.getData().getUserinfo().getEnergy_id());
        userLeverTv.setText("级别：" + netModel.getData().getLevelinfo().getLevel());
        yqdrjbTv.setText("邀请达人级别：" + netModel.getData().getRecommandlevel());
        // The point count gets a unit suffix, and each of the four activity figures below gets a
        // leading plus sign, e.g. a base value of 5 shows as +5.
        powerCountTv.setText(netModel.getData().getPointinfo().getPoint() + "（个）");
        jiachengHydTv.setText("+" + netModel.getData().getActivity().getEnhance());
        baseHydTv.setText("+" + netModel.getData().getActivity().getBase());
        allHydTv.setText("+" + netModel.getData().getActivity().getTotal());
        lianmengHydTv.setText("+" + netModel.getData().getActivity().getTeam());
    }

    @Override
    public void myShareUrl(BaseNetModel<ShareBean> netModel) {
        // Reply to the share request sent by either the share or the QR shortcut.
        showQRCode(netModel.getData().getShareURL());
    }

    private void showQRCode(String shareUrl) {
        // Only the share URL is passed. The first listener does nothing and the second closes the
        // dialog.
        mDialog = new QRCodeDialog(getActivity(), "",
                shareUrl, "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        // Tapping outside also closes the dialog.
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    private void showKefuDialog() {
        // The first button copies a fixed text to the clipboard, confirms with a toast and closes
        // the dialog; the second button only closes it.
        kefuDialog = new KefuDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText("123456789");
                ToastUtil.show("复制成功");
                kefuDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kefuDialog.dismiss();
            }
        });
        kefuDialog.setCanceledOnTouchOutside(true);
        kefuDialog.show();

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Must follow super.onCreateView, because bind looks up the ids inside the view that call
        // returns.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here until the next onCreateView, the bound view fields are null.
        unbinder.unbind();
    }


    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }


    @OnClick({R.id.income_detail_tv, R.id.share_tv, R.id.my_team_tv, R.id.setting_iv, R.id.qrcode_iv, R.id.my_video_tv,
            R.id.real_name_tv, R.id.website_announcement_tv, R.id.customer_service_tv})
    public void onViewClicked(View view) {
        // Each id listed in @OnClick has a case, and the share and QR entries trigger the same
        // request.
        switch (view.getId()) {
            case R.id.income_detail_tv:
                IntentUtil.get().goActivity(getActivity(), IncomeDetailActivity.class);
                break;
            case R.id.my_team_tv:
                IntentUtil.get().goActivity(getActivity(), TeamActivity.class);
                break;
            case R.id.setting_iv:
                IntentUtil.get().goActivity(getActivity(), SettingActivity.class);
                break;
            case R.id.qrcode_iv:
                mPresenter.myShareUrl();
                break;
            case R.id.share_tv:
                mPresenter.myShareUrl();
                break;
            case R.id.my_video_tv:
                IntentUtil.get().goActivity(getActivity(), VideoActivity.class);
                break;
            case R.id.real_name_tv:
                // Before the first info reply there is nothing to route by, so the tap does nothing.
                if (userinfoBean == null) break;
                // Payment is checked before certification. With both flags true the user goes to
                // PayActivity, and only when neither is set does the page show the
                // already-certified toast.
                if (userinfoBean.getNeed_pay_for_startup()) {
                    IntentUtil.get().goActivity(getActivity(), PayActivity.class);
                } else if (userinfoBean.getNeed_cert()) {
                    IntentUtil.get().goActivity(getActivity(), CertificationActivity.class);
                } else
                    ToastUtil.show("已经认证");
                break;
            case R.id.website_announcement_tv:
                // The announcement entry opens nothing and only shows a toast.
                ToastUtil.show("暂无功能");
                break;
            case R.id.customer_service_tv:
                showKefuDialog();
                break;
        }
    }
}
