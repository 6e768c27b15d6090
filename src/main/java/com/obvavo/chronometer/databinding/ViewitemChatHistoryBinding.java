/*
 * Declares the view handles of a chat history list item, a CardView, a ConstraintLayout, two
 * ImageViews named ivIcon and ivSelection, and date and title TextViews, together with static
 * factories for R.layout.viewitem_chat_history. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind, always with that
 * layout id. Overloads without a component argument supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated form that takes one. The constructor only records the views a
 * subclass has already located.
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
 * Instances are obtained from inflate or bind, which cast the ViewDataBinding they receive to this
 * type.
 */
@SuppressWarnings("unchecked")
public abstract class ViewitemChatHistoryBinding extends ViewDataBinding {
  /**
   * The view.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cdView;
  /**
   * The view.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMain;
  /**
   * The view.
   */
  @NonNull
  public final android.widget.ImageView ivIcon;
  /**
   * The view.
   */
  @NonNull
  public final android.widget.ImageView ivSelection;
  /**
   * The view.
   */
  @NonNull
  public final android.widget.TextView tvDate;
  /**
   * The view.
   */
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The six views are kept in the given order without checks; ViewitemChatHistoryBindingImpl
   * passes them from its bindings array with 0 as _localFieldCount.
   */
  public ViewitemChatHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cdView, androidx.constraintlayout.widget.ConstraintLayout clMain,
      android.widget.ImageView ivIcon, android.widget.ImageView ivSelection, android.widget.TextView tvDate,
      android.widget.TextView tvTitle) {
      super(_bindingComponent, _root, _localFieldCount);
    this.cdView = cdView;
    this.clMain = clMain;
    this.ivIcon = ivIcon;
    this.ivSelection = ivSelection;
    this.tvDate = tvDate;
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
  public static ViewitemChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both parent and attachToParent reach inflateInternal unchanged; with true the item is added
    // to parent at once.
    return ViewDataBinding.<ViewitemChatHistoryBinding>inflateInternal(inflater, com.obvavo.chronometer.R.layout.viewitem_chat_history, parent, attachToParent, component);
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
  public static ViewitemChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and calls the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   * @param inflater the inflater that will be used to inflate the view
   *
   * @return the inflated view
   */
  @NonNull
  public static ViewitemChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and calls the two-argument overload, which inflates without a
    // parent.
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
  public static ViewitemChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the returned item view stands alone and the caller places it.
    return ViewDataBinding.<ViewitemChatHistoryBinding>inflateInternal(inflater, com.obvavo.chronometer.R.layout.viewitem_chat_history, null, false, component);
  }

  /**
   * Bind a view previously inflated from the specified xml resource.
   * @param view the view previously inflated from the appropriate xml resource
   *
   * @return the bound view
   */
  public static ViewitemChatHistoryBinding bind(@NonNull View view) {
    // Equivalent to the deprecated overload given DataBindingUtil.getDefaultComponent().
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
  public static ViewitemChatHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind(component, view, layoutId), a different signature from
    // this method, and casts the result.
    return (ViewitemChatHistoryBinding)bind(component, view, com.obvavo.chronometer.R.layout.viewitem_chat_history);
  }
}
