/*
 * Holds a user's first and last name and passes it through an Android Parcel, writing both strings
 * and reading them back in the same order through CREATOR.
 */
package au.com.elbetra.domain.models

import android.os.Parcel
import android.os.Parcelable

data class PermitContentTypeUser(
        val first_name: String,
        val last_name: String,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(first_name)
        parcel.writeString(last_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PermitContentTypeUser> {
        override fun createFromParcel(parcel: Parcel): PermitContentTypeUser =
                PermitContentTypeUser(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<PermitContentTypeUser?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PermitContentTypeUser> = PermitContentTypeUser.Creator()
    }
}
