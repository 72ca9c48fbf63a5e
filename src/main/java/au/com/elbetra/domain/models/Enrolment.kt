/*
 * Holds one enrolment linking a site and a company, with two flags, an optional last sign-on time
 * and an optional site induction. It can be flattened into an Android Parcel and rebuilt from one.
 * writeToParcel and createFromParcel must handle the fields in exactly the same order.
 */
package au.com.elbetra.domain.models

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class Enrolment(
     val id: Int,
     val is_automatic_attendance_enabled: Boolean,
     val is_hidden: Boolean,
     val site: Site,
     val company: Company,
     val utc_last_signon_at: Date?,
     val site_induction: SiteInduction?
): Parcelable {
    companion object CREATOR: Parcelable.Creator<Enrolment> {
        override fun createFromParcel(parcel: Parcel): Enrolment {
            // Reads the fields back in the same order writeToParcel writes them; each boolean
            // comes back from an int, where any nonzero value means true.
            return Enrolment(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                Site.CREATOR.createFromParcel(parcel),
                Company.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as Date?,
                if (parcel.readInt() != 0) SiteInduction.CREATOR.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<Enrolment?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Booleans travel as ints, so true is written as 1 and false as 0.
        parcel.writeInt(if (is_automatic_attendance_enabled) 1 else 0)
        parcel.writeInt(if (is_hidden) 1 else 0)
        site?.writeToParcel(parcel, 0)
        company?.writeToParcel(parcel, 0)
        parcel.writeSerializable(utc_last_signon_at)
        // A 1 or 0 marker goes before the optional induction so the reader knows whether an
        // induction object follows; a null induction writes only 0 and is read back as null.
        if (site_induction != null) {
            parcel.writeInt(1)
            site_induction?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }
}
