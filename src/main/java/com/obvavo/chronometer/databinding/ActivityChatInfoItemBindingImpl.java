/*
 * Concrete binding for activity_chat_info_item. One mapBindings pass fills a 19-slot array: root
 * at 0, two tagged layouts at 1 and 2, the share_view include's binding at 4, and views found by
 * id elsewhere. shareView is tracked as local field 0; a change there sets dirty bit 0x1, and
 * invalidateAll sets 0x2. Pending state, invalidation, execution and lifecycle owner are all
 * forwarded to the child.
 */
package com.obvavo.chronometer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvavo.chronometer.R;

public class ActivityChatInfoItemBindingImpl extends ActivityChatInfoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 19 matches the array size given to mapBindings. setIncludes says the view in
        // slot 2 holds one include, share_view, whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(2, 
            new String[] {"share_view"},
            new int[] {4},
            new int[] {R.layout.share_view});
        sViewsWithIds = new SparseIntArray();
        // include_emotion_view has no entry in sIncludes, so slot 3 holds a plain view that the
        // constructor wraps with IncludeEmotionBarBinding.bind.
        sViewsWithIds.put(R.id.include_emotion_view, 3);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.smartRefreshLayout, 7);
        sViewsWithIds.put(R.id.rv, 8);
        sViewsWithIds.put(R.id.ll_emotion_layout, 9);
        sViewsWithIds.put(R.id.rl_voice, 10);
        sViewsWithIds.put(R.id.rl_share, 11);
        sViewsWithIds.put(R.id.ll_share_view, 12);
        sViewsWithIds.put(R.id.iv_main, 13);
        sViewsWithIds.put(R.id.cl_style, 14);
        sViewsWithIds.put(R.id.ll_share_haibao, 15);
        sViewsWithIds.put(R.id.ll_share_weixin, 16);
        sViewsWithIds.put(R.id.ll_share_pengyouquan, 17);
        sViewsWithIds.put(R.id.iv_share_back, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChatInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityChatInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which reserves field id 0 for shareView as onFieldChange
        // expects. Slot 3 passes null when mapBindings left it empty.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , bindings[3] != null ? com.obvavo.chronometer.databinding.IncludeEmotionBarBinding.bind((View) bindings[3]) : null
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[8]
            , (com.obvavo.chronometer.databinding.ShareViewBinding) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Slots 0, 1 and 2 have no entry in sViewsWithIds, so mapBindings found them by tag. Their
        // tags are cleared once they are resolved.
        this.linearTest.setTag(null);
        this.llMain.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of shareView, so rebind requests from the child go
        // through this one.
        setContainedBinding(this.shareView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh also rebinds share_view; setting bit
        // 0x2 alone would not reach it.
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
        // The child's pending work counts as this binding's own.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shareView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is shareView, the only tracked field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeShareView((com.obvavo.chronometer.databinding.ShareViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareView(ShareViewBinding ShareView, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and returns true, which asks for a rebind. Other field
            // ids are ignored.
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
            // Flags are cleared under the lock before the child runs, so a change that arrives
            // during executeBindingsOn sets a fresh bit instead of being wiped.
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
