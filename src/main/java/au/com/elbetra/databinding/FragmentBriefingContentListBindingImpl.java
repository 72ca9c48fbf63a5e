/*
 * Connects a presenter's observable `uiState` to a RecyclerView in this layout. Views are pulled
 * from the inflated root into a six-slot array and handed to the base class. Setting the presenter
 * or a change in the registered LiveData sets bits in `mDirtyFlags` and requests a rebind.
 * `executeBindings` then clears the bits, re-reads the current state and passes it, with the list
 * view, to the presenter supplied by the binding component's `showListOfBriefings`.
 */
package au.com.elbetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.elbetra.R;
import au.com.elbetra.ui.documents.briefingslist.BriefingTabFragmentListPresenter;

public class FragmentBriefingContentListBindingImpl extends FragmentBriefingContentListBinding {

    /**
     * No included layouts, so `mapBindings` receives null for that argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array; the slot numbers here must match the
        // indices cast in the private constructor, or views land in the wrong fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView17, 2);
        sViewsWithIds.put(R.id.textView24, 3);
        sViewsWithIds.put(R.id.textView26, 4);
        sViewsWithIds.put(R.id.view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBriefingContentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size, one entry for each slot from 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBriefingContentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only slot 0, the presenter's `uiState`, is
        // registered in `executeBindings`.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        // `executeBindings` calls `mBindingComponent.getBriefingTabFragmentListPresenter()`, so a
        // component that cannot supply it is rejected here at construction rather than at the
        // first rebind.
        ensureBindingComponentIsNotNull(BriefingTabFragmentListPresenter.class);
        // Clears the tag the layout placed on this view now that it has been resolved into a
        // field.
        this.briefingContentList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the list is filled even before a
        // presenter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the "all" bit `0x4` is set; `executeBindings` tests the mask `0x7`, so this
                // single bit is enough to force a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value before the first
            // `executeBindings`.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the presenter; any other id returns false, telling the caller that this
        // layout has no such variable.
        if (1 == variableId) {
            setPresenter((au.com.elbetra.ui.documents.briefingslist.BriefingTabFragmentListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable au.com.elbetra.ui.documents.briefingslist.BriefingTabFragmentListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets flag 1 (`0x2`) under the same lock that `executeBindings` uses to read and
            // clear the flags.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners of property id 1, the presenter, before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the `uiState` LiveData registered in `executeBindings`; other ids are
        // not observed and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterUiState((androidx.lifecycle.LiveData<au.com.elbetra.domain.models.state.BriefingListState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterUiState(androidx.lifecycle.LiveData<au.com.elbetra.domain.models.state.BriefingListState> PresenterUiState, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals a new LiveData value; setting `0x1` and returning true makes the
            // base class schedule a rebind.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a change that arrives while
        // binding sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        au.com.elbetra.ui.documents.briefingslist.BriefingTabFragmentListPresenter presenter = mPresenter;
        androidx.lifecycle.LiveData<au.com.elbetra.domain.models.state.BriefingListState> presenterUiState = null;
        au.com.elbetra.domain.models.state.BriefingListState presenterUiStateGetValue = null;

        // `0x7` covers all three flags, so a uiState change, a new presenter or a full
        // invalidation each re-read the state.
        if ((dirtyFlags & 0x7L) != 0) {


                if (presenter != null) {
                    // read presenter.uiState
                    presenterUiState = presenter.getUiState();
                }
                // Called even with null, so that the old LiveData is unregistered when the
                // presenter changes or becomes null and stale updates stop arriving.
                updateLiveDataRegistration(0, presenterUiState);


                if (presenterUiState != null) {
                    // read presenter.uiState.getValue()
                    presenterUiStateGetValue = presenterUiState.getValue();
                }
        }
        // The value handed on can be null: no presenter, no LiveData, or LiveData with no value
        // yet; `showListOfBriefings` receives it as is.
        if ((dirtyFlags & 0x7L) != 0) {

            mBindingComponent.getBriefingTabFragmentListPresenter().showListOfBriefings(this.briefingContentList, presenterUiStateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.uiState
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
