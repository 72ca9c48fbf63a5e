/*
 * Describes a credential type and lets it travel in an Android Parcel. writeToParcel flattens all
 * fourteen properties in declaration order, and the CREATOR companion rebuilds an instance by
 * reading them back in that same order. The parcel carries no field names, so both sides must
 * change together whenever a property is added, removed or reordered.
 */
package au.com.elbetra.domain.models

import android.os.Parcel
import android.os.Parcelable

data class CredentialType(
    var id: Int? = null,
    var name: String? = null,
    var identifier: String? = null,
    var identifier_name: String? = null,
    var front_photo: String? = null,
    var back_photo: String? = null,
    var issue_date: String? = null,
    var expiry_date: String? = null,
    var issued_by: String? = null,
    var issuers: List<String>? = null,
    var rto: String? = null,
    var registration_number: String? = null,
    var reference: String? = null,
    var categories: List<String>? = null
    ) : Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the id so that a null id can be told apart from 0
        val id = id
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        parcel.writeString(identifier)
        parcel.writeString(identifier_name)
        parcel.writeString(front_photo)
        parcel.writeString(back_photo)
        parcel.writeString(issue_date)
        parcel.writeString(expiry_date)
        parcel.writeString(issued_by)
        // A null list is written as a marker and read back as null; a non-null list comes back as
        // an ArrayList.
        parcel.writeStringList(issuers)
        parcel.writeString(rto)
        parcel.writeString(registration_number)
        parcel.writeString(reference)
        parcel.writeStringList(categories)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CredentialType> {
        /**
         * Reads must match the writes position by position. For id 7 the parcel holds 1 then 7, so
         * both ints are read. For a null id only 0 was written, so the second readInt is skipped
         * and name is read next.
         */
        override fun createFromParcel(parcel: Parcel): CredentialType {
            return CredentialType(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList())
        }

        /**
         * The entries start as null for the caller to fill.
         */
        override fun newArray(size: Int): Array<CredentialType?> {
            return arrayOfNulls(size)
        }
    }
}
