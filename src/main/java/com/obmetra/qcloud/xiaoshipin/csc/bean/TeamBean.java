package com.obmetra.qcloud.xiaoshipin.csc.bean;

import java.util.List;

/**
 * Reply of task_center/my_team_info: team counts and the invited members.
 */
public class TeamBean {
    private TeamtotalBean teamtotal;
    private List<TeaminfoBean> teaminfo;

    public TeamtotalBean getTeamtotal() { return teamtotal; }

    public List<TeaminfoBean> getTeaminfo() { return teaminfo; }

    /** Size of the whole team and of the directly invited part. */
    public static class TeamtotalBean {
        private int allCount;
        /**
         * directCount counts only direct invites, a part of allCount, e.g. 3 of 10.
         */
        private int directCount;

        public int getAllCount() { return allCount; }

        public int getDirectCount() { return directCount; }
    }

    /** One invited member. */
    public static class TeaminfoBean {
        private String phone;
        /**
         * Stays false when the reply lacks the key.
         */
        private boolean is_certified;

        public String getPhone() { return phone; }

        public boolean isIs_certified() { return is_certified; }
    }
}
