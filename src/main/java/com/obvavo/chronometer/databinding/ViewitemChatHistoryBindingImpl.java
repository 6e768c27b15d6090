/*
 * Concrete binding for the chat history item: it locates five child views by id, passes them with
 * the ConstraintLayout root to ViewitemChatHistoryBinding, then runs a rebind cycle that has
 * nothing to evaluate because the layout declares no variables or observed fields.
 */
package com.obvavo.chronometer.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvavo.chronometer.R;

public class ViewitemChatHistoryBindingImpl extends ViewitemChatHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * cd_view, iv_icon, tv_title, tv_date and iv_selection take slots 1 to 5; with the root in
     * slot 0, mapBindings gets 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cd_view, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.iv_selection, 5);
    }

    public ViewitemChatHistoryBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewitemChatHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass order cdView, clMain, ivIcon, ivSelection, tvDate,
        // tvTitle, so the slots read 1, 0, 2, 5, 4, 3; tvDate and tvTitle are both TextViews, so
        // swapping slots 3 and 4 would compile and run yet bind each handle to the other view.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // clMain is the root, so this clears the root's tag before setRootTag and invalidateAll.
        clMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
