/*
 * Only getters are defined and no field is ever set in code, so values reach these objects only
 * from the reply. Any key missing from the reply leaves its field at the Java default: null for
 * strings and nested beans, 0 for ints, false for booleans. A caller must therefore null-check
 * each nested bean before reading from it.
 */
package com.obmetra.qcloud.xiaoshipin.csc.bean;

/**
 * Reply of personal_center/myinfo: profile, level, points and activity of the account.
 */
public class InfoBean {
    private UserinfoBean userinfo;
    private LevelinfoBean levelinfo;
    /**
     * Sits beside levelinfo, not inside it.
     */
    private int recommandlevel;
    private PointinfoBean pointinfo;
    private ActivityBean activity;

    public UserinfoBean getUserinfo() { return userinfo; }

    public LevelinfoBean getLevelinfo() { return levelinfo; }

    public int getRecommandlevel() { return recommandlevel; }

    public PointinfoBean getPointinfo() { return pointinfo; }

    public ActivityBean getActivity() { return activity; }

    /** Profile fields and the two pending steps (startup payment, certification). */
    public static class UserinfoBean {
        private String phone;
        private String avatar_img;
        private String energy_id;
        private boolean need_cert;
        private boolean need_pay_for_startup;

        public String getPhone() { return phone; }

        public String getAvatar_img() { return avatar_img; }

        public String getEnergy_id() { return energy_id; }

        /**
         * The boolean getters here are named get..., not is..., unlike those in the other beans.
         */
        public boolean getNeed_cert() { return need_cert; }

        public boolean getNeed_pay_for_startup() { return need_pay_for_startup; }
    }

    /** The account's level. */
    public static class LevelinfoBean {
        private int level;

        public int getLevel() { return level; }
    }

    /** The account's point balance. */
    public static class PointinfoBean {
        /**
         * The balance is a string, so it is shown exactly as received and needs parsing before any
         * arithmetic.
         */
        private String point;

        public String getPoint() { return point; }
    }

    /** Activity: own base, team, enhancement and their total. */
    public static class ActivityBean {
        private int enhance;
        private int base;
        /**
         * Received as it is; nothing here checks it against base + team + enhance.
         */
        private int total;
        private int team;

        public int getEnhance() { return enhance; }

        public int getBase() { return base; }

        public int getTotal() { return total; }

        public int getTeam() { return team; }
    }
}
