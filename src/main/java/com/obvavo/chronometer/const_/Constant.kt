package com.obvavo.chronometer.const_

object Constant {
    // 用户信息（与 MMKV_USER_INFO 同一个键，SplashActivity 启动时读取）
    const val USER_INFO = MMKV_USER_INFO
}
