/*
 * Typed view handles of R.layout.layout_menu, the chat history drawer (MenuLeftFragment), with the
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
 * Every view handle below is final and assigned once in the constructor, so it stays fixed for the
 * binding's lifetime; a subclass finds the views and passes them in.
 */
@SuppressWarnings("unchecked")
public abstract class LayoutMenuBinding extends ViewDataBinding {
  /**
   * LayoutMenuBindingImpl fills this from bindings[3], the slot it gives R.id.iv_delete.
   */
  @NonNull
  public final android.widget.ImageView ivDelete;
  @NonNull
  public final android.widget.ImageView ivRicheng;
  @NonNull
  public final com.airbnb.epoxy.EpoxyRecyclerView rv;
  @NonNull
  public final android.widget.TextView tvAllDelete;
  @NonNull
  public final android.widget.TextView tvCreateAi;
  /**
   * Filled from bindings[1], yet passed as the last constructor argument although its id takes the
   * first slot.
   */
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters run in field-name order, not in the order ids are mapped, so a subclass must place
   * each cast slot by position; two swapped views of the same type would still compile and bind
   * the wrong view.
   */
  public LayoutMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivDelete,
      android.widget.ImageView ivRicheng,
      com.airbnb.epoxy.EpoxyRecyclerView rv,
      android.widget.TextView tvAllDelete,
      android.widget.TextView tvCreateAi,
      android.widget.TextView tvTitle) {
      super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivRicheng = ivRicheng;
    this.rv = rv;
    this.tvAllDelete = tvAllDelete;
    this.tvCreateAi = tvCreateAi;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates layout_menu via inflateInternal; a non-null parent supplies layout params for the
   * root, and attachToParent decides whether the root is added to it.
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutMenuBinding>inflateInternal(inflater, com.obvavo.chronometer.R.layout.layout_menu, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach, so the caller must add the returned root to a view tree itself.
   */
  @NonNull
  public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutMenuBinding>inflateInternal(inflater, com.obvavo.chronometer.R.layout.layout_menu, null, false, component);
  }

  /**
   * Binds a view already inflated from layout_menu, using DataBindingUtil's default component.
   */
  public static LayoutMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static LayoutMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows whatever binding bind returns, so view must come from layout_menu or the
    // cast fails.
    return (LayoutMenuBinding)bind(component, view, com.obvavo.chronometer.R.layout.layout_menu);
  }
}
