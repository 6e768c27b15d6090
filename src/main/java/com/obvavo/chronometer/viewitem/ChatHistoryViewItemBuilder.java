/*
 * Chainable builder contract for the Epoxy model of a chat history row. ChatHistoryViewItem_
 * implements it: each setter records a change through onMutation, stores the value and returns the
 * same model. The bound listener runs after bind and the unbound listener runs on unbind. The id
 * overloads give the model its identity in the list, while localIndex and chatHistoryDto carry the
 * row data. Both accept null, which is also what reset restores.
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
import com.obvavo.dao.ChatHistoryInfoDto;

import org.jetbrains.annotations.Nullable;

/**
 * Interface definition for a model builder for a {@link ChatHistoryViewItem}.
 */
@EpoxyBuildScope
public interface ChatHistoryViewItemBuilder {

    ChatHistoryViewItemBuilder id(@androidx.annotation.Nullable CharSequence id);

    ChatHistoryViewItemBuilder id(@androidx.annotation.Nullable CharSequence key, long firstId);

    ChatHistoryViewItemBuilder id(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence... idSuffixes);

    ChatHistoryViewItemBuilder id(@androidx.annotation.Nullable Number... ids);

    ChatHistoryViewItemBuilder id(long id);

    ChatHistoryViewItemBuilder id(long id, long id2);

    ChatHistoryViewItemBuilder layout(@LayoutRes int arg0);

    /**
     * In equals and hashCode a listener counts only by whether it is set, not by which instance is
     * set.
     */
    ChatHistoryViewItemBuilder onBind(OnModelBoundListener<ChatHistoryViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ChatHistoryViewItemBuilder onUnbind(OnModelUnboundListener<ChatHistoryViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ChatHistoryViewItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ChatHistoryViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ChatHistoryViewItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ChatHistoryViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ChatHistoryViewItemBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback arg0);

    ChatHistoryViewItemBuilder localIndex(@Nullable Integer localIndex);

    ChatHistoryViewItemBuilder chatHistoryDto(@Nullable ChatHistoryInfoDto chatHistoryDto);
}
