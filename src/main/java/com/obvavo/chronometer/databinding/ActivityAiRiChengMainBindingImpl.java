/*
 * Binds the activity_ai_ri_cheng_main views by id; include_emotion_view, a plain include, is wrapped with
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.obvavo.chronometer.R;

/**
 * Concrete binding for activity_ai_ri_cheng_main with no bound expressions: views are located once
 * by id and cast into the parent's fields, and one dirty bit records whether a rebind is pending.
 */
public class ActivityAiRiChengMainBindingImpl extends ActivityAiRiChengMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven ids take slots 1 to 11 and the root takes slot 0, which gives the array size of
        // 12 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_main, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_right, 4);
        sViewsWithIds.put(R.id.iv_richeng, 5);
        sViewsWithIds.put(R.id.iv_tishi, 6);
        sViewsWithIds.put(R.id.iv_personal, 7);
        sViewsWithIds.put(R.id.rl_main, 8);
        sViewsWithIds.put(R.id.rv, 9);
        sViewsWithIds.put(R.id.include_emotion_view, 10);
        sViewsWithIds.put(R.id.ll_emotion_layout, 11);
    }

    public ActivityAiRiChengMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single tree walk by mapBindings fills all twelve slots before the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAiRiChengMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is the DrawerLayout, which is itself a public field, so no separate
        // mboundView0 is kept; slot order follows sViewsWithIds, for example iv_personal maps to 7
        // and becomes ivPersonal.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (DrawerLayout) bindings[0]
            , bindings[10] != null ? IncludeEmotionBarBinding.bind((View) bindings[10]) : null
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[8]
            , (EpoxyRecyclerView) bindings[9]
            , (TextView) bindings[3]
            );
        // drawerLayout is the root here, so this clears the root's layout marker tag before
        // setRootTag attaches this binding to root.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Ends construction by marking bit 0x1 dirty and scheduling a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings and invalidateAll use to write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable object is registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
