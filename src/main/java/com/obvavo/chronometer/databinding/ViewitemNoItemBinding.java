/*
 * Typed view handles of R.layout.viewitem_no_item, the empty-list row, with the inflate/bind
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
 * Exposes no view fields, only the root through getRoot(). The statics inflate or bind
 * R.layout.viewitem_no_item and return the binding mapped to that layout.
 */
@SuppressWarnings("unchecked")
public abstract class ViewitemNoItemBinding extends ViewDataBinding {
  /**
   * _localFieldCount sets how many observable fields the base class tracks. The concrete class
   * passes 0.
   */
  public ViewitemNoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ViewitemNoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent. With false, parent only provides
    // layout parameters for the root.
    return ViewDataBinding.<ViewitemNoItemBinding>inflateInternal(inflater, com.obvavo.chronometer.R.layout.viewitem_no_item, parent, attachToParent, component);
  }

  @NonNull
  public static ViewitemNoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewitemNoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and without attaching, so the root lacks container layout
    // parameters until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ViewitemNoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewitemNoItemBinding>inflateInternal(inflater, com.obvavo.chronometer.R.layout.viewitem_no_item, null, false, component);
  }

  public static ViewitemNoItemBinding bind(@NonNull View view) {
    // The binding is resolved through the layout id, so view must be the root inflated from
    // viewitem_no_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ViewitemNoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewitemNoItemBinding)bind(component, view, com.obvavo.chronometer.R.layout.viewitem_no_item);
  }
}
