/*
 * Epoxy data-binding model for a list row holding a ChatInfoDto and three nullable Integer values,
 * built on ChatInfoLeftViewItem. Each fluent setter calls onMutation before writing through the
 * base class setter and returns this, so calls chain through ChatInfoLeftViewItemBuilder. Equality
 * and hashCode cover the four values plus whether each of four optional listeners is set. The hash
 * is what validateStateHasNotChangedSinceAdded checks before and after binding, so a state change
 * made after addTo is reported when debug validation is on. Bind, unbind and visibility callbacks
 * are forwarded to whichever listeners are present.
 */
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
import com.obvavo.chronometer.dto.ChatInfoDto;

import org.jetbrains.annotations.Nullable;

public class ChatInfoLeftViewItem_ extends ChatInfoLeftViewItem
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ChatInfoLeftViewItemBuilder {
    /**
     * Optional callbacks; null means none. Only whether each is set, not which instance, counts in
     * equals and hashCode.
     */
    public OnModelBoundListener boundListener;
    public OnModelUnboundListener unboundListener;
    public OnModelVisibilityStateChangedListener visibilityStateListener;
    public OnModelVisibilityChangedListener visibilityListener;

    @Override
    public ChatInfoLeftViewItem_ chatInfoDto(@Nullable ChatInfoDto chatInfoDto) {
        // onMutation runs before the write so the base model can refuse a change made after the
        // model was added to a controller. Every data and listener setter here keeps this order.
        onMutation();
        this.setChatInfoDto(chatInfoDto);
        return this;
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // The bound listener runs before the check below. If it alters any hashed field, the
        // "changed during the bind call" check fails.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
        // Compares the current hash with the one recorded when the model was added. Any setter
        // called between addTo and binding fails here.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ChatInfoLeftViewItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ChatInfoLeftViewItem_ localIndex(@Nullable Integer localIndex) {
        onMutation();
        this.setLocalIndex(localIndex);
        return this;
    }

    @Override
    public ChatInfoLeftViewItem_ localPlaySound(@Nullable Integer localPlaySound) {
        onMutation();
        this.setLocalPlaySound(localPlaySound);
        return this;
    }

    @Override
    public ChatInfoLeftViewItem_ localShowPlayBtn(@Nullable Integer localShowPlayBtn) {
        onMutation();
        this.setLocalShowPlayBtn(localShowPlayBtn);
        return this;
    }

    @Override
    public ChatInfoLeftViewItem_ onBind(
            OnModelBoundListener<ChatInfoLeftViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public ChatInfoLeftViewItem_ onUnbind(
            OnModelUnboundListener<ChatInfoLeftViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public ChatInfoLeftViewItem_ reset() {
        // Clears all listeners and the four values to null, then lets the base class reset its own
        // state, so a reused instance starts empty. Unlike the setters, this path does not call
        // onMutation.
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        this.setChatInfoDto(null);
        this.setLocalIndex(null);
        this.setLocalPlaySound(null);
        this.setLocalShowPlayBtn(null);
        super.reset();
        return this;
    }

    @Override
    public ChatInfoLeftViewItem_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ChatInfoLeftViewItem_ show() {
        super.show();
        return this;
    }

    @Override
    public ChatInfoLeftViewItem_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        // The base unbind runs first and the listener runs after it, so the listener sees the
        // holder already unbound by the base class.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    @Nullable
    public ChatInfoDto chatInfoDto() {
        return getChatInfoDto();
    }

    @Nullable
    public Integer localIndex() {
        return getLocalIndex();
    }

    @Nullable
    public Integer localPlaySound() {
        return getLocalPlaySound();
    }

    @Nullable
    public Integer localShowPlayBtn() {
        return getLocalShowPlayBtn();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
        // The listener receives the percentages and pixel sizes first. The base handler runs
        // afterwards whether or not a listener is set.
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            DataBindingEpoxyModel.DataBindingHolder object) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ChatInfoLeftViewItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Registering a listener goes through onMutation like the data setters, because whether a
     * listener is present is part of the hash.
     */
    @Override
    public ChatInfoLeftViewItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ChatInfoLeftViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public ChatInfoLeftViewItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ChatInfoLeftViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    public ChatInfoLeftViewItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ChatInfoLeftViewItem_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ChatInfoLeftViewItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ChatInfoLeftViewItem_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ChatInfoLeftViewItem_ id(@androidx.annotation.Nullable CharSequence key1,
            @androidx.annotation.Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public ChatInfoLeftViewItem_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base addTo puts the model into the controller. addWithDebugValidation then takes the
        // snapshot that the pre-bind and post-bind checks compare against, so all builder calls
        // must come before this point.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Other model types are rejected here, and base state is compared before any field of this
        // class.
        if (!(o instanceof ChatInfoLeftViewItem_)) return false;
        if (!super.equals(o)) return false;
        ChatInfoLeftViewItem_ that = (ChatInfoLeftViewItem_) o;
        // Listeners are compared only as set or unset. Two models holding different listener
        // instances, such as a new lambda on each build, are still equal.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        // Null-safe comparison: both null counts as equal, one null does not, and otherwise the
        // value's own equals decides.
        if (getChatInfoDto() != null ? !getChatInfoDto().equals(that.getChatInfoDto()) : that.getChatInfoDto() != null) return false;
        if (getLocalIndex() != null ? !getLocalIndex().equals(that.getLocalIndex()) : that.getLocalIndex() != null) return false;
        if (getLocalPlaySound() != null ? !getLocalPlaySound().equals(that.getLocalPlaySound()) : that.getLocalPlaySound() != null) return false;
        return getLocalShowPlayBtn() != null ? getLocalShowPlayBtn().equals(that.getLocalShowPlayBtn()) : that.getLocalShowPlayBtn() == null;
    }

    @Override
    public int hashCode() {
        // Example with a base hash of 0 and only boundListener set: the four listener steps give
        // 1, 31, 961 and 29791. Each null value then multiplies by 31 again, so int overflow soon
        // wraps. Java int arithmetic keeps the result deterministic.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (getChatInfoDto() != null ? getChatInfoDto().hashCode() : 0);
        result = 31 * result + (getLocalIndex() != null ? getLocalIndex().hashCode() : 0);
        result = 31 * result + (getLocalPlaySound() != null ? getLocalPlaySound().hashCode() : 0);
        result = 31 * result + (getLocalShowPlayBtn() != null ? getLocalShowPlayBtn().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // This class's four values are printed inside braces, followed by the base class
        // description.
        return "ChatInfoLeftViewItem_{" +
                "chatInfoDto=" + getChatInfoDto() +
                ", localIndex=" + getLocalIndex() +
                ", localPlaySound=" + getLocalPlaySound() +
                ", localShowPlayBtn=" + getLocalShowPlayBtn() +
                "}" + super.toString();
    }
}
