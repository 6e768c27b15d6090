/*
 * Binds the activity_pre_feedback views by id; the title_layout include is found by id like the others
 * and bound on its own root, which still carries its layout tag.
 */
package com.obvavo.chronometer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvavo.chronometer.R;

/**
 * Concrete binding for activity_pre_feedback. Its constructor walks the inflated tree once through
 * mapBindings, hands the found views to the parent constructor and registers the included title
 * binding so that its changes reach this object. Rebind state lives in mDirtyFlags: invalidateAll
 * and onChangeTitleLayout set it, and executeBindings clears it. The layout declares no variables
 * of its own, so executeBindings only forwards to the title binding. hasPendingBindings,
 * invalidateAll and setLifecycleOwner each also act on titleLayout, so the pair behaves as one
 * unit.
 */
public class ActivityPreFeedbackBindingImpl extends ActivityPreFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, with slot 0 reserved for the root; for
     * example R.id.bar goes to slot 7 and becomes the bar field through bindings[7].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.edit_main, 2);
        sViewsWithIds.put(R.id.tv_size, 3);
        sViewsWithIds.put(R.id.tv_img_input, 4);
        sViewsWithIds.put(R.id.ll_img_list, 5);
        sViewsWithIds.put(R.id.iv_main, 6);
        sViewsWithIds.put(R.id.bar, 7);
        sViewsWithIds.put(R.id.output_info, 8);
        sViewsWithIds.put(R.id.et_emai, 9);
        sViewsWithIds.put(R.id.et_phone, 10);
        sViewsWithIds.put(R.id.tv_submit, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityPreFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root in slot 0 plus the 11 ids registered above in slots 1 to
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPreFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for watching titleLayout. Slot 1 is passed to
        // TitleLayoutBinding.bind instead of being cast, because the include has its own binding.
        super(bindingComponent, root, 1
            , (ProgressBar) bindings[7]
            , (EditText) bindings[2]
            , (EditText) bindings[9]
            , (EditText) bindings[10]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[8]
            , TitleLayoutBinding.bind((View) bindings[1])
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the root carried from inflation now that mapBindings has read it.
        this.mboundView0.setTag(null);
        // Registers titleLayout as local field 0, which is why onFieldChange routes case 0 to
        // onChangeTitleLayout.
        setContainedBinding(this.titleLayout);
        // Stores this binding on the root, so a later lookup of the binding for that view finds
        // this instance.
        setRootTag(root);
        // Marks the layout dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the whole-layout bit in the mapping below; plain assignment
                // replaces the all-ones starting value instead of adding to it.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means its own bindings also run on the coming pass.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included binding is dirty.
        if (titleLayout.hasPendingBindings()) {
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
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1L and returns true, which asks for a rebind; any other id leaves
     * the flags unchanged and returns false.
     */
    private boolean onChangeTitleLayout(TitleLayoutBinding TitleLayout, int fieldId) {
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
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // during execution sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // With no expressions in this layout, the only work is running the included binding's
        // pending bindings.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
