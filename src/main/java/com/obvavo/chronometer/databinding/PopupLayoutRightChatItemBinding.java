/*
 * Typed view handles of R.layout.popup_layout_right_chat_item, the question bubble's popup menu,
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
 * Abstract holder whose one view field is set once in the constructor. A subclass must supply the
 * rebind methods that ViewDataBinding leaves abstract. Each static factory hands
 * popup_layout_right_chat_item's id to the library and returns the result typed as this class.
 */
@SuppressWarnings("unchecked")
public abstract class PopupLayoutRightChatItemBinding extends ViewDataBinding {
  /**
   * TextView with id tv_copy. It is final and non-null, and it takes the constructor's last
   * argument.
   */
  @NonNull
  public final android.widget.TextView tvCopy;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for change
   * callbacks.
   */
  public PopupLayoutRightChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCopy) {
      super(_bindingComponent, _root, _localFieldCount);
    this.tvCopy = tvCopy;
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static PopupLayoutRightChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the popup layout. A non-null parent gives the root its layout params, and
    // attachToParent true also adds the root to parent.
    return ViewDataBinding.<PopupLayoutRightChatItemBinding>inflateInternal(inflater, com.obvavo.chronometer.R.layout.popup_layout_right_chat_item, parent, attachToParent, component);
  }

  @NonNull
  public static PopupLayoutRightChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in DataBindingUtil's default component, which stays null unless the app set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupLayoutRightChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static PopupLayoutRightChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, LayoutInflater drops the root's layout_width and layout_height from the XML.
    // The caller must give the root layout params before it adds the root to a container.
    return ViewDataBinding.<PopupLayoutRightChatItemBinding>inflateInternal(inflater, com.obvavo.chronometer.R.layout.popup_layout_right_chat_item, null, false, component);
  }

  public static PopupLayoutRightChatItemBinding bind(@NonNull View view) {
    // view must be the root of an inflated popup_layout_right_chat_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static PopupLayoutRightChatItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library picks the binding class from the layout id passed in.
    return (PopupLayoutRightChatItemBinding)bind(component, view, com.obvavo.chronometer.R.layout.popup_layout_right_chat_item);
  }
}
