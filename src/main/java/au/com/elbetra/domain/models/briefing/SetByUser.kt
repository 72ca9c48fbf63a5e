/*
 * Describes the user who set a briefing and writes it to an Android Parcel as three strings
 * followed by the nested company name; reading must follow the same order.
 */
package au.com.elbetra.domain.models.briefing

import android.os.Parcel
import android.os.Parcelable

data class SetByUser(
    val first_name: String,
    val last_name: String,
    val phone_number: String?,
    val company: Company
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(first_name)
        parcel.writeString(last_name)
        parcel.writeString(phone_number) // Allows for nullable phone_number
        company.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SetByUser> {
        override fun createFromParcel(parcel: Parcel): SetByUser {
            // Reads in write order: names throw if null, phone stays nullable, then company
            // consumes the next string.
            return SetByUser(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                Company.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SetByUser?> {
            return arrayOfNulls(size)
        }
    }
}
