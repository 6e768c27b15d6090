/*
 * Typed view handles of R.layout.viewitem_duihua_top, the chat list header, with the inflate/bind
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
 * Holds the layout's two text views as final fields, set once in the constructor. Every static
 * factory below resolves R.layout.viewitem_duihua_top and returns the concrete binding that the
 * library maps to that id.
 */
@SuppressWarnings("unchecked")
public abstract class ViewitemDuihuaTopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvIntroduce;
  @NonNull
  public final android.widget.TextView tvSayHi;

  /**
   * _localFieldCount is how many observable fields the binding watches. The concrete class passes
   * 0, so no data change here triggers a rebind.
   */
  public ViewitemDuihuaTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvIntroduce,
      android.widget.TextView tvSayHi) {
      super(_bindingComponent, _root, _localFieldCount);
    this.tvIntroduce = tvIntroduce;
    this.tvSayHi = tvSayHi;
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ViewitemDuihuaTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root is added to parent. With false, parent only supplies
    // layout parameters for the root.
    return ViewDataBinding.<ViewitemDuihuaTopBinding>inflateInternal(inflater, com.obvavo.chronometer.R.layout.viewitem_duihua_top, parent, attachToParent, component);
  }

  @NonNull
  public static ViewitemDuihuaTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewitemDuihuaTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout parameters until
    // it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ViewitemDuihuaTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewitemDuihuaTopBinding>inflateInternal(inflater, com.obvavo.chronometer.R.layout.viewitem_duihua_top, null, false, component);
  }

  public static ViewitemDuihuaTopBinding bind(@NonNull View view) {
    // view must be the root inflated from this layout, because the binding is looked up by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ViewitemDuihuaTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewitemDuihuaTopBinding)bind(component, view, com.obvavo.chronometer.R.layout.viewitem_duihua_top);
  }
}
