/*
 * Fluent builder contract for DailyActionAddRemindTimeViewItem_. It exposes only Epoxy identity,
 * layout, span-size and listener options; there are no data values to set. Every method returns
 * the builder so calls can be chained.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface for building DailyActionAddRemindTimeViewItem_.
 */
@EpoxyBuildScope
public interface DailyActionAddRemindTimeViewItemBuilder {
    /**
     * The id overloads accept a long, two longs, a CharSequence key, a key plus a long, several
     * keys, or several numbers. The base model turns each form into a single model id.
     */
    DailyActionAddRemindTimeViewItemBuilder id(long id);

    DailyActionAddRemindTimeViewItemBuilder id(long id1, long id2);

    DailyActionAddRemindTimeViewItemBuilder id(@Nullable CharSequence key);

    DailyActionAddRemindTimeViewItemBuilder id(@Nullable CharSequence key, long id);

    DailyActionAddRemindTimeViewItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    DailyActionAddRemindTimeViewItemBuilder id(@Nullable Number... ids);

    /**
     * Chooses the layout resource the model uses for its view.
     */
    DailyActionAddRemindTimeViewItemBuilder layout(@LayoutRes int layoutRes);

    /**
     * Sets the callback that a tap on the row runs; null makes the tap do nothing.
     */
    DailyActionAddRemindTimeViewItemBuilder onItemClickListener(@Nullable Function0<Unit> onItemClickListener);

    /**
     * The listener hooks are typed to the concrete model, so callbacks receive
     * DailyActionAddRemindTimeViewItem_ and the data-binding holder without a cast.
     */
    DailyActionAddRemindTimeViewItemBuilder onBind(OnModelBoundListener<DailyActionAddRemindTimeViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

    DailyActionAddRemindTimeViewItemBuilder onUnbind(OnModelUnboundListener<DailyActionAddRemindTimeViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

    DailyActionAddRemindTimeViewItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DailyActionAddRemindTimeViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

    DailyActionAddRemindTimeViewItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DailyActionAddRemindTimeViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

    DailyActionAddRemindTimeViewItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
