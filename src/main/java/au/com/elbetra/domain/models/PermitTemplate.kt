/*
 * Holds a permit template's summary and makes it Parcelable so Android can pass it between
 * components. writeToParcel writes the fields in a fixed order and then appends the editing user's
 * fields, and createFromParcel reads them back in exactly that order, so the two must change
 * together.
 */
package au.com.elbetra.domain.models

import android.os.Parcel
import android.os.Parcelable

data class PermitTemplate(
    val id: Int,
    val human_id: String,
    val name: String,
    val type: PermitType,
    val custom_type: String?,
    val updated_at: String,
    val updated_by_user: PermitUser
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(human_id)
        parcel.writeString(name)
        // Stores the enum by its Kotlin constant name, not its JSON name, so createFromParcel can
        // restore it with valueOf.
        parcel.writeString(type.name)
        parcel.writeString(custom_type)
        parcel.writeString(updated_at)
        // The user's id and names follow directly in the same parcel and are read back by
        // PermitUser.createFromParcel.
        updated_by_user.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PermitTemplate> {
        override fun createFromParcel(parcel: Parcel): PermitTemplate {
            // Null strings become empty strings, except custom_type, which stays nullable; an
            // empty or unknown type name makes valueOf throw IllegalArgumentException.
            return PermitTemplate(
                id = parcel.readInt(),
                human_id = parcel.readString() ?: "",
                name = parcel.readString() ?: "",
                type = PermitType.valueOf(parcel.readString() ?: ""),
                custom_type = parcel.readString(),
                updated_at = parcel.readString() ?: "",
                updated_by_user = PermitUser.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PermitTemplate?> {
            return arrayOfNulls(size)
        }
    }
}
