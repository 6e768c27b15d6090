/*
 * Binds the activity_add_daily_action views by id; the layout declares no variables.
 */
package com.obvavo.chronometer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.obvavo.chronometer.R;

public class ActivityAddDailyActionBindingImpl extends ActivityAddDailyActionBinding {

    /**
     * No included layouts are bound, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots run 1 to 26, and slot 0 is
        // the root, which is why the array size passed below is 27.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_save, 4);
        sViewsWithIds.put(R.id.ll_action_name, 5);
        sViewsWithIds.put(R.id.edit_action_name, 6);
        sViewsWithIds.put(R.id.ll_time, 7);
        sViewsWithIds.put(R.id.tv_set_time, 8);
        sViewsWithIds.put(R.id.ll_repeat, 9);
        sViewsWithIds.put(R.id.tv_set_repeat, 10);
        sViewsWithIds.put(R.id.ll_remind, 11);
        sViewsWithIds.put(R.id.tv_set_remind, 12);
        sViewsWithIds.put(R.id.edit_input_remark, 13);
        sViewsWithIds.put(R.id.ll_imgs, 14);
        sViewsWithIds.put(R.id.iv_input_img, 15);
        sViewsWithIds.put(R.id.view_half_trans, 16);
        sViewsWithIds.put(R.id.cl_bottom, 17);
        sViewsWithIds.put(R.id.tv_cancel, 18);
        sViewsWithIds.put(R.id.tv_confirm, 19);
        sViewsWithIds.put(R.id.view_line, 20);
        sViewsWithIds.put(R.id.rv, 21);
        sViewsWithIds.put(R.id.cl_bottom_repeat, 22);
        sViewsWithIds.put(R.id.tv_no_repeat, 23);
        sViewsWithIds.put(R.id.tv_repeat_every_month, 24);
        sViewsWithIds.put(R.id.tv_repeat_every_year, 25);
        sViewsWithIds.put(R.id.tv_repeat_custom, 26);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityAddDailyActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 27-slot array, placing each view
        // by the index given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityAddDailyActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass constructor's parameter order, not slot order. For
        // example, bindings[17] (cl_bottom) comes first and bindings[22] (cl_bottom_repeat)
        // second. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[22]
            , (EditText) bindings[6]
            , (EditText) bindings[13]
            , (ImageView) bindings[2]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (EpoxyRecyclerView) bindings[21]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[23]
            , (TextView) bindings[26]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (View) bindings[16]
            , (View) bindings[20]
            );
        // Slot 0 holds the layout's root ConstraintLayout. It is kept here rather than passed to
        // the superclass.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root, so DataBindingUtil can find it again from
        // the view.
        setRootTag(root);
        // Sets the dirty flag so the first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. Any nonzero value means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this reports pending bindings until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, but nothing is stored, since there is nothing to
        // bind.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flags are reset; there are no expressions to evaluate against the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
