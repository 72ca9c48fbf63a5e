/*
 * Holds one credential type in shared object state and reads its per-field settings, each compared
 * without regard to case against "required", "none" and "optional". setCredentialType must be
 * called with a non-null type before any other member, because every read unwraps the stored type
 * with !! and throws NullPointerException while it is null. The validate getters report the
 * setting for each form field. isValidForm combines text, date and photo checks into one pass or
 * fail result. The type stays stored until replaced, so every caller in the process sees the same
 * one.
 */
package au.com.elbetra.domain.utilities

import android.text.TextUtils
import au.com.elbetra.domain.models.CredentialField
import au.com.elbetra.domain.models.CredentialType
import au.com.elbetra.utilities.DateFormatUtil
import java.io.File

object CredentialTypeValidator {

    /**
     * Shared by all callers; null until setCredentialType runs, and replaced wholesale by each
     * later call.
     */
    private var credentialType: CredentialType? = null

    /**
     * Accepts null, which leaves every other member throwing on its next read until a non-null
     * type is set again.
     */
    @JvmStatic
    fun setCredentialType(type: CredentialType?) {
        credentialType = type
    }

    /**
     * Returns the name setting itself when it is "required" or "optional" in any case, e.g.
     * "Required" returns "Required"; "none", null or any other text returns null.
     */
    fun validateName(): String? {
        if (credentialType!!.name != null && credentialType!!.name.equals("required", true)) {
            return credentialType!!.name
        } else if (credentialType!!.name != null && credentialType!!.name.equals(
                "none",
                true
            )
        ) {
            return null
        } else if (credentialType!!.name != null && credentialType!!.name.equals(
                "optional",
                true
            )
        ) {
            return credentialType!!.name
        }

        // Reached for a null setting or for text matching none of the three words.
        return null
    }

    @JvmStatic
    fun validateIdentifier(): String? {
        if (credentialType!!.identifier != null && credentialType!!.identifier.equals("required", true)) {
            return credentialType!!.identifier
        } else if (credentialType!!.identifier != null && credentialType!!.identifier.equals(
                "none",
                true
            )
        ) {
            return null
        } else if (credentialType!!.identifier != null && credentialType!!.identifier.equals(
                "optional",
                true
            )
        ) {
            return credentialType!!.identifier
        }

        return null
    }

    /**
     * Same rule for the front photo setting; unlike isValidFrontPhoto it looks at no file.
     */
    fun validateFrontPhoto(): String? {
        if (credentialType!!.front_photo != null && credentialType!!.front_photo.equals("required", true)) {
            return credentialType!!.front_photo
        } else if (credentialType!!.front_photo != null && credentialType!!.front_photo.equals(
                "none",
                true
            )
        ) {
            return null
        } else if (credentialType!!.front_photo != null && credentialType!!.front_photo.equals(
                "optional",
                true
            )
        ) {
            return credentialType!!.front_photo
        }

        return null
    }

    /**
     * Same rule for the back photo setting, again without looking at any file.
     */
    fun validateBackPhoto(): String? {
        if (credentialType!!.back_photo != null && credentialType!!.back_photo.equals("required", true)) {
            return credentialType!!.back_photo
        } else if (credentialType!!.back_photo != null && credentialType!!.back_photo.equals(
                "none",
                true
            )
        ) {
            return null
        } else if (credentialType!!.back_photo != null && credentialType!!.back_photo.equals(
                "optional",
                true
            )
        ) {
            return credentialType!!.back_photo
        }

        return null
    }

    /**
     * Same rule for the issue date setting.
     */
    @JvmStatic
    fun validateCredentialIssueDate(): String? {
        if (credentialType!!.issue_date != null && credentialType!!.issue_date.equals("required", true)) {
            return credentialType!!.issue_date
        } else if (credentialType!!.issue_date != null && credentialType!!.issue_date.equals(
                "none",
                true
            )
        ) {
            return null
        } else if (credentialType!!.issue_date != null && credentialType!!.issue_date.equals(
                "optional",
                true
            )
        ) {
            return credentialType!!.issue_date
        }

        return null
    }

    /**
     * Same rule for the issued_by setting.
     */
    @JvmStatic
    fun validateCredentialIssueBy(): String? {
        if (credentialType!!.issued_by != null && credentialType!!.issued_by.equals("required", true)) {
            return credentialType!!.issued_by
        } else if (credentialType!!.issued_by != null && credentialType!!.issued_by.equals(
                "none",
                true
            )
        ) {
            return null
        } else if (credentialType!!.issued_by != null && credentialType!!.issued_by.equals(
                "optional",
                true
            )
        ) {
            return credentialType!!.issued_by
        }

        return null
    }

    /**
     * Same rule for the expiry date setting.
     */
    @JvmStatic
    fun validateCredentialExpiryDate(): String? {
        if (credentialType!!.expiry_date != null && credentialType!!.expiry_date.equals("required", true)) {
            return credentialType!!.expiry_date
        } else if (credentialType!!.expiry_date != null && credentialType!!.expiry_date.equals(
                "none",
                true
            )
        ) {
            return null
        } else if (credentialType!!.expiry_date != null && credentialType!!.expiry_date.equals(
                "optional",
                true
            )
        ) {
            return credentialType!!.expiry_date
        }

        return null
    }

    /**
     * Same rule for the rto setting.
     */
    @JvmStatic
    fun validateCredentialRto(): String? {
        if (credentialType!!.rto != null && credentialType!!.rto.equals("required", true)) {
            return credentialType!!.rto
        } else if (credentialType!!.rto != null && credentialType!!.rto.equals(
                "none",
                true
            )
        ) {
            return null
        } else if (credentialType!!.rto != null && credentialType!!.rto.equals(
                "optional",
                true
            )
        ) {
            return credentialType!!.rto
        }

        return null
    }

    /**
     * Reads registration_number rather than a field called reference, with the same rule as the
     * other getters.
     */
    @JvmStatic
    fun validateCredentialReferenceNumber(): String? {
        if (credentialType!!.registration_number != null && credentialType!!.registration_number.equals("required", true)) {
            return credentialType!!.registration_number
        } else if (credentialType!!.registration_number != null && credentialType!!.registration_number.equals(
                "none",
                true
            )
        ) {
            return null
        } else if (credentialType!!.registration_number != null && credentialType!!.registration_number.equals(
                "optional",
                true
            )
        ) {
            return credentialType!!.registration_number
        }

        return null
    }

    /**
     * Same rule for the reference setting.
     */
    @JvmStatic
    fun validateCredentialReference(): String? {
        if (credentialType!!.reference != null && credentialType!!.reference.equals("required", true)) {
            return credentialType!!.reference
        } else if (credentialType!!.reference != null && credentialType!!.reference.equals(
                "none",
                true
            )
        ) {
            return null
        } else if (credentialType!!.reference != null && credentialType!!.reference.equals(
                "optional",
                true
            )
        ) {
            return credentialType!!.reference
        }

        return null
    }

    /**
     * A field whose value still reads "required" counts as unfilled. The photo checks also run once
     * for the whole form, so an empty field list still checks photos.
     */
    fun isValidForm(
        credentialFieldList: List<CredentialField>,
        frontPhoto: File?,
        backPhoto: File?
    ): Boolean {
        // Collects only failures and date results; the form passes when no false is present, so a
        // list holding only true values means valid.
        val validatorList = ArrayList<Boolean>()
        // Each field repeats both photo checks, so a bad photo adds one false per field plus one
        // more after the loop; the outcome is the same false either way.
        credentialFieldList.forEach {
            //Empty or unfilled values and invalid photos fail the form
            if (TextUtils.isEmpty(it.value) || it.value.equals("required", true) || !isValidFrontPhoto(
                    frontPhoto
                ) || !isValidBackPhoto(backPhoto)
            ) {
                validatorList.add(false)
            }

            // Titles are matched exactly and case-sensitively, so a field titled "Issue Date"
            // would skip the date check.
            if (it.title == "Issue date") {
                // A value of "optional" is not parsed as a date; any other value, including
                // "required" which already added false above, goes to the issue date rule in
                // DateFormatUtil.
                if (!it.value.equals("optional", true)) {
                    validatorList.add(DateFormatUtil.isValidateIssuedDate(it.value))
                }
            }

            // Adds a second false for an unfilled Issued By field; the first check in the loop
            // already failed it.
            if (it.title == "Issued By") {
                if (it.value.equals("required",true)) {
                    validatorList.add(false)
                }
            }

            // Same pattern as the issue date, using the expiry date rule from DateFormatUtil.
            if (it.title == "Expiry date") {
                if (!it.value.equals("optional", true)) {
                    validatorList.add(DateFormatUtil.isValidateExpiryDate(it.value))
                }
            }
        }

        if (!isValidFrontPhoto(frontPhoto) || !isValidBackPhoto(backPhoto)) {
            validatorList.add(false)
        }

        // Returns at the first false, so the value returned here is always false.
        validatorList.forEach {
            if (!it) {
                return it
            }
        }

        // Reached only when no check added false.
        return true
    }

    /**
     * Decides whether the given file fits the front photo setting: required needs a file, none
     * forbids one, optional accepts either. Example: setting "Required" with file null matches no
     * branch and falls through to false.
     */
    private fun isValidFrontPhoto(file: File?): Boolean {
        if (credentialType!!.front_photo != null && credentialType!!.front_photo.equals(
                "required",
                true
            ) && file != null
        ) {
            return true
        } else if (credentialType!!.front_photo != null && credentialType!!.front_photo.equals(
                "none",
                true
            ) && file != null
        ) {
            // A file supplied for a photo the type does not take fails the form.
            return false
        } else if (credentialType!!.front_photo != null && credentialType!!.front_photo.equals(
                "none",
                true
            ) && file == null
        ) {
            return true
        } else if (credentialType!!.front_photo != null && credentialType!!.front_photo.equals(
                "optional",
                true
            )
        ) {
            // Optional ignores the file entirely, so null and non-null both pass.
            return true
        }

        // Also reached when the setting is null or some other word, so such a type fails every
        // form whatever file is passed.
        return false
    }

    /**
     * Mirror of isValidFrontPhoto for the back photo setting, with the same outcomes and the same
     * fall-through to false.
     */
    private fun isValidBackPhoto(file: File?): Boolean {
        if (credentialType!!.back_photo != null && credentialType!!.back_photo.equals(
                "required",
                true
            ) && file != null
        ) {
            return true
        } else if (credentialType!!.back_photo != null && credentialType!!.back_photo.equals(
                "none",
                true
            ) && file != null
        ) {
            return false
        } else if (credentialType!!.back_photo != null && credentialType!!.back_photo.equals(
                "none",
                true
            ) && file == null
        ) {
            return true
        } else if (credentialType!!.back_photo != null && credentialType!!.back_photo.equals(
                "optional",
                true
            )
        ) {
            return true
        }

        return false
    }
}
