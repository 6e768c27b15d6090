/*
 * Application ID and splash, template and banner placement IDs for the advertising SDK.
 */
package com.obvavo.chronometer.const_

const val APP_ID = "YOUR_APP_ID"             // 穿山甲应用ID

const val AD_SPLASH_ID = "3119"              // 开屏广告
const val AD_TEMPLATE_ID = "3142"            // 模板广告
const val AD_BANNER_ID = ""                  // 横幅广告
