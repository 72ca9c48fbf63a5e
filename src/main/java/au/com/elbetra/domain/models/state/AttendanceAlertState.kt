/*
 * Sealed, Parcelable alert levels, each fixing an order from 0 to 3.
 */
package au.com.elbetra.domain.models.state

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Subclasses are classes, not objects, so compare levels by type or order rather than equality.
 */
sealed class AttendanceAlertState(val order: Int): Parcelable{
    @Parcelize class Alert : AttendanceAlertState(0)
    @Parcelize class Warning: AttendanceAlertState(1)
    @Parcelize class Information: AttendanceAlertState(2)
    @Parcelize class None: AttendanceAlertState(3)
}
