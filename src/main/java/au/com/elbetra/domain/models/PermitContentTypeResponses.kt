/*
 * Parcelable response entry with nullable fields. The id and the user are each preceded by a 1 or
 * 0 marker so the reader knows whether a value follows.
 */
package au.com.elbetra.domain.models

import android.os.Parcel
import android.os.Parcelable

data class PermitContentTypeResponses(
    val id: Int?,
    val value: Any?,
    val utc_date_time: String?,
    val user: PermitContentTypeUser?
)  : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Parcel int cannot hold null, so 1 is written before a present id and a lone 0 stands
        // for null; createFromParcel reads the marker first, then the id only if the marker is
        // non-zero.
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        // writeValue records the value's type along with it so readValue can rebuild it.
        parcel.writeValue(value)
        parcel.writeString(utc_date_time)
        if (user != null) {
            parcel.writeInt(1)
            user.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PermitContentTypeResponses> {
        override fun createFromParcel(parcel: Parcel): PermitContentTypeResponses {
            return PermitContentTypeResponses(
                id = if (parcel.readInt() != 0) parcel.readInt() else null,
                value = parcel.readValue(Any::class.java.classLoader),
                utc_date_time = parcel.readString(),
                user = if (parcel.readInt() != 0) PermitContentTypeUser.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<PermitContentTypeResponses?> = arrayOfNulls(size)
    }
}
