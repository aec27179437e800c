/*
 * Holds the single shareURL value parsed from the my_share_url reply.
 */
package com.obmetra.qcloud.xiaoshipin.csc.service;

public class ShareBean {
    private String shareURL;

    public String getShareURL() {
        return shareURL;
    }

    public void setShareURL(String shareURL) {
        this.shareURL = shareURL;
    }
}
