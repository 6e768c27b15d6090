/*
 * Gives typed access to the views of the activity_account_manager layout. It covers a card with
 * avatar, nickname and edit text, rows for icon, nickname, user id, the clAccountWechat account
 * and phone number, action texts such as tvLogOut, tvSignOut, tvUnbindWechat and tvUnbindPhone, a
 * progress bar and an output text. The included title_layout is exposed as a TitleLayoutBinding
 * rather than a view. Instances come from an inflate overload or from bind on an existing view,
 * and both routes end in ViewDataBinding, which builds the concrete subclass and passes every view
 * to the constructor.
 */
package com.obvavo.chronometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvavo.chronometer.R;

public abstract class ActivityAccountManagerBinding extends ViewDataBinding {

    /**
     * The layout's ProgressBar; the concrete class reads it from slot 23.
     */
    @NonNull
    public final ProgressBar bar;

    @NonNull
    public final CardView cdView;

    @NonNull
    public final ConstraintLayout clAccountWechat;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final ConstraintLayout clUserIcon;

    @NonNull
    public final ConstraintLayout clUserId;

    @NonNull
    public final ConstraintLayout clUserNickname;

    @NonNull
    public final ConstraintLayout clUserPhoneNumber;

    /**
     * ivIcon, ivMain and ivUserIcon are separate views with their own ids; setting an image on one
     * leaves the others unchanged.
     */
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivMain;

    @NonNull
    public final ImageView ivUserIcon;

    @NonNull
    public final LinearLayout llNickname;

    @NonNull
    public final TextView outputInfo;

    /**
     * A nested binding for the included title_layout, so its views are reached through this object
     * rather than directly.
     */
    @NonNull
    public final TitleLayoutBinding titleLayout;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvLogOut;

    /**
     * tvNickName and tvUserNickname are distinct views with ids tv_nick_name and tv_user_nickname;
     * text written to one does not appear in the other.
     */
    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvPhoneNumber;

    @NonNull
    public final TextView tvSignOut;

    @NonNull
    public final TextView tvUnbindPhone;

    @NonNull
    public final TextView tvUnbindWechat;

    @NonNull
    public final TextView tvUserId;

    @NonNull
    public final TextView tvUserNickname;

    @NonNull
    public final TextView tvWxName;

    /**
     * Parameters follow alphabetical field order, not slot order, so anyone calling this
     * positionally must keep to this list; _localFieldCount is passed straight to ViewDataBinding.
     */
    public ActivityAccountManagerBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull ProgressBar bar, @NonNull CardView cdView, @NonNull ConstraintLayout clAccountWechat, @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clUserIcon, @NonNull ConstraintLayout clUserId, @NonNull ConstraintLayout clUserNickname, @NonNull ConstraintLayout clUserPhoneNumber, @NonNull ImageView ivIcon, @NonNull ImageView ivMain, @NonNull ImageView ivUserIcon, @NonNull LinearLayout llNickname, @NonNull TextView outputInfo, @NonNull TitleLayoutBinding titleLayout, @NonNull TextView tvEdit, @NonNull TextView tvLogOut, @NonNull TextView tvNickName, @NonNull TextView tvPhoneNumber, @NonNull TextView tvSignOut, @NonNull TextView tvUnbindPhone, @NonNull TextView tvUnbindWechat, @NonNull TextView tvUserId, @NonNull TextView tvUserNickname, @NonNull TextView tvWxName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.cdView = cdView;
        this.clAccountWechat = clAccountWechat;
        this.clTop = clTop;
        this.clUserIcon = clUserIcon;
        this.clUserId = clUserId;
        this.clUserNickname = clUserNickname;
        this.clUserPhoneNumber = clUserPhoneNumber;
        this.ivIcon = ivIcon;
        this.ivMain = ivMain;
        this.ivUserIcon = ivUserIcon;
        this.llNickname = llNickname;
        this.outputInfo = outputInfo;
        this.titleLayout = titleLayout;
        this.tvEdit = tvEdit;
        this.tvLogOut = tvLogOut;
        this.tvNickName = tvNickName;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvSignOut = tvSignOut;
        this.tvUnbindPhone = tvUnbindPhone;
        this.tvUnbindWechat = tvUnbindWechat;
        this.tvUserId = tvUserId;
        this.tvUserNickname = tvUserNickname;
        this.tvWxName = tvWxName;
    }

    /**
     * With attachToRoot false, root only lends layout parameters and the caller adds the view
     * later.
     */
    @NonNull
    public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_account_manager and lets ViewDataBinding build the matching binding;
        // component is the optional DataBindingComponent, null allowed.
        return ViewDataBinding.<ActivityAccountManagerBinding>inflateInternal(inflater, R.layout.activity_account_manager, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root has no parent layout parameters until it is attached.
     */
    @NonNull
    public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAccountManagerBinding>inflateInternal(inflater, R.layout.activity_account_manager, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_account_manager; the layout id passed below
     * picks the binding class built for it.
     */
    public static ActivityAccountManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountManagerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAccountManagerBinding)bind(component, view, R.layout.activity_account_manager);
    }
}
