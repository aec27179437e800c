package com.obmetra.qcloud.xiaoshipin.csc.bean;

import java.util.Map;

/**
 * Result of the pay SDK, read from the map it returns.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    /**
     * A missing key leaves its field null; a null map throws NullPointerException.
     */
    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() { return resultStatus; }

    public String getResult() { return result; }
}
