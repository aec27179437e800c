/*
 * Shows the real-name certification screen and starts the external verification step. Confirm
 * sends the name and ID number through CertificationPresent, which calls the server; on success
 * the presenter calls certifyInit here, which hands the returned link to doVerify. doVerify opens
 * the link if some app handles the payment scheme, else it offers a download page. certification
 * fills both fields from a stored record and locks them, but this class never requests it.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.certificationpage;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.uber.autodispose.AutoDisposeConverter;
import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.csc.bean.CertificationInfoBean;
import com.obmetra.qcloud.xiaoshipin.csc.bean.RenzhengBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BaseMvpActivity;
import com.obmetra.qcloud.xiaoshipin.csc.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

public class CertificationActivity extends BaseMvpActivity<CertificationPresent> implements CertificationContract.View {
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTitleWrapper)
    RelativeLayout mTitleWrapper;
    @BindView(R.id.mIvLeft)
    ImageView mIvLeft;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.id_et)
    EditText idEt;

    @Override
    public int getLayoutId() {
        return R.layout.activity_certification;
    }

    @Override
    public void initView() {
        // The presenter is created and attached here, before any click can reach mPresenter.
        mPresenter = new CertificationPresent();
        mPresenter.attachView(this);
        mTvTitle.setText("实名认证");
        mTitleWrapper.setBackgroundResource(R.color.renz_color);
        mTvTitle.setTextColor(getResources().getColor(R.color.white));
        mIvLeft.setImageResource(R.drawable.ugc_record_back);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable error) {
        ToastUtil.defaultShowConnectError();
    }

    @Override
    public void certification(BaseNetModel<CertificationInfoBean> bean) {
        // Fills the inputs from the record and disables them so a certified user cannot edit them.
        nameEt.setText(bean.getData().getCertification().getPhone());
        nameEt.setEnabled(false);
        idEt.setText(bean.getData().getCertification().getReferrer());
        idEt.setEnabled(false);
    }

    @Override
    public void certifyInit(BaseNetModel<RenzhengBean> bean) {
        // getCert_result is the link the verification app opens.
        doVerify(bean.getData().getCert_result());
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    /**
     * Handles both the back icon and the confirm button; the id picks the action.
     */
    @OnClick({R.id.confirm_bt, R.id.mIvLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_bt:
                // Empty fields are still sent as empty strings; no input check happens here.
                Map<String, String> map = new HashMap<>();
                map.put("cert_name", nameEt.getText().toString());
                map.put("cert_no", idEt.getText().toString());
                mPresenter.certifyInit(map);
                break;
            case R.id.mIvLeft:
                finish();
                break;
        }
    }

    private void doVerify(String content) {
        // The link is opened only if some installed activity handles the scheme; otherwise a
        // dialog offers the download page.
        if (hasApplication()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Appending an empty string turns a null link into the text "null" rather than passing
            // null to Uri.parse.
            intent.setData(Uri.parse(content + ""));
            startActivity(intent);
        } else {
            new AlertDialog.Builder(this).setMessage("是否下载并安装支付宝完成认证?").setPositiveButton("好的",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://m.alipay.com"));
                        startActivity(intent);
                    }
                }).setNegativeButton("算了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        }
    }

    /**
     * Asks the package manager whether any activity accepts a VIEW intent for the app's custom
     * scheme.
     */
    private boolean hasApplication() {
        PackageManager manager = getPackageManager();
        Intent action = new Intent(Intent.ACTION_VIEW);
        action.setData(Uri.parse("alipays://"));
        List<ResolveInfo> list = manager.queryIntentActivities(action, PackageManager.GET_RESOLVED_FILTER);
        // An empty or null result means no handler, so false.
        if (list != null && list.size() > 0) {
            return true;
        }

        return false;
    }
}
