/*
 * Defines the three roles of the mission page. A Presenter method takes a request, the Model turns
 * it into an unstarted Retrofit Call, and the View receives the parsed BaseNetModel once the call
 * succeeds. taskInfo, shortVideoSignature and buyMiner keep the same name across all three
 * interfaces, so each forms a request-to-callback pair.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.missionpage;

import com.obmetra.qcloud.xiaoshipin.csc.bean.MissionBean;
import com.obmetra.qcloud.xiaoshipin.csc.bean.MissionInfoBean;
import com.obmetra.qcloud.xiaoshipin.csc.bean.ShortVideoSignatureBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BaseView;

import java.util.Map;

import retrofit2.Call;

/**
 * MissionCenterFragment
 */

public class MissionCenterContract {
    /**
     * The presenter feeds these callbacks: the three data methods get a response body whose code
     * was 0, and onError gets the Throwable of a failed call.
     */
    interface View extends BaseView {
        //获取任务列表
        void taskInfo(BaseNetModel<MissionBean> bean);

        //获取腾讯云短视频签名
        void shortVideoSignature(BaseNetModel<ShortVideoSignatureBean> bean);


        //购买矿机
        void buyMiner(BaseNetModel<MissionInfoBean> bean);

        void showLoading();

        void hideLoading();

        //获取数据失败
        void onError(Throwable throwable);

        //请求异常，重新请求
        void reLoad();

    }

    /**
     * Returns Calls without sending them; the caller decides when to enqueue.
     */
    interface Model {
        //获取任务列表
        Call<BaseNetModel<MissionBean>> taskInfo();

        //获取腾讯云短视频签名
        Call<BaseNetModel<ShortVideoSignatureBean>> shortVideoSignature();


        //购买矿机
        Call<BaseNetModel<MissionInfoBean>> buyMiner(Map<String, String> map);
    }

    interface Presenter {
        //获取任务列表
        void taskInfo();

        //获取网络端签名
        void shortVideoSignature();

        //购买矿机
        void buyMiner(Map<String, String> map);

    }

}
