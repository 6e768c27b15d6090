/*
 * Typed view handles of R.layout.viewitem_daily_action, one schedule row, with the inflate/bind
 * statics.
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
 * Abstract holder for the schedule row's seven views, each set once in the constructor. The
 * statics return bindings for viewitem_daily_action, and a subclass provides the rebind methods
 * ViewDataBinding declares abstract.
 */
@SuppressWarnings("unchecked")
public abstract class ViewitemDailyActionBinding extends ViewDataBinding {
  /**
   * Root ConstraintLayout, filled from bindings slot 0.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMain;
  /**
   * Image view with id iv_selection, taken from slot 1.
   */
  @NonNull
  public final android.widget.ImageView ivSelection;
  /**
   * tv_date comes from slot 3, not from the position of this parameter in the constructor.
   */
  @NonNull
  public final android.widget.TextView tvDate;
  /**
   * tv_date_current, taken from slot 5.
   */
  @NonNull
  public final android.widget.TextView tvDateCurrent;
  /**
   * tv_day, taken from slot 6.
   */
  @NonNull
  public final android.widget.TextView tvDay;
  /**
   * tv_title, taken from slot 2 even though it is the sixth constructor argument.
   */
  @NonNull
  public final android.widget.TextView tvTitle;
  /**
   * tv_unit, taken from slot 4.
   */
  @NonNull
  public final android.widget.TextView tvUnit;

  /**
   * The five TextView parameters share a type, so the subclass must pass them in exactly this
   * order (date, current date, day, title, unit). A reordering compiles and silently swaps views.
   */
  public ViewitemDailyActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clMain,
      android.widget.ImageView ivSelection,
      android.widget.TextView tvDate,
      android.widget.TextView tvDateCurrent,
      android.widget.TextView tvDay,
      android.widget.TextView tvTitle,
      android.widget.TextView tvUnit) {
      // _localFieldCount is the observable-field count handed to the base.
      super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivSelection = ivSelection;
    this.tvDate = tvDate;
    this.tvDateCurrent = tvDateCurrent;
    this.tvDay = tvDay;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ViewitemDailyActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies the row root's layout params. attachToParent true also adds the row to
    // parent.
    return ViewDataBinding.<ViewitemDailyActionBinding>inflateInternal(inflater, com.obvavo.chronometer.R.layout.viewitem_daily_action, parent, attachToParent, component);
  }

  @NonNull
  public static ViewitemDailyActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, which is null unless the app set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewitemDailyActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent via the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ViewitemDailyActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's XML size attributes are lost until layout params
    // are given.
    return ViewDataBinding.<ViewitemDailyActionBinding>inflateInternal(inflater, com.obvavo.chronometer.R.layout.viewitem_daily_action, null, false, component);
  }

  public static ViewitemDailyActionBinding bind(@NonNull View view) {
    // view must be the root of an inflated viewitem_daily_action.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ViewitemDailyActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the class is chosen by this layout id.
    return (ViewitemDailyActionBinding)bind(component, view, com.obvavo.chronometer.R.layout.viewitem_daily_action);
  }
}
