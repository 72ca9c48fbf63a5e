package au.com.elbetra.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A company a worker can sign on for: an element of companies_for_site and the company of an
 * enrolment or an attendance.
 */
data class Company(
    val id: Long,
    val name: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Company> {
        override fun createFromParcel(parcel: Parcel): Company {
            return Company(parcel.readLong(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Company?> {
            return arrayOfNulls(size)
        }
    }
}
