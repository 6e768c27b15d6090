/*
 * Declares the chainable setters a controller uses on RiChengViewItem_. Each returns the builder
 * so calls can be chained, and it offers only ids, layout, span size and listeners, with no setter
 * for item data.
 */
package com.obvavo.chronometer.viewitem;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for the generated version of the model.
 */
@EpoxyBuildScope
public interface RiChengViewItemBuilder {
  /**
   * The id overloads set the Epoxy model id from different key forms; the id must stay stable and
   * unique among the models of one controller build.
   */
  RiChengViewItemBuilder id(long id);

  RiChengViewItemBuilder id(long id1, long id2);

  RiChengViewItemBuilder id(@Nullable CharSequence key);

  RiChengViewItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  RiChengViewItemBuilder id(@Nullable CharSequence key, long id);

  RiChengViewItemBuilder id(@Nullable Number... ids);

  /**
   * Sets the layout resource the item inflates.
   */
  RiChengViewItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Sets the callback that a tap on clMain runs with the tapped view; null makes the tap do nothing.
   */
  RiChengViewItemBuilder onItemClickListener(@Nullable Function1<? super View, Unit> onItemClickListener);

  /**
   * The listener setters use RiChengViewItem_ as the model type, so callbacks receive the concrete
   * model, and passing null clears a listener.
   */
  RiChengViewItemBuilder onBind(OnModelBoundListener<RiChengViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

  RiChengViewItemBuilder onUnbind(OnModelUnboundListener<RiChengViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

  RiChengViewItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RiChengViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

  RiChengViewItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RiChengViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * A null callback leaves span size to the base model's default.
   */
  RiChengViewItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
