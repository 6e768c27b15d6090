/*
 * Binds the activity_verification_code views by id; the layout declares no variables.
 */
package com.obvavo.chronometer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavo.chronometer.R;

/**
 * Concrete binding for activity_verification_code: it maps the root and four id'd TextViews into
 * slots and holds no variables or observables, so a rebind pass only clears the 0x1 dirty flag set
 * by invalidation.
 */
public class ActivityVerificationCodeBindingImpl extends ActivityVerificationCodeBinding {

    /**
     * No includes, so every child in the layout is a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is reserved for the
     * root, so ids start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The four ids take slots 1 to 4 in order, which the private constructor reads back by
        // index.
        sViewsWithIds.put(R.id.tv_yanzhengma_1, 1);
        sViewsWithIds.put(R.id.tv_yanzhengma_2, 2);
        sViewsWithIds.put(R.id.tv_yanzhengma_3, 3);
        sViewsWithIds.put(R.id.tv_yanzhengma_4, 4);
    }
    /**
     * The root ConstraintLayout, kept privately because the public class exposes only the four
     * TextViews.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityVerificationCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root in slot 0 plus four id'd views; a smaller size would drop
        // a slot the constructor indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVerificationCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked; slots 1 to 4 map to
        // tvYanzhengma1 to tvYanzhengma4 in order.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The binding tag on the root ConstraintLayout is cleared once the view is captured, and
        // setRootTag then links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and schedules a rebind, so a new binding reports pending work until its
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under this lock because hasPendingBindings and executeBindings read and
                // clear it under the same lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the first pass the flag is 0x1, or all ones if the check runs before the
            // constructor's invalidation, and both count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id returns true while nothing is kept; there are no variables to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change callback returns false and never marks the binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pass; no view text is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
