package com.xw.repo;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int x_clearDrawable = 0x7f0403dd;
        public static final int x_disableClear = 0x7f0403de;
        public static final int x_disableEmoji = 0x7f0403df;
        public static final int x_hidePwdDrawable = 0x7f0403e0;
        public static final int x_pattern = 0x7f0403e1;
        public static final int x_separator = 0x7f0403e2;
        public static final int x_showPwdDrawable = 0x7f0403e3;
        public static final int x_togglePwdDrawableEnable = 0x7f0403e4;
    }

    public static final class drawable {
        private drawable() {}

        public static final int x_et_svg_ic_clear_24dp = 0x7f08030b;
        public static final int x_et_svg_ic_hide_password_24dp = 0x7f08030c;
        public static final int x_et_svg_ic_show_password_24dp = 0x7f08030d;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] XEditText = {
            0x7f0403dd, 0x7f0403de, 0x7f0403df, 0x7f0403e0,
            0x7f0403e1, 0x7f0403e2, 0x7f0403e3, 0x7f0403e4
        };

        public static final int XEditText_x_clearDrawable = 0;
        public static final int XEditText_x_disableClear = 1;
        public static final int XEditText_x_disableEmoji = 2;
        public static final int XEditText_x_hidePwdDrawable = 3;
        public static final int XEditText_x_pattern = 4;
        public static final int XEditText_x_separator = 5;
        public static final int XEditText_x_showPwdDrawable = 6;
        public static final int XEditText_x_togglePwdDrawableEnable = 7;
    }
}
