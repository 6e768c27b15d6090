/*
 * Device parameters for device registration, read from Build, Settings, DisplayMetrics and the
 * telephony services. Values that need a permission the app does not hold, or that the device
 * does not have, come back as null.
 */
package com.quaberel.base.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.webkit.WebSettings
import androidx.core.content.ContextCompat
import java.net.NetworkInterface
import java.util.Locale
import java.util.TimeZone
import kotlin.math.sqrt

object DeviceParamsUtils {

    /**
     * Returns the value of the secure setting as it stands; the method itself checks no
     * permission.
     */
    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String? =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    fun getNumberOfCores(): Int = Runtime.getRuntime().availableProcessors()

    fun getScreenWidthInDp(context: Context): Int {
        val dm = context.resources.displayMetrics
        // The pixel count divided by density is truncated, e.g. 1080 px at density 2.625 gives
        // 411.4, so 411.
        return (dm.widthPixels / dm.density).toInt()
    }

    fun getScreenHeightInDp(context: Context): Int {
        val dm = context.resources.displayMetrics
        return (dm.heightPixels / dm.density).toInt()
    }

    /**
     * HMS Core版本，未安装时为null
     */
    fun getHMSCore(context: Context): String? = try {
        // This is the versionName of the package named here; the catch maps a package that is not
        // installed to null.
        context.packageManager.getPackageInfo("com.huawei.hwid", 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    @SuppressLint("HardwareIds", "MissingPermission")
    @Suppress("DEPRECATION")
    fun getIMEI(context: Context): String? {
        // Without READ_PHONE_STATE this returns null before TelephonyManager is touched; the catch
        // still covers a SecurityException from deviceId, which newer Android versions throw even
        // when that permission is held.
        if (!hasPhoneState(context)) return null
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return try {
            tm.deviceId
        } catch (e: SecurityException) {
            null
        }
    }

    fun getLanguage(): String = Locale.getDefault().language

    /**
     * wlan0的MAC地址，没有时为null
     */
    fun getMac(context: Context?): String? {
        // Either step can yield null: there may be no interface with that name, or no readable
        // hardware address.
        val nif = NetworkInterface.getByName("wlan0") ?: return null
        val mac = nif.hardwareAddress ?: return null
        // Each byte becomes two uppercase hex digits, and Formatter prints a negative Byte as
        // unsigned, so six bytes give a 17-character string.
        return mac.joinToString(":") { String.format("%02X", it) }
    }

    fun isXiaomiDevice(): Boolean = Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)

    /**
     * MIUI版本（系统属性ro.miui.ui.version.name）
     */
    @SuppressLint("PrivateApi")
    fun getMIUIVersion(): String? = try {
        // Reads the hidden SystemProperties.get(String) by reflection; an empty value maps to
        // null, and any reflection failure maps to null as well.
        val get = Class.forName("android.os.SystemProperties").getMethod("get", String::class.java)
        (get.invoke(null, "ro.miui.ui.version.name") as String?)?.ifEmpty { null }
    } catch (e: Exception) {
        null
    }

    fun getDeviceName(): String {
        // Uses the user-set device name from global settings only when the Application is known
        // and the setting exists; otherwise it uses Build.MODEL.
        val name = ContextHolder.application?.let {
            Settings.Global.getString(it.contentResolver, Settings.Global.DEVICE_NAME)
        }
        return name ?: Build.MODEL
    }

    /**
     * Horizontal dots per inch, truncated toward zero.
     */
    fun getPixelsPerInch(context: Context): Int = context.resources.displayMetrics.xdpi.toInt()

    /**
     * 屏幕尺寸(英寸)，保留一位小数
     */
    fun getScreenInch(context: Context): Double {
        val dm = context.resources.displayMetrics
        val w = dm.widthPixels / dm.xdpi
        val h = dm.heightPixels / dm.ydpi
        // Each side is pixels over its own dpi, then the diagonal is rounded to one decimal, e.g.
        // 1080/400 = 2.7 and 2340/400 = 5.85 give sqrt(41.51) = 6.44, so 6.4.
        return Math.round(sqrt((w * w + h * h).toDouble()) * 10) / 10.0
    }

    /**
     * Slot indices are zero-based, so slot 0 is the first SIM and slot 1 the second.
     */
    fun getSim1Info(context: Context): String? = getSimInfo(context, 0)

    fun getSim2Info(context: Context): String? = getSimInfo(context, 1)

    fun getTimeZone(): String = TimeZone.getDefault().id

    /**
     * 系统的默认UA
     */
    fun getUserAgent(): String? {
        // The WebView default agent needs a Context; without the Application, the JVM's http.agent
        // property is used.
        val ua = ContextHolder.application?.let { WebSettings.getDefaultUserAgent(it) }
        return ua ?: System.getProperty("http.agent")
    }

    /**
     * 卡槽中SIM卡的运营商名称
     */
    @SuppressLint("MissingPermission")
    private fun getSimInfo(context: Context, slot: Int): String? {
        if (!hasPhoneState(context)) return null
        val sm = context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
        return try {
            // An empty slot has no active subscription and yields null, as does a
            // SecurityException.
            sm.getActiveSubscriptionInfoForSimSlotIndex(slot)?.carrierName?.toString()
        } catch (e: SecurityException) {
            null
        }
    }

    /**
     * Only READ_PHONE_STATE is checked; both the IMEI and SIM lookups depend on it.
     */
    private fun hasPhoneState(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) ==
            PackageManager.PERMISSION_GRANTED
}
