/*
 * Holds one content type entry with its list of responses and converts it to and from an Android
 * Parcel. writeToParcel and createFromParcel must use the same field order: id, name, type,
 * mandatory flag, response count, then each response.
 */
package au.com.elbetra.domain.models

import android.os.Parcel
import android.os.Parcelable

data class ContentTypeItem(
    var id: Int,
    var name: String,
    var type: String,
    var is_mandatory: Boolean,
    var responses: List<PermitContentTypeResponses>
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeInt(if (is_mandatory) 1 else 0)
        // The count comes before the responses so createFromParcel knows how many to read. A zero
        // count writes nothing after it and reads back as an empty list.
        parcel.writeInt(responses.size)
        responses.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentTypeItem> {
        override fun createFromParcel(parcel: Parcel): ContentTypeItem {
            val id = parcel.readInt()
            val name = parcel.readString()!!
            val type = parcel.readString()!!
            // The flag is stored as 1 or 0, and any non-zero value reads back as true.
            val isMandatory = parcel.readInt() != 0
            val responsesSize = parcel.readInt()
            val responses = ArrayList<PermitContentTypeResponses>(responsesSize)
            for (i in 0 until responsesSize) {
                responses.add(PermitContentTypeResponses.CREATOR.createFromParcel(parcel))
            }
            return ContentTypeItem(id, name, type, isMandatory, responses)
        }

        override fun newArray(size: Int): Array<ContentTypeItem?> {
            return arrayOfNulls(size)
        }
    }
}
