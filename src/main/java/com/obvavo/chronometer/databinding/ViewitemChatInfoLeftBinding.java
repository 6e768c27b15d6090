/*
 * Declares the view handles of the viewitem_chat_info_left item, a ConstraintLayout container, a
 * play ImageView, two LottieAnimationView instances named lottieLoading and lottieView, and a
 * WatermarkTextView for content, plus static factories for R.layout.viewitem_chat_info_left.
 * Inflate overloads end in ViewDataBinding.inflateInternal and bind overloads in
 * ViewDataBinding.bind with that id. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated form. The constructor simply
 * keeps the views a subclass passes in.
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
 * Instances come from inflate or bind, whose ViewDataBinding result is cast to this type.
 */
@SuppressWarnings("unchecked")
public abstract class ViewitemChatInfoLeftBinding extends ViewDataBinding {
  /**
   * The view.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMain;
  /**
   * The view.
   */
  @NonNull
  public final android.widget.ImageView ivPlay;
  /**
   * The view.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieLoading;
  /**
   * The view.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieView;
  /**
   * The view.
   */
  @NonNull
  public final com.obvavo.chronometer.view.WatermarkTextView tvContent;

  /**
   * Keeps the five views in final fields without checks; ViewitemChatInfoLeftBindingImpl supplies
   * them from its bindings array with 0 as _localFieldCount.
   */
  public ViewitemChatInfoLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clMain, android.widget.ImageView ivPlay,
      com.airbnb.lottie.LottieAnimationView lottieLoading, com.airbnb.lottie.LottieAnimationView lottieView,
      com.obvavo.chronometer.view.WatermarkTextView tvContent) {
      super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivPlay = ivPlay;
    this.lottieLoading = lottieLoading;
    this.lottieView = lottieView;
    this.tvContent = tvContent;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   * @param inflater the inflater that will be used to inflate the view
   * @param parent the view hierarchy into which the inflated view will be attached
   * @param attachToParent whether the inflated hierarchy should be attached to the parent
   * parameter. If false, parent is only used to create the correct subclass of LayoutParams for
   * the root view in the XML.
   * @return the inflated view
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ViewitemChatInfoLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent are forwarded as given; passing true attaches the item to parent
    // during inflation.
    return ViewDataBinding.<ViewitemChatInfoLeftBinding>inflateInternal(inflater, com.obvavo.chronometer.R.layout.viewitem_chat_info_left, parent, attachToParent, component);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   * @param inflater the inflater that will be used to inflate the view
   * @param parent the view hierarchy into which the inflated view will be attached
   * @param attachToParent whether the inflated hierarchy should be attached to the parent
   * parameter. If false, parent is only used to create the correct subclass of LayoutParams for
   * the root view in the XML.
   * @return the inflated view
   */
  @NonNull
  public static ViewitemChatInfoLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   * @param inflater the inflater that will be used to inflate the view
   *
   * @return the inflated view
   */
  @NonNull
  public static ViewitemChatInfoLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and forwards to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   * @param inflater the inflater that will be used to inflate the view
   *
   * @return the inflated view
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ViewitemChatInfoLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<ViewitemChatInfoLeftBinding>inflateInternal(inflater, com.obvavo.chronometer.R.layout.viewitem_chat_info_left, null, false, component);
  }

  /**
   * Bind a view previously inflated from the specified xml resource.
   * @param view the view previously inflated from the appropriate xml resource
   *
   * @return the bound view
   */
  public static ViewitemChatInfoLeftBinding bind(@NonNull View view) {
    // Matches the deprecated overload called with DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind a view previously inflated from the specified xml resource.
   * @param view the view previously inflated from the appropriate xml resource
   *
   * @return the bound view
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ViewitemChatInfoLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited static bind(component, view, layoutId) and casts its
    // ViewDataBinding result.
    return (ViewitemChatInfoLeftBinding)bind(component, view, com.obvavo.chronometer.R.layout.viewitem_chat_info_left);
  }
}
