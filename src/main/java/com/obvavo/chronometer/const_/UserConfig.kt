/*
 * Addresses of the user agreement and privacy policy web pages, kept as plain constants.
 */
package com.obvavo.chronometer.const_

const val URL_USER_AGREEMENT = "http://appmaker.example/policy/AI_times_user.html"            // 用户协议
const val URL_PRIVACY_AGREEMENT = "http://appmaker.example/policy/AI_times_privacy.html"      // 隐私协议
