/*
 * Runs one of many single-argument callbacks through one Function1 class, picked by caseIndex:
 * captured holds the object the case needs (an activity, collection, map, function or serializer)
 * and p1 is the callback argument. Cases 0 to 6 handle screen results by showing toasts, writing
 * login state into UserInfoConfig and MMKV, adding request headers and closing activities. Cases 7
 * onward are general helpers: string rendering for collections, maps and type projections,
 * predicates, null checks, and building kotlinx.serialization descriptors. Casts are not checked
 * against caseIndex, so a captured value or argument of the wrong type for its case fails with
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.obvavo.chronometer.activity

import com.obvavo.chronometer.const_.UserInfoConfig
import com.obvavo.chronometer.databinding.ActivityBindPhoneBinding
import com.obvavo.chronometer.databinding.ActivityVerificationCodeBinding
import com.obvavo.chronometer.databinding.ActivityVerifyBindSmsCodeBinding
import com.obvavo.chronometer.dto.ChatInfoDto
import com.obvavo.chronometer.dto.VerifyResultDto
import com.obvavo.chronometer.dto.VerifySmsCodeDto
import com.obvavo.dao.RiChengInfoDto
import com.quaberel.base.ext.toast
import com.quaberel.base.net.NetManager
import com.quaberel.base.util.JsonUtils
import com.quaberel.base.util.MMKVUtil
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import okhttp3.ResponseBody

class UiActionFunction1(
    @JvmField val captured: Any?,
    @JvmField val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                (captured as AboutUsActivity).finish()
                Unit
            }

            1 -> {
                // Only the exact string "success" starts the bind flow. Any other non-null string
                // counts as failure and clears the stored phone number, while null changes
                // nothing.
                val result = p1 as String?
                if (result != null) {
                    if (result == "success") {
                        "验证码发送成功，请注意查收".toast().show()
                        val activity = captured as BindPhoneActivity
                        // The number typed in the field is stored in UserInfoConfig before the
                        // SMS-code screen is started and this activity is finished.
                        UserInfoConfig.user_phone_number =
                            (activity.mDataBinding as ActivityBindPhoneBinding).editPhoneNumber.text.toString()
                        VerifyBindSmsCodeActivity.start(activity)
                        activity.finish()
                    } else {
                        "验证码发送失败，请稍后重试".toast().show()
                        UserInfoConfig.user_phone_number = ""
                    }
                }
                Unit
            }

            2 -> {
                // ResponseBody.string() reads the whole body and closes it, so the reply is read
                // once here and kept in chatInfo.
                val body = p1 as ResponseBody?
                if (body != null) {
                    ChatInfoDto().apply {
                        chatInfo = body.string()
                        // isMySend is false, so the !isMySend argument passed to sendMessage below
                        // is true. The reply is added to the chat list before it is passed on.
                        isMySend = false
                    }.let {
                        val activity = captured as ChatInfoItemActivity2
                        activity.chatController?.addChatInfo(it)
                        activity.sendMessage(it.chatInfo!!, !it.isMySend!!)
                    }
                }
                Unit
            }

            3 -> {
                // A null RiChengInfoDto is stored as well. updateTimeDisplay runs after the
                // assignment, so it sees the new value.
                val richengInfo = p1 as RiChengInfoDto?
                (captured as DailyInfoActivity).apply {
                    this.riChengInfo = richengInfo
                    this.updateTimeDisplay()
                }
                Unit
            }

            4 -> {
                val text = p1 as String?
                if (text != null) {
                    text.toast().show()
                    // The returned text is always shown first. A substring match on "成功" then
                    // chooses between finishing the screen and a second failure toast, so a
                    // failure shows two toasts in a row.
                    if (text.contains("成功")) {
                        (captured as PreFeedbackActivity).finish()
                    } else {
                        "反馈失败".toast().show()
                    }
                }
                Unit
            }

            5 -> {
                (captured as VerificationCodeActivity).apply {
                    // A null result means verification failed. The four code boxes are cleared,
                    // and return Unit leaves invoke itself, not just apply, so none of the steps
                    // below run.
                    val yanzheng = p1 as VerifyResultDto?
                    if (yanzheng == null) {
                        (mDataBinding as ActivityVerificationCodeBinding).apply {
                            tvYanzhengma1.setText("")
                            tvYanzhengma2.setText("")
                            tvYanzhengma3.setText("")
                            tvYanzhengma4.setText("")
                        }
                        "验证码错误，请稍后重试".toast().show()
                        return Unit
                    }

                    // The token is saved whenever it is present, even if userInfo is null. The
                    // login flag, user info and headers are written only when userInfo is present.
                    yanzheng.token?.let {
                        UserInfoConfig.user_token = it
                        MMKVUtil.setInformation("mmkv_user_token", it)
                    }
                    yanzheng.userInfo?.let {
                        "验证码验证成功".toast().show()
                        //获取到了用户信息
                        //保存到本地
                        MMKVUtil.setInformation("mmkv_is_login", true)
                        it.nickName?.let { nickName ->
                            UserInfoConfig.user_name = nickName
                        }
                        // The JSON copy is persisted only when toJson returns non-null, but
                        // user_info in memory is set either way.
                        JsonUtils.toJson(it)?.let {
                            MMKVUtil.setInformation("mmkv_user_info", it)
                        }
                        UserInfoConfig.user_info = it

                        //把deviceId和token加到请求头
                        NetManager.addHeaders(HashMap<String, String>().apply {
                            // user_token here is the value just stored from this result, or the
                            // earlier value if the result carried no token.
                            put("deviceId", UserInfoConfig.deviceID)
                            put("token", UserInfoConfig.user_token)
                        })
                        //关闭验证码界面
                        this.finish()
                    }
                }
                Unit
            }

            6 -> {
                (captured as VerifyBindSmsCodeActivity).apply {
                    // This follows the same failure path as case 5. On success the DTO itself
                    // becomes the user info and no token is read from it, so the headers carry
                    // whatever user_token UserInfoConfig already holds.
                    val verify = p1 as VerifySmsCodeDto?
                    if (verify == null) {
                        (mDataBinding as ActivityVerifyBindSmsCodeBinding).apply {
                            tvYanzhengma1.setText("")
                            tvYanzhengma2.setText("")
                            tvYanzhengma3.setText("")
                            tvYanzhengma4.setText("")
                        }
                        "验证码错误，请稍后重试".toast().show()
                        return Unit
                    }

                    "验证码验证成功".toast().show()
                    //获取到了用户信息
                    //保存到本地
                    verify.nickName?.let { nickName ->
                        UserInfoConfig.user_name = nickName
                    }
                    JsonUtils.toJson(verify)?.let {
                        MMKVUtil.setInformation("mmkv_user_info", it)
                    }
                    UserInfoConfig.user_info = verify
                    //把deviceId和token加到请求头
                    NetManager.addHeaders(HashMap<String, String>().apply {
                        put("deviceId", UserInfoConfig.deviceID)
                        put("token", UserInfoConfig.user_token)
                    })
                    //关闭验证码界面
                    this.finish()

                }
                Unit
            }

            // Renders one element for a collection's toString. An element that is the collection
            // itself prints a placeholder instead of recursing without end.
            7 -> if (p1 === captured) "(this Collection)" else p1.toString()
            8 -> {
                val entry = p1 as Map.Entry<*, *>
                // Maps get the same guard: a key or value that is the map itself prints "(this
                // Map)". For example, an entry from k to the map gives "k=(this Map)".
                val map = captured as AbstractMap<*, *>
                buildString {
                    append(if (entry.key === map) "(this Map)" else entry.key.toString())
                    append('=')
                    append(if (entry.value === map) "(this Map)" else entry.value.toString())
                }
            }
            9 -> {
                (p1 as KTypeProjection).let { projection ->
                    val kVariance = projection.variance
                    // A null variance marks a star projection and yields "*". Otherwise the type
                    // text gets the variance prefix, so OUT with type String gives "out String".
                    kVariance?.let {
                        val stringValue =
                            (projection.type as? TypeReference)?.toString()
                                ?: projection.type.toString()
                        when (it) {
                            KVariance.INVARIANT -> stringValue
                            KVariance.IN -> "in $stringValue"
                            KVariance.OUT -> "out $stringValue"
                        }
                    } ?: "*"
                }
            }
            // p1 is ignored; the captured no-argument function runs and its result is returned.
            10 -> {
                (captured as Function0<Any?>).invoke()
            }

            // Type-filter predicate: true when p1 is an instance of the captured class, and false
            // for null.
            11 -> {
                (captured as Class<*>).isInstance(p1)
            }

            12 -> {
                // Returns p1 unchanged when it is non-null. A null element throws, with the
                // captured value in the message.
                p1 ?: throw IllegalArgumentException("null element found in $captured.")
            }

            // Adapts a predicate that takes (index, value) so it can run on IndexedValue elements.
            13 -> {
                (captured as Function2<Int, Any?, Boolean>).invoke(
                    (p1 as IndexedValue<Any?>).index,
                    (p1 as IndexedValue<Any?>).value
                )
            }

            // Runs the captured action for its side effect, then returns the element itself so it
            // passes through unchanged.
            14 -> {
                (captured as Function1<Any?, Any?>).invoke(p1)
                p1
            }

            // Cases 15 to 17 are membership predicates against the captured array, collection or
            // list, using their contains.
            15 -> {
                (captured as Array<out Any?>).contains(p1)
            }

            16 -> {
                (captured as Collection<Any?>).contains(p1)
            }

            17 -> {
                (captured as List<Any?>).contains(p1)
            }

            // Looks up a match group by the Int index in p1. The result is returned as is, which
            // is null for a group that did not take part in the match.
            18 -> {
                (captured as MatchGroupCollection).get(p1 as Int)
            }

            19 -> {
                // The argument list is not used, and the captured serializer is returned for any
                // list.
                p1 as List<*>
                captured as KSerializer<*>
            }

            // When the chain through captured.b yields no descriptor annotations, an empty list is
            // set, so annotations is never assigned null here.
            20 -> {
                (p1 as ClassSerialDescriptorBuilder).annotations =
                    (captured as ContextualSerializer<*>).descriptor?.annotations ?: emptyList()
                Unit
            }

            21 -> {
                val serializer = captured as PolymorphicSerializer<*>
                (p1 as ClassSerialDescriptorBuilder).apply {
                    // The polymorphic value is described as two elements: a String "type" and a
                    // CONTEXTUAL "value" whose serial name embeds the base class simple name. A
                    // base class Shape gives "kotlinx.serialization.Polymorphic<Shape>".
                    element("type", String.serializer().descriptor)
                    element(
                        "value", buildSerialDescriptor(
                            "kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>",
                            SerialKind.CONTEXTUAL
                        )
                    )
                    annotations = serializer.descriptor.annotations
                }
                Unit
            }
            // Formats element p1 as "name: serialName". For example, element 0 named id holding an
            // Int gives "id: kotlin.Int".
            22 -> {
                "${(captured as SerialDescriptorImpl).getElementName(p1 as Int)}: ${
                    captured.getElementDescriptor(
                        p1
                    ).serialName
                }"
            }

            23 -> {
                (p1 as ClassSerialDescriptorBuilder).annotations = (captured as ObjectSerializer<*>).descriptor.annotations
                Unit
            }

            // Same "name: serialName" formatting, for plugin-generated descriptors.
            24 -> {
                "${(captured as PluginGeneratedSerialDescriptor).getElementName(p1 as Int)}: ${
                    captured.getElementDescriptor(
                        p1
                    ).serialName
                }"
            }
            else -> {
                // Every caseIndex not matched above lands here, so it has to be paired with a
                // TripleSerializer. Elements are added in first, second, third order, which fixes
                // their indices at 0, 1 and 2.
                val serializer = captured as TripleSerializer<*, *, *>
                (p1 as ClassSerialDescriptorBuilder).apply {
                    element("first", serializer.descriptor.getElementDescriptor(0))
                    element("second", serializer.descriptor.getElementDescriptor(1))
                    element("third", serializer.descriptor.getElementDescriptor(2))
                }
                Unit
            }
        }
    }
}
