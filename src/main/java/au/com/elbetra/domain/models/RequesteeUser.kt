/*
 * Makes a permit team member Parcelable. The fields are written and read in declaration order,
 * from id first to status last, so writeToParcel and createFromParcel must change together. A null
 * name, phone number or company name passes through as a null string.
 */
package au.com.elbetra.domain.models

import android.os.Parcel
import android.os.Parcelable
import au.com.elbetra.domain.models.state.PermitDoneState
import com.squareup.moshi.JsonClass

/**
 * A team member of a permit. Moshi reads and writes it with RequesteeUserJsonAdapter;
 * company_name is read but never sent.
 */
@JsonClass(generateAdapter = true)
data class RequesteeUser(
    val id: Int,
    val first_name: String?,
    val last_name: String?,
    val phone_number: String?,
    val company_name: String? = null,
    val status: PermitDoneState
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(first_name)
        parcel.writeString(last_name)
        parcel.writeString(phone_number)
        parcel.writeString(company_name)
        // The status is stored as its enum constant's name. createFromParcel maps it back with
        // valueOf, which throws if the name matches no PermitDoneState constant.
        parcel.writeString(status.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequesteeUser> {
        override fun createFromParcel(parcel: Parcel): RequesteeUser {
            return RequesteeUser(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                PermitDoneState.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<RequesteeUser?> {
            return arrayOfNulls(size)
        }
    }
}
