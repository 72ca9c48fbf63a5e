/*
 * Holds a permit user's id and names and makes them Parcelable, so PermitTemplate can nest them in
 * its own parcel.
 */
package au.com.elbetra.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keeps code shrinking from removing or renaming this class.
 */
@Keep
data class PermitUser(
    val id: Int,
    val first_name: String,
    val last_name: String
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them; a null name comes back as an empty
     * string.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        first_name = parcel.readString() ?: "",
        last_name = parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(first_name)
        parcel.writeString(last_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PermitUser> {
        override fun createFromParcel(parcel: Parcel): PermitUser {
            return PermitUser(parcel)
        }

        override fun newArray(size: Int): Array<PermitUser?> {
            return arrayOfNulls(size)
        }
    }

}
