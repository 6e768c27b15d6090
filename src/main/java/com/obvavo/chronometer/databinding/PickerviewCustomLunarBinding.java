/*
 * Typed view handles of R.layout.pickerview_custom_lunar, the custom lunar/solar date picker, with
 * the inflate/bind statics.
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
 * Eleven final view handles, each set once by the constructor; the subclass finds them in the
 * inflated tree.
 */
@SuppressWarnings("unchecked")
public abstract class PickerviewCustomLunarBinding extends ViewDataBinding {
  /**
   * From bindings[8] (R.id.day).
   */
  @NonNull
  public final com.contrarywind.view.WheelView day;
  /**
   * From bindings[9] (R.id.hour).
   */
  @NonNull
  public final com.contrarywind.view.WheelView hour;
  /**
   * From bindings[10] (R.id.min).
   */
  @NonNull
  public final com.contrarywind.view.WheelView min;
  /**
   * From bindings[7] (R.id.month).
   */
  @NonNull
  public final com.contrarywind.view.WheelView month;
  /**
   * From bindings[11], the highest slot (R.id.second).
   */
  @NonNull
  public final com.contrarywind.view.WheelView second;
  /**
   * From bindings[5]; a LinearLayout separate from the root, which the subclass keeps as
   * mboundView0.
   */
  @NonNull
  public final android.widget.LinearLayout timepicker;
  /**
   * From bindings[1] (R.id.tv_cancel).
   */
  @NonNull
  public final android.widget.TextView tvCancel;
  /**
   * From bindings[4] (R.id.tv_finish).
   */
  @NonNull
  public final android.widget.TextView tvFinish;
  /**
   * From bindings[2] (R.id.tv_lunar).
   */
  @NonNull
  public final android.widget.TextView tvLunar;
  /**
   * From bindings[3] (R.id.tv_normal).
   */
  @NonNull
  public final android.widget.TextView tvNormal;
  /**
   * From bindings[6] (R.id.year), passed as the constructor's final argument.
   */
  @NonNull
  public final com.contrarywind.view.WheelView year;

  /**
   * Arguments follow field-name order, so each of the five WheelView and four TextView parameters
   * must get the right slot; a swap among same-typed views compiles.
   */
  public PickerviewCustomLunarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.contrarywind.view.WheelView day,
      com.contrarywind.view.WheelView hour,
      com.contrarywind.view.WheelView min,
      com.contrarywind.view.WheelView month,
      com.contrarywind.view.WheelView second,
      android.widget.LinearLayout timepicker,
      android.widget.TextView tvCancel,
      android.widget.TextView tvFinish,
      android.widget.TextView tvLunar,
      android.widget.TextView tvNormal,
      com.contrarywind.view.WheelView year) {
      super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.tvLunar = tvLunar;
    this.tvNormal = tvNormal;
    this.year = year;
  }

  /**
   * Inflates pickerview_custom_lunar via inflateInternal; a non-null parent gives the root layout
   * params and attachToParent decides whether it is added.
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static PickerviewCustomLunarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PickerviewCustomLunarBinding>inflateInternal(inflater, com.obvavo.chronometer.R.layout.pickerview_custom_lunar, parent, attachToParent, component);
  }

  @NonNull
  public static PickerviewCustomLunarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent, no attach: the caller must place the returned root.
   */
  @NonNull
  public static PickerviewCustomLunarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static PickerviewCustomLunarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PickerviewCustomLunarBinding>inflateInternal(inflater, com.obvavo.chronometer.R.layout.pickerview_custom_lunar, null, false, component);
  }

  /**
   * Binds an existing view with the default component.
   */
  public static PickerviewCustomLunarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static PickerviewCustomLunarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from pickerview_custom_lunar.
    return (PickerviewCustomLunarBinding)bind(component, view, com.obvavo.chronometer.R.layout.pickerview_custom_lunar);
  }
}
