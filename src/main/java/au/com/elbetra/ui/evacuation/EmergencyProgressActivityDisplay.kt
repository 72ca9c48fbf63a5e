package au.com.elbetra.ui.evacuation

/**
 * This interface is linked to [EmergencyProgressActivityPresenter] to inform the activity of state changes.
 */
interface EmergencyProgressActivityDisplay {
    fun navigationSignedActivity()
    /**
     * Restores the emergency content hidden while the finish request runs.
     */
    fun showContentView()
}
