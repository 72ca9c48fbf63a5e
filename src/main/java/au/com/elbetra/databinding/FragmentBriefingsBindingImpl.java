/*
 * Connects the briefing detail layout to a presenter whose `uiState` is an ObservableField. Views
 * are taken from a fourteen-slot array built from the root and passed to the base class in its
 * fixed order. Setting the presenter or a change in the registered `uiState` sets dirty bits and
 * requests a rebind. `executeBindings` clears the bits, reads the current state and hands it to
 * two static adapter functions, one filling the WebView and one filling the plain TextView.
 */
package au.com.elbetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.elbetra.R;

public class FragmentBriefingsBindingImpl extends FragmentBriefingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 3 to 13 are mapped by id here; slots 1 and 2 are the TextView and WebView
        // that `executeBindings` writes, and the private constructor's casts must agree with every
        // slot number.
        sViewsWithIds.put(R.id.briefing_signed_on_linear_layout, 3);
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.briefing_signature_title, 5);
        sViewsWithIds.put(R.id.briefing_acknowledged_button, 6);
        sViewsWithIds.put(R.id.briefing_signature_name, 7);
        sViewsWithIds.put(R.id.briefing_company_name, 8);
        sViewsWithIds.put(R.id.briefing_phone_number, 9);
        sViewsWithIds.put(R.id.acknowledgement_loading_layout, 10);
        sViewsWithIds.put(R.id.acknowledgement_progress_text, 11);
        sViewsWithIds.put(R.id.acknowledgement_progress_spinner, 12);
        sViewsWithIds.put(R.id.acknowledgement_success_text, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBriefingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, covering slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentBriefingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the `uiState` ObservableField.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.webkit.WebView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags on the two bound targets are cleared here, after their views have been
        // resolved.
        this.quillWebview.setTag(null);
        this.siteBriefingTextView.setTag(null);
        setRootTag(root);
        // Forces the first bind, so both adapter functions run once even while the presenter is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the "all" bit `0x4`, which the `0x7` mask in `executeBindings` treats as
                // "refresh everything".
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a rebind is outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the presenter; returns false for any other id.
        if (1 == variableId) {
            setPresenter((au.com.elbetra.ui.documents.briefingdetails.BriefingsPresenterImpl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable au.com.elbetra.ui.documents.briefingdetails.BriefingsPresenterImpl Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Flag 1 (`0x2`) is set under the lock shared with `executeBindings`.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 1, the presenter, then requests a rebind through the base
        // class.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the `uiState` ObservableField registered with `updateRegistration`
        // below.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterUiState((androidx.databinding.ObservableField<au.com.elbetra.domain.models.state.BriefingsFragmentState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterUiState(androidx.databinding.ObservableField<au.com.elbetra.domain.models.state.BriefingsFragmentState> PresenterUiState, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the notification for the whole ObservableField value; setting `0x1`
            // and returning true schedules a rebind.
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
        // Copies and zeroes the flags atomically, so a change that arrives during binding is not
        // lost and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        au.com.elbetra.ui.documents.briefingdetails.BriefingsPresenterImpl presenter = mPresenter;
        au.com.elbetra.domain.models.state.BriefingsFragmentState presenterUiStateGet = null;
        androidx.databinding.ObservableField<au.com.elbetra.domain.models.state.BriefingsFragmentState> presenterUiState = null;

        // `0x7` matches all three flags, so each cause of a rebind leads to the state being read
        // again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (presenter != null) {
                    // read presenter.uiState
                    presenterUiState = presenter.getUiState();
                }
                // Registers the new field even when it is null, which removes the observer from
                // any previous presenter's `uiState`.
                updateRegistration(0, presenterUiState);


                // `get()` may still return null; both adapters then receive null.
                if (presenterUiState != null) {
                    // read presenter.uiState.get()
                    presenterUiStateGet = presenterUiState.get();
                }
        }
        // Both adapters run whenever any flag is set, with the same state snapshot, so the WebView
        // and the TextView are always refreshed together.
        if ((dirtyFlags & 0x7L) != 0) {

            au.com.elbetra.ui.documents.briefingdetails.BriefingFragmentBindingAdapterKt.showRichText(this.quillWebview, presenterUiStateGet);
            au.com.elbetra.ui.documents.briefingdetails.BriefingFragmentBindingAdapterKt.showPlainText(this.siteBriefingTextView, presenterUiStateGet);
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
