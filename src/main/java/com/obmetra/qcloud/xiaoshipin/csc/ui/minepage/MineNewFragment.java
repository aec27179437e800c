/*
 * Shows the signed-in user's profile: avatar, ID, energy number, level, invite level, point count,
 * four activity figures and certification status, above a two-tab pager of video lists. initView
 * creates and attaches a MinePresent and fills the pager. onResume and onHiddenChanged ask the
 * presenter for user info, which comes back through myinfo and is written into the bound views.
 * Tapping the avatar opens a bottom popup to pick or shoot a photo; the result returns to
 * onActivityResult with request code 188 and is uploaded as an "avatar" multipart part, and a
 * successful upload triggers a fresh myinfo. If the user is not logged in, or the info request
 * returns a nonzero code, reLoad opens PhoneLoginActivity.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.minepage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.uber.autodispose.AutoDisposeConverter;
import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.csc.bean.InfoBean;
import com.obmetra.qcloud.xiaoshipin.csc.data.AccountManager;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BaseMvpFragment;
import com.obmetra.qcloud.xiaoshipin.csc.service.ShareBean;
import com.obmetra.qcloud.xiaoshipin.csc.ui.phoneloginpage.PhoneLoginActivity;
import com.obmetra.qcloud.xiaoshipin.csc.ui.settingpage.SettingNewActivity;
import com.obmetra.qcloud.xiaoshipin.csc.ui.videofpage.VideoFragment;
import com.obmetra.qcloud.xiaoshipin.csc.util.IntentUtil;
import com.obmetra.qcloud.xiaoshipin.csc.view.WrapContentHeightViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MineNewFragment extends BaseMvpFragment<MinePresent> implements MineContract.View {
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
    @BindView(R.id.mSlidingTab)
    SlidingTabLayout mSlidingTab;
    @BindView(R.id.mViewPager)
    WrapContentHeightViewPager mViewPager;
    @BindView(R.id.rengzhen_tv)
    TextView rengzhenTv;
    Unbinder unbinder;
    private MyPagerAdapter mAdapter;
    /**
     * The number of titles also decides how many VideoFragments initView creates, one per title
     * ("作品" = works, "赞过" = liked).
     */
    String[] mTitles = {"作品", "赞过"};
    /**
     * The pages behind the adapter, matched to mTitles by index.
     */
    ArrayList<Fragment> mFragments = new ArrayList<>();
    private PopupWindow pop;
    private InfoBean.UserinfoBean userinfoBean;
    private int position = 0;
    /**
     * Holds the photos from the latest pick; onActivityResult replaces its contents before it
     * builds the upload.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Opened in initView on the private "data" preferences file; onHiddenChanged writes page_type
     * into it.
     */
    private SharedPreferences sharedPreferences;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_mine;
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


    /**
     * The presenter calls this only when the info response has code 0. Each label is a fixed
     * caption plus the server value, so an energy id of 12345 displays as "能量号：12345", and the
     * four activity figures get a leading "+".
     */
    @Override
    public void myinfo(BaseNetModel<InfoBean> baseNetModel) {
        userinfoBean = baseNetModel.getData().getUserinfo();
        userAccountTv.setText("ID：" + baseNetModel.getData().getUserinfo().getPhone());
        Glide.with(getContext()).load(baseNetModel.getData().getUserinfo().getAvatar_img()).into(userPicIv);
        userPowerTv.setText("能量号：" + baseNetModel.getData().getUserinfo().getEnergy_id());
        userLeverTv.setText("级别：" + baseNetModel.getData().getLevelinfo().getLevel());
        yqdrjbTv.setText("邀请达人级别：" + baseNetModel.getData().getRecommandlevel());
        powerCountTv.setText(baseNetModel.getData().getPointinfo().getPoint() + "（个）");
        jiachengHydTv.setText("+" + baseNetModel.getData().getActivity().getEnhance());
        baseHydTv.setText("+" + baseNetModel.getData().getActivity().getBase());
        allHydTv.setText("+" + baseNetModel.getData().getActivity().getTotal());
        lianmengHydTv.setText("+" + baseNetModel.getData().getActivity().getTeam());
        // need_cert true means the user still has to verify, so the label reads 未认证 (not
        // certified); otherwise it reads 已认证 (certified).
        if (baseNetModel.getData().getUserinfo().getNeed_cert())
            rengzhenTv.setText("未认证");
        else
            rengzhenTv.setText("已认证");


    }

    @Override
    public void myShareUrl(BaseNetModel<ShareBean> baseNetModel) {

    }

    @Override
    protected void initView(View view) {
        // The presenter is created here, and onResume, onHiddenChanged and onActivityResult all
        // call mPresenter, so they rely on initView having run first.
        mPresenter = new MinePresent();
        mPresenter.attachView(this);
        sharedPreferences = getActivity().getSharedPreferences("data", Context.MODE_PRIVATE);
        // mFragments is a field that outlives the view, so clearing it first keeps exactly one
        // page per title if initView runs again on the same instance.
        mFragments.clear();
        for (int i = 0; i < mTitles.length; i++) {
            // VideoFragment numbering starts at 1, so tab 0 gets 1 and tab 1 gets 2.
            mFragments.add(VideoFragment.getInstance(i + 1));
        }
        mAdapter = new MyPagerAdapter(getFragmentManager());
        mViewPager.setAdapter(mAdapter);
        mSlidingTab.setViewPager(mViewPager, mTitles, getActivity(), mFragments);
        // With two pages, a limit of 2 keeps both tabs' fragments alive, so switching tabs does
        // not recreate them.
        mViewPager.setOffscreenPageLimit(2);
    }


    @Override
    public void reLoad() {
        // Opens phone login; it is called when no account is logged in, and by the presenter when
        // the server rejects the info request.
        IntentUtil.get().goActivity(getActivity(), PhoneLoginActivity.class);
    }

    @Override
    public void onError(Throwable throwable) {

    }

    /**
     * Serves pages straight from mFragments. getItemPosition returns POSITION_NONE, so
     * notifyDataSetChanged makes the pager recreate every page instead of keeping them by
     * position. destroyItem has an empty body, so the superclass's removal of a page fragment does
     * not run.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }

    @Override
    public void onResume() {
        // On each resume, a logged-in user gets a fresh info request; otherwise the login screen
        // opens.
        if (AccountManager.isLogin()) {
            mPresenter.myinfo();
        } else {
            reLoad();
        }
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // This runs when the fragment is shown again with hide/show, which does not call onResume,
        // so the info is fetched here as well. page_type 3 is stored first, and commit() writes it
        // synchronously.
        if (!hidden) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("page_type", 3);
            editor.commit();
            if (AccountManager.isLogin()) {
                mPresenter.myinfo();
            }
        }
        super.onHiddenChanged(hidden);
    }


    @OnClick({R.id.user_pic_iv, R.id.setting_iv})
    public void onViewClicked(View view) {
        // Both ids reach this method through the binder's debounced listeners.
        switch (view.getId()) {
            case R.id.user_pic_iv:
                showPop();
                break;
            case R.id.setting_iv:
                IntentUtil.get().goActivity(getActivity(), SettingNewActivity.class);
                break;
        }
    }

    /**
     * A new popup is built on every call; closePopupWindow nulls the previous one.
     */
    private void showPop() {
        View bottomView = View.inflate(getActivity(), R.layout.layout_bottom_dialog, null);
        TextView mAlbum = (TextView) bottomView.findViewById(R.id.tv_album);
        TextView mCamera = (TextView) bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = (TextView) bottomView.findViewById(R.id.tv_cancel);
        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The non-null background together with outside touchable lets a tap outside the popup
        // dismiss it.
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // Dims the activity window to half opacity while the popup shows. The dismiss listener
        // restores alpha 1, so every way of closing, including outside taps and back, undoes the
        // dimming.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.5f;
        getActivity().getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // One listener serves all three rows. Cancel matches no case and only closes the popup;
        // the album and camera choices close it right after starting the picker.
        View.OnClickListener l = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // The album path allows exactly one image, crops it with a round mask and
                    // compresses it. The result comes back to this fragment's onActivityResult
                    // with request code 188, which matches the case there.
                    case R.id.tv_album:
                        //相册
                        PictureSelector.create(MineNewFragment.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .compress(true)
                                .enableCrop(true)
                                .isDragFrame(true)
                                .previewEggs(true)
                                .circleDimmedLayer(true)
                                .rotateEnabled(true)
                                .scaleEnabled(true)
                                .minimumCompressSize(200)

                                .selectionMode(2)
                                .forResult(188);
                        break;
                    case R.id.tv_camera:
                        // The camera path uses the same crop and compress settings and the same
                        // request code, so both sources share one result handler.
                        PictureSelector.create(MineNewFragment.this)
                                .openCamera(PictureMimeType.ofImage())
                                .compress(true)
                                .enableCrop(true)
                                .isDragFrame(true)
                                .previewEggs(true)
                                .circleDimmedLayer(true)
                                .rotateEnabled(true)
                                .scaleEnabled(true)
                                .minimumCompressSize(200)

                                .forResult(188);
                        break;
                }
                closePopupWindow();
            }
        };
        mAlbum.setOnClickListener(l);
        mCamera.setOnClickListener(l);
        mCancel.setOnClickListener(l);
    }

    /**
     * Dismisses the popup only if it is still showing, then nulls pop so a later call does
     * nothing.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A pick with any result other than RESULT_OK does nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only this pick is uploaded, as the one "avatar" part.
                    this.selectList.clear();
                    this.selectList.addAll(selectList);
                    Log.d("appdebug", "onActivityResultgetCompressPath:   " + selectList.get(0).getCompressPath());
                    Log.d("appdebug", "onActivityResultgetCutPath:   " + selectList.get(0).getCutPath());
                    List<MultipartBody.Part> params = new ArrayList<>();
                    for (LocalMedia photo : this.selectList) {
                        // The compressed file is what gets uploaded, not the cut path, which is
                        // only logged; this relies on compress(true) being set on both picker
                        // paths.
                        File file = new File(photo.getCompressPath());
                        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        // Each part is sent under the form field "avatar" with the file's own name
                        // and a multipart/form-data body.
                        MultipartBody.Part part = MultipartBody.Part.createFormData("avatar", file.getName(), requestBody);
                        params.add(part);
                    }
                    // On success the presenter calls back into upLoadAvatarImg below.
                    mPresenter.upLoadAvatarImg(params);

                    break;
            }
        }
    }

    @Override
    public void upLoadAvatarImg(BaseNetModel baseNetModel) {
        mPresenter.myinfo();
    }

    /**
     * Wraps a string as a text/plain request body, for use as a plain multipart field.
     */
    public RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }
}
