package au.com.elbetra.ui.documents.briefingslist;

import au.com.elbetra.domain.usecases.briefings.BriefingsUseCaseImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds BriefingTabFragmentListPresenter from one provider. Every get() asks each provider again
 * and constructs a new instance; scoping, if any, is left to the caller.
 */
public final class BriefingTabFragmentListPresenter_Factory implements Factory<BriefingTabFragmentListPresenter> {
  private final Provider<BriefingsUseCaseImpl> briefingsUseCaseProvider;

  public BriefingTabFragmentListPresenter_Factory(
      Provider<BriefingsUseCaseImpl> briefingsUseCaseProvider) {
    this.briefingsUseCaseProvider = briefingsUseCaseProvider;
  }

  @Override
  public BriefingTabFragmentListPresenter get() {
    return newInstance(briefingsUseCaseProvider.get());
  }

  public static BriefingTabFragmentListPresenter_Factory create(
      Provider<BriefingsUseCaseImpl> briefingsUseCaseProvider) {
    return new BriefingTabFragmentListPresenter_Factory(briefingsUseCaseProvider);
  }

  public static BriefingTabFragmentListPresenter newInstance(
      BriefingsUseCaseImpl briefingsUseCase) {
    return new BriefingTabFragmentListPresenter(briefingsUseCase);
  }
}
