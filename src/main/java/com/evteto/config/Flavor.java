/*
 * Lists the distribution channels and two server environments, and picks CURRENT once at class
 * load from a fixed name, falling back to SandBoxie when that name is empty.
 */
package com.evteto.config;

import android.text.TextUtils;

/**
 * 渠道
 */
public enum Flavor {
    ActiveSet,
    GooglePlay,
    MyApp,
    Qihoo360,
    Wandoujia,
    Baidu,
    XiaoMi,
    Meizu,
    Smartisan,
    Anzhi,
    Gfan,
    Mumayi,
    Sogou,
    Huawei,
    AppChina,
    Samsung,
    Lenovomm,
    OPPO,
    Suning,

    Other,

    // 服务器
    Online,
    SandBoxie;

    public static Flavor CURRENT;

    static {
        String flavor = "Wandoujia";
        if (TextUtils.isEmpty(flavor)) {
            CURRENT = SandBoxie;
        } else {
            // valueOf throws IllegalArgumentException if the name matches no constant.
            CURRENT = valueOf(flavor);
        }
    }

}
