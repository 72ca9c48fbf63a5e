/*
 * Site entry that can be passed through an Android Parcel. writeToParcel writes the five fields in
 * a fixed order and CREATOR reads them back in that same order, so any change to one must be
 * matched in the other.
 */
package au.com.elbetra.domain.models

import android.os.Parcel
import android.os.Parcelable

data class NearSite(
    val id: Int,
    val name: String,
    val address: String,
    val principal_company_name: String,
    val is_connected: Boolean,
) :Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(principal_company_name)
        // The flag is stored as an int, 1 for true and 0 for false; reading treats any non-zero
        // int as true.
        parcel.writeInt(if (is_connected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<NearSite> {
        override fun createFromParcel(parcel: Parcel): NearSite {
            return NearSite(
                id = parcel.readInt(),
                name = parcel.readString()!!,
                address = parcel.readString()!!,
                principal_company_name = parcel.readString()!!,
                is_connected = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<NearSite?> {
            return arrayOfNulls(size)
        }
    }
}
