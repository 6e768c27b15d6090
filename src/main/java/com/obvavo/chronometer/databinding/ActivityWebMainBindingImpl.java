/*
 * Binds the activity_web_main views by id; the title_main include is found by id like the others
 * and bound on its own root, which still carries its layout tag.
 */
package com.obvavo.chronometer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvavo.chronometer.R;

/**
 * Concrete web-screen binding that nests titleMain: the child is observed as local field 0,
 * invalidation and pending checks cascade to it, each pass runs it after clearing this binding's
 * flags, and the lifecycle owner is forwarded to it.
 */
public class ActivityWebMainBindingImpl extends ActivityWebMainBinding {

    /**
     * Null, so the include is not resolved as an included layout; its root is found by id in the
     * table below instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The include's root gets slot 1 and is then bound with TitleLayoutBinding.bind, so it
        // must still carry that layout's tag.
        sViewsWithIds.put(R.id.title_main, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }
    /**
     * Private handle to the root ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityWebMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 holds the root plus three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWebMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0 for titleMain, matching case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (ProgressBar) bindings[2]
            , TitleLayoutBinding.bind((View) bindings[1])
            , (WebView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers titleMain as a child observed in local field 0, so its change notices arrive
        // in onFieldChange with localFieldId 0.
        setContainedBinding(this.titleMain);
        setRootTag(root);
        // Starts the first pass, invalidating the child as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own full-refresh bit; 0x1 is set only when titleMain
                // reports a change.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so both parent and child rebuild in the next pass.
        titleMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if either flag bit is set or the child has work of its own, so a dirty title
        // keeps this method returning true even when this binding's flags are 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, though this layout stores no variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the nested title binding as well as this one, so it shares the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, titleMain, is observed; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleMain((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleMain(TitleLayoutBinding TitleMain, int fieldId) {
        // Example: a change with fieldId 0 sets bit 0x1 and returns true, and a pending check then
        // returns true until the next pass; any other fieldId returns false and sets nothing.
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
            // Clears this binding's flags before running the child, so a change noticed during the
            // child's pass is not lost.
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work in the same pass, after this binding's own state
        // is cleared.
        executeBindingsOn(titleMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleMain
        flag 1 (0x2L): null
    flag mapping end*/
}
