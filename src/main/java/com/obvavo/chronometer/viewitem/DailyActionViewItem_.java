/*
 * Holds a nullable RiChengInfoDto and list index for one DailyActionViewItem row and forwards
 * Epoxy bind, unbind and visibility events to optional listeners. Setters run onMutation, write
 * through the parent's setters and return this; the class implements DailyActionViewItemBuilder,
 * so calls chain before addTo hands the model to a controller. addTo snapshots the hashCode, and
 * the pre-bind and post-bind hooks compare against that snapshot. equals and hashCode use the
 * dto's own equals and hashCode, the index, and only the null-ness of each listener.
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
import com.obvavo.dao.RiChengInfoDto;

import org.jetbrains.annotations.Nullable;

public class DailyActionViewItem_ extends DailyActionViewItem
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DailyActionViewItemBuilder {
  /**
   * Invoked in handlePostBind; if null, handlePostBind goes straight to the state check.
   */
  public OnModelBoundListener<DailyActionViewItem_, DataBindingEpoxyModel.DataBindingHolder> onBindListener_epoxyGeneratedModel;

  /**
   * Invoked only after super.unbind has completed.
   */
  public OnModelUnboundListener<DailyActionViewItem_, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_epoxyGeneratedModel;

  /**
   * Receives the state before super.onVisibilityStateChanged runs.
   */
  public OnModelVisibilityStateChangedListener<DailyActionViewItem_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives the visible sizes before the parent's onVisibilityChanged runs.
   */
  public OnModelVisibilityChangedListener<DailyActionViewItem_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Display数据
   */
  @Nullable
  public RiChengInfoDto richengDto() {
    return getRichengDto();
  }

  /**
   * onMutation comes before setRichengDto so a change made after the model is in a controller can
   * be rejected; the dto's equals decides whether two models hold the same data.
   */
  @Override
  public DailyActionViewItem_ richengDto(@Nullable RiChengInfoDto richengDto) {
    onMutation();
    setRichengDto(richengDto);
    return this;
  }

  /**
   * 当前列表index
   */
  @Nullable
  public Integer localIndex() {
    return getLocalIndex();
  }

  /**
   * equals treats null and 0 as different indexes; two nulls match.
   */
  @Override
  public DailyActionViewItem_ localIndex(@Nullable Integer localIndex) {
    onMutation();
    setLocalIndex(localIndex);
    return this;
  }

  /**
   * equals looks only at null versus set, so replacing one callback with another never counts as a
   * model change and gives the diff no reason to rebind.
   */
  @Override
  public DailyActionViewItem_ onBind(
      OnModelBoundListener<DailyActionViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DailyActionViewItem_ onUnbind(
      OnModelUnboundListener<DailyActionViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DailyActionViewItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DailyActionViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DailyActionViewItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DailyActionViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Before binding, fails through Epoxy's check if the current state differs from the addTo
   * snapshot, with the position in the message.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder objectToBind,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bind listener runs before validation, so if it alters richengDto, localIndex or a
   * listener's presence, the during-bind check fails.
   */
  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The listener runs after the parent's unbind, never before it.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener is notified first, then the parent is given the identical arguments.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Same order as onVisibilityChanged: listener first, parent second.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * The layout, span, show, hide and id overrides delegate to the parent and return this as
   * DailyActionViewItem_, so richengDto and localIndex stay reachable mid-chain.
   */
  @Override
  public DailyActionViewItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DailyActionViewItem_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DailyActionViewItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DailyActionViewItem_ show() {
    super.show();
    return this;
  }

  @Override
  public DailyActionViewItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Each id overload hands its keys to the parent to set the single model id, so the last one
   * called wins.
   */
  @Override
  public DailyActionViewItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DailyActionViewItem_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DailyActionViewItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DailyActionViewItem_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DailyActionViewItem_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DailyActionViewItem_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Adds to the controller first, then records the snapshot that the bind checks later compare
   * against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * After the parent's comparison, listeners match when both are null or both are set; the dto and
   * index are compared by value, with null matching only null.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DailyActionViewItem_)) return false;
    if (!super.equals(o)) return false;
    DailyActionViewItem_ that = (DailyActionViewItem_) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getRichengDto() != null ? !getRichengDto().equals(that.getRichengDto()) : that.getRichengDto() != null) {
      return false;
    }
    if (getLocalIndex() != null ? !getLocalIndex().equals(that.getLocalIndex()) : that.getLocalIndex() != null) {
      return false;
    }
    return true;
  }

  /**
   * Uses 31 * result + term per field, with 1 or 0 for each listener. With super.hashCode() 0, all
   * four listeners set, no dto and index 2, the steps give 1, 32, 993, 30784, 954304, then
   * 29583424 + 2 = 29583426.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getRichengDto() != null ? getRichengDto().hashCode() : 0);
    result = 31 * result + (getLocalIndex() != null ? getLocalIndex().hashCode() : 0);
    return result;
  }

  /**
   * Shows the dto and index before the parent's text; listeners are omitted.
   */
  @Override
  public String toString() {
    return "DailyActionViewItem_{" +
        "richengDto=" + getRichengDto() +
        ", localIndex=" + getLocalIndex() +
        "}" + super.toString();
  }

  /**
   * Nulls the listeners and data without onMutation, then resets the parent and returns this so
   * the model can be refilled by chaining.
   */
  @Override
  public DailyActionViewItem_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    setRichengDto(null);
    setLocalIndex(null);
    super.reset();
    return this;
  }
}
