/*
 * A nullable user profile record that Android can pass between components through a Parcel.
 * writeToParcel flattens the fields in declaration order, and Creator.createFromParcel reads them
 * back in exactly that order to rebuild the User. Nullable Int, Boolean and nested parcelable
 * fields are written as a presence int (1 or 0), followed by the value only when it is present.
 * Strings and the Date rely on Parcel's own null handling instead. Any change to the field list
 * must be made identically in both methods, or every later read is shifted.
 */
package au.com.elbetra.domain.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class User(
    var id: Int? = null,
    var has_passport: Boolean? = null,
    var first_name: String? = null,
    var last_name: String? = null,
    var phone_number: PhoneNumber? = null,
    var company_name: String? = null,
    var date_of_birth: Date? = null,
    var is_indigenous: Boolean? = null,
    var is_apprentice: Boolean? = null,
    var is_experienced: Boolean? = null,
    var is_english_native: Boolean? = null,
    var is_interpreter_required: Boolean? = null,
    var trade: String? = null,
    var email: String? = null,
    var gender: Gender? = null,
    var post_code: String? = null,
    var medical_information: String? = null,
    var primary_contact: Contact? = null,
    var secondary_contact: Contact? = null,
    var headshot_photo: String? = null,
    var headshot_photo_temporary_url: String? = null
) : Parcelable {

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here defines the parcel format; createFromParcel must consume the same
     * sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // For example, id = 42 writes 1 then 42, and a null id writes a single 0.
            id?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            has_passport?.let {
                writeInt(1)
                // The Boolean is stored as an int: true gives 1,1, false gives 1,0 and null gives
                // 0.
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)

            // writeString accepts null, so strings need no presence flag.
            writeString(first_name)
            writeString(last_name)

            phone_number?.let {
                writeInt(1)
                // The nested PhoneNumber writes its own data into this same parcel right after the
                // flag, with flags passed as 0.
                it.writeToParcel(this, 0)
            } ?: writeInt(0)

            writeString(company_name)
            // The Date goes through Java serialization, which also carries null.
            writeSerializable(date_of_birth)

            is_indigenous?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)

            is_apprentice?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)

            is_experienced?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)

            is_english_native?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)

            is_interpreter_required?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)

            writeString(trade)
            writeString(email)

            gender?.let {
                writeInt(1)
                // Gender uses the same pattern: a presence flag, then its own data only when the
                // flag is 1.
                it.writeToParcel(this, 0)
            } ?: writeInt(0)

            writeString(post_code)
            writeString(medical_information)

            // Both contacts share a type, so only their order (primary first) tells them apart
            // when reading.
            primary_contact?.let {
                writeInt(1)
                it.writeToParcel(this, 0)
            } ?: writeInt(0)

            secondary_contact?.let {
                writeInt(1)
                it.writeToParcel(this, 0)
            } ?: writeInt(0)

            writeString(headshot_photo)
            writeString(headshot_photo_temporary_url)
        }
    }

    class Creator : Parcelable.Creator<User> {
        /**
         * Kotlin evaluates constructor arguments left to right, so each positional read consumes
         * the parcel in write order.
         */
        override fun createFromParcel(parcel: Parcel): User {
            return User(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString(),

                if (parcel.readInt() != 0) {
                    // Reads the nested object from the current parcel position, only after a
                    // presence flag of 1.
                    PhoneNumber.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },

                parcel.readString(),
                parcel.readSerializable() as Date?,

                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString(),

                if (parcel.readInt() != 0) {
                    Gender.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },

                parcel.readString(),
                parcel.readString(),

                if (parcel.readInt() != 0) {
                    Contact.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },

                if (parcel.readInt() != 0) {
                    Contact.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },

                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Returns an array of nulls that the framework fills in when it unparcels arrays of User.
         */
        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()
    }
}
