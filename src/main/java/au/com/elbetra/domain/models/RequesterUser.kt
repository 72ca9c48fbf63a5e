/*
 * Holds a requesting user with a nested SiteCompany and flattens it into an Android Parcel.
 * createFromParcel reads the values back in exactly the order writeToParcel writes them, so the
 * two must change together.
 */
package au.com.elbetra.domain.models

import android.os.Parcel
import android.os.Parcelable

data class RequesterUser(
    val id: Int,
    val first_name: String?,
    val last_name: String?,
    val phone_number: String?,
    val site_company: SiteCompany
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(first_name)
        parcel.writeString(last_name)
        parcel.writeString(phone_number)
        // SiteCompany writes only its own fields here, so it must be read back through
        // SiteCompany.CREATOR directly.
        site_company.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequesterUser> {
        override fun createFromParcel(parcel: Parcel): RequesterUser {
            return RequesterUser(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                SiteCompany.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RequesterUser?> {
            return arrayOfNulls(size)
        }
    }
}
