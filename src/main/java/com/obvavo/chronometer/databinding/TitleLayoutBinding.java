/*
 * Declares the typed view handles for the title layout, a back ImageView and a title TextView, and
 * the static entry points that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.title_layout, and both bind overloads end in
 * ViewDataBinding.bind with the same layout id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated form that takes one. The
 * constructor only keeps the views a subclass has already located.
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
 * Instances come from inflate or bind, which return whatever ViewDataBinding produces for
 * R.layout.title_layout, cast to this type.
 */
@SuppressWarnings("unchecked")
public abstract class TitleLayoutBinding extends ViewDataBinding {
  /**
   * The view.
   */
  @NonNull
  public final android.widget.ImageView ivBack;
  /**
   * The view.
   */
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and TitleLayoutBindingImpl passes 0 because
   * it observes no fields; the two views are stored exactly as given, with no checks.
   */
  public TitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack, android.widget.TextView tvTitle) {
      super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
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
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent reach inflateInternal unchanged, so with attachToParent false the
    // hierarchy comes back unattached.
    return ViewDataBinding.<TitleLayoutBinding>inflateInternal(inflater, com.obvavo.chronometer.R.layout.title_layout, parent, attachToParent, component);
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
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   * @param inflater the inflater that will be used to inflate the view
   *
   * @return the inflated view
   */
  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with no parent and without attaching.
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
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false gives a detached hierarchy that the caller must add to a container
    // itself.
    return ViewDataBinding.<TitleLayoutBinding>inflateInternal(inflater, com.obvavo.chronometer.R.layout.title_layout, null, false, component);
  }

  /**
   * Bind a view previously inflated from the specified xml resource.
   * @param view the view previously inflated from the appropriate xml resource
   *
   * @return the bound view
   */
  public static TitleLayoutBinding bind(@NonNull View view) {
    // Uses the default component, so it behaves like the deprecated overload called with
    // DataBindingUtil.getDefaultComponent().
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
  public static TitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind, which shares this name but takes the component first,
    // and casts its result to TitleLayoutBinding.
    return (TitleLayoutBinding)bind(component, view, com.obvavo.chronometer.R.layout.title_layout);
  }
}
