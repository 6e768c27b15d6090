/*
 * Declares the chainable setters a caller uses to fill a DailyActionViewItem_: the RiChengInfoDto
 * and index data, four optional listeners, layout, span size and id. Each returns the builder so
 * calls chain, and DailyActionViewItem_ implements every method by returning itself.
 */
package com.obvavo.chronometer.viewitem;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.obvavo.dao.RiChengInfoDto;

/**
 * Marks the builder as an Epoxy DSL scope, so inside nested Kotlin builder blocks the outer
 * builder's methods aren't picked up implicitly.
 */
@EpoxyBuildScope
public interface DailyActionViewItemBuilder {
    /**
     * Display数据
     */
    DailyActionViewItemBuilder richengDto(@org.jetbrains.annotations.Nullable RiChengInfoDto richengDto);

    /**
     * 当前列表index
     */
    DailyActionViewItemBuilder localIndex(@org.jetbrains.annotations.Nullable Integer localIndex);

    /**
     * The listener types name DailyActionViewItem_, so each callback receives the concrete model
     * and can read richengDto and localIndex.
     */
    DailyActionViewItemBuilder onBind(OnModelBoundListener<DailyActionViewItem_, DataBindingEpoxyModel.DataBindingHolder> onBind);

    DailyActionViewItemBuilder onUnbind(
            OnModelUnboundListener<DailyActionViewItem_, DataBindingEpoxyModel.DataBindingHolder> onUnbind);

    DailyActionViewItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<DailyActionViewItem_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChanged);

    DailyActionViewItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DailyActionViewItem_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChanged);

    DailyActionViewItemBuilder layout(@LayoutRes int layoutRes);

    DailyActionViewItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * All six id overloads set the same single model id from different key shapes.
     */
    DailyActionViewItemBuilder id(@Nullable Number... ids);

    DailyActionViewItemBuilder id(long id);

    DailyActionViewItemBuilder id(long key1, long key2);

    DailyActionViewItemBuilder id(@Nullable CharSequence key);

    DailyActionViewItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    DailyActionViewItemBuilder id(@Nullable CharSequence key1, long key2);
}
