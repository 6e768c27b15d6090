/*
 * Typed view handles of R.layout.dialog_repermission, the permission tips dialog, with the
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
 * An abstract base that holds the close icon and three text views of R.layout.dialog_repermission.
 * The concrete subclass hands them over from the mapped view array, and every static creator below
 * goes through ViewDataBinding, which chooses that subclass by layout id.
 */
@SuppressWarnings("unchecked")
public abstract class DialogRepermissionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;
  @NonNull
  public final android.widget.TextView tvContent;
  @NonNull
  public final android.widget.TextView tvKnow;
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The count of observed local fields goes to ViewDataBinding; the subclass passes 0, as nothing
   * is observed.
   */
  public DialogRepermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.TextView tvContent,
      android.widget.TextView tvKnow,
      android.widget.TextView tvTitle) {
      super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvKnow = tvKnow;
    this.tvTitle = tvTitle;
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static DialogRepermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding registered for its id, so the
    // returned object is the concrete subclass.
    return ViewDataBinding.<DialogRepermissionBinding>inflateInternal(inflater, com.obvavo.chronometer.R.layout.dialog_repermission, parent, attachToParent, component);
  }

  @NonNull
  public static DialogRepermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component from DataBindingUtil, which is null unless it was set with
    // setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRepermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static DialogRepermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToParent is false, so the root comes back without a container.
    return ViewDataBinding.<DialogRepermissionBinding>inflateInternal(inflater, com.obvavo.chronometer.R.layout.dialog_repermission, null, false, component);
  }

  public static DialogRepermissionBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static DialogRepermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup in ViewDataBinding is keyed on this layout id, and the cast relies on it
    // producing a DialogRepermissionBinding.
    return (DialogRepermissionBinding)bind(component, view, com.obvavo.chronometer.R.layout.dialog_repermission);
  }
}
