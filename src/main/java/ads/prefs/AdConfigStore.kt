/*
 * Keeps the ad configuration parameters string under one key in the shared ad preferences file.
 */
package ads.prefs

import android.content.Context

/**
 * 广告配置偏好存储
 * 处理 SharedPreferences 广告配置存储
 */
class AdConfigStore(context: Context): PrefsStore(context){

    val paramsKey = "ad_config_params"

    /**
     * Returns an empty string, not null, when nothing is stored.
     */
    fun getParams(): String? = prefs.getString(paramsKey, "")

    fun setParams(params:String) {
        putPref(paramsKey, params)
    }

}
