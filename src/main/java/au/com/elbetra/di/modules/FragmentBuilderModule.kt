/*
 * Registers every fragment that dagger.android can inject. For each @ContributesAndroidInjector
 * method, Dagger generates a subcomponent, and the fragment's injection call looks it up by class.
 * Modules listed in the annotation are installed only in that fragment's subcomponent. The
 * ViewModel-map entries they add exist only while that fragment is injected, on top of parent
 * bindings such as EventModule's singleton buses. These methods are never called directly: their
 * names only label generated code, and their order has no effect.
 */
package au.com.elbetra.di.modules

import au.com.elbetra.ui.account.SettingsFragment
import au.com.elbetra.ui.attendanceregister.FormViewFragment
import au.com.elbetra.ui.attendanceregister.UserDetailFragment
import au.com.elbetra.ui.attendanceregister.attendance.AttendanceRegisterFragment
import au.com.elbetra.ui.attendanceregister.workerdetails.WorkerDetailsFragment
import au.com.elbetra.ui.attendanceregister.workernotes.WorkerNotesFragment
import au.com.elbetra.ui.documents.briefingdetails.BriefingsFragment
import au.com.elbetra.ui.documents.briefingslist.BriefingListTabbedFragment
import au.com.elbetra.ui.documents.createbriefings.CreateBriefingFragment
import au.com.elbetra.ui.documents.inductions.InductionFragment
import au.com.elbetra.ui.documents.permits.cta.CtaContextualButtonFragment
import au.com.elbetra.ui.documents.permits.current.CurrentPermitsFragment
import au.com.elbetra.ui.documents.permits.details.PermitDetailsFragment
import au.com.elbetra.ui.documents.permits.details.checks.ChecksFragment
import au.com.elbetra.ui.documents.permits.details.task.TaskFragment
import au.com.elbetra.ui.documents.permits.details.team.TeamTabFragment
import au.com.elbetra.ui.documents.permits.details.team.addTeamMembers.AddTeamMembersFragment
import au.com.elbetra.ui.documents.permits.template.TemplatePermitFragment
import au.com.elbetra.ui.evacuation.EmergencyInitialFragment
import au.com.elbetra.ui.main.ManagerFragment
import au.com.elbetra.ui.main.SitesFragment
import au.com.elbetra.ui.main.documents.DocumentsFragment
import au.com.elbetra.ui.main.menu.MenuFragment
import au.com.elbetra.ui.passport.PassportFragment
import au.com.elbetra.ui.passport.connections.ConnectionsFragment
import au.com.elbetra.ui.passport.connections.connectiondetails.ConnectionDetailsFragment
import au.com.elbetra.ui.passport.credentials.CredentialsPassportFragment
import au.com.elbetra.ui.passport.credentials.credentialcreation.CredentialCreationFormFragment
import au.com.elbetra.ui.passport.credentials.credentialdetails.CredentialUpdateFragment
import au.com.elbetra.ui.passport.credentials.credentialtypes.CredentialTypesFragment
import au.com.elbetra.ui.passport.emergencyinfo.EmergencyInfoFragment
import au.com.elbetra.ui.passport.intro.IntroPassportFragment
import au.com.elbetra.ui.passport.personal.PersonalFragment
import au.com.elbetra.ui.passport.share.SharePassportFragment
import au.com.elbetra.ui.prelogin.registration.complete.CompleteRegistrationFragment
import au.com.elbetra.ui.prelogin.registration.confirmation.RegisterConfirmationFragment
import au.com.elbetra.ui.prelogin.registration.details.RegisterDetailsFragment
import au.com.elbetra.ui.prelogin.registration.employer.RegisterEmployerFragment
import au.com.elbetra.ui.prelogin.registration.password.RegisterPasswordFragment
import au.com.elbetra.ui.prelogin.registration.phone.RegisterPhoneFragment
import au.com.elbetra.utilities.camera.CameraXFragment
import au.com.elbetra.utilities.camera.ImagePreviewFragment
import au.com.elbetra.utilities.phonepicker.PhonePickerFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentBuilderModule {

    /**
     * Worker details and worker notes each install their own presenter module. The map each
     * fragment receives therefore holds that presenter alongside whatever the parent component
     * already binds.
     */
    @ContributesAndroidInjector(modules = [WorkerDetailsFragmentPresenterModule::class])
    abstract fun contributeWorkerDetailsFragment(): WorkerDetailsFragment

    @ContributesAndroidInjector(modules = [WorkerNotesFragmentPresenterModule::class])
    abstract fun contributeWorkerNotesFragment(): WorkerNotesFragment

    /**
     * No modules are listed, so InductionFragment's subcomponent adds nothing and the fragment can
     * only inject bindings from the parent component.
     */
    @ContributesAndroidInjector
    abstract fun contributeInductionFragment(): InductionFragment

    @ContributesAndroidInjector(modules = [RegisterConfirmationViewModelModule::class])
    abstract fun contributeRegisterConfirmationFragment(): RegisterConfirmationFragment

    @ContributesAndroidInjector(modules = [RegisterDetailsViewModelModule::class])
    abstract fun contributeRegisterDetailsFragment(): RegisterDetailsFragment

    @ContributesAndroidInjector(modules = [RegisterEmployerViewModelModule::class])
    abstract fun contributeRegisterEmployerFragment(): RegisterEmployerFragment

    @ContributesAndroidInjector(modules = [RegisterPhoneViewModelModule::class])
    abstract fun contributeRegisterPhoneFragment(): RegisterPhoneFragment

    /**
     * The password step also installs no module, unlike the registration steps around it, which
     * each install a ViewModel module.
     */
    @ContributesAndroidInjector
    abstract fun contributeRegisterPasswordFragment(): RegisterPasswordFragment

    @ContributesAndroidInjector(modules = [CompleteRegistrationViewModelModule::class])
    abstract fun contributeCompleteRegistrationFragment(): CompleteRegistrationFragment

    /**
     * AttendanceRegisterFragment binds through NewAttendanceRegisterViewModelModule. Keep that
     * pairing when changing either one.
     */
    @ContributesAndroidInjector(modules = [NewAttendanceRegisterViewModelModule::class])
    abstract fun contributeAttendanceRegisterFragment(): AttendanceRegisterFragment

    @ContributesAndroidInjector(modules = [SitesViewModelModule::class])
    abstract fun contributeSitesFragment(): SitesFragment

    @ContributesAndroidInjector(modules = [MenuViewModelModule::class])
    abstract fun contributeMenuFragment(): MenuFragment

    /**
     * DocumentsViewModelModule puts DocumentsFragmentPresenter into the ViewModel map keyed by its
     * class. Only DocumentsFragment's injector can resolve that key from this module.
     */
    @ContributesAndroidInjector(modules = [DocumentsViewModelModule::class])
    abstract fun contributeDocumentsFragment(): DocumentsFragment

    /**
     * The settings, form view, user detail, camera, manager and image preview fragments below
     * install no modules and rely only on parent bindings.
     */
    @ContributesAndroidInjector
    abstract fun contributeSettingsFragment(): SettingsFragment

    @ContributesAndroidInjector
    abstract fun contributeFormViewFragment(): FormViewFragment

    @ContributesAndroidInjector
    abstract fun contributeUserDetailFragment(): UserDetailFragment

    @ContributesAndroidInjector
    abstract fun contributeCameraXFragment(): CameraXFragment

    /**
     * This method returns ManagerFragment, and Dagger registers the return type, not the method
     * name. Each fragment class may appear only once here, because the generated injector map is
     * keyed by class.
     */
    @ContributesAndroidInjector
    abstract fun contributeFragmentManager(): ManagerFragment

    @ContributesAndroidInjector
    abstract fun contributePreviewImageFragment(): ImagePreviewFragment

    /**
     * The permit screens each install their own presenter module: current and template permits,
     * permit details with its task, team and checks tabs, add-team, and the CTA button.
     */
    @ContributesAndroidInjector(modules = [CurrentPermitsPresenterModule::class])
    abstract fun contributeCurrentPermitFragment (): CurrentPermitsFragment

    @ContributesAndroidInjector(modules = [TemplateFragmentPresenterModule::class])
    abstract fun contributeTemplatePermitFragment (): TemplatePermitFragment

    @ContributesAndroidInjector(modules = [PermitDetailsFragmentPresenterModule::class])
    abstract fun contributePermitDetails (): PermitDetailsFragment
    @ContributesAndroidInjector(modules = [TaskTabFragmentPresenterModule::class])
    abstract fun contributeTaskTabFragment(): TaskFragment

    @ContributesAndroidInjector(modules = [PermitTeamTabFragmentPresenterModule::class])
    abstract fun contributeTeamTabFragment (): TeamTabFragment

    @ContributesAndroidInjector(modules = [ChecksTabFragmentPresenterModule::class])
    abstract fun contributeChecksTabFragment (): ChecksFragment

    /**
     * AddTeamMembersFragment is a different class from TeamTabFragment. It gets its own
     * subcomponent and presenter module even though both sit under the team package.
     */
    @ContributesAndroidInjector(modules = [AddPermitTeamTabPresenterModule::class])
    abstract fun contributeAddTeamTabFragment (): AddTeamMembersFragment

    /**
     * The briefing list, briefing detail and create-briefing fragments each receive their own
     * ViewModel module.
     */
    @ContributesAndroidInjector(modules = [BriefingListTabViewModelModule::class])
    abstract fun contributeBriefingListTabbedFragment(): BriefingListTabbedFragment

    @ContributesAndroidInjector(modules = [BriefingViewModelModule::class])
    abstract fun contributeBriefingsFragment(): BriefingsFragment

    @ContributesAndroidInjector(modules = [CreateBriefingFragmentViewModelModule::class])
    abstract fun contributeCreateBriefingFragment(): CreateBriefingFragment

    @ContributesAndroidInjector(modules = [CtaContextualButtonFragmentPresenterModule::class])
    abstract fun contributeCtaContextualButtonFragment (): CtaContextualButtonFragment

    /**
     * IntroViewModelModule binds IntroPassportPresenterImpl, so that presenter is available only
     * in IntroPassportFragment's subcomponent.
     */
    @ContributesAndroidInjector(modules = [IntroViewModelModule::class])
    abstract fun contributeIntroPassportFragment(): IntroPassportFragment

    @ContributesAndroidInjector(modules = [PersonalViewModelModule::class])
    abstract fun contributePersonalFragment(): PersonalFragment

    @ContributesAndroidInjector(modules = [PhonePickerViewModelModule::class])
    abstract fun contributePhonePickerFragment(): PhonePickerFragment

    @ContributesAndroidInjector(modules = [ConnectionsViewModelModule::class])
    abstract fun contributeConnectionsFragment(): ConnectionsFragment

    @ContributesAndroidInjector(modules = [ConnectionDetailsViewModelModule::class])
    abstract fun contributeConnectionsDetailsFragment(): ConnectionDetailsFragment


    /**
     * Covers the credential type, creation, update and list fragments.
     * contributeCredentialDetailsFragment returns CredentialUpdateFragment, and that return type
     * is what gets registered.
     */
    @ContributesAndroidInjector(modules = [CredentialTypesViewModelModule::class])
    abstract fun contributeCredentialTypesFragment(): CredentialTypesFragment

    @ContributesAndroidInjector(modules = [CredentialCreationViewModelModule::class])
    abstract fun contributeCredentialCreationFragment(): CredentialCreationFormFragment

    @ContributesAndroidInjector(modules = [CredentialUpdateViewModelModule::class])
    abstract fun contributeCredentialDetailsFragment(): CredentialUpdateFragment

    @ContributesAndroidInjector(modules = [CredentialsViewModelModule::class])
    abstract fun contributeCredentialsPassportFragment(): CredentialsPassportFragment

    /**
     * EmergencyInitialFragmentPresenterModule supplies EmergencyInitialFragmentPresenterImpl here.
     * EmergencyProgressActivityPresenterModule is not installed in any subcomponent declared in
     * this module.
     */
    @ContributesAndroidInjector(modules = [EmergencyInitialFragmentPresenterModule::class])
    abstract fun contributeEmergencyInitialFragment(): EmergencyInitialFragment

    @ContributesAndroidInjector(modules = [PassportViewModelModule::class])
    abstract fun contributePassportFragment(): PassportFragment


    @ContributesAndroidInjector(modules = [SharePassportViewModelModule::class])
    abstract fun contributeSharePassportFragment(): SharePassportFragment

    /**
     * EmergencyInfoViewModelModule binds EmergencyInfoPresenterImpl for this fragment only. A new
     * fragment needs its own method here. Otherwise dagger.android fails at runtime when the
     * fragment requests injection, because no injector factory is bound for its class.
     */
    @ContributesAndroidInjector(modules = [EmergencyInfoViewModelModule::class])
    abstract fun contributeEmergencyInfoFragment(): EmergencyInfoFragment
}
