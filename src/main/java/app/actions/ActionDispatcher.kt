// SerialDescriptorImpl、withContext、hashCodeImpl 为序列化库的内部 API
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.actions

import android.Manifest
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import app.ads.channel.CsjAdLoader
import app.ads.channel.GdtAdLoader
import app.ads.channel.ZkAdLoader
import app.adloader.BaseAdController
import app.listeners.CallbackAdapter
import com.obvavo.chronometer.activity.AiRiChengActivity
import com.obvavo.chronometer.activity.LoginActivity
import com.obvavo.chronometer.activity.PreFeedbackActivity
import com.obvavo.chronometer.activity.UiActionFunction1
import com.obvavo.chronometer.controller.AddDailyActionController
import com.obvavo.chronometer.eventbus.FlowBus
import com.obvavo.chronometer.fragment.DuihuaFragment
import com.obvavo.chronometer.fragment.MenuLeftFragment
import com.quaberel.adsdkplus.listener.BannerAdListener
import com.quaberel.adsdkplus.listener.InterstitialAdListener
import com.quaberel.adsdkplus.listener.RewardVideoAdListener
import com.quaberel.adsdkplus.listener.SplashAdListener
import com.quaberel.adsdkplus.listener.TemplateAdListener
import com.quaberel.adsdkplus.main.JMSDKHelper
import com.quaberel.base.util.MMKVUtil
import com.permissionx.guolindev.PermissionX
import java.util.ArrayList
import kotlin.reflect.KType
import kotlin.time.AbstractLongTimeSource
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext
import kotlinx.serialization.internal.hashCodeImpl

/**
 * 统一的无参动作转发器。用于 Lambda→Class 转换后的模板分发以及跳转跳板。
 */
class ActionDispatcher(val target: Any?, val opcode: Int) : () -> Any? {
    /**
     * Each opcode picks a fixed action and casts target to the type that action needs; a target of
     * the wrong type, or null, makes the cast throw, except in branch 16, which needs no cast.
     */
    @OptIn(InternalSerializationApi::class)
    override fun invoke(): Any? = when (opcode) {
        // Opcodes 0 to 2 report an unsupported ad type on the matching loader, one opcode per
        // loader class.
        0 -> {
            CsjAdLoader.reportUnsupportedAdType(target as CsjAdLoader)
        }
        1 -> {
            GdtAdLoader.reportUnsupportedAdType(target as GdtAdLoader)
        }
        2 -> {
            ZkAdLoader.reportUnsupportedAdType(target as ZkAdLoader)
        }
        // Creates a saved-state registry controller for the given owner and returns it.
        3 -> SavedStateRegistryController.Companion.create(target as SavedStateRegistryOwner)
        4 -> (target as AddDailyActionController).onAddItemClickListener?.invoke()
        5 -> {
            val activity = target as PreFeedbackActivity
            // Requests storage and media image permissions; the result is handed to a
            // CallbackAdapter built with this activity and code 14.
            PermissionX.init(activity)
                .permissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_MEDIA_IMAGES
                )
                .request(CallbackAdapter(activity, 14))
        }
        6 -> (target as FlowBus.EventBus<*>).obtainEvent()
        7 -> LoginActivity.start((target as DuihuaFragment).requireActivity())
        8 -> {
            val fragment = target as MenuLeftFragment
            // Only a stored true opens AiRiChengActivity, so a missing value, read as false, sends
            // the user to LoginActivity.
            if (MMKVUtil.getInformation("mmkv_is_login", false) == true) {
                AiRiChengActivity.start(fragment.requireActivity())
            } else {
                LoginActivity.start(fragment.requireActivity())
            }
        }
        9 -> BaseAdController.onSplashTimeout(target as BaseAdController)
        // Opcodes 10 to 17 return an iterator over target; for example, opcode 10 with
        // doubleArrayOf(1.0, 2.0) yields 1.0 then 2.0.
        10 -> (target as DoubleArray).iterator()
        11 -> (target as CharArray).iterator()
        12 -> (target as FloatArray).iterator()
        13 -> (target as BooleanArray).iterator()
        14 -> (target as Array<*>).iterator()
        15 -> (target as Iterable<*>).iterator()
        // Returns target itself, unchanged and uncast, so null passes through here.
        16 -> target
        17 -> (target as CharSequence).iterator()
        // Opcodes 18 to 22 hand one listener of each ad format to JMSDKHelper's matching notify
        // method.
        18 -> (target as BannerAdListener?)?.onAdError(-1, "AppID is null")
        19 -> (target as InterstitialAdListener?)?.onAdError(-1, "AppID is null")
        20 -> (target as SplashAdListener?)?.onAdError(-1, "AppID is null")
        21 -> (target as TemplateAdListener?)?.onAdError(-1, "AppID is null")
        22 -> (target as RewardVideoAdListener?)?.onAdError(-1, "AppID is null")
        // Returns the time source's current reading.
        23 -> AbstractLongTimeSource::class.java.getDeclaredMethod("read").apply { isAccessible = true }.invoke(target as AbstractLongTimeSource)
        24 -> {
            // 构造多态序列化器的描述符，并绑定基类上下文
            val serialName = "kotlinx.serialization.Polymorphic"
            val baseClass = (target as PolymorphicSerializer<*>).baseClass
            // Builds a descriptor named kotlinx.serialization.Polymorphic of OPEN kind, with
            // UiActionFunction1 and code 21 as builder, then withContext ties it to the
            // serializer's base class.
            buildSerialDescriptor(
                serialName = serialName,
                kind = PolymorphicKind.OPEN,
                builder = { UiActionFunction1(target, 21)(this) }
            ).withContext(baseClass)
        }
        // Expects a list whose first element is a KType and returns its classifier; an empty list
        // throws IndexOutOfBoundsException.
        25 -> ((target as ArrayList<*>)[0] as KType).classifier

        else -> {
            // Any other opcode, including negatives, treats target as a SerialDescriptorImpl and
            // returns hashCodeImpl computed with its k.
            val impl = target as SerialDescriptorImpl
            impl.hashCode()
        }
    }
}
