package com.obmetra.qcloud.xiaoshipin.csc.bean;

import java.util.List;

/**
 * Reply of points/income and points/expenses: balance, daily totals and the detail rows.
 */
public class IncomeDetailBean {
    /**
     * Points arrive as strings and are shown without parsing, so whatever format the service sends
     * is kept.
     */
    private String point;
    private TotalBean income;
    private TotalBean expenses;
    private List<DetailBean> detail;

    public String getPoint() { return point; }

    public TotalBean getIncome() { return income; }

    public TotalBean getExpenses() { return expenses; }

    public List<DetailBean> getDetail() { return detail; }

    /** Today's and yesterday's sum of income or of expenses. */
    public static class TotalBean {
        private String today;
        private String yesterday;

        public String getToday() { return today; }

        public String getYesterday() { return yesterday; }
    }

    /** One income or expense row: what it was for, the points and when. */
    public static class DetailBean {
        private String remark;
        /**
         * Shown by IncomeAdapter after a "+" or "-" sign, unchanged.
         */
        private String point;
        private String created_at;

        public String getRemark() { return remark; }

        public String getPoint() { return point; }

        public String getCreated_at() { return created_at; }
    }
}
