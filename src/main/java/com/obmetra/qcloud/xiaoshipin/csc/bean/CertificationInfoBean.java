package com.obmetra.qcloud.xiaoshipin.csc.bean;

/**
 * Reply of personal_center/certification: the account's certification record.
 */
public class CertificationInfoBean {
    private CertificationBean certification;

    /**
     * No setters: fields are filled only by parsing the reply.
     */
    public CertificationBean getCertification() { return certification; }

    /** Phone of the account and the share code it registered with. */
    public static class CertificationBean {
        private String phone;
        private String referrer;

        public String getPhone() { return phone; }

        /**
         * The share code as sent, not checked here.
         */
        public String getReferrer() { return referrer; }
    }
}
