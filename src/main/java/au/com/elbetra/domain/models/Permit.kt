/*
 * Permit that can be parceled: id, human_id and the state's enum name are written first, then the
 * template writes its own fields into the same parcel, and createFromParcel reads them in that
 * order.
 */
package au.com.elbetra.domain.models

import android.os.Parcel
import android.os.Parcelable

import au.com.elbetra.domain.models.state.PermitState

data class Permit(
    var id: Int,
    var human_id: String,
    var state: PermitState,
    var permit_template: PermitTemplate
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(human_id)
        // The state is stored by name, so valueOf in createFromParcel throws if the name matches
        // no PermitState constant.
        dest.writeString(state.name)
        permit_template.writeToParcel(dest, 0)
    }

    companion object CREATOR : Parcelable.Creator<Permit> {
        override fun createFromParcel(parcel: Parcel): Permit {
            return Permit(
                parcel.readInt(),
                parcel.readString()!!,
                PermitState.valueOf(parcel.readString()!!),
                PermitTemplate.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Permit?> {
            return arrayOfNulls(size)
        }
    }
}
