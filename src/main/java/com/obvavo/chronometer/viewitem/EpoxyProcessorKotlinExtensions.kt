/*
 * Builder-style extensions for Epoxy's ModelCollector, one per annotated model. Each creates the
 * generated underscore-suffixed model, runs the caller's lambda on it to set attributes, then adds
 * it to the collector. The lambda always runs before add, so the model is fully configured when
 * the collector receives it. Because the functions are inline, the lambda is inlined at each call
 * site.
 */
package com.obvavo.chronometer.viewitem

import com.airbnb.epoxy.ModelCollector

public inline fun ModelCollector.chatHistoryViewItem(modelInitializer: ChatHistoryViewItemBuilder.() -> Unit) {
    add(ChatHistoryViewItem_().apply(modelInitializer))
}

public inline fun ModelCollector.chatInfoLeftViewItem(modelInitializer: ChatInfoLeftViewItemBuilder.() -> Unit) {
    add(ChatInfoLeftViewItem_().apply(modelInitializer))
}

public inline fun ModelCollector.dailyActionAddRemindTimeViewItem(modelInitializer: DailyActionAddRemindTimeViewItemBuilder.() -> Unit) {
    add(DailyActionAddRemindTimeViewItem_().apply(modelInitializer))
}

public inline fun ModelCollector.dailyActionRemindViewItem(modelInitializer: DailyActionRemindViewItemBuilder.() -> Unit) {
    add(DailyActionRemindViewItem_().apply(modelInitializer))
}

public inline fun ModelCollector.dailyActionViewItem(modelInitializer: DailyActionViewItemBuilder.() -> Unit) {
    add(DailyActionViewItem_().apply(modelInitializer))
}

public inline fun ModelCollector.dailyAddActionViewItem(modelInitializer: DailyAddActionViewItemBuilder.() -> Unit) {
    add(DailyAddActionViewItem_().apply(modelInitializer))
}

public inline fun ModelCollector.riChengViewItem(modelInitializer: RiChengViewItemBuilder.() -> Unit) {
    add(RiChengViewItem_().apply(modelInitializer))
}
