/*
 * Turns RiChengViewItem into an Epoxy model whose setters return RiChengViewItem_ so calls can be
 * chained, matching RiChengViewItemBuilder. Apart from the base model's state, it keeps four
 * optional listeners that the bind, unbind and visibility callbacks forward to. The listener
 * setters call onMutation, and addTo records state that handlePreBind and handlePostBind later
 * compare, so changes after adding are reported. It has no data fields of its own, so equals and
 * hashCode differ from the base only in which listeners are present.
 */
package com.obvavo.chronometer.viewitem;

import android.view.View;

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
import kotlin.jvm.functions.Function1;

public class RiChengViewItem_ extends RiChengViewItem implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, RiChengViewItemBuilder {
  /**
   * Called after a bind with the model, the holder and the position; only whether it is set takes
   * part in equals and hashCode.
   */
  public OnModelBoundListener<RiChengViewItem_, DataBindingEpoxyModel.DataBindingHolder> boundListener_epoxyGeneratedModel;

  public OnModelUnboundListener<RiChengViewItem_, DataBindingEpoxyModel.DataBindingHolder> unboundListener_epoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener<RiChengViewItem_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener_epoxyGeneratedModel;

  public OnModelVisibilityChangedListener<RiChengViewItem_, DataBindingEpoxyModel.DataBindingHolder> visibilityListener_epoxyGeneratedModel;


  /**
   * The listener runs before the hash check, so a model changed inside the listener or during bind
   * is reported with this message.
   */
  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (boundListener_epoxyGeneratedModel != null) {
      boundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Compares the state at bind time with the state recorded in addTo and reports any listener or
   * base field changed in between.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RiChengViewItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * onMutation runs before the field is replaced; null removes the listener and changes the
   * model's hash.
   */
  @Override
  public RiChengViewItem_ onBind(
      OnModelBoundListener<RiChengViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.boundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RiChengViewItem_ onUnbind(
      OnModelUnboundListener<RiChengViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.unboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Only the four listeners are cleared here, because the model has no fields of its own;
   * super.reset handles the rest.
   */
  @Override
  public RiChengViewItem_ reset() {
    this.boundListener_epoxyGeneratedModel = null;
    this.unboundListener_epoxyGeneratedModel = null;
    this.visibilityStateListener_epoxyGeneratedModel = null;
    this.visibilityListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public RiChengViewItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RiChengViewItem_ onItemClickListener(@Nullable Function1<? super View, Unit> onItemClickListener) {
    onMutation();
    super.setOnItemClickListener(onItemClickListener);
    return this;
  }

  @Override
  public RiChengViewItem_ show() {
    super.show();
    return this;
  }

  @Override
  public RiChengViewItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The unbound listener runs after the base unbind has finished with the holder.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (unboundListener_epoxyGeneratedModel != null) {
      unboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener gets the visibility values before the base model's handler runs.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    if (visibilityListener_epoxyGeneratedModel != null) {
      visibilityListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The listener is called first, then the base model receives the new visibility state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    if (visibilityStateListener_epoxyGeneratedModel != null) {
      visibilityStateListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RiChengViewItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RiChengViewItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RiChengViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.visibilityListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RiChengViewItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RiChengViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RiChengViewItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RiChengViewItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RiChengViewItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RiChengViewItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RiChengViewItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RiChengViewItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * super.addTo registers the model with the controller, then addWithDebugValidation stores the
   * baseline that the later hash checks use.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Listener objects are never compared, only whether each is null on both sides, so replacing one
   * non-null listener with another keeps two models equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RiChengViewItem_)) return false;
    if (!super.equals(o)) return false;
    RiChengViewItem_ that = (RiChengViewItem_) o;
    if ((boundListener_epoxyGeneratedModel == null) != (that.boundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((unboundListener_epoxyGeneratedModel == null) != (that.unboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((visibilityStateListener_epoxyGeneratedModel == null) != (that.visibilityStateListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((visibilityListener_epoxyGeneratedModel == null) != (that.visibilityListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  /**
   * Starting from super's hash h, with only the unbound listener set the steps give 31h, then
   * 31·31h+1, then two more multiplications by 31 with 0 added.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (unboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  /**
   * Prints an empty brace pair followed by the base model's text.
   */
  @Override
  public String toString() {
    return "RiChengViewItem_{" +
        "}" + super.toString();
  }
}
