/*
 * Groups the hot page's interfaces: Model returns retrofit Calls for the hot list and the play
 * task, Presenter triggers those calls, and View receives each successful response.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.hotpage;

import com.obmetra.qcloud.xiaoshipin.csc.bean.VideoBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BaseView;

import retrofit2.Call;

public class HotContract {
    interface Model {

        Call<BaseNetModel<VideoBean>> videoHotList();

        Call<BaseNetModel> playVideoTask();

    }

    interface View extends BaseView {

        void videoHotList(BaseNetModel<VideoBean> model);

        void playVideoTask(BaseNetModel tasks);

    }

    interface Presenter {

        void videoHotList();

        void playVideoTask();

    }

}
