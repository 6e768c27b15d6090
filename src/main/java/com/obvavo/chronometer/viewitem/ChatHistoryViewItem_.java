package com.obvavo.chronometer.viewitem;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.obvavo.dao.ChatHistoryInfoDto;

import org.jetbrains.annotations.Nullable;

/**
 * Generated file. Do not edit.
 */
public class ChatHistoryViewItem_ extends ChatHistoryViewItem implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ChatHistoryViewItemBuilder {
    public OnModelBoundListener<ChatHistoryViewItem_, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    public OnModelUnboundListener<ChatHistoryViewItem_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
    public OnModelVisibilityStateChangedListener<ChatHistoryViewItem_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
    public OnModelVisibilityChangedListener<ChatHistoryViewItem_, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
        OnModelBoundListener<ChatHistoryViewItem_, DataBindingEpoxyModel.DataBindingHolder> epoxyModelBuilder = boundListener;
        if (epoxyModelBuilder != null) {
            epoxyModelBuilder.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        super.unbind(object);
        OnModelUnboundListener<ChatHistoryViewItem_, DataBindingEpoxyModel.DataBindingHolder> epoxyModelBuilder = unboundListener;
        if (epoxyModelBuilder != null) {
            epoxyModelBuilder.onModelUnbound(this, object);
        }
    }

    @Override
    public ChatHistoryViewItem_ onBind(OnModelBoundListener<ChatHistoryViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        boundListener = listener;
        return this;
    }

    @Override
    public ChatHistoryViewItem_ onUnbind(OnModelUnboundListener<ChatHistoryViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        unboundListener = listener;
        return this;
    }

    @Override
    public ChatHistoryViewItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ChatHistoryViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        visibilityStateListener = listener;
        return this;
    }

    @Override
    public ChatHistoryViewItem_ onVisibilityChanged(OnModelVisibilityChangedListener<ChatHistoryViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        visibilityListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
    }

    @Override
    public ChatHistoryViewItem_ localIndex(@Nullable Integer localIndex) {
        onMutation();
        super.setLocalIndex(localIndex);
        return this;
    }

    @Nullable
    public Integer localIndex() {
        return super.getLocalIndex();
    }

    @Override
    public ChatHistoryViewItem_ chatHistoryDto(@Nullable ChatHistoryInfoDto chatHistoryDto) {
        onMutation();
        super.setChatHistoryDto(chatHistoryDto);
        return this;
    }

    @Nullable
    public ChatHistoryInfoDto chatHistoryDto() {
        return super.getChatHistoryDto();
    }

    @Override
    public ChatHistoryViewItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ChatHistoryViewItem_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ChatHistoryViewItem_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public ChatHistoryViewItem_ id(@androidx.annotation.Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public ChatHistoryViewItem_ id(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence... idSuffixes) {
        super.id(id, idSuffixes);
        return this;
    }

    @Override
    public ChatHistoryViewItem_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ChatHistoryViewItem_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ChatHistoryViewItem_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public ChatHistoryViewItem_ show() {
        super.show();
        return this;
    }

    @Override
    public ChatHistoryViewItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ChatHistoryViewItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ChatHistoryViewItem_ reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        super.setLocalIndex(null);
        super.setChatHistoryDto(null);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChatHistoryViewItem_)) return false;
        if (!super.equals(o)) return false;
        ChatHistoryViewItem_ that = (ChatHistoryViewItem_) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        if (getLocalIndex() != null ? !getLocalIndex().equals(that.getLocalIndex()) : that.getLocalIndex() != null) return false;
        return getChatHistoryDto() != null ? getChatHistoryDto().equals(that.getChatHistoryDto()) : that.getChatHistoryDto() == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (getLocalIndex() != null ? getLocalIndex().hashCode() : 0);
        result = 31 * result + (getChatHistoryDto() != null ? getChatHistoryDto().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ChatHistoryViewItem_{" +
                "localIndex=" + getLocalIndex() +
                ", chatHistoryDto=" + getChatHistoryDto() +
                "}" + super.toString();
    }
}
