/*
 * Holds public handles for the activity_chat_info_item layout, including two nested bindings for
 * included layouts, and offers static inflate and bind factories. Every factory overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_chat_info_item.
 * Each uses DataBindingUtil's default component when the caller passes none. The subclass finds
 * all views and included bindings once and passes them through the constructor into final fields.
 */
package com.obvavo.chronometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.obvavo.chronometer.R;

public abstract class ActivityChatInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clStyle;

  /**
   * Nested binding for the emotion bar include. Its inner views are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final IncludeEmotionBarBinding includeEmotionView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivShareBack;

  @NonNull
  public final LinearLayout linearTest;

  @NonNull
  public final LinearLayout llEmotionLayout;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llShareHaibao;

  @NonNull
  public final LinearLayout llSharePengyouquan;

  @NonNull
  public final LinearLayout llShareView;

  @NonNull
  public final LinearLayout llShareWeixin;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlVoice;

  @NonNull
  public final EpoxyRecyclerView rv;

  /**
   * Nested binding for the share_view include. The subclass links it as a child, so its pending
   * work runs together with this binding's.
   */
  @NonNull
  public final ShareViewBinding shareView;

  @NonNull
  public final SwipeRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are stored into final fields exactly once. _localFieldCount tells the superclass how
   * many observed sources this binding tracks; the subclass passes 1, for shareView.
   */
  public ActivityChatInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clStyle, IncludeEmotionBarBinding includeEmotionView,
      ImageView ivBack, ImageView ivMain, ImageView ivShareBack, LinearLayout linearTest,
      LinearLayout llEmotionLayout, LinearLayout llMain, LinearLayout llShareHaibao,
      LinearLayout llSharePengyouquan, LinearLayout llShareView, LinearLayout llShareWeixin,
      RelativeLayout rlShare, RelativeLayout rlVoice, EpoxyRecyclerView rv, ShareViewBinding shareView,
      SwipeRefreshLayout smartRefreshLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStyle = clStyle;
    this.includeEmotionView = includeEmotionView;
    this.ivBack = ivBack;
    this.ivMain = ivMain;
    this.ivShareBack = ivShareBack;
    this.linearTest = linearTest;
    this.llEmotionLayout = llEmotionLayout;
    this.llMain = llMain;
    this.llShareHaibao = llShareHaibao;
    this.llSharePengyouquan = llSharePengyouquan;
    this.llShareView = llShareView;
    this.llShareWeixin = llShareWeixin;
    this.rlShare = rlShare;
    this.rlVoice = rlVoice;
    this.rv = rv;
    this.shareView = shareView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityChatInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated two-argument overload with the default component. The inflated root
    // therefore has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_info_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChatInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves the same as the four-argument overload called with root null and attachToRoot false.
    return ViewDataBinding.<ActivityChatInfoItemBinding>inflateInternal(inflater, R.layout.activity_chat_info_item, null, false, component);
  }

  public static ActivityChatInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_chat_info_item.
    return (ActivityChatInfoItemBinding)bind(component, view, R.layout.activity_chat_info_item);
  }
}
