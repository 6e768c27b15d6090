/*
 * Wraps DailyAddActionViewItem as an Epoxy model whose setters return this, typed as
 * DailyAddActionViewItem_, so a controller can set id, layout, visibility and the AddActionDto in
 * one chained expression. Four optional listener fields are called from the bind, unbind and
 * visibility callbacks that Epoxy drives. The listener setters and addAction call onMutation
 * before storing anything. addTo records the model's state so handlePreBind and handlePostBind can
 * report changes made after adding. equals and hashCode cover the addAction value, but for each
 * listener only whether it is set, and Epoxy's diffing works from these.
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
import com.obvavo.chronometer.dto.AddActionDto;

import org.jetbrains.annotations.Nullable;

public class DailyAddActionViewItem_ extends DailyAddActionViewItem implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DailyAddActionViewItemBuilder {
  /**
   * Called after a bind with this model, the holder and the adapter position; null means no
   * callback, and equals and hashCode track only whether it is set.
   */
  public OnModelBoundListener<DailyAddActionViewItem_, DataBindingEpoxyModel.DataBindingHolder> boundListener_epoxyGeneratedModel;

  public OnModelUnboundListener<DailyAddActionViewItem_, DataBindingEpoxyModel.DataBindingHolder> unboundListener_epoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener<DailyAddActionViewItem_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener_epoxyGeneratedModel;

  public OnModelVisibilityChangedListener<DailyAddActionViewItem_, DataBindingEpoxyModel.DataBindingHolder> visibilityListener_epoxyGeneratedModel;


  /**
   * The bound listener runs first and the hash check comes after it, so a change made by the
   * listener or by bind code is reported with this message.
   */
  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (boundListener_epoxyGeneratedModel != null) {
      boundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before binding and compares the current state with the state recorded in addTo, so for
   * example setting addAction on a model already handed to the controller is reported here.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * onMutation runs before the value is stored so that a change after adding is flagged; null is
   * accepted, and reset uses it to clear the field.
   */
  @Override
  public DailyAddActionViewItem_ addAction(@Nullable AddActionDto addAction) {
    onMutation();
    setAddAction(addAction);
    return this;
  }

  @Override
  public DailyAddActionViewItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Replaces any earlier bound listener, and null removes it; going from null to a listener also
   * changes equals and hashCode.
   */
  @Override
  public DailyAddActionViewItem_ onBind(
      OnModelBoundListener<DailyAddActionViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.boundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DailyAddActionViewItem_ onUnbind(
      OnModelUnboundListener<DailyAddActionViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.unboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Clears all four listeners and addAction before super.reset returns the rest of the model to
   * defaults; it calls setAddAction directly, so no onMutation check runs for that field here.
   */
  @Override
  public DailyAddActionViewItem_ reset() {
    this.boundListener_epoxyGeneratedModel = null;
    this.unboundListener_epoxyGeneratedModel = null;
    this.visibilityStateListener_epoxyGeneratedModel = null;
    this.visibilityListener_epoxyGeneratedModel = null;
    setAddAction(null);
    super.reset();
    return this;
  }

  @Override
  public DailyAddActionViewItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DailyAddActionViewItem_ show() {
    super.show();
    return this;
  }

  @Override
  public DailyAddActionViewItem_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The base unbind finishes first, and the unbound listener is then told with the same holder.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (unboundListener_epoxyGeneratedModel != null) {
      unboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Read-only overload of addAction that returns getAddAction with no mutation check.
   */
  @Nullable
  public AddActionDto addAction() {
    return getAddAction();
  }

  /**
   * The listener sees the visibility percentages and pixel sizes before the base model's own
   * handler runs.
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
   * As with onVisibilityChanged, the listener is called before the base handler gets the new
   * state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    if (visibilityStateListener_epoxyGeneratedModel != null) {
      visibilityStateListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DailyAddActionViewItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DailyAddActionViewItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DailyAddActionViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.visibilityListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DailyAddActionViewItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DailyAddActionViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DailyAddActionViewItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DailyAddActionViewItem_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DailyAddActionViewItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DailyAddActionViewItem_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DailyAddActionViewItem_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DailyAddActionViewItem_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * super.addTo hands the model to the controller, then addWithDebugValidation records its state
   * as the baseline for the checks in handlePreBind and handlePostBind.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Two models with different listener objects still count as equal if each listener is set on
   * both or null on both; addAction is compared with AddActionDto.equals, and two nulls are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DailyAddActionViewItem_)) return false;
    if (!super.equals(o)) return false;
    DailyAddActionViewItem_ that = (DailyAddActionViewItem_) o;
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
    if (getAddAction() != null ? !getAddAction().equals(that.getAddAction()) : that.getAddAction() != null) {
      return false;
    }
    return true;
  }

  /**
   * Each listener adds only 1 or 0. For example, if super gives h, only the bound listener is set
   * and addAction is null, the steps give 31h+1, then 31(31h+1), then that times 31 twice more,
   * plus 0. So the value depends on which listeners exist, not on which objects they are.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (unboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAddAction() != null ? getAddAction().hashCode() : 0);
    return result;
  }

  /**
   * Prints only addAction, then appends the base model's text.
   */
  @Override
  public String toString() {
    return "DailyAddActionViewItem_{" +
        "addAction=" + getAddAction() +
        "}" + super.toString();
  }
}
