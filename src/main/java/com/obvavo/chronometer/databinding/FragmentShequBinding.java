/*
 * Base binding type for the fragment_shequ layout. It has no view fields, only factories: the
 * inflate overloads all end in ViewDataBinding.inflateInternal with R.layout.fragment_shequ,
 * falling back to the default DataBindingComponent. bind wraps a tree that is already inflated.
 * The concrete subclass decides how rebinding behaves.
 */
package com.obvavo.chronometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvavo.chronometer.R;

public abstract class FragmentShequBinding extends ViewDataBinding {
  /**
   * Takes no views, only the component, the root and the observable-slot count from the subclass.
   */
  public FragmentShequBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentShequBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent and attachToRoot false.
   */
  @NonNull
  public static FragmentShequBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShequBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShequBinding>inflateInternal(inflater, R.layout.fragment_shequ, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentShequBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShequBinding>inflateInternal(inflater, R.layout.fragment_shequ, null, false, component);
  }

  /**
   * Wraps an existing fragment_shequ tree without inflating it again.
   */
  public static FragmentShequBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShequBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is keyed by R.layout.fragment_shequ, and the cast narrows it to this
    // type.
    return (FragmentShequBinding)bind(component, view, R.layout.fragment_shequ);
  }
}
