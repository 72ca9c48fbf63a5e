/*
 * Supplies AddTeamMemberFragmentPresenterImpl through the Factory interface. The graph builds this
 * factory once with create or the constructor, keeping three providers. Each get() resolves them
 * and calls newInstance, which invokes the presenter constructor. This factory receives the same
 * two event-bus types as the team presenter's factory, so both presenters are built from whatever
 * those providers return.
 */
package au.com.elbetra.ui.documents.permits.details.team.addTeamMembers;

import au.com.elbetra.domain.usecases.permits.PermitTeamTabUseCase;
import au.com.elbetra.events.RxBusAddUnSelectedTeamMember;
import au.com.elbetra.events.RxBusSelectedTeamMember;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AddTeamMemberFragmentPresenterImpl from 3 providers. Every get() asks each provider again
 * and constructs a new instance; scoping, if any, is left to the caller.
 */
public final class AddTeamMemberFragmentPresenterImpl_Factory implements Factory<AddTeamMemberFragmentPresenterImpl> {
  /**
   * Stored unresolved and read only inside get().
   */
  private final Provider<PermitTeamTabUseCase> permitTeamTabUseCaseProvider;

  private final Provider<RxBusAddUnSelectedTeamMember> rxBusAddUnSelectedTeamMemberProvider;

  private final Provider<RxBusSelectedTeamMember> rxBusSelectedTeamMemberProvider;

  public AddTeamMemberFragmentPresenterImpl_Factory(
      Provider<PermitTeamTabUseCase> permitTeamTabUseCaseProvider,
      Provider<RxBusAddUnSelectedTeamMember> rxBusAddUnSelectedTeamMemberProvider,
      Provider<RxBusSelectedTeamMember> rxBusSelectedTeamMemberProvider) {
    this.permitTeamTabUseCaseProvider = permitTeamTabUseCaseProvider;
    this.rxBusAddUnSelectedTeamMemberProvider = rxBusAddUnSelectedTeamMemberProvider;
    this.rxBusSelectedTeamMemberProvider = rxBusSelectedTeamMemberProvider;
  }

  @Override
  public AddTeamMemberFragmentPresenterImpl get() {
    // The order here differs from TeamFragmentPresenterImpl_Factory: the unselected-member bus
    // comes before the selected-member bus. The types differ, so a mix-up fails to compile.
    return newInstance(permitTeamTabUseCaseProvider.get(), rxBusAddUnSelectedTeamMemberProvider.get(), rxBusSelectedTeamMemberProvider.get());
  }

  public static AddTeamMemberFragmentPresenterImpl_Factory create(
      Provider<PermitTeamTabUseCase> permitTeamTabUseCaseProvider,
      Provider<RxBusAddUnSelectedTeamMember> rxBusAddUnSelectedTeamMemberProvider,
      Provider<RxBusSelectedTeamMember> rxBusSelectedTeamMemberProvider) {
    return new AddTeamMemberFragmentPresenterImpl_Factory(permitTeamTabUseCaseProvider, rxBusAddUnSelectedTeamMemberProvider, rxBusSelectedTeamMemberProvider);
  }

  /**
   * Path for callers that already hold the three values. get() also ends here, so both paths build
   * the presenter identically.
   */
  public static AddTeamMemberFragmentPresenterImpl newInstance(
      PermitTeamTabUseCase permitTeamTabUseCase,
      RxBusAddUnSelectedTeamMember rxBusAddUnSelectedTeamMember,
      RxBusSelectedTeamMember rxBusSelectedTeamMember) {
    return new AddTeamMemberFragmentPresenterImpl(permitTeamTabUseCase, rxBusAddUnSelectedTeamMember, rxBusSelectedTeamMember);
  }
}
