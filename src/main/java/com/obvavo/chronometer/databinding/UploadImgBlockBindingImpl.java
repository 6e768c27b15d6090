/*
 * Concrete binding for the upload image block. Its root ConstraintLayout is itself the clMain
 * handle, so only iv_main and iv_close need ids, and the rebind cycle only sets and clears a flag
 * because the layout declares no variables.
 */
package com.obvavo.chronometer.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvavo.chronometer.R;

public class UploadImgBlockBindingImpl extends UploadImgBlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * iv_main takes slot 1 and iv_close slot 2; with the root in slot 0 the array needs 3 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_main, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
    }

    public UploadImgBlockBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UploadImgBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The parameter order is clMain, ivClose, ivMain, so the slots go 0, 2, 1; swapping the
        // last two would attach ivMain to the close icon without any exception, since both are
        // ImageViews.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the root tag, which is clMain here, before tying root to this binding and
        // scheduling the first pass.
        clMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
