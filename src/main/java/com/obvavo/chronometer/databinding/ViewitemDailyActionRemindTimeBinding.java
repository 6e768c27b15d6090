/*
 * Typed view handles of R.layout.viewitem_daily_action_remind_time, one remind-time row, with the
 * inflate/bind statics.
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
 * Abstract holder for the remind-time row's one child view. The statics return bindings for
 * viewitem_daily_action_remind_time, and a subclass supplies the rebind methods ViewDataBinding
 * declares abstract.
 */
@SuppressWarnings("unchecked")
public abstract class ViewitemDailyActionRemindTimeBinding extends ViewDataBinding {
  /**
   * TextView with id tv_detail, taken from bindings slot 1. The root is not exposed as a field.
   */
  @NonNull
  public final android.widget.TextView tvDetail;

  /**
   * Only the child view is a parameter; the subclass keeps the root itself.
   */
  public ViewitemDailyActionRemindTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvDetail) {
      super(_bindingComponent, _root, _localFieldCount);
    this.tvDetail = tvDetail;
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ViewitemDailyActionRemindTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent provides the root's layout params, and attachToParent true adds the row to parent.
    return ViewDataBinding.<ViewitemDailyActionRemindTimeBinding>inflateInternal(inflater, com.obvavo.chronometer.R.layout.viewitem_daily_action_remind_time, parent, attachToParent, component);
  }

  @NonNull
  public static ViewitemDailyActionRemindTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component, null unless the app set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewitemDailyActionRemindTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent via the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ViewitemDailyActionRemindTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root's XML width and height are not applied.
    return ViewDataBinding.<ViewitemDailyActionRemindTimeBinding>inflateInternal(inflater, com.obvavo.chronometer.R.layout.viewitem_daily_action_remind_time, null, false, component);
  }

  public static ViewitemDailyActionRemindTimeBinding bind(@NonNull View view) {
    // view must be the root of an inflated viewitem_daily_action_remind_time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ViewitemDailyActionRemindTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library selects the class by this layout id.
    return (ViewitemDailyActionRemindTimeBinding)bind(component, view, com.obvavo.chronometer.R.layout.viewitem_daily_action_remind_time);
  }
}
