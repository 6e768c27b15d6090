/*
 * Formats every field of one mediation eCPM record into a single multi-line block and writes it at
 * info level through the shared logger. It keeps no state, so calls can come in any order.
 */
package app.ecpm

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import app.log.Logger

object EcpmInfoLog {
    @JvmStatic
    fun logEcpmInfo(item: MediationAdEcpmInfo) {
        // trimIndent strips the common leading whitespace of the raw string, so each field starts
        // its own line without the source indentation.
        val msg = """
     EcpmInfo: 
     adn名称 SdkName: ${item.sdkName},
     自定义adn名称 CustomSdkName: ${item.customSdkName},
     代码位Id SlotId: ${item.slotId},
     广告价格 Ecpm: ${item.ecpm},
     广告竞价类型 ReqBiddingType: ${item.reqBiddingType},
     多阶底价标签 LevelTag: ${item.levelTag},
     多阶底价标签解析失败原因 ErrorMsg: ${item.errorMsg},
     adn请求Id RequestId: ${item.requestId},
     广告类型 RitType: ${item.ritType},
     AB实验Id AbTestId: ${item.abTestId},
     场景Id ScenarioId: ${item.scenarioId},
     流量分组Id SegmentId: ${item.segmentId},
     流量分组渠道 Channel: ${item.channel},
     流量分组子渠道 SubChannel: ${item.subChannel},
     开发者传入的自定义数据 customData: ${item.customData}
     """.trimIndent()
        Logger.logInfo(msg)
    }
}
