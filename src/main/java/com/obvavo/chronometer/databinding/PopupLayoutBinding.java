/*
 * Typed view handles of R.layout.popup_layout, the chat history pin/delete popup, with the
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
 * Two final TextView handles, set once by the constructor from views the subclass resolves.
 */
@SuppressWarnings("unchecked")
public abstract class PopupLayoutBinding extends ViewDataBinding {
  /**
   * From bindings[2] (R.id.tv_delete), passed first because arguments are in name order.
   */
  @NonNull
  public final android.widget.TextView tvDelete;
  /**
   * From bindings[1] (R.id.tv_zhiding).
   */
  @NonNull
  public final android.widget.TextView tvZhiding;

  /**
   * Both arguments are TextViews, so swapping them compiles and binds each field to the other
   * view.
   */
  public PopupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvDelete,
      android.widget.TextView tvZhiding) {
      super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvZhiding = tvZhiding;
  }

  /**
   * Inflates popup_layout through inflateInternal; parent supplies layout params when non-null and
   * attachToParent chooses whether to add the root.
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PopupLayoutBinding>inflateInternal(inflater, com.obvavo.chronometer.R.layout.popup_layout, parent, attachToParent, component);
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attach, so the root is not yet in any tree.
   */
  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupLayoutBinding>inflateInternal(inflater, com.obvavo.chronometer.R.layout.popup_layout, null, false, component);
  }

  /**
   * Binds an existing popup_layout view with the default component.
   */
  public static PopupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static PopupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to come from popup_layout.
    return (PopupLayoutBinding)bind(component, view, com.obvavo.chronometer.R.layout.popup_layout);
  }
}
