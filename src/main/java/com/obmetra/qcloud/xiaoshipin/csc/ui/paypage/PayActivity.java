/*
 * Shows the payment screen and starts an Alipay payment as soon as it opens. initView builds and
 * attaches a PayPresent and asks it for an order with pay_type alipay, and the presenter calls
 * back startupCapital with the server reply. aliPay then hands the returned order string to the
 * Alipay SDK on a new thread. That thread posts the SDK result map to mHandler, which reads the
 * result status and toasts success or failure.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.paypage;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.uber.autodispose.AutoDisposeConverter;
import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.csc.bean.PayBean;
import com.obmetra.qcloud.xiaoshipin.csc.bean.PayResult;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BaseMvpActivity;
import com.obmetra.qcloud.xiaoshipin.csc.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class PayActivity extends BaseMvpActivity<PayPresent> implements PayContract.View {
    TextView mTvTitle;
    RelativeLayout mTitleWrapper;
    RadioButton wechatPayRb;
    RadioButton alipayPayRb;
    ImageView mIvLeft;
    private static final int SDK_PAY_FLAG = 1;
    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public void initView() {
        // The presenter must be attached before startupCapital is requested, because the presenter
        // returns early when no view is attached.
        mPresenter = new PayPresent();
        mPresenter.attachView(this);
        mTvTitle.setText("支付页面");
        mTitleWrapper.setBackgroundResource(R.color.renz_color);
        mTvTitle.setTextColor(getResources().getColor(R.color.white));
        mIvLeft.setImageResource(R.drawable.ugc_record_back);

        Map<String, String> map = new HashMap<>();
        map.put("pay_type", "alipay");
        mPresenter.startupCapital(map);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.defaultShowConnectError();
    }

    @Override
    public void startupCapital(BaseNetModel<PayBean> model) {
        // A payment starts only when the reply's pay_type is alipay; any other type is ignored.
        if (model.getData().getPay_type().equals("alipay")) {
            aliPay(model.getData().getPay_string());
        }
    }

    /**
     * The back image is the only view with a case here, and tapping it closes the screen.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mIvLeft:
                finish();
                break;
        }
    }


    /**
     * payV2 is called off the main thread. Its result map comes back to the UI as an SDK_PAY_FLAG
     * message through mHandler.
     */
    public void aliPay(String info) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                Map<String, String> result = alipay.payV2(info, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    /**
     * A Handler built with no Looper argument binds to the thread that constructs the activity,
     * normally the main thread, so the toasts below run on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The cast matches what the pay thread put in msg.obj, which is the raw map
                    // returned by payV2.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.show("支付成功");
                    } else {
                        ToastUtil.show("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
}
