/*
 * Builds an Epoxy list model on top of DailyActionRemindViewItem that holds a nullable title
 * string and list index, and adds optional bind, unbind and visibility listeners. Each setter
 * calls onMutation before writing and returns this, so a caller chains setters and then passes the
 * model to a controller through addTo. addTo records the model's hashCode, and handlePreBind and
 * handlePostBind compare against that record, so changing title, index or a listener's presence
 * after adding makes those checks fail. equals and hashCode read both data values but only whether
 * each listener is set.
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

import org.jetbrains.annotations.Nullable;

public class DailyActionRemindViewItem_ extends DailyActionRemindViewItem
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DailyActionRemindViewItemBuilder {
  /**
   * Called from handlePostBind after the view has been bound; null means no callback.
   */
  public OnModelBoundListener<DailyActionRemindViewItem_, DataBindingEpoxyModel.DataBindingHolder> onBindListener_epoxyGeneratedModel;

  /**
   * Called at the end of unbind, after super.unbind; null skips it.
   */
  public OnModelUnboundListener<DailyActionRemindViewItem_, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_epoxyGeneratedModel;

  /**
   * Told of each visibility state before the parent handles that state.
   */
  public OnModelVisibilityStateChangedListener<DailyActionRemindViewItem_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Gets the percentages and pixel sizes from onVisibilityChanged before the parent does.
   */
  public OnModelVisibilityChangedListener<DailyActionRemindViewItem_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Display数据
   */
  @Nullable
  public String titleData() {
    return getTitleData();
  }

  /**
   * onMutation runs before setTitleData so Epoxy can refuse the change once the model is in a
   * controller; null is stored as given and matches only another null title in equals.
   */
  @Override
  public DailyActionRemindViewItem_ titleData(@Nullable String titleData) {
    onMutation();
    setTitleData(titleData);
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
   * Same order as titleData; a null index differs from 0, since equals treats null as equal only
   * to null.
   */
  @Override
  public DailyActionRemindViewItem_ localIndex(@Nullable Integer localIndex) {
    onMutation();
    setLocalIndex(localIndex);
    return this;
  }

  /**
   * Swapping one non-null listener for another leaves equals and hashCode unchanged, so the diff
   * sees no change; only going between null and set counts. The other three listener setters
   * behave the same way.
   */
  @Override
  public DailyActionRemindViewItem_ onBind(
      OnModelBoundListener<DailyActionRemindViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DailyActionRemindViewItem_ onUnbind(
      OnModelUnboundListener<DailyActionRemindViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DailyActionRemindViewItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DailyActionRemindViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DailyActionRemindViewItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DailyActionRemindViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Before binding, checks that the state still matches what addTo recorded; position goes into
   * the error text.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder objectToBind,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The listener runs before the check, so a listener that changes title, index or a listener's
   * null-ness fails with the during-bind message.
   */
  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The parent unbinds first and the listener second, so the listener sees the holder after the
   * parent is done with it.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener runs first, then the parent, and both get the same unchanged arguments; with no
   * listener only the parent runs.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * This override and the span, show, hide and id overrides below only call the parent and return
   * this as DailyActionRemindViewItem_, so a chain can continue into titleData or localIndex.
   */
  @Override
  public DailyActionRemindViewItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DailyActionRemindViewItem_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DailyActionRemindViewItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DailyActionRemindViewItem_ show() {
    super.show();
    return this;
  }

  @Override
  public DailyActionRemindViewItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DailyActionRemindViewItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DailyActionRemindViewItem_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DailyActionRemindViewItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DailyActionRemindViewItem_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DailyActionRemindViewItem_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public DailyActionRemindViewItem_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * The model is added before addWithDebugValidation records its state, so later bind checks
   * compare against the state at the moment of adding.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Compares parent state, then listener presence, then title and index by value; two models with
   * different bind callbacks but equal data are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DailyActionRemindViewItem_)) return false;
    if (!super.equals(o)) return false;
    DailyActionRemindViewItem_ that = (DailyActionRemindViewItem_) o;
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
    if (getTitleData() != null ? !getTitleData().equals(that.getTitleData()) : that.getTitleData() != null) {
      return false;
    }
    if (getLocalIndex() != null ? !getLocalIndex().equals(that.getLocalIndex()) : that.getLocalIndex() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds in each listener as 1 or 0, then both values, each step as 31 * result + term. With
   * super.hashCode() 0, only onBind set, no title and index 3, the steps give 1, 31, 961, 29791,
   * 923521, then 28629151 + 3 = 28629154.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitleData() != null ? getTitleData().hashCode() : 0);
    result = 31 * result + (getLocalIndex() != null ? getLocalIndex().hashCode() : 0);
    return result;
  }

  /**
   * Listeners are left out; the parent's string follows the closing brace.
   */
  @Override
  public String toString() {
    return "DailyActionRemindViewItem_{" +
        "titleData=" + getTitleData() +
        ", localIndex=" + getLocalIndex() +
        "}" + super.toString();
  }

  /**
   * Clears the listeners, and clears the data through the plain setters, which skip onMutation;
   * the parent then resets its own state, and this is returned for chaining.
   */
  @Override
  public DailyActionRemindViewItem_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    setTitleData(null);
    setLocalIndex(null);
    super.reset();
    return this;
  }
}
