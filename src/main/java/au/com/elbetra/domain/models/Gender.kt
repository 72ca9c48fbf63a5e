/*
 * Holds a gender as a nullable tag and value pair. Moshi maps it from JSON through a generated
 * adapter, and it can also be written to a Parcel.
 */
package au.com.elbetra.domain.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Gender(
    var tag: String?,
    var value: String?
) : Parcelable {
    /**
     * No-argument constructor that leaves both tag and value null.
     */
    constructor() : this(null, null)

    companion object CREATOR : Parcelable.Creator<Gender> {
        override fun createFromParcel(parcel: Parcel): Gender {
            // Reads tag, then value, matching the order that writeToParcel writes them.
            return Gender(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Gender?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tag)
        parcel.writeString(value)
    }
}
