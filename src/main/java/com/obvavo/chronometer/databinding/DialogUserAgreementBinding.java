/*
 * Typed view handles of R.layout.dialog_user_agreement, the user agreement dialog, with the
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
 * An abstract base that stores the four text views of R.layout.dialog_user_agreement. The concrete
 * subclass passes them in from its mapped array, and each static creator below hands the layout id
 * to ViewDataBinding, which resolves that subclass.
 */
@SuppressWarnings("unchecked")
public abstract class DialogUserAgreementBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAgree;
  @NonNull
  public final android.widget.TextView tvContent;
  @NonNull
  public final android.widget.TextView tvDisagree;
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Forwards the number of observed local fields; the subclass gives 0, since it observes none.
   */
  public DialogUserAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvAgree,
      android.widget.TextView tvContent,
      android.widget.TextView tvDisagree,
      android.widget.TextView tvTitle) {
      super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
    this.tvTitle = tvTitle;
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal both inflates the layout and resolves the binding class registered for it,
    // so the concrete subclass is what comes back.
    return ViewDataBinding.<DialogUserAgreementBinding>inflateInternal(inflater, com.obvavo.chronometer.R.layout.dialog_user_agreement, parent, attachToParent, component);
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component from DataBindingUtil is null unless an app has called
    // setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false attach flag leave the root detached, with no container layout
    // params.
    return ViewDataBinding.<DialogUserAgreementBinding>inflateInternal(inflater, com.obvavo.chronometer.R.layout.dialog_user_agreement, null, false, component);
  }

  public static DialogUserAgreementBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static DialogUserAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved from the layout id, and the cast expects a
    // DialogUserAgreementBinding in return.
    return (DialogUserAgreementBinding)bind(component, view, com.obvavo.chronometer.R.layout.dialog_user_agreement);
  }
}
