/*
 * Gives subclasses one private SharedPreferences file and a string writer; apply updates memory at
 * once and writes to disk asynchronously.
 */
package ads.prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * 偏好存储基础类
 * 定义读写接口
 */
abstract class PrefsStore(context: Context) {
    val prefs: SharedPreferences =
        context.getSharedPreferences("adPreferences", Context.MODE_PRIVATE)

    fun putPref(key: String?,value:String?){
        val editor = prefs.edit()
        // A null value removes the key instead of storing null.
        editor.putString(key, value)
        editor.apply()
    }
}
