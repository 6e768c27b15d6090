/*
 * Concrete binding for the viewitem_chat_info_left layout: mapBindings finds the content text, the
 * two Lottie views and the play icon by id, the root ConstraintLayout fills clMain, and the rebind
 * cycle only sets and clears a flag since nothing is declared to bind.
 */
package com.obvavo.chronometer.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvavo.chronometer.R;

public class ViewitemChatInfoLeftBindingImpl extends ViewitemChatInfoLeftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_content, lottie_loading, iv_play and lottie_view occupy slots 1 to 4; with the root at 0
     * the array size is 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.lottie_loading, 2);
        sViewsWithIds.put(R.id.iv_play, 3);
        sViewsWithIds.put(R.id.lottie_view, 4);
    }

    public ViewitemChatInfoLeftBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewitemChatInfoLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots follow the superclass order clMain, ivPlay, lottieLoading, lottieView, tvContent,
        // giving 0, 3, 2, 4, 1; lottieLoading and lottieView share a type, so exchanging slots 2
        // and 4 would pass silently.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.obvavo.chronometer.view.WatermarkTextView) bindings[1]
            );
        clMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the all-ones start value with one bit and asks requestRebind for a pass;
        // executeBindings then zeroes it, which ends hasPendingBindings returning true.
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
