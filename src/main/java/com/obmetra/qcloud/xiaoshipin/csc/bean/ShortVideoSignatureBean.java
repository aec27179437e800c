package com.obmetra.qcloud.xiaoshipin.csc.bean;

/**
 * Reply of short_video/short_video_signature: the upload signature.
 */
public class ShortVideoSignatureBean {
    /**
     * Used as received; nothing here checks or decodes it.
     */
    private String signature;

    public String getSignature() { return signature; }
}
