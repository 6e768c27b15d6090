/*
 * Typed views of activity_share (ShareViewActivity) and its inflate/bind factories.
 */
package com.obvavo.chronometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvavo.chronometer.R;

/**
 * Holds typed references to the share image, back button and two share rows of activity_share,
 * along with a nested binding for the included share view, and supplies factories that inflate the
 * layout or bind to a tree that is already inflated. Inflation goes through
 * ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind, both with
 * R.layout.activity_share. The five final fields are set once in the constructor.
 */
public abstract class ActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShareBack;

  @NonNull
  public final LinearLayout llSharePengyouquan;

  @NonNull
  public final LinearLayout llShareWeixin;

  /**
   * A nested binding for the included share_view layout, not a View; the views of that include are
   * reached through it.
   */
  @NonNull
  public final ShareViewBinding shareView;

  /**
   * ActivityShareBindingImpl passes 1 for _localFieldCount, the slot it uses to observe shareView.
   */
  public ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShare, ImageView ivShareBack, LinearLayout llSharePengyouquan,
      LinearLayout llShareWeixin, ShareViewBinding shareView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShare = ivShare;
    this.ivShareBack = ivShareBack;
    this.llSharePengyouquan = llSharePengyouquan;
    this.llShareWeixin = llShareWeixin;
    this.shareView = shareView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the overload that inflates with no parent and attachToRoot false, using the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies the parent used for layout params; attachToRoot true also adds the
    // inflated tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, null, false, component);
  }

  public static ActivityShareBinding bind(@NonNull View view) {
    // The view is expected to be the root inflated from activity_share.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding found for R.layout.activity_share to this type.
    return (ActivityShareBinding)bind(component, view, R.layout.activity_share);
  }
}
