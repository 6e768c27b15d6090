/*
 * Binds the activity_main views by id; the main_layout include is found by id like the others
 * and bound on its own root, which still carries its layout tag.
 */
package com.obvavo.chronometer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.obvavo.chronometer.R;

/**
 * Concrete binding for activity_main whose root is the DrawerLayout; it binds the included main
 * layout as a child binding and keeps it in step for invalidation, lifecycle owner, pending checks
 * and execution, using bit 0x1 for child changes and 0x2 for a full refresh.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two ids take slots 1 and 2 and the root slot 0, giving the size of 3 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_main, 1);
        sViewsWithIds.put(R.id.main_layout, 2);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0 for mainLayout; the DrawerLayout in slot 0 is the root
        // and is also exposed, so no private root field is kept.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[1]
            , (DrawerLayout) bindings[0]
            , IncludeMainLayoutBinding.bind((View) bindings[2])
            );
        // Clears the root's layout marker tag, since drawerLayout is the root.
        this.drawerLayout.setTag(null);
        // Makes this binding the container of mainLayout before invalidateAll touches it.
        setContainedBinding(this.mainLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, clearing 0x1, and then marks the child fully dirty too.
                mDirtyFlags = 0x2L;
        }
        mainLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child keeps the whole binding pending even when this binding's own flags are 0.
        if (mainLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is accepted; there are no variables to store.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the included layout observes with the same lifecycle.
        mainLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, mainLayout, is handled; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMainLayout((IncludeMainLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainLayout(IncludeMainLayoutBinding MainLayout, int fieldId) {
        switch (fieldId) {
            // fieldId 0 marks the whole child as changed: 0x1 is ORed in and true is returned so a
            // rebind is requested; other field ids change nothing.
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
        // After clearing its own flags, runs any pending bindings of mainLayout.
        executeBindingsOn(mainLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
