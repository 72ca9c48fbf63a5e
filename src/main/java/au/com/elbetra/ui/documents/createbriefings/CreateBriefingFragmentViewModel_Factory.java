package au.com.elbetra.ui.documents.createbriefings;

import au.com.elbetra.domain.usecases.briefings.BriefingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CreateBriefingFragmentViewModel from one provider. Every get() asks each provider again
 * and constructs a new instance; scoping, if any, is left to the caller.
 */
public final class CreateBriefingFragmentViewModel_Factory implements Factory<CreateBriefingFragmentViewModel> {
  private final Provider<BriefingsUseCase> briefingsUseCaseProvider;

  public CreateBriefingFragmentViewModel_Factory(
      Provider<BriefingsUseCase> briefingsUseCaseProvider) {
    this.briefingsUseCaseProvider = briefingsUseCaseProvider;
  }

  @Override
  public CreateBriefingFragmentViewModel get() {
    return newInstance(briefingsUseCaseProvider.get());
  }

  public static CreateBriefingFragmentViewModel_Factory create(
      Provider<BriefingsUseCase> briefingsUseCaseProvider) {
    return new CreateBriefingFragmentViewModel_Factory(briefingsUseCaseProvider);
  }

  public static CreateBriefingFragmentViewModel newInstance(BriefingsUseCase briefingsUseCase) {
    return new CreateBriefingFragmentViewModel(briefingsUseCase);
  }
}
