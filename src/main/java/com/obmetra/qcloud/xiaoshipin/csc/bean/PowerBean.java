/*
 * One list shape serves both the active and the inactive energy endpoints. Entries are read only
 * through getters, and a missing key leaves null or 0.
 */
package com.obmetra.qcloud.xiaoshipin.csc.bean;

import java.util.List;

/**
 * Reply of energy_center/energy_active and energy_deactive: the account's energy entries.
 */
public class PowerBean {
    private List<EnergyBean> energy;

    public List<EnergyBean> getEnergy() { return energy; }

    /** One energy scroll: name, activity, remaining days, start/end, countdown and progress. */
    public static class EnergyBean {
        private String label;
        private int base_activity;
        private int valid_date_count;
        private String miner_start_with;
        private String miner_end_with;
        /**
         * The countdown and the start and end times are strings as received; only activity, days
         * and progress are numbers.
         */
        private String countdown;
        private int progress;

        public String getLabel() { return label; }

        public int getBase_activity() { return base_activity; }

        public int getValid_date_count() { return valid_date_count; }

        public String getMiner_start_with() { return miner_start_with; }

        public String getMiner_end_with() { return miner_end_with; }

        public String getCountdown() { return countdown; }

        public int getProgress() { return progress; }
    }
}
