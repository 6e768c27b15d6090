/*
 * An in-process event bus over SharedFlow: with(key) gives the one bus of that key, register
 * collects its events in the owner's lifecycleScope (so collecting stops when the owner is
 * destroyed), and post emits a value from the given scope. Events are not replayed: a subscriber
 * sees only what is posted after it registered. A subscriber that fails does not stop the others,
 * and a bus with no subscriber left is dropped when its last owner is destroyed.
 */
package com.obvavo.chronometer.eventbus

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

object FlowBus {
    private val busMap = mutableMapOf<String, EventBus<*>>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> with(key: String): EventBus<T> {
        return busMap.getOrPut(key) { EventBus<T>(key) } as EventBus<T>
    }

    open class EventBus<T>(private val key: String) : DefaultLifecycleObserver {
        private val events: MutableSharedFlow<T> by lazy { obtainEvent() }

        open fun obtainEvent(): MutableSharedFlow<T> =
            MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST)

        /**
         * 注册订阅，随owner的生命周期结束而取消
         */
        fun register(owner: LifecycleOwner, action: (T) -> Unit) {
            owner.lifecycle.addObserver(this)
            owner.lifecycleScope.launch {
                events.collect {
                    try {
                        action(it)
                    } catch (e: Exception) {
                        Log.e("FlowBus", "$key: $e")
                    }
                }
            }
        }

        /**
         * 发送事件
         */
        fun post(scope: CoroutineScope, value: T) {
            scope.launch { events.emit(value) }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            if (events.subscriptionCount.value <= 0) {
                synchronized(FlowBus) { busMap.remove(key) }
            }
        }
    }
}
