/*
 * Makes an emergency contact Parcelable so it can be put in a Bundle or Intent. writeToParcel and
 * createFromParcel must keep the same field order: name, then phone number.
 */
package au.com.elbetra.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 * An emergency contact of the passport. Both fields may be null.
 */
data class Contact(
    var name: String? = null,
    var phone_number: PhoneNumber? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // The phone number is written as a nested Parcelable, so reading it back needs
        // PhoneNumber's class loader.
        parcel.writeParcelable(phone_number, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Contact> {
        override fun createFromParcel(parcel: Parcel): Contact {
            return Contact(
                parcel.readString(),
                parcel.readParcelable(PhoneNumber::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<Contact?> {
            return arrayOfNulls(size)
        }
    }
}
