/*
 * Concrete binding for fragment_duihua. Static tables describe where the included share_view
 * layout and the id-carrying views sit in the 17-slot array that mapBindings fills, and the
 * private constructor casts those slots into the parent's fields. The only tracked observable is
 * the nested shareView binding, at local field 0. A dirty-flag long guarded by this object's
 * monitor records pending work: invalidateAll and onChangeShareView set bits, hasPendingBindings
 * reads them together with shareView's state, and executeBindings clears them and rebinds
 * shareView.
 */
package com.obvavo.chronometer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvavo.chronometer.BR;
import com.obvavo.chronometer.R;

public class FragmentDuihuaBindingImpl extends FragmentDuihuaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 is the total number of bound slots. setIncludes(2, ...) states that the view in slot
        // 2 (llMain) holds the share_view include, whose binding is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(2, 
            new String[] {"share_view"},
            new int[] {4},
            new int[] {R.layout.share_view});
        // Maps each view id to its slot so that mapBindings can place the view by its id. Slots 0,
        // 1 and 2 have no entry here, so mapBindings finds them another way, and the constructor
        // clears their tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_emotion_view, 3);
        sViewsWithIds.put(R.id.smartRefreshLayout, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.ll_emotion_layout, 7);
        sViewsWithIds.put(R.id.rl_voice, 8);
        sViewsWithIds.put(R.id.rl_share, 9);
        sViewsWithIds.put(R.id.ll_share_view, 10);
        sViewsWithIds.put(R.id.iv_main, 11);
        sViewsWithIds.put(R.id.cl_style, 12);
        sViewsWithIds.put(R.id.ll_share_haibao, 13);
        sViewsWithIds.put(R.id.ll_share_weixin, 14);
        sViewsWithIds.put(R.id.ll_share_pengyouquan, 15);
        sViewsWithIds.put(R.id.iv_share_back, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * mapBindings walks the root tree once and returns the 17-element array that the private
     * constructor unpacks.
     */
    public FragmentDuihuaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 1 reserves one observable slot, for shareView. Slot 3 holds the raw
     * include view, which is wrapped with IncludeEmotionBarBinding.bind only when it is non-null.
     * Slot 4 already holds a ShareViewBinding that mapBindings built from sIncludes.
     */
    private FragmentDuihuaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (bindings[3] != null) ? com.obvavo.chronometer.databinding.IncludeEmotionBarBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[6]
            , (com.obvavo.chronometer.databinding.ShareViewBinding) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        // Clears the tags on linearTest, llMain and the root layout, the three slot views that
        // have no entry in sViewsWithIds.
        this.linearTest.setTag(null);
        this.llMain.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links shareView to this binding as its container before the first invalidation.
        setContainedBinding(this.shareView);
        // Tags the root view with this binding, so a later lookup on the same view finds it
        // without mapping again.
        setRootTag(root);
        // Forces the first rebind. This also overwrites the all-ones initial value of mDirtyFlags,
        // because field initializers run before this constructor body.
        invalidateAll();
    }

    /**
     * Sets flag 1 (0x2) as the full-rebind marker and drops any other bits. It then cascades to
     * shareView and schedules a pass through requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        shareView.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or the included shareView still has work. The lock covers only
     * the read of mDirtyFlags, not the check on the child.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shareView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any variableId and reports true without storing anything, since no field in this
     * class holds a variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Forwards the owner to shareView, so the nested binding observes the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shareView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the only slot, which matches the count of 1 passed to the parent
     * constructor. Any other id returns false, meaning no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShareView((com.obvavo.chronometer.databinding.ShareViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets flag 0 (0x1) and returns true to request a rebind.
     * A fieldId naming a single property returns false.
     */
    private boolean onChangeShareView(com.obvavo.chronometer.databinding.ShareViewBinding ShareView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all flags under the lock first, so a change that arrives afterwards sets fresh bits
     * for the next pass. It then lets shareView run its own pending bindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(shareView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareView
        flag 1 (0x2L): null
    flag mapping end*/
}
