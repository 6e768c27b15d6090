/*
 * Declares the chainable setters for DailyAddActionViewItem_: one nullable AddActionDto, four
 * optional listeners, layout, span size and id. Each returns the builder, so a caller can set them
 * all in one chain.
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
import com.obvavo.chronometer.dto.AddActionDto;

import org.jetbrains.annotations.Nullable;

/**
 * Acts as an Epoxy DSL scope, keeping an outer builder's methods out of implicit reach inside
 * nested Kotlin builder blocks.
 */
@EpoxyBuildScope
public interface DailyAddActionViewItemBuilder {

  /**
   * Unlike DailyActionViewItemBuilder, this interface has no list index; the action is its only
   * data value and may be null.
   */
  DailyAddActionViewItemBuilder addAction(@Nullable AddActionDto addAction);

  /**
   * The listener types name DailyAddActionViewItem_, so each callback gets that model back along
   * with its action.
   */
  DailyAddActionViewItemBuilder onBind(OnModelBoundListener<DailyAddActionViewItem_, DataBindingEpoxyModel.DataBindingHolder> onBind);

  DailyAddActionViewItemBuilder onUnbind(
      OnModelUnboundListener<DailyAddActionViewItem_, DataBindingEpoxyModel.DataBindingHolder> onUnbind);

  DailyAddActionViewItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DailyAddActionViewItem_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChanged);

  DailyAddActionViewItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DailyAddActionViewItem_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChanged);

  DailyAddActionViewItemBuilder layout(@LayoutRes int layoutRes);

  DailyAddActionViewItemBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Each id overload sets the same single model id, so whichever is called last decides it.
   */
  DailyAddActionViewItemBuilder id(@androidx.annotation.Nullable Number... ids);

  DailyAddActionViewItemBuilder id(long id);

  DailyAddActionViewItemBuilder id(long key1, long key2);

  DailyAddActionViewItemBuilder id(@androidx.annotation.Nullable CharSequence key);

  DailyAddActionViewItemBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2);

  DailyAddActionViewItemBuilder id(@androidx.annotation.Nullable CharSequence key, long id);
}
