/*
 * Chainable builder contract for the Epoxy model of a left-side chat message row. Every method
 * returns the builder so calls can be chained. The id overloads, layout, lifecycle listeners and
 * span override are the usual Epoxy model options. The row data is a ChatInfoDto plus three
 * nullable Integer values: localIndex, localShowPlayBtn and localPlaySound. The listener types are
 * tied to ChatInfoLeftViewItem_ and Epoxy's DataBindingHolder, so callbacks receive that model and
 * its holder.
 */
package com.obvavo.chronometer.viewitem;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.obvavo.chronometer.dto.ChatInfoDto;

import org.jetbrains.annotations.Nullable;

/**
 * Interface definition for a model builder for a {@link ChatInfoLeftViewItem}.
 */
@EpoxyBuildScope
public interface ChatInfoLeftViewItemBuilder {

    ChatInfoLeftViewItemBuilder id(@androidx.annotation.Nullable CharSequence id);

    ChatInfoLeftViewItemBuilder id(long id);

    ChatInfoLeftViewItemBuilder layout(@LayoutRes int arg0);

    ChatInfoLeftViewItemBuilder onBind(OnModelBoundListener<ChatInfoLeftViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ChatInfoLeftViewItemBuilder onUnbind(OnModelUnboundListener<ChatInfoLeftViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ChatInfoLeftViewItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ChatInfoLeftViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ChatInfoLeftViewItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ChatInfoLeftViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ChatInfoLeftViewItemBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback arg0);

    ChatInfoLeftViewItemBuilder id(long id, long id2);

    ChatInfoLeftViewItemBuilder id(@androidx.annotation.Nullable Number... ids);

    ChatInfoLeftViewItemBuilder chatInfoDto(@Nullable ChatInfoDto chatInfoDto);

    ChatInfoLeftViewItemBuilder localIndex(@Nullable Integer localIndex);

    /**
     * localShowPlayBtn and localPlaySound are nullable Integer rather than boolean, so an unset
     * value stays distinct from any set one.
     */
    ChatInfoLeftViewItemBuilder localShowPlayBtn(@Nullable Integer localShowPlayBtn);

    ChatInfoLeftViewItemBuilder localPlaySound(@Nullable Integer localPlaySound);

    ChatInfoLeftViewItemBuilder id(@androidx.annotation.Nullable CharSequence id, long secondaryId);

    ChatInfoLeftViewItemBuilder id(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence... idSuffixes);
}
