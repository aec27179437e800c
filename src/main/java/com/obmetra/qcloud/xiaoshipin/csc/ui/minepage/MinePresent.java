/*
 * Fetches the user's info and share link and uploads a new avatar for the Mine page view, each as
 * an asynchronous Retrofit call on a MineModel. Every request and every callback first checks that
 * a view is still attached. A null body shows the generic busy toast, code 0 hands the body to the
 * view, and any other code shows the server's message. For the info request, a nonzero code also
 * calls the view's reLoad, and network failures go to the view's onError.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.minepage;

import android.util.Log;

import com.obmetra.qcloud.xiaoshipin.csc.bean.InfoBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BasePresenter;
import com.obmetra.qcloud.xiaoshipin.csc.service.ShareBean;
import com.obmetra.qcloud.xiaoshipin.csc.util.ToastUtil;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MinePresent extends BasePresenter<MineContract.View> implements MineContract.Presenter {

    private MineContract.Model model;

    /**
     * Each presenter builds its own MineModel here, and every request goes through it.
     */
    public MinePresent() {
        model = new MineModel();
    }

    @Override
    public void myinfo() {
        // Checked when the request starts and again in each callback, so a view detached
        // mid-request is not called.
        if (!isViewAttached()) {
            return;
        }
        model.myinfo().enqueue(new Callback<BaseNetModel<InfoBean>>() {
            @Override
            public void onResponse(Call<BaseNetModel<InfoBean>> call, Response<BaseNetModel<InfoBean>> response) {
                if (!isViewAttached()) return;
                // Retrofit delivers non-2xx HTTP responses to onResponse with a null body rather
                // than to onFailure, so they end here.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                // Any nonzero code is treated as needing a new login: reLoad runs before the
                // server's message is shown as a toast.
                if (response.body().getCode()==0)
                mView.myinfo(response.body());
                else {
                    mView.reLoad();
                    ToastUtil.show(response.body().getMsg());
                }

            }

            @Override
            public void onFailure(Call<BaseNetModel<InfoBean>> call, Throwable t) {
                if (!isViewAttached()) return;
                Log.d("appdebug","onFailure  "+t.getMessage());
                mView.onError(t);

            }
        });
    }

    @Override
    public void myShareUrl() {
        if (!isViewAttached()) {
            return;
        }
        model.myShareUrl().enqueue(new Callback<BaseNetModel<ShareBean>>() {
            @Override
            public void onResponse(Call<BaseNetModel<ShareBean>> call, Response<BaseNetModel<ShareBean>> response) {
                if (!isViewAttached()) return;
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                // Unlike myinfo, a nonzero code here only shows the message and leaves the view
                // where it is.
                if (response.body().getCode()==0)
                    mView.myShareUrl(response.body());
                else
                    ToastUtil.show(response.body().getMsg());

            }

            @Override
            public void onFailure(Call<BaseNetModel<ShareBean>> call, Throwable t) {
                if (!isViewAttached()) return;
                mView.onError(t);

            }
        });
    }

    @Override
    public void upLoadAvatarImg(List<MultipartBody.Part> params) {
        if (!isViewAttached()) {
            return;
        }
        // The raw BaseNetModel type is enough because only the code and message are read; on code
        // 0 the view fetches the info again.
        model.upLoadAvatarImg(params).enqueue(new Callback<BaseNetModel>() {
            @Override
            public void onResponse(Call<BaseNetModel> call, Response<BaseNetModel> response) {
                if (!isViewAttached()) return;
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                if (response.body().getCode()==0)
                    mView.upLoadAvatarImg(response.body());
                else
                    ToastUtil.show(response.body().getMsg());

            }

            @Override
            public void onFailure(Call<BaseNetModel> call, Throwable t) {
                if (!isViewAttached()) return;
                mView.onError(t);

            }
        });
    }

}
