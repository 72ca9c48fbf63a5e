/*
 * Holds a credential record in which every field may be null, and converts it to and from an
 * Android Parcel. The no-argument constructor builds an all-null instance. writeToParcel and
 * createFromParcel must stay in step: id and credential_type each get a 1/0 presence marker first,
 * and the twelve strings follow in declaration order.
 */
package au.com.elbetra.domain.models

import android.os.Parcel
import android.os.Parcelable

data class Credential(
    var id: Int?,
    var credential_type: CredentialType?,
    var identifier: String?,
    var name: String?,
    var front_photo: String?,
    var front_photo_temporary_url: String?,
    var back_photo: String?,
    var back_photo_temporary_url: String?,
    var issue_date: String?,
    var expiry_date: String?,
    var issued_by: String?,
    var rto: String?,
    var registration_number: String?,
    var reference: String?
) : Parcelable {
    constructor() : this(
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 1 marker goes before the int because writeInt has no null form. A null id writes only
        // 0, so a reader that sees 0 must not read a value.
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        } else {
            parcel.writeInt(0)
        }
        // Same marker scheme, with the nested type writing its own fields inline right after the
        // 1.
        if (credential_type != null) {
            parcel.writeInt(1)
            credential_type!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        // writeString accepts null, so the string fields need no presence marker.
        parcel.writeString(identifier)
        parcel.writeString(name)
        parcel.writeString(front_photo)
        parcel.writeString(front_photo_temporary_url)
        parcel.writeString(back_photo)
        parcel.writeString(back_photo_temporary_url)
        parcel.writeString(issue_date)
        parcel.writeString(expiry_date)
        parcel.writeString(issued_by)
        parcel.writeString(rto)
        parcel.writeString(registration_number)
        parcel.writeString(reference)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Credential> {
        override fun createFromParcel(parcel: Parcel): Credential {
            // The marker is read first, and the value is read only when the marker is non-zero.
            // For example, 1 then 42 gives id 42, while a lone 0 gives null.
            val credentialId = if (parcel.readInt() != 0) parcel.readInt() else null
            val credentialType = if (parcel.readInt() != 0) {
                CredentialType.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            // Kotlin evaluates constructor arguments left to right, so the readString calls
            // consume the strings in the order writeToParcel wrote them.
            return Credential(
                credentialId,
                credentialType,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Credential?> {
            return arrayOfNulls(size)
        }
    }
}
