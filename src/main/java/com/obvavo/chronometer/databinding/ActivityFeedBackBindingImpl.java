/*
 * Wires the activity_feed_back view tree, including its included title layout, into the abstract
 * binding's fields. It also keeps the child TitleLayoutBinding in step with this binding. An
 * include table and an id table let mapBindings fill a 16-slot array, which the private
 * constructor casts into fields before registering titleLayout as observed local field 0.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * titleLayout. This class writes none of the layout's own views.
 */
package com.obvavo.chronometer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvavo.chronometer.R;

public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include inside the root (index 0) tagged title_layout goes into slot 1 and is
        // inflated from R.layout.title_layout, so bindings[1] holds a TitleLayoutBinding, not a
        // View.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {1},
            new int[] {R.layout.title_layout});
        // Ids use slots 2 to 15, after root 0 and include 1. The constructor casts must use the
        // same numbers; for example, R.id.edit_main is slot 9 and becomes editMain.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_feedback_title, 2);
        sViewsWithIds.put(R.id.tv_style_bug, 3);
        sViewsWithIds.put(R.id.tv_style_zixun, 4);
        sViewsWithIds.put(R.id.tv_style_jianyi, 5);
        sViewsWithIds.put(R.id.tv_style_tucao, 6);
        sViewsWithIds.put(R.id.tv_question_desc, 7);
        sViewsWithIds.put(R.id.cl_input, 8);
        sViewsWithIds.put(R.id.edit_main, 9);
        sViewsWithIds.put(R.id.tv_question_img, 10);
        sViewsWithIds.put(R.id.tv_img_input, 11);
        sViewsWithIds.put(R.id.tv_contact, 12);
        sViewsWithIds.put(R.id.ll_contact_input, 13);
        sViewsWithIds.put(R.id.tv_submit, 14);
        sViewsWithIds.put(R.id.tv_my_feedback, 15);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityFeedBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root, the include and fourteen id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityFeedBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[8]
            , (EditText) bindings[9]
            , (LinearLayout) bindings[13]
            , (TitleLayoutBinding) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers titleLayout as local field 0, so its changes come back through onFieldChange;
        // this must follow the super call that assigns the field.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the bit above flag 0 (titleLayout) and marks a full invalidation.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the child counts too, even when this binding's own flags are zero.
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
        // The child gets the same owner so its observers follow the same lifecycle.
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
    private boolean onChangeTitleLayout(TitleLayoutBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is data binding's id for the whole object, so a full change of titleLayout
            // sets flag 0 and returns true to request a rebind; other ids are ignored.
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
            mDirtyFlags = 0;
        }
        // The child is rebound in the same pass, after this binding's flags are cleared.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
    flag mapping end*/
}
