/*
 * Typed view handles of R.layout.viewitem_daily_action_add_remind_time, the add-remind-time row,
 * with the inflate/bind statics.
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
 * Abstract holder whose only view is the root. The statics pass
 * viewitem_daily_action_add_remind_time's id to the library, and a subclass supplies
 * ViewDataBinding's abstract rebind methods.
 */
@SuppressWarnings("unchecked")
public abstract class ViewitemDailyActionAddRemindTimeBinding extends ViewDataBinding {
  /**
   * Root ConstraintLayout, taken from bindings slot 0. Listeners for the whole row attach here,
   * since no child view is exposed.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMain;

  /**
   * Takes just the root, because no other view in the layout is bound.
   */
  public ViewitemDailyActionAddRemindTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clMain) {
      super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ViewitemDailyActionAddRemindTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent provides the root's layout params. Use attachToParent false when the
    // container adds the row itself.
    return ViewDataBinding.<ViewitemDailyActionAddRemindTimeBinding>inflateInternal(inflater, com.obvavo.chronometer.R.layout.viewitem_daily_action_add_remind_time, parent, attachToParent, component);
  }

  @NonNull
  public static ViewitemDailyActionAddRemindTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in DataBindingUtil's default component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewitemDailyActionAddRemindTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless path, delegating to the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ViewitemDailyActionAddRemindTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout_* attributes are ignored until layout
    // params are set.
    return ViewDataBinding.<ViewitemDailyActionAddRemindTimeBinding>inflateInternal(inflater, com.obvavo.chronometer.R.layout.viewitem_daily_action_add_remind_time, null, false, component);
  }

  public static ViewitemDailyActionAddRemindTimeBinding bind(@NonNull View view) {
    // view must be the root of an inflated viewitem_daily_action_add_remind_time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ViewitemDailyActionAddRemindTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the class from the layout id, which is why the cast holds.
    return (ViewitemDailyActionAddRemindTimeBinding)bind(component, view, com.obvavo.chronometer.R.layout.viewitem_daily_action_add_remind_time);
  }
}
