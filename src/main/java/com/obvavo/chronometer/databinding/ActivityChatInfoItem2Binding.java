/*
 * Declares the typed view handles for the activity_chat_info_item2 layout and the static entry
 * points that create them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_chat_info_item2, and every bind overload ends in ViewDataBinding.bind. Each
 * fills in DataBindingUtil's default component when the caller passes none. A concrete subclass
 * looks up the views and hands them to the constructor, which stores them once in public final
 * fields.
 */
package com.obvavo.chronometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.obvavo.chronometer.R;

public abstract class ActivityChatInfoItem2Binding extends ViewDataBinding {
  @NonNull
  public final EditText editMain;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final EpoxyRecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view argument must already belong to this layout. The fields are final, so the same view
   * objects serve for the binding's whole lifetime. _localFieldCount is passed to the superclass
   * unchanged.
   */
  public ActivityChatInfoItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editMain, ImageView ivBack, ImageView ivRefresh, ImageView ivSend,
      LinearLayout llEdit, LinearLayout llInput, EpoxyRecyclerView rv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editMain = editMain;
    this.ivBack = ivBack;
    this.ivRefresh = ivRefresh;
    this.ivSend = ivSend;
    this.llEdit = llEdit;
    this.llInput = llInput;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityChatInfoItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and gets no layout params from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatInfoItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatInfoItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_info_item2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChatInfoItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatInfoItem2Binding>inflateInternal(inflater, R.layout.activity_chat_info_item2, null, false, component);
  }

  public static ActivityChatInfoItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatInfoItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_chat_info_item2.
    return (ActivityChatInfoItem2Binding)bind(component, view, R.layout.activity_chat_info_item2);
  }
}
