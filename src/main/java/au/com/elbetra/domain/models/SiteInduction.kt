/*
 * Makes the worker's site induction Parcelable. Both fields may be null, and they are written and
 * read in the order id, then state.
 */
package au.com.elbetra.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The worker's induction at an enrolled site. state is null when none was started.
 */
data class SiteInduction(
    val id: Int?,
    val state: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue is used instead of writeInt, so a null id is kept and is read back as null by
        // readValue.
        parcel.writeValue(id)
        parcel.writeString(state)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SiteInduction> {
        override fun createFromParcel(parcel: Parcel): SiteInduction {
            return SiteInduction(parcel.readValue(Int::class.java.classLoader) as Int?, parcel.readString())
        }

        override fun newArray(size: Int): Array<SiteInduction?> {
            return arrayOfNulls(size)
        }
    }
}
