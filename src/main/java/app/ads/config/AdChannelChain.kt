/*
 * Links ad loaders into a chain in the order of the sorted entries, with each loader's nextChannel
 * pointing to the one after it, and returns the first loader so that a request can pass along the
 * chain.
 */
package app.ads.config

import app.ads.channel.CsjAdLoader
import app.ads.channel.GdtAdLoader
import app.ads.channel.ZkAdLoader
import app.adloader.BaseAdController
import app.ads.sort.SortedAdEntry
import com.quaberel.adsdkplus.adconfig.BaseAdConfig

/**
 * 创建一个按广告位频道优先级链表(作为责任链处理)
 */
class AdChannelChain(private val adConfig: BaseAdConfig, private val sortedList: List<SortedAdEntry>) {
    /**
     * head is the first loader created; tail is the last loader once there are two or more, and it
     * stays null while the chain holds only head.
     */
    private var head: BaseAdController? = null
    private var tail: BaseAdController? = null

    fun buildChain(): BaseAdController {
        // 遍历广告位频道id列表，根据频道类型实例化对应的广告加载器，并构建责任链
        for (channel in sortedList) {

            // Entries whose platform is not zk, csj or gdt are skipped, so a sorted [csj, x, gdt,
            // zk] gives csj → gdt → zk.
            when (channel.platform) {
                "zk" -> {
                    if (head == null) {
                        head = ZkAdLoader(adConfig)
                    }else if (tail == null) {
                        tail = ZkAdLoader(adConfig)
                        head?.nextChannel = tail!!
                    } else {
                        val adLoader = ZkAdLoader(adConfig)
                        tail?.nextChannel = adLoader
                        tail = adLoader
                    }
                }

                "csj" -> {
                    if (head == null) {
                        head = CsjAdLoader(adConfig)
                    } else if (tail == null) {
                        tail = CsjAdLoader(adConfig)
                        head?.nextChannel = tail!!
                    } else {
                        val adLoader = CsjAdLoader(adConfig)
                        tail?.nextChannel = adLoader
                        tail = adLoader
                    }
                }

                "gdt" -> {
                    if (head == null) {
                        head = GdtAdLoader(adConfig)
                    } else if (tail == null) {
                        tail = GdtAdLoader(adConfig)
                        head?.nextChannel = tail!!
                    } else {
                        val adLoader = GdtAdLoader(adConfig)
                        tail?.nextChannel = adLoader
                        tail = adLoader
                    }
                }
            }
        }

        // 责任链构建完成，清空尾节点引用
        tail = null

        // 如果head为空，表示责任链中没有广告位频道，那么就默认使用zk广告
        if (head == null) {
            head = ZkAdLoader(adConfig)
        }

        // 返回责任链的头节点
        return head!!
    }
}
