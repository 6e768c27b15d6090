/*
 * Epoxy data-binding model for a row that carries no data of its own beyond what
 * DailyActionAddRemindTimeViewItem defines. It adds four optional listeners and fluent overrides
 * that return this for chaining through DailyActionAddRemindTimeViewItemBuilder. Its hash covers
 * the base state and which listeners are set. That hash is what the pre-bind and post-bind checks
 * compare against the snapshot taken in addTo.
 */
package com.obvavo.chronometer.viewitem;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class DailyActionAddRemindTimeViewItem_ extends DailyActionAddRemindTimeViewItem
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DailyActionAddRemindTimeViewItemBuilder {
    /**
     * Null means no callback. Only whether each listener is set affects equals and hashCode.
     */
    public OnModelBoundListener boundListener;
    public OnModelUnboundListener unboundListener;
    public OnModelVisibilityStateChangedListener visibilityStateListener;
    public OnModelVisibilityChangedListener visibilityListener;

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // The listener runs before validation. A listener that changes hashed state makes the
        // post-bind check fail for this position.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
        // Fails if anything hashed changed between addTo and this bind, for example a listener set
        // on the model after it was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public DailyActionAddRemindTimeViewItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public DailyActionAddRemindTimeViewItem_ onBind(
            OnModelBoundListener<DailyActionAddRemindTimeViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        // onMutation comes before the assignment so the base model can refuse the change once the
        // model belongs to a controller.
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public DailyActionAddRemindTimeViewItem_ onUnbind(
            OnModelUnboundListener<DailyActionAddRemindTimeViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public DailyActionAddRemindTimeViewItem_ reset() {
        // Drops all four listeners before the base reset, leaving a reused instance with no
        // callbacks. There is no data of this class to clear.
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        super.reset();
        return this;
    }

    @Override
    public DailyActionAddRemindTimeViewItem_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public DailyActionAddRemindTimeViewItem_ onItemClickListener(@Nullable Function0<Unit> onItemClickListener) {
        onMutation();
        super.setOnItemClickListener(onItemClickListener);
        return this;
    }

    @Override
    public DailyActionAddRemindTimeViewItem_ show() {
        super.show();
        return this;
    }

    @Override
    public DailyActionAddRemindTimeViewItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        // The base unbind runs first, so the unbound listener always sees the holder after the
        // base class has finished with it.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
        // The listener gets the raw percentages and pixel sizes. The base handler then runs in
        // every case.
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
    public DailyActionAddRemindTimeViewItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DailyActionAddRemindTimeViewItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<DailyActionAddRemindTimeViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        // Setting a visibility listener changes the hash, so it goes through onMutation like the
        // other listener setters.
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public DailyActionAddRemindTimeViewItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DailyActionAddRemindTimeViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    public DailyActionAddRemindTimeViewItem_ id(long id) {
        // Pure delegation that only narrows the return type for chaining.
        super.id(id);
        return this;
    }

    @Override
    public DailyActionAddRemindTimeViewItem_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public DailyActionAddRemindTimeViewItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DailyActionAddRemindTimeViewItem_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DailyActionAddRemindTimeViewItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public DailyActionAddRemindTimeViewItem_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The model is added first, then the hash snapshot and controller are recorded for debug
        // validation. Mutations after this call are what the bind checks detect.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DailyActionAddRemindTimeViewItem_)) return false;
        if (!super.equals(o)) return false;
        DailyActionAddRemindTimeViewItem_ that = (DailyActionAddRemindTimeViewItem_) o;
        // Listener identity is ignored, so two models that differ only in which listener instance
        // they hold are equal.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        // With no data fields in this class, the result rests on the base comparison and listener
        // presence alone.
        return true;
    }

    @Override
    public int hashCode() {
        // Example with a base hash of 0, only visibilityListener set: 0, 0, 0, then 31*0+1 = 1.
        // With only boundListener set the result is 29791, so listener position matters.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // There are no fields of this class to print, so the braces stay empty before the base
        // description.
        return "DailyActionAddRemindTimeViewItem_{" +
                "}" + super.toString();
    }
}
