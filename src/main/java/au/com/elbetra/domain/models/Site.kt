/*
 * Makes an enrolment site Parcelable. The principal company is written inline between the address
 * and the timezone, so one flat parcel holds the whole site. The read order in createFromParcel
 * mirrors the write order exactly.
 */
package au.com.elbetra.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The site of an enrolment. timezone is an IANA name and may be null.
 */
data class Site(
    val id: Int,
    val name: String,
    val address: String,
    val principal_company: SiteCompany,
    val timezone: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(address)
        // The company is written in place, not as a nested Parcelable, so no class name is stored.
        // createFromParcel reads it back with SiteCompany.CREATOR at this same position.
        principal_company.writeToParcel(parcel, 0)
        parcel.writeString(timezone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Site> {
        override fun createFromParcel(parcel: Parcel): Site {
            return Site(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                SiteCompany.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Site?> {
            return arrayOfNulls(size)
        }
    }
}
