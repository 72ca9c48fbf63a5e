package androidx.databinding;

/**
 * The component the data-binding compiler writes for the app: one getter for each class whose
 * instance binding adapters the app's layouts use. FragmentBriefingContentListBindingImpl calls
 * showListOfBriefings on the BriefingTabFragmentListPresenter this returns.
 */
public interface DataBindingComponent {
  au.com.elbetra.ui.documents.briefingslist.BriefingTabFragmentListPresenter getBriefingTabFragmentListPresenter();
}
