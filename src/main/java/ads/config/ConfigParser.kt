/*
 * Turns an ad configuration JSON string into a ConfigResponseDto through one shared Gson instance,
 * returning null instead of throwing when the text is malformed.
 */
package ads.config

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.quaberel.adsdkplus.dto.ConfigResponseDto

/**
 * 广告配置解析器
 * 职责：
 * 1. 将广告配置的 JSON 字符串解析为 ConfigResponseDto 对象
 * 2. 提供统一的 Gson 实例化配置
 *
 * 注意：
 * - 统一 GSON 配置，避免分散实例化
 * - 对 JSON 语法错误做异常吞并，避免崩溃
 */

object ConfigParser {

    /**
     * 单例 Gson 实例，全局复用，避免重复创建消耗性能
     */
    val gson: Gson = GsonBuilder()
        .serializeNulls() // 序列化 null 值
        .setDateFormat("yyyy-MM-dd HH:mm:ss") // 日期格式
        .disableHtmlEscaping() // 禁用HTML转义
        .create()

    /**
     * 广告配置解析器
     * @param json 广告配置的 JSON
     * @return 返回解析后的广告配置实体对象 ConfigResponseDto，语法错误时返回 null
     */
    fun parseConfig(json: String?): Any? {
        // Gson itself returns null for a null or empty string, so callers get null both for
        // missing and for syntactically broken input.
        try {
            return gson.fromJson(json, ConfigResponseDto::class.java)
        } catch (e: JsonSyntaxException) {
            // JSON 语法错误
            e.printStackTrace()
        }
        return null
    }

}
