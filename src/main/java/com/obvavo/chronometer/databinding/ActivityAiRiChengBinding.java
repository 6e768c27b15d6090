/*
 * Typed views of activity_ai_ri_cheng (AiRiChengActivity) and its inflate/bind factories.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.obvavo.chronometer.R;

/**
 * The views keep the layout's id names in camel case. A generated subclass supplies them through
 * the constructor, and the factories below create it from activity_ai_ri_cheng.
 */
public abstract class ActivityAiRiChengBinding extends ViewDataBinding {
  /**
   * This holds the included emotion bar's own binding object, not a View, so its inner views are
   * reached through it.
   */
  @NonNull
  public final IncludeEmotionBarBinding includeEmotionView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRicheng;

  @NonNull
  public final LinearLayout llEmotionLayout;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final EpoxyRecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  public ActivityAiRiChengBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeEmotionBarBinding includeEmotionView, ImageView ivBack, ImageView ivRicheng,
      LinearLayout llEmotionLayout, RelativeLayout rlMain, EpoxyRecyclerView rv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeEmotionView = includeEmotionView;
    this.ivBack = ivBack;
    this.ivRicheng = ivRicheng;
    this.llEmotionLayout = llEmotionLayout;
    this.rlMain = rlMain;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAiRiChengBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component. The root is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiRiChengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is inflated with root as its parent for layout params, and it is added to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiRiChengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiRiChengBinding>inflateInternal(inflater, R.layout.activity_ai_ri_cheng, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAiRiChengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the XML root's layout params are not applied until the view is added
    // somewhere.
    return ViewDataBinding.<ActivityAiRiChengBinding>inflateInternal(inflater, R.layout.activity_ai_ri_cheng, null, false, component);
  }

  public static ActivityAiRiChengBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiRiChengBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_ai_ri_cheng layout, or the binding lookup
    // fails.
    return (ActivityAiRiChengBinding)bind(component, view, R.layout.activity_ai_ri_cheng);
  }
}
