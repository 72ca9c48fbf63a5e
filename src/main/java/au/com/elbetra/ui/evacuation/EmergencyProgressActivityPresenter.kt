/*
 * Contract between the emergency progress screen and its presenter: stopping an evacuation and
 * attaching the display.
 */
package au.com.elbetra.ui.evacuation

interface EmergencyProgressActivityPresenter {
    fun stopEvacuation()
    fun inject(emergencyProgressActivityDisplay: EmergencyProgressActivityDisplay)
}
