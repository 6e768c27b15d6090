/*
 * Binds the activity_ai_ri_cheng views by id; include_emotion_view, a plain include, is wrapped with
 * IncludeEmotionBarBinding.bind as in ActivityChatInfoItemBindingImpl.
 */
package com.obvavo.chronometer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.obvavo.chronometer.R;

/**
 * Concrete binding for activity_ai_ri_cheng: the public constructor collects the views into an
 * array, the private one casts each array slot into the parent's fields, and the remaining methods
 * track one dirty bit that no expression reads, so a rebind only clears that bit.
 */
public class ActivityAiRiChengBindingImpl extends ActivityAiRiChengBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is reserved
        // for the root, so seven ids need eight slots, which matches the 8 passed to mapBindings
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_richeng, 3);
        sViewsWithIds.put(R.id.rl_main, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.include_emotion_view, 6);
        sViewsWithIds.put(R.id.ll_emotion_layout, 7);
    }
    /**
     * Root LinearLayout taken from slot 0; it has no id in sViewsWithIds, so it is held privately
     * and not exposed as a field.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAiRiChengBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and stores each view whose id appears in
        // sViewsWithIds at its mapped index, with the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAiRiChengBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, since nothing in this layout is observed;
        // the casts follow the slot numbers, so rv is slot 5 and tvTitle slot 2.
        super(bindingComponent, root, 0
            , bindings[6] != null ? IncludeEmotionBarBinding.bind((View) bindings[6]) : null
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[4]
            , (EpoxyRecyclerView) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the plain tag removes the layout marker that mapping relied on; setRootTag then
        // stores this binding on root so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the dirty bit is set only after every field is assigned; it replaces the
        // all-ones start value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because bit 0x1 is the only flag this binding
                // has.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all a rebind does, because no view here takes a bound value.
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
