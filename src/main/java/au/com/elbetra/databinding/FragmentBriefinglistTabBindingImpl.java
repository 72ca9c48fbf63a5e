/*
 * Binds the tab layout's views into the base class's TabLayout and ViewPager fields, using a
 * three-slot array built from the root. The presenter is stored without marking anything dirty, no
 * observable field is registered, and `executeBindings` updates no views; it only clears the dirty
 * flags. So after the first pass `hasPendingBindings` stays false until `invalidateAll` is called
 * again.
 */
package au.com.elbetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.elbetra.R;

public class FragmentBriefinglistTabBindingImpl extends FragmentBriefinglistTabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 must be the TabLayout and slot 2 the ViewPager, matching the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.briefings_tabLayout, 1);
        sViewsWithIds.put(R.id.briefings_viewpager, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBriefinglistTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the LinearLayout root and 1 and 2 for the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBriefinglistTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the "all" bit and requests a rebind; with this class's `executeBindings` that pass
        // only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit `0x2` is set; no code in this class reads individual bits, since
                // `executeBindings` zeroes them all.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True before the first execution, when the flags start as all ones, and after each
            // `invalidateAll`.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the presenter; any other id reports false.
        if (1 == variableId) {
            setPresenter((au.com.elbetra.ui.documents.briefingslist.BriefingTabFragmentListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable au.com.elbetra.ui.documents.briefingslist.BriefingTabFragmentListPresenter Presenter) {
        // Only stores the reference: no dirty bit, no property notification and no rebind request
        // follow.
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No registrations exist, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock is all this pass does; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
