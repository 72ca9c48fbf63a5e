/*
 * Makes a site company Parcelable with an id that may be null, written before the name.
 */
package au.com.elbetra.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The company a permit requester works for on the site.
 */
data class SiteCompany(
    val id: Int?,
    val name: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags the value with its type, so a null id survives the round trip. readValue
        // then returns either null or a boxed Int.
        parcel.writeValue(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SiteCompany> {
        override fun createFromParcel(parcel: Parcel): SiteCompany {
            return SiteCompany(parcel.readValue(Int::class.java.classLoader) as Int?, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SiteCompany?> {
            return arrayOfNulls(size)
        }
    }
}
