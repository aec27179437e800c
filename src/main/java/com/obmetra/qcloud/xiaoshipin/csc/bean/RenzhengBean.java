package com.obmetra.qcloud.xiaoshipin.csc.bean;

/**
 * Reply of pay/certify_init: the link that carries out the certification.
 */
public class RenzhengBean {
    /**
     * Holds the certification link, not an outcome.
     */
    private String cert_result;

    public String getCert_result() { return cert_result; }
}
