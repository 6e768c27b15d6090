/*
 * Base binding type for the fragment_question layout. It exposes one EpoxyRecyclerView field, rv,
 * which the concrete subclass supplies through the constructor. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_question, using the default
 * DataBindingComponent unless a component is given. bind wraps a tree that is already inflated,
 * and callers use rv directly once the binding exists.
 */
package com.obvavo.chronometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.obvavo.chronometer.R;

public abstract class FragmentQuestionBinding extends ViewDataBinding {
  /**
   * The list view from the layout, assigned once in the constructor.
   */
  @NonNull
  public final EpoxyRecyclerView rv;

  /**
   * Receives rv already resolved from the inflated tree. _localFieldCount sizes the base class's
   * observable slots; the subclass passes 0.
   */
  public FragmentQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EpoxyRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent and attachToRoot false.
   */
  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionBinding>inflateInternal(inflater, R.layout.fragment_question, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionBinding>inflateInternal(inflater, R.layout.fragment_question, null, false, component);
  }

  public static FragmentQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind result is keyed by R.layout.fragment_question, and the cast narrows it to this
   * type.
   */
  @Deprecated
  public static FragmentQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuestionBinding)bind(component, view, R.layout.fragment_question);
  }
}
