/*
 * Typed view handles of R.layout.daily_add_action_day_viewitem, one selectable option row of the
 * add-action screen, with the inflate/bind statics.
 */
package com.obvavo.chronometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for daily_add_action_day_viewitem exposing its two children, a selection ImageView
 * and a time TextView; the concrete subclass supplies them, and the statics create or attach the
 * binding.
 */
@SuppressWarnings("unchecked")
public abstract class DailyAddActionDayViewitemBinding extends ViewDataBinding {
  /**
   * Taken from slot 2 of the mapped views, the view with id iv_selection.
   */
  @NonNull
  public final android.widget.ImageView ivSelection;
  /**
   * Taken from slot 1, the view with id tv_time.
   */
  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Parameters are ivSelection then tvTime, the reverse of their slot numbers 2 and 1; the
   * subclass casts each slot to match this order.
   */
  public DailyAddActionDayViewitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivSelection,
      android.widget.TextView tvTime) {
      super(_bindingComponent, _root, _localFieldCount);
    this.ivSelection = ivSelection;
    this.tvTime = tvTime;
  }

  /**
   * inflateInternal inflates R.layout.daily_add_action_day_viewitem under parent when
   * attachToParent is true, and otherwise uses parent only for layout parameters.
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static DailyAddActionDayViewitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DailyAddActionDayViewitemBinding>inflateInternal(inflater, com.obvavo.chronometer.R.layout.daily_add_action_day_viewitem, parent, attachToParent, component);
  }

  /**
   * The common entry for list rows: the parent is given for layout parameters and the default
   * component is used.
   */
  @NonNull
  public static DailyAddActionDayViewitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No-parent entry; reaches the detached-inflate overload with the default component.
   */
  @NonNull
  public static DailyAddActionDayViewitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static DailyAddActionDayViewitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the returned root is detached, and its layout parameters come from no
    // parent.
    return ViewDataBinding.<DailyAddActionDayViewitemBinding>inflateInternal(inflater, com.obvavo.chronometer.R.layout.daily_add_action_day_viewitem, null, false, component);
  }

  /**
   * Binds to an already inflated row, such as a recycled item view, with the default component.
   */
  public static DailyAddActionDayViewitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static DailyAddActionDayViewitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding tied to this view for
    // R.layout.daily_add_action_day_viewitem; the cast holds only for views inflated from that
    // layout.
    return (DailyAddActionDayViewitemBinding)bind(component, view, com.obvavo.chronometer.R.layout.daily_add_action_day_viewitem);
  }
}
