/*
 * Key names for values persisted through MMKV, such as the agreement flag, tokens, device ID and
 * user info. Changing a constant's string leaves values saved earlier under the old key, where
 * this code no longer reads them.
 */
package com.obvavo.chronometer.const_

const val MMKV_USER_AGREEMENT = "mmkv_user_agreement"       // 用户是否同意用户使用协议

const val MMKV_DEFAULT_FONT_SIZE = "mmkv_default_font_size"       // 默认字体大小设置

const val MMKV_HISTORY_LIST = "mmkv_history_list"       // 搜索历史关键词列表记录

const val MMKV_USER_TOKEN = "mmkv_user_token"       // 用户token

const val MMKV_DEVICE_ID = "mmkv_device_id"       // 设备id

const val MMKV_USER_INFO = "mmkv_user_info"       // 用户信息

const val MMKV_SHOW_TISHI_DIALOG = "mmkv_show_tishi_dialog"       // 登录不再提示

const val MMKV_PHONE_HAS_REQUEST = "mmkv_phone_has_request"     // 是否可设置默认电话

const val MMKV_PERSONAL_IS_OPEN = "mmkv_personal_is_open"     // 个性化推荐开关

const val MMKV_IS_LOGIN = "mmkv_is_login"     // 是否登录

const val MMKV_REFRESH_TOKEN = "mmkv_refresh_token"     // 刷新token
