/*
 * Concrete binding for activity_account_manager that fills 25 view slots from the inflated tree
 * and hands 24 named views to the parent constructor. The layout declares no variables, so binding
 * work reduces to the included title_layout. The constructor links it as a contained binding and
 * invalidates everything, a change of the whole title binding raises bit 0 of the dirty flags, and
 * executeBindings clears the flags and forwards to the title binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each act on this binding first and then on the title
 * binding.
 */
package com.obvavo.chronometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvavo.chronometer.R;

public class ActivityAccountManagerBindingImpl extends ActivityAccountManagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 slots: 0 for the root, 1 for the included title layout, 2 through 24 for the views
        // found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {1},
            new int[] {com.obvavo.chronometer.R.layout.title_layout});
        // Each id maps to the slot its view fills; the constructor reads the slots in its own
        // alphabetical parameter order, so bar comes first from slot 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cd_view, 2);
        sViewsWithIds.put(R.id.iv_user_icon, 3);
        sViewsWithIds.put(R.id.ll_nickname, 4);
        sViewsWithIds.put(R.id.tv_user_nickname, 5);
        sViewsWithIds.put(R.id.tv_edit, 6);
        sViewsWithIds.put(R.id.cl_top, 7);
        sViewsWithIds.put(R.id.cl_user_icon, 8);
        sViewsWithIds.put(R.id.iv_icon, 9);
        sViewsWithIds.put(R.id.cl_user_nickname, 10);
        sViewsWithIds.put(R.id.tv_nick_name, 11);
        sViewsWithIds.put(R.id.cl_user_id, 12);
        sViewsWithIds.put(R.id.tv_user_id, 13);
        sViewsWithIds.put(R.id.cl_account_wechat, 14);
        sViewsWithIds.put(R.id.tv_wx_name, 15);
        sViewsWithIds.put(R.id.cl_user_phone_number, 16);
        sViewsWithIds.put(R.id.tv_phone_number, 17);
        sViewsWithIds.put(R.id.tv_log_out, 18);
        sViewsWithIds.put(R.id.tv_sign_out, 19);
        sViewsWithIds.put(R.id.tv_unbind_wechat, 20);
        sViewsWithIds.put(R.id.tv_unbind_phone, 21);
        sViewsWithIds.put(R.id.iv_main, 22);
        sViewsWithIds.put(R.id.bar, 23);
        sViewsWithIds.put(R.id.output_info, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAccountManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once with the include and id tables above and returns the
        // filled array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityAccountManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type stored at its slot; changing a slot number in the id table
        // without changing the index here would hand a wrong view to a field or throw
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (com.obvavo.chronometer.databinding.TitleLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 is the root ConstraintLayout; it has no id entry and is kept only in this private
        // field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which stands for no variable; any nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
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
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, any variableId is accepted and its value dropped, so callers
        // cannot tell an unknown id from a handled one.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that lifecycle-aware observers in the included binding follow the same
        // owner as this one.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Keyed on the local field index; with a count of 1, index 0 is the only one in use.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.obvavo.chronometer.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.obvavo.chronometer.databinding.TitleLayoutBinding TitleLayout, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: right after invalidateAll the flags are 0x2; a whole title change
                    // makes them 0x3, and executeBindings later resets them to 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Reset happens under the lock before the forwarded work, so a concurrent change sets
            // its bit again for the next pass.
            mDirtyFlags = 0;
        }
        // The title binding's pending work runs on this thread, within this pass.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
