/*
 * Fluent builder contract for DailyActionRemindViewItem_. On top of Epoxy identity, layout,
 * span-size and listener options, it takes a nullable Integer through localIndex and a nullable
 * String through titleData. Every method returns the builder so a model can be configured in one
 * chained expression.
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

/**
 * A builder interface for building DailyActionRemindViewItem_.
 */
@EpoxyBuildScope
public interface DailyActionRemindViewItemBuilder {
    /**
     * The id overloads cover a long, two longs, a key, a key plus a long, several keys, or several
     * numbers. Callers pick whichever form keeps ids stable and unique across builds.
     */
    DailyActionRemindViewItemBuilder id(long id);

    DailyActionRemindViewItemBuilder id(long id1, long id2);

    DailyActionRemindViewItemBuilder id(@Nullable CharSequence key);

    DailyActionRemindViewItemBuilder id(@Nullable CharSequence key, long id);

    DailyActionRemindViewItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    DailyActionRemindViewItemBuilder id(@Nullable Number... ids);

    DailyActionRemindViewItemBuilder layout(@LayoutRes int layoutRes);

    /**
     * The value is passed in a parameter named rightIconLocalIndex and may be null.
     */
    DailyActionRemindViewItemBuilder localIndex(@org.jetbrains.annotations.Nullable Integer rightIconLocalIndex);

    /**
     * Listener hooks are typed to DailyActionRemindViewItem_ so callbacks get the concrete model
     * and its data-binding holder.
     */
    DailyActionRemindViewItemBuilder onBind(OnModelBoundListener<DailyActionRemindViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

    DailyActionRemindViewItemBuilder onUnbind(OnModelUnboundListener<DailyActionRemindViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

    DailyActionRemindViewItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DailyActionRemindViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

    DailyActionRemindViewItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DailyActionRemindViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

    DailyActionRemindViewItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Accepts a nullable String in a parameter named title.
     */
    DailyActionRemindViewItemBuilder titleData(@org.jetbrains.annotations.Nullable String title);
}
