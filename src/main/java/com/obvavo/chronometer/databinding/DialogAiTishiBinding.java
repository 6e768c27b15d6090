/*
 * Typed view handles of R.layout.dialog_ai_tishi, the AI tips dialog, with the inflate/bind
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
 * Abstract base for dialog_ai_tishi exposing three TextViews, a title, a content line and a
 * confirm view; the concrete subclass supplies them from mapped slots, and the statics inflate or
 * bind.
 */
@SuppressWarnings("unchecked")
public abstract class DialogAiTishiBinding extends ViewDataBinding {
  /**
   * Taken from slot 3, the view with id tv_confirm.
   */
  @NonNull
  public final android.widget.TextView tvConfirm;
  /**
   * Taken from slot 2, the view with id tv_content.
   */
  @NonNull
  public final android.widget.TextView tvContent;
  /**
   * Taken from slot 1, the view with id tv_title.
   */
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters run tvConfirm, tvContent, tvTitle, the reverse of slots 3, 2, 1; the subclass
   * passes its casts in that reversed order.
   */
  public DialogAiTishiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvContent,
      android.widget.TextView tvTitle) {
      super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * inflateInternal inflates R.layout.dialog_ai_tishi; with attachToParent false, parent supplies
   * only layout parameters.
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static DialogAiTishiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogAiTishiBinding>inflateInternal(inflater, com.obvavo.chronometer.R.layout.dialog_ai_tishi, parent, attachToParent, component);
  }

  /**
   * Defaults the component; parent and attach flag pass through unchanged.
   */
  @NonNull
  public static DialogAiTishiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Dialog entry with no parent; reaches the detached overload with the default component.
   */
  @NonNull
  public static DialogAiTishiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static DialogAiTishiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false yield a detached root, which the caller passes to the dialog as its
    // content.
    return ViewDataBinding.<DialogAiTishiBinding>inflateInternal(inflater, com.obvavo.chronometer.R.layout.dialog_ai_tishi, null, false, component);
  }

  /**
   * Binds to an already inflated dialog view with the default component.
   */
  public static DialogAiTishiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static DialogAiTishiBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by R.layout.dialog_ai_tishi, so the cast holds only for
    // views inflated from that layout.
    return (DialogAiTishiBinding)bind(component, view, com.obvavo.chronometer.R.layout.dialog_ai_tishi);
  }
}
