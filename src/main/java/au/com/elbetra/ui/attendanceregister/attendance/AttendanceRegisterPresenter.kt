/*
 * Calls the attendance screen makes: bind display, observe states, load visits, log views.
 */
package au.com.elbetra.ui.attendanceregister.attendance

import android.os.Bundle

interface AttendanceRegisterPresenter {
    fun inject(display: AttendanceRegisterDisplay)
    fun getWorkersVisits(extras: Bundle?)
    fun observeStates()
    fun attendanceRegisterWorkerViewedAnalytics(targetted_user_id: Int)
}
