/*
 * Marks TaskFragment or ChecksFragment as a parcelable singleton so the choice can pass through a
 * Parcel. Each object writes a single int marker, and its Creator reads that int back and returns
 * the same object rather than building a new instance.
 */
package au.com.elbetra.domain.models.state

import android.os.Parcel
import android.os.Parcelable

/**
 * Only the two nested objects extend this sealed class, so a `when` over it needs just those two
 * branches.
 */
sealed class UsingCameraX(): Parcelable {
    object TaskFragment : UsingCameraX() {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskFragment> = Creator()

        class Creator : Parcelable.Creator<TaskFragment> {
            // Any non-zero marker restores the singleton
            override fun createFromParcel(parcel: Parcel): TaskFragment? {
                // If the int read is zero, this returns null instead of the object, so callers of
                // the creator must allow a null result.
                return if (parcel.readInt() != 0) TaskFragment else null
            }

            override fun newArray(size: Int): Array<TaskFragment?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The value 1 is the marker `createFromParcel` checks; writing zero, or nothing at
            // all, would make the read side return null or read past this entry.
            parcel.writeInt(1)
        }
    }
    object ChecksFragment : UsingCameraX() {
        @JvmField
        val CREATOR: Parcelable.Creator<ChecksFragment> = Creator()

        class Creator : Parcelable.Creator<ChecksFragment> {
            // Any non-zero marker restores the singleton
            override fun createFromParcel(parcel: Parcel): ChecksFragment? {
                return if (parcel.readInt() != 0) ChecksFragment else null
            }

            override fun newArray(size: Int): Array<ChecksFragment?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }
}
