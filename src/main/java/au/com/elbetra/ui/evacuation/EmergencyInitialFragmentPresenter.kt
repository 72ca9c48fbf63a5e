/*
 * Actions EmergencyInitialFragment asks of its presenter, which it binds via inject.
 */
package au.com.elbetra.ui.evacuation

interface EmergencyInitialFragmentPresenter {
    fun inject(emergencyInitialDisplay: EmergencyInitialDisplay)
    fun observeState()
    fun startEvacuation(actualEmergency: Boolean)
    fun visitorEvacuation()
}
