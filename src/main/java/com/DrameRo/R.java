package com.DrameRo;

public final class R {
    public static final class string {
        public static final int app_name=0x7F080039;
        public static final int hello_world=0x7F080052;
        public static final int menu_settings=0x7F08009F;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7F0A000C;
        public static final int AppTheme=0x7F0A0040;
    }
}
