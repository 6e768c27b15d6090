/*
 * Typed views of activity_privacy_agreement (PrivacyAgreementActivity) and its inflate/bind factories.
 */
package com.obvavo.chronometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvavo.chronometer.R;

/**
 * Holds typed references to the two agreement sections and the title include of
 * activity_privacy_agreement, and supplies factories that inflate the layout or attach to an
 * existing tree. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_privacy_agreement, and each bind overload ends in ViewDataBinding.bind with
 * the same id, so callers get back the subclass instance the library builds. The three final
 * fields are set once in the constructor.
 */
public abstract class ActivityPrivacyAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPrivacyAgreement;

  @NonNull
  public final ConstraintLayout clUserAgreement;

  /**
   * A nested binding for the included title layout, not a View; the views of that include are
   * reached through it.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * ActivityPrivacyAgreementBindingImpl passes 1 for _localFieldCount, the one observed slot it
   * uses for titleLayout.
   */
  public ActivityPrivacyAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPrivacyAgreement, ConstraintLayout clUserAgreement,
      TitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPrivacyAgreement = clPrivacyAgreement;
    this.clUserAgreement = clUserAgreement;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the overload that inflates with no parent and attachToRoot false, using the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the inflated root's layout params resolve against that parent;
    // attachToRoot true also adds the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyAgreementBinding>inflateInternal(inflater, R.layout.activity_privacy_agreement, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyAgreementBinding>inflateInternal(inflater, R.layout.activity_privacy_agreement, null, false, component);
  }

  public static ActivityPrivacyAgreementBinding bind(@NonNull View view) {
    // The view is expected to be the root inflated from activity_privacy_agreement.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding looked up for R.layout.activity_privacy_agreement to this type.
    return (ActivityPrivacyAgreementBinding)bind(component, view, R.layout.activity_privacy_agreement);
  }
}
