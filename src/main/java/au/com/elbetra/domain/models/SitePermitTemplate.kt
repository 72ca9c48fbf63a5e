/*
 * Makes a site's permit template Parcelable, with the full template nested inline after the site
 * template id.
 */
package au.com.elbetra.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A permit template as enabled on one site.
 */
data class SitePermitTemplate(
    val id: Int,
    val permit_template: PermitTemplate
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The template is written inline here. createFromParcel reads it back with
        // PermitTemplate.CREATOR at the same point, right after the id.
        permit_template.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SitePermitTemplate> {
        override fun createFromParcel(parcel: Parcel): SitePermitTemplate {
            return SitePermitTemplate(parcel.readInt(), PermitTemplate.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<SitePermitTemplate?> {
            return arrayOfNulls(size)
        }
    }
}
