/*
 * Typed view handles of R.layout.viewitem_feedback_feature, the feedback feature row, with the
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
 * Keeps the layout's title and content text views as final fields set in the constructor. The
 * statics inflate or bind R.layout.viewitem_feedback_feature and return the binding the library
 * maps to that layout.
 */
@SuppressWarnings("unchecked")
public abstract class ViewitemFeedbackFeatureBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the base class watches. The concrete class
   * passes 0, so no data change causes a rebind.
   */
  public ViewitemFeedbackFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvContent,
      android.widget.TextView tvTitle) {
      super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ViewitemFeedbackFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root joins parent. When false, parent serves only to produce
    // the root's layout parameters.
    return ViewDataBinding.<ViewitemFeedbackFeatureBinding>inflateInternal(inflater, com.obvavo.chronometer.R.layout.viewitem_feedback_feature, parent, attachToParent, component);
  }

  @NonNull
  public static ViewitemFeedbackFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewitemFeedbackFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root carries no container layout
    // parameters until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ViewitemFeedbackFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewitemFeedbackFeatureBinding>inflateInternal(inflater, com.obvavo.chronometer.R.layout.viewitem_feedback_feature, null, false, component);
  }

  public static ViewitemFeedbackFeatureBinding bind(@NonNull View view) {
    // The lookup goes by layout id, so view must be the root that was inflated from
    // viewitem_feedback_feature.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ViewitemFeedbackFeatureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewitemFeedbackFeatureBinding)bind(component, view, com.obvavo.chronometer.R.layout.viewitem_feedback_feature);
  }
}
