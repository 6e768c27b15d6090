/*
 * Binds the activity_share views by id; the share_view include is found by id like the others
 * and bound on its own root, which still carries its layout tag.
 */
package com.obvavo.chronometer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvavo.chronometer.R;

/**
 * Concrete binding for activity_share. The constructor maps the inflated tree once, binds slot 1
 * as a nested ShareViewBinding, and registers that binding as its only observed field. mDirtyFlags
 * tracks pending work: invalidateAll and onChangeShareView set it, and executeBindings clears it
 * before running the nested binding. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * also act on shareView, so the outer and included bindings rebind together.
 */
public class ActivityShareBindingImpl extends ActivityShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 holds the root, so ids start at 1; iv_share_back is slot 5 and becomes ivShareBack
     * through bindings[5].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.share_view, 1);
        sViewsWithIds.put(R.id.iv_share, 2);
        sViewsWithIds.put(R.id.ll_share_weixin, 3);
        sViewsWithIds.put(R.id.ll_share_pengyouquan, 4);
        sViewsWithIds.put(R.id.iv_share_back, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 for watching shareView. The arguments follow field order, so ivShare
        // is slot 2 and ivShareBack is slot 5, while slot 1 goes to ShareViewBinding.bind instead
        // of a cast.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , ShareViewBinding.bind((View) bindings[1])
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's inflation tag once mapping has used it.
        this.mboundView0.setTag(null);
        // Makes shareView local field 0, which onFieldChange routes to onChangeShareView.
        setContainedBinding(this.shareView);
        // Records this binding on the root so a later lookup for that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2L), the whole-layout bit, replacing the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding too, so it rebinds on the same pass.
        shareView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the included share binding is dirty.
        if (shareView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to shareView so both bindings follow one lifecycle.
        shareView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShareView((ShareViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1L and returns true to request a rebind; any other id returns false
     * and changes nothing.
     */
    private boolean onChangeShareView(ShareViewBinding ShareView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the work runs, so a change that arrives during the
            // pass marks the binding dirty again.
            mDirtyFlags = 0;
        }
        // The outer layout has no expressions, so the pass consists of running shareView's pending
        // bindings.
        executeBindingsOn(shareView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareView
        flag 1 (0x2L): null
    flag mapping end*/
}
