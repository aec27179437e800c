/*
 * Maps the task reply onto nine counters and nine flags, one pair for each tier from 0 to 8.
 * Callers choose a tier by calling its named getter, because there is no indexed access. Adding a
 * tier means adding a field pair and a getter pair. A tier missing from the reply reads as 0 held
 * and not exchangeable.
 */
package com.obmetra.qcloud.xiaoshipin.csc.bean;

/**
 * Reply of task_center/task_info: the nine energy tiers.
 */
public class MissionBean {
    private EnergyinfoBean energyinfo;

    public EnergyinfoBean getEnergyinfo() { return energyinfo; }

    /** levelN: scrolls of tier N held; levelN_ex: tier N can be exchanged now. */
    public static class EnergyinfoBean {
        /**
         * Tiers are numbered from 0, so level8 is the ninth tier.
         */
        private int level0;
        private int level1;
        private int level2;
        private int level3;
        private int level4;
        private int level5;
        private int level6;
        private int level7;
        private int level8;
        /**
         * The _ex flags are separate from the counts; nothing here requires a count above zero for
         * a flag to be true.
         */
        private boolean level0_ex;
        private boolean level1_ex;
        private boolean level2_ex;
        private boolean level3_ex;
        private boolean level4_ex;
        private boolean level5_ex;
        private boolean level6_ex;
        private boolean level7_ex;
        private boolean level8_ex;

        /**
         * The getters come in count-then-flag pairs per tier, although the fields list all counts
         * first.
         */
        public int getLevel0() { return level0; }

        public boolean isLevel0_ex() { return level0_ex; }

        public int getLevel1() { return level1; }

        public boolean isLevel1_ex() { return level1_ex; }

        public int getLevel2() { return level2; }

        public boolean isLevel2_ex() { return level2_ex; }

        public int getLevel3() { return level3; }

        public boolean isLevel3_ex() { return level3_ex; }

        public int getLevel4() { return level4; }

        public boolean isLevel4_ex() { return level4_ex; }

        public int getLevel5() { return level5; }

        public boolean isLevel5_ex() { return level5_ex; }

        public int getLevel6() { return level6; }

        public boolean isLevel6_ex() { return level6_ex; }

        public int getLevel7() { return level7; }

        public boolean isLevel7_ex() { return level7_ex; }

        public int getLevel8() { return level8; }

        public boolean isLevel8_ex() { return level8_ex; }
    }
}
