/*
 * Typed view handles of R.layout.include_main_layout, the home screen's main content (four icons,
 * the tab bar and the pager), with the inflate/bind statics.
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
 * An abstract base that holds typed references to the four icons, the TabLayout and the ViewPager
 * of R.layout.include_main_layout. The concrete subclass supplies them from its mapped view array,
 * and the static creators below pass the layout id to ViewDataBinding, which builds that subclass.
 */
@SuppressWarnings("unchecked")
public abstract class IncludeMainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAi;
  @NonNull
  public final android.widget.ImageView ivPersonal;
  @NonNull
  public final android.widget.ImageView ivRicheng;
  @NonNull
  public final android.widget.ImageView ivTishi;
  @NonNull
  public final com.google.android.material.tabs.TabLayout tablayout;
  @NonNull
  public final androidx.viewpager.widget.ViewPager vp;

  /**
   * The count of observed local fields is passed to ViewDataBinding; the subclass gives 0, as it
   * observes nothing.
   */
  public IncludeMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAi,
      android.widget.ImageView ivPersonal,
      android.widget.ImageView ivRicheng,
      android.widget.ImageView ivTishi,
      com.google.android.material.tabs.TabLayout tablayout,
      androidx.viewpager.widget.ViewPager vp) {
      super(_bindingComponent, _root, _localFieldCount);
    this.ivAi = ivAi;
    this.ivPersonal = ivPersonal;
    this.ivRicheng = ivRicheng;
    this.ivTishi = ivTishi;
    this.tablayout = tablayout;
    this.vp = vp;
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static IncludeMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding registered for its id, so
    // callers get the concrete subclass behind this abstract type.
    return ViewDataBinding.<IncludeMainLayoutBinding>inflateInternal(inflater, com.obvavo.chronometer.R.layout.include_main_layout, parent, attachToParent, component);
  }

  @NonNull
  public static IncludeMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component from DataBindingUtil, which stays null unless
    // setDefaultComponent was called.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, so the root is returned with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static IncludeMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false attach flag give a detached root; the caller must add it to a
    // container itself.
    return ViewDataBinding.<IncludeMainLayoutBinding>inflateInternal(inflater, com.obvavo.chronometer.R.layout.include_main_layout, null, false, component);
  }

  public static IncludeMainLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view hierarchy using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static IncludeMainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by this layout id, and the cast assumes the lookup yields an
    // IncludeMainLayoutBinding.
    return (IncludeMainLayoutBinding)bind(component, view, com.obvavo.chronometer.R.layout.include_main_layout);
  }
}
