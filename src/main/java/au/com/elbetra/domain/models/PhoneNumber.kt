/*
 * Holds a nullable, mutable alpha2 and number pair and makes it Parcelable.
 */
package au.com.elbetra.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PhoneNumber(
    var alpha2: String? = null,
    var number: String? = null
) : Parcelable {

    /**
     * Nulls are written as they are, so a round trip keeps unset fields unset.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alpha2)
        parcel.writeString(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhoneNumber> {
        override fun createFromParcel(parcel: Parcel): PhoneNumber {
            return PhoneNumber(parcel)
        }

        override fun newArray(size: Int): Array<PhoneNumber?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Starts from the all-null defaults, then fills alpha2 and number in the order writeToParcel
     * writes them.
     */
    private constructor(parcel: Parcel) : this() {
        alpha2 = parcel.readString()
        number = parcel.readString()
    }
}
