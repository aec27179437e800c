package com.obmetra.qcloud.xiaoshipin.csc.bean;

/**
 * Reply of pay/startup_capital: the pay type and the order string for the pay SDK.
 */
public class PayBean {
    private String pay_type;
    /**
     * Handed on as received; this class neither checks nor decodes it.
     */
    private String pay_string;

    public String getPay_type() { return pay_type; }

    public String getPay_string() { return pay_string; }
}
