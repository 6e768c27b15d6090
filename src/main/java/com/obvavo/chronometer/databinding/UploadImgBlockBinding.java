/*
 * Exposes the three views of the upload image block, a ConstraintLayout container, a close
 * ImageView and a main ImageView, and the static factories that build a binding for
 * R.layout.upload_img_block. Inflation overloads funnel into ViewDataBinding.inflateInternal and
 * binding overloads into ViewDataBinding.bind, both keyed by that layout id. Overloads that take
 * no component look up DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overload that does.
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
 * Instances come from inflate or bind, whose result is cast to this type; the constructor is for
 * the subclass that locates the views.
 */
@SuppressWarnings("unchecked")
public abstract class UploadImgBlockBinding extends ViewDataBinding {
  /**
   * The view.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMain;
  /**
   * The view.
   */
  @NonNull
  public final android.widget.ImageView ivClose;
  /**
   * The view.
   */
  @NonNull
  public final android.widget.ImageView ivMain;

  /**
   * Stores each view exactly as passed; _localFieldCount goes to ViewDataBinding, and
   * UploadImgBlockBindingImpl passes 0.
   */
  public UploadImgBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clMain, android.widget.ImageView ivClose,
      android.widget.ImageView ivMain) {
      super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivClose = ivClose;
    this.ivMain = ivMain;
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
  public static UploadImgBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both flags reach inflateInternal untouched; choosing true adds the block to parent straight
    // away.
    return ViewDataBinding.<UploadImgBlockBinding>inflateInternal(inflater, com.obvavo.chronometer.R.layout.upload_img_block, parent, attachToParent, component);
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
  public static UploadImgBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component and forwards to the four-argument overload, whose result is
    // returned as is.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   * @param inflater the inflater that will be used to inflate the view
   *
   * @return the inflated view
   */
  @NonNull
  public static UploadImgBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component; the block is inflated with
    // no parent and left detached.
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
  public static UploadImgBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's XML layout params are not resolved against any container, and
    // the caller must attach the returned view.
    return ViewDataBinding.<UploadImgBlockBinding>inflateInternal(inflater, com.obvavo.chronometer.R.layout.upload_img_block, null, false, component);
  }

  /**
   * Bind a view previously inflated from the specified xml resource.
   * @param view the view previously inflated from the appropriate xml resource
   *
   * @return the bound view
   */
  public static UploadImgBlockBinding bind(@NonNull View view) {
    // Same as calling the deprecated overload with DataBindingUtil.getDefaultComponent().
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
  public static UploadImgBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind, which takes the component first, and casts the
    // ViewDataBinding it returns.
    return (UploadImgBlockBinding)bind(component, view, com.obvavo.chronometer.R.layout.upload_img_block);
  }
}
