/*
 * Typed view handles of R.layout.viewitem_chat_info_right, an outgoing chat message row, with the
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
 * Abstract holder for the row's two views. The statics pass viewitem_chat_info_right's id to the
 * library and return the binding typed as this class, while a subclass implements
 * ViewDataBinding's abstract rebind methods.
 */
@SuppressWarnings("unchecked")
public abstract class ViewitemChatInfoRightBinding extends ViewDataBinding {
  /**
   * Root of the row. It comes from bindings slot 0, so callers can style the whole row through
   * this field.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMain;
  /**
   * Text view with id tv_content, taken from bindings slot 1.
   */
  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * Parameter order, root first and then text, must match the subclass's super call; the distinct
   * types make a swap a compile error.
   */
  public ViewitemChatInfoRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clMain,
      android.widget.TextView tvContent) {
      super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.tvContent = tvContent;
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ViewitemChatInfoRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies the row root's layout params. Pass attachToParent false when the container
    // adds children itself.
    return ViewDataBinding.<ViewitemChatInfoRightBinding>inflateInternal(inflater, com.obvavo.chronometer.R.layout.viewitem_chat_info_right, parent, attachToParent, component);
  }

  @NonNull
  public static ViewitemChatInfoRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewitemChatInfoRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate via the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ViewitemChatInfoRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root's XML width and height are not applied until the row is given layout
    // params.
    return ViewDataBinding.<ViewitemChatInfoRightBinding>inflateInternal(inflater, com.obvavo.chronometer.R.layout.viewitem_chat_info_right, null, false, component);
  }

  public static ViewitemChatInfoRightBinding bind(@NonNull View view) {
    // view must be the root of an inflated viewitem_chat_info_right.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ViewitemChatInfoRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is backed by the layout id argument.
    return (ViewitemChatInfoRightBinding)bind(component, view, com.obvavo.chronometer.R.layout.viewitem_chat_info_right);
  }
}
