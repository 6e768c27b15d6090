/*
 * Declares the typed view handles for the fragment_duihua layout and the static ways to obtain
 * them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_duihua, and bind wraps a view tree that is already inflated. Both paths
 * produce the concrete subclass, which fills these final fields through the constructor. Callers
 * then reach the views directly through the fields, including the two nested bindings
 * includeEmotionView and shareView.
 */
package com.obvavo.chronometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.obvavo.chronometer.R;

public abstract class FragmentDuihuaBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clStyle;

  /**
   * Binding for an included layout. The subclass passes null here when no view was mapped to that
   * slot in the inflated tree.
   */
  @NonNull
  public final IncludeEmotionBarBinding includeEmotionView;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivShareBack;

  @NonNull
  public final LinearLayout linearTest;

  @NonNull
  public final LinearLayout llEmotionLayout;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llShareHaibao;

  @NonNull
  public final LinearLayout llSharePengyouquan;

  @NonNull
  public final LinearLayout llShareView;

  @NonNull
  public final LinearLayout llShareWeixin;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlVoice;

  @NonNull
  public final EpoxyRecyclerView rv;

  /**
   * Binding for the included share_view layout. The subclass registers it as a contained binding,
   * so this binding's rebinds and lifecycle owner are forwarded to it.
   */
  @NonNull
  public final ShareViewBinding shareView;

  @NonNull
  public final SwipeRefreshLayout smartRefreshLayout;

  /**
   * Receives every view already resolved by the subclass. _localFieldCount sizes the observable
   * slots that the base class tracks; the subclass passes 1, for shareView. Each field is assigned
   * once here and never changes.
   */
  public FragmentDuihuaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clStyle, IncludeEmotionBarBinding includeEmotionView, ImageView ivMain,
      ImageView ivShareBack, LinearLayout linearTest, LinearLayout llEmotionLayout,
      LinearLayout llMain, LinearLayout llShareHaibao, LinearLayout llSharePengyouquan,
      LinearLayout llShareView, LinearLayout llShareWeixin, RelativeLayout rlShare,
      RelativeLayout rlVoice, EpoxyRecyclerView rv, ShareViewBinding shareView,
      SwipeRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStyle = clStyle;
    this.includeEmotionView = includeEmotionView;
    this.ivMain = ivMain;
    this.ivShareBack = ivShareBack;
    this.linearTest = linearTest;
    this.llEmotionLayout = llEmotionLayout;
    this.llMain = llMain;
    this.llShareHaibao = llShareHaibao;
    this.llSharePengyouquan = llSharePengyouquan;
    this.llShareView = llShareView;
    this.llShareWeixin = llShareWeixin;
    this.rlShare = rlShare;
    this.rlVoice = rlVoice;
    this.rv = rv;
    this.shareView = shareView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Uses the process-wide default DataBindingComponent. With attachToRoot false, root only
   * supplies layout params and the inflated view is not added to it.
   */
  @NonNull
  public static FragmentDuihuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached: there is no parent and attachToRoot is false, so the root's layout
   * attributes are not resolved against any container.
   */
  @NonNull
  public static FragmentDuihuaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet every overload without a component reaches it. The component goes to
   * inflateInternal, which returns the generated binding for this layout.
   */
  @Deprecated
  @NonNull
  public static FragmentDuihuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDuihuaBinding>inflateInternal(inflater, R.layout.fragment_duihua, root, attachToRoot, component);
  }

  /**
   * Same path as above, with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentDuihuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDuihuaBinding>inflateInternal(inflater, R.layout.fragment_duihua, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_duihua tree without inflating it again, using the default
   * component.
   */
  public static FragmentDuihuaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind result is keyed by R.layout.fragment_duihua, and the cast narrows it to this
   * type.
   */
  @Deprecated
  public static FragmentDuihuaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDuihuaBinding)bind(component, view, R.layout.fragment_duihua);
  }
}
