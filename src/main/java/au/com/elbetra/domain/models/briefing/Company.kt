/*
 * Holds a company name that travels through an Android Parcel as one string.
 */
package au.com.elbetra.domain.models.briefing

import android.os.Parcel
import android.os.Parcelable

data class Company(
    val name: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * SetByUser also calls this directly.
     */
    companion object CREATOR : Parcelable.Creator<Company> {
        override fun createFromParcel(parcel: Parcel): Company {
            // The !! throws if the string read here is null.
            return Company(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Company?> {
            return arrayOfNulls(size)
        }
    }
}
