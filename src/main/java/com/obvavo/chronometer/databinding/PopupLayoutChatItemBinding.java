/*
 * Typed view handles of R.layout.popup_layout_chat_item, the answer bubble's popup menu, with the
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
 * Six final TextView handles, each set once by the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class PopupLayoutChatItemBinding extends ViewDataBinding {
  /**
   * From bindings[4] (R.id.tv_bobao).
   */
  @NonNull
  public final android.widget.TextView tvBobao;
  /**
   * From bindings[1] (R.id.tv_copy).
   */
  @NonNull
  public final android.widget.TextView tvCopy;
  /**
   * From bindings[5] (R.id.tv_feedback).
   */
  @NonNull
  public final android.widget.TextView tvFeedback;
  /**
   * From bindings[6] (R.id.tv_report).
   */
  @NonNull
  public final android.widget.TextView tvReport;
  /**
   * From bindings[3] (R.id.tv_retry).
   */
  @NonNull
  public final android.widget.TextView tvRetry;
  /**
   * From bindings[2] (R.id.tv_share).
   */
  @NonNull
  public final android.widget.TextView tvShare;

  /**
   * All six parameters are TextViews in field-name order; the compiler cannot catch a swap, so the
   * subclass's slot choice per position is what keeps each handle on its view.
   */
  public PopupLayoutChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvBobao,
      android.widget.TextView tvCopy,
      android.widget.TextView tvFeedback,
      android.widget.TextView tvReport,
      android.widget.TextView tvRetry,
      android.widget.TextView tvShare) {
      super(_bindingComponent, _root, _localFieldCount);
    this.tvBobao = tvBobao;
    this.tvCopy = tvCopy;
    this.tvFeedback = tvFeedback;
    this.tvReport = tvReport;
    this.tvRetry = tvRetry;
    this.tvShare = tvShare;
  }

  /**
   * Inflates popup_layout_chat_item via inflateInternal; parent gives layout params when non-null,
   * and attachToParent decides whether the root joins it.
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static PopupLayoutChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PopupLayoutChatItemBinding>inflateInternal(inflater, com.obvavo.chronometer.R.layout.popup_layout_chat_item, parent, attachToParent, component);
  }

  @NonNull
  public static PopupLayoutChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach; the caller places the returned root.
   */
  @NonNull
  public static PopupLayoutChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static PopupLayoutChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupLayoutChatItemBinding>inflateInternal(inflater, com.obvavo.chronometer.R.layout.popup_layout_chat_item, null, false, component);
  }

  /**
   * Binds an existing view with the default component.
   */
  public static PopupLayoutChatItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static PopupLayoutChatItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result, so view must come from popup_layout_chat_item.
    return (PopupLayoutChatItemBinding)bind(component, view, com.obvavo.chronometer.R.layout.popup_layout_chat_item);
  }
}
