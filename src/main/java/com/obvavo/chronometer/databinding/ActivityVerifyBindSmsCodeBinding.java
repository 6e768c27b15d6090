/*
 * Typed views of activity_verify_bind_sms_code (VerifyBindSmsCodeActivity) and its inflate/bind factories.
 */
package com.obvavo.chronometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvavo.chronometer.R;

/**
 * Abstract base for activity_verify_bind_sms_code exposing four TextViews numbered 1 to 4; its
 * concrete subclass supplies them from mapped slots, and the statics below inflate the layout or
 * bind to an existing tree.
 */
public abstract class ActivityVerifyBindSmsCodeBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the mapped views, the view with id tv_yanzhengma_1.
   */
  @NonNull
  public final TextView tvYanzhengma1;

  @NonNull
  public final TextView tvYanzhengma2;

  @NonNull
  public final TextView tvYanzhengma3;

  /**
   * Taken from slot 4, the view with id tv_yanzhengma_4, closing the sequence that starts at
   * tvYanzhengma1.
   */
  @NonNull
  public final TextView tvYanzhengma4;

  /**
   * The local field count goes to the base unchanged; the four handles are then stored in the same
   * order as their parameters, which the subclass fills from slots 1 to 4.
   */
  public ActivityVerifyBindSmsCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvYanzhengma1, TextView tvYanzhengma2, TextView tvYanzhengma3,
      TextView tvYanzhengma4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvYanzhengma1 = tvYanzhengma1;
    this.tvYanzhengma2 = tvYanzhengma2;
    this.tvYanzhengma3 = tvYanzhengma3;
    this.tvYanzhengma4 = tvYanzhengma4;
  }

  /**
   * Shortest entry: the default component plus no parent, through the component-taking overload.
   */
  @NonNull
  public static ActivityVerifyBindSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only the component is defaulted here; with attachToRoot false, root supplies only layout
   * parameters.
   */
  @NonNull
  public static ActivityVerifyBindSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyBindSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the view tree for R.layout.activity_verify_bind_sms_code and returns
    // its typed binding.
    return ViewDataBinding.<ActivityVerifyBindSmsCodeBinding>inflateInternal(inflater, R.layout.activity_verify_bind_sms_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyBindSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root is detached, so the caller adds it, for example
    // with setContentView.
    return ViewDataBinding.<ActivityVerifyBindSmsCodeBinding>inflateInternal(inflater, R.layout.activity_verify_bind_sms_code, null, false, component);
  }

  /**
   * For a tree that is already inflated; uses the default component.
   */
  public static ActivityVerifyBindSmsCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyBindSmsCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by R.layout.activity_verify_bind_sms_code, so the cast
    // holds only for views inflated from that layout.
    return (ActivityVerifyBindSmsCodeBinding)bind(component, view, R.layout.activity_verify_bind_sms_code);
  }
}
