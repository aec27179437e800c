package com.obmetra.qcloud.xiaoshipin.csc.view.controller;

import android.content.Context;

import com.dueeeke.videoplayer.controller.BaseVideoController;

/**
 * Controller of the vertical video feeds; each page's TikTokView is added to it when that page
 * plays.
 */
public class TikTokController extends BaseVideoController {

    /**
     * Control components are added by each page; the controller adds none itself.
     */
    public TikTokController(Context context) {
        super(context);
    }
}
