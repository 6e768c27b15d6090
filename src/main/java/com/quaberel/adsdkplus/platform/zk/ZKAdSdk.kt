/*
 * Sets up the ad SDK. It records app identity in JsonBuild, starts the IP lookup and the OAID
 * fetch, and marks the SDK initialized. Both results come back through callbacks, and initialized
 * turns true as soon as they are started, so it does not mean the IP or OAID is available yet.
 */
package com.quaberel.adsdkplus.platform.zk

import android.app.Activity
import com.quaberel.adsdkplus.dto.jsb.JsonBuild
import com.umeng.commonsdk.UMConfigure
import ads.config.ConfigInitializer
import http.HttpClient
import app.log.Logger
import com.quaberel.adsdkplus.listener.AdInitListener as SdkInitCallback

/**
 * AdSdk初始化。
 */
object ZKAdSdk {
    /**
     * 是否已经完成初始化
     */
    var initialized = false

    //多个ip获取源
    val ipServiceUrls = arrayOf(
        "http://pv.sohu.com/cityjson", "http://pv.sohu.com/cityjson?ie=utf-8",
        "http://ip.chinaz.com/getip.aspx", "http://ssp.adplatform.example/api/alive/ip_ua"
    )

    /**
     * The package name, label and versionName go into JsonBuild before any request, so later ad
     * requests carry them. A null versionName throws here.
     */
    fun init(context: Activity, adInitListener: SdkInitCallback) {
        //广告SDK初始化，设置配置等。
        val encode = context.packageName

        val name = context.applicationInfo.loadLabel(context.packageManager).toString()
        val versionName = context.packageManager.getPackageInfo(encode, 0).versionName
        val jsonBuild = JsonBuild.INSTANCE()
        jsonBuild.setAppInfo(encode!!, name, versionName!!)

        /*********************服务器返回IP地址信息，IPV4 或者 IPV6(暂时可以为空)***************************/
        val request = HttpClient.get(ipServiceUrls[3])
        // Index 3 must match the URL taken from ipServiceUrls, because ZkIpCallback picks its
        // parser by that index. The listener hears success or failure from this lookup only.
        request.perform(ZkIpCallback(3, adInitListener))
        /**
         * 获取OAID。
         */
        fetchOaid(context)

        //标识初始化完成
        initialized = true
    }

    fun fetchOaid(activity: Activity) {
        UMConfigure.getOaid(
            activity
        ) { s ->
            //保存数据
            saveOaid(s)

        }
    }

    /**
     * Called from the OAID callback; stores the value for later requests and logs it.
     */
    fun saveOaid(s: String) {

        ConfigInitializer.oaid = s
        Logger.logInfo("oaid=$s")
    }
}
