/*
 * Gives typed access to the views of the activity_add_daily_action layout: edit fields for the
 * action name and a remark, rows for time, repeat and remind settings, an image row, an
 * EpoxyRecyclerView, bottom containers, repeat choice texts, and cancel, confirm and save texts.
 * Unlike the two layouts above, titleLayout here is a plain ConstraintLayout and not an included
 * binding, so nothing is nested. Instances come from an inflate overload or from bind, both ending
 * in ViewDataBinding with the activity_add_daily_action layout id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.obvavo.chronometer.R;

public abstract class ActivityAddDailyActionBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clBottomRepeat;

    /**
     * Plain EditText inputs; their text is read straight from the view, since this class holds no
     * copy of it.
     */
    @NonNull
    public final EditText editActionName;

    @NonNull
    public final EditText editInputRemark;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivInputImg;

    @NonNull
    public final LinearLayout llActionName;

    @NonNull
    public final LinearLayout llImgs;

    @NonNull
    public final LinearLayout llRemind;

    @NonNull
    public final LinearLayout llRepeat;

    @NonNull
    public final LinearLayout llTime;

    /**
     * List view from the Epoxy library, a RecyclerView subclass.
     */
    @NonNull
    public final EpoxyRecyclerView rv;

    /**
     * Shares its name with the title binding in the other layouts but is a plain ConstraintLayout
     * here, so its children are not exposed as fields and must be found by id.
     */
    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    /**
     * tvNoRepeat, tvRepeatCustom, tvRepeatEveryMonth and tvRepeatEveryYear are four separate
     * views; no field here records which one is chosen.
     */
    @NonNull
    public final TextView tvNoRepeat;

    @NonNull
    public final TextView tvRepeatCustom;

    @NonNull
    public final TextView tvRepeatEveryMonth;

    @NonNull
    public final TextView tvRepeatEveryYear;

    /**
     * tvSave and tvConfirm are distinct views, each with its own id.
     */
    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvSetRemind;

    @NonNull
    public final TextView tvSetRepeat;

    @NonNull
    public final TextView tvSetTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed only as View, so only View methods such as setVisibility work without a cast.
     */
    @NonNull
    public final View viewHalfTrans;

    @NonNull
    public final View viewLine;

    /**
     * Parameters run in alphabetical field order; _localFieldCount goes straight to
     * ViewDataBinding to size its table of observed fields.
     */
    public ActivityAddDailyActionBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clBottomRepeat, @NonNull EditText editActionName, @NonNull EditText editInputRemark, @NonNull ImageView ivBack, @NonNull ImageView ivInputImg, @NonNull LinearLayout llActionName, @NonNull LinearLayout llImgs, @NonNull LinearLayout llRemind, @NonNull LinearLayout llRepeat, @NonNull LinearLayout llTime, @NonNull EpoxyRecyclerView rv, @NonNull ConstraintLayout titleLayout, @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvNoRepeat, @NonNull TextView tvRepeatCustom, @NonNull TextView tvRepeatEveryMonth, @NonNull TextView tvRepeatEveryYear, @NonNull TextView tvSave, @NonNull TextView tvSetRemind, @NonNull TextView tvSetRepeat, @NonNull TextView tvSetTime, @NonNull TextView tvTitle, @NonNull View viewHalfTrans, @NonNull View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottom = clBottom;
        this.clBottomRepeat = clBottomRepeat;
        this.editActionName = editActionName;
        this.editInputRemark = editInputRemark;
        this.ivBack = ivBack;
        this.ivInputImg = ivInputImg;
        this.llActionName = llActionName;
        this.llImgs = llImgs;
        this.llRemind = llRemind;
        this.llRepeat = llRepeat;
        this.llTime = llTime;
        this.rv = rv;
        this.titleLayout = titleLayout;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvNoRepeat = tvNoRepeat;
        this.tvRepeatCustom = tvRepeatCustom;
        this.tvRepeatEveryMonth = tvRepeatEveryMonth;
        this.tvRepeatEveryYear = tvRepeatEveryYear;
        this.tvSave = tvSave;
        this.tvSetRemind = tvSetRemind;
        this.tvSetRepeat = tvSetRepeat;
        this.tvSetTime = tvSetTime;
        this.tvTitle = tvTitle;
        this.viewHalfTrans = viewHalfTrans;
        this.viewLine = viewLine;
    }

    /**
     * With attachToRoot true the tree is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityAddDailyActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddDailyActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_add_daily_action and lets ViewDataBinding build the binding; component
        // may be null.
        return ViewDataBinding.<ActivityAddDailyActionBinding>inflateInternal(inflater, R.layout.activity_add_daily_action, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root gets no parent layout parameters until it is added
     * somewhere.
     */
    @NonNull
    public static ActivityAddDailyActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddDailyActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddDailyActionBinding>inflateInternal(inflater, R.layout.activity_add_daily_action, null, false, component);
    }

    /**
     * The view must come from activity_add_daily_action, since the layout id passed below picks
     * the binding class built for it.
     */
    public static ActivityAddDailyActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddDailyActionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddDailyActionBinding)bind(component, view, R.layout.activity_add_daily_action);
    }
}
