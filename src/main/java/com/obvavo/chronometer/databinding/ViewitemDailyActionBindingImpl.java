/*
 * Concrete binding for R.layout.viewitem_daily_action: no includes and no variables, so the rebind
 * cycle only clears its dirty flag.
 */
package com.obvavo.chronometer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavo.chronometer.R;

/**
 * The subclass maps seven views into the parent's fields, clears and sets the root's tags, and
 * marks itself dirty. A pass only resets the dirty flag.
 */
public class ViewitemDailyActionBindingImpl extends ViewitemDailyActionBinding {

    /**
     * Null: the row uses no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Numbers the six child ids 1 to 6 in the order listed here. The root is 0, which gives
        // seven slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_selection, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.tv_unit, 4);
        sViewsWithIds.put(R.id.tv_date_current, 5);
        sViewsWithIds.put(R.id.tv_day, 6);
    }

    public ViewitemDailyActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must cover the highest slot index, 6 for tv_day, plus one; a smaller count would
        // leave no room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewitemDailyActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by field order, not slot order. For example, tv_title sits in slot 2
        // but is the sixth argument, and slot 3 (tv_date) is the third argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the plain tag mapBindings used, so setTag on the row root is available to app
        // code.
        clMain.setTag(null);
        // Associates this binding with the root for later lookup.
        setRootTag(root);
        // Triggers the first scheduled pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit in use, overwriting the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same monitor as the writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id gets true and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The views get nothing from a pass; resetting to zero ends the pending state.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields there is nothing to react to, hence false.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
