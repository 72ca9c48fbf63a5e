/*
 * Holds one Credential as shared object state and returns, field by field, the value a form should
 * show for it. When the credential has a credential_type, that type's rule string for the field
 * ("required", "optional" or "none", compared ignoring case) decides: required or optional returns
 * the credential's own value, while none or any other rule returns null. Without a type, the
 * credential's stored value is returned as it is. setCredential must run first, because every
 * other method dereferences the credential with !! and throws NullPointerException while it is
 * null.
 */
package au.com.elbetra.domain.utilities

import au.com.elbetra.domain.models.Credential
import au.com.elbetra.domain.models.CredentialType
import java.io.File

object CredentialValidator {

    /**
     * Read by every method and written only by setCredential; a later call replaces it for all
     * callers at once.
     */
    private var credential: Credential? = null

    /**
     * The type name takes precedence over the credential's own name, so a type named "Licence" is
     * returned even when name is also set; null only when both are absent.
     */
    fun validateCredentialName(): String? {
        if (credential!!.credential_type != null) {
            return credential!!.credential_type!!.name
        } else if (credential!!.name != null) {
            return credential!!.name
        }
        return null
    }

    fun validateIdentifierName(): String? {
        // With a type present this returns its identifier_name even if that is null; only an
        // untyped credential gets the fixed "Id Number" label.
        val idName = if (credential!!.credential_type != null) credential!!.credential_type!!.identifier_name else "Id Number"
        return idName
    }

    /**
     * Example: rule "Optional" with identifier "123" returns "123"; rule "none", a null rule or an
     * unknown rule such as "hidden" all return null, because a typed credential never falls
     * through to the untyped branch.
     */
    @JvmStatic
    fun validateIdentifier(): String? {
        if(credential!!.credential_type != null){
            if (credential!!.credential_type!!.identifier != null) {
                // The third argument of equals makes the match case-insensitive, so "REQUIRED"
                // counts the same as "required".
                if (credential!!.credential_type!!.identifier.equals("required", true) || credential!!.credential_type!!.identifier.equals("optional", true )) {
                    return credential!!.identifier
                } else if (credential!!.credential_type!!.identifier.equals("none", true)) {
                    return null
                }
            }
        } else if (credential!!.identifier != null) {
            return credential!!.identifier
        }
        return null
    }

    /**
     * Same rule lookup as validateIdentifier, applied to front_photo.
     */
    fun validateFrontPhoto(): String? {
        if(credential!!.credential_type != null){
            if (credential!!.credential_type!!.front_photo != null) {
                if (credential!!.credential_type!!.front_photo.equals("required", true) || credential!!.credential_type!!.front_photo.equals("optional", true)) {
                    return credential!!.front_photo
                } else if (credential!!.credential_type!!.front_photo.equals("none", true)) {
                    return null
                }
            }
        } else if (credential!!.front_photo != null) {
            return credential!!.front_photo
        }
        return null
    }

    /**
     * Same rule lookup as validateIdentifier, applied to back_photo.
     */
    fun validateBackPhoto(): String? {
        if(credential!!.credential_type != null) {
            if (credential!!.credential_type!!.back_photo != null) {
                if (credential!!.credential_type!!.back_photo.equals("required", true) || credential!!.credential_type!!.back_photo.equals("optional", true)) {
                    return credential!!.back_photo
                } else if (credential!!.credential_type!!.back_photo.equals("none", true)) {
                    return null
                }
            }
        } else if (credential!!.back_photo != null) {
            return credential!!.back_photo
        }
        return null
    }

    /**
     * The rule is not null-checked first; Kotlin's equals on a null String? returns false against
     * these literals, so a null rule also ends at the final return null.
     */
    @JvmStatic
    fun validateCredentialIssueDate(): String? {
        if(credential!!.credential_type != null) {
            if (credential!!.credential_type!!.issue_date.equals("required", true) || credential!!.credential_type!!.issue_date.equals("optional", true) ) {
                return credential!!.issue_date
            } else if (credential!!.credential_type!!.issue_date.equals("none", true)) {
                return null
            }
        } else if (credential!!.issue_date != null) {
            return credential!!.issue_date
        }
        return null
    }

    @JvmStatic
    fun validateCredentialIssueBy(): String? {
        // Same rule handling as the issue date, applied to issued_by.
        if(credential!!.credential_type != null) {
            if (credential!!.credential_type!!.issued_by.equals("required", true) || credential!!.credential_type!!.issued_by.equals("optional", true)) {
                return credential!!.issued_by
            } else if (credential!!.credential_type!!.issued_by.equals("none", true)) {
                return null
            }
        } else if (credential!!.issued_by != null) {
            return credential!!.issued_by
        }
        return null   
    }

    @JvmStatic
    fun validateCredentialExpiryDate(): String? {
        // Required and optional are tested in separate branches but return the same expiry_date.
        if(credential!!.credential_type != null) {
            if (credential!!.credential_type!!.expiry_date.equals("required", true)) {
                return credential!!.expiry_date
            } else if (credential!!.credential_type!!.expiry_date.equals("optional", true)) {
                 return credential!!.expiry_date
            } else if (credential!!.credential_type!!.expiry_date.equals("none", true)) {
                return null
            }
        } else if (credential!!.expiry_date != null) {
            return credential!!.expiry_date
        }
        return null
    }

    @JvmStatic
    fun validateCredentialRto(): String? {
        // Same rule handling, applied to rto.
        if(credential!!.credential_type != null) {
            if( credential!!.credential_type!!.rto.equals("required", true) || credential!!.credential_type!!.rto.equals("optional", true) ) {
                return credential!!.rto
            } else if (credential!!.credential_type!!.rto.equals("none", true)) {
                return null
            }
        } else if (credential!!.rto != null) {
            return credential!!.rto
        }
        return null
    }

    @JvmStatic
    fun validateCredentialRegistrationNumber(): String? {
        // Same rule handling, applied to registration_number.
        if(credential!!.credential_type != null) {
            if (credential!!.credential_type!!.registration_number.equals("required", true) || credential!!.credential_type!!.registration_number.equals("optional", true) ) {
                return credential!!.registration_number
            } else if (credential!!.credential_type!!.registration_number.equals("none", true)) {
                return null
            }
        } else if (credential!!.registration_number != null) {
            return credential!!.registration_number
        }
        return null
    }

    @JvmStatic
    fun validateCredentialReference(): String? {
        // Same rule handling, applied to reference.
        if(credential!!.credential_type != null){
            if (credential!!.credential_type!!.reference.equals("required", true) || credential!!.credential_type!!.reference.equals("optional", true)) {
                return credential!!.reference

            } else if (credential!!.credential_type!!.reference.equals("none", true)) {

                return null
            }
        } else if (credential!!.reference != null) {
            return credential!!.reference
        }
        return null
    }

    /**
     * True only when a type is present and its issuers is non-null; a missing type yields false
     * through the safe call instead of throwing.
     */
    @JvmStatic
    fun checkedForValidSpinnerOption(): Boolean {
        return credential!!.credential_type?.issuers != null
    }

    /**
     * A photo counts as valid when either the passed file or a stored front_photo exists and the
     * type's rule is required or optional, or there is no type. Example: file null and stored
     * photo null gives false under any rule, and a file with rule "none" gives false.
     */
    private fun isValidFrontPhoto(photo: File?): Boolean {
        if (photo != null) {
            if(credential!!.credential_type != null) {
                if (credential!!.credential_type!!.front_photo.equals("required", true) ) {
                    return true
                } else if (credential!!.credential_type!!.front_photo.equals("none", true)) {
                    return false
                } else if (credential!!.credential_type!!.front_photo.equals("optional", true)){
                    return true
                }
            } else {
                return true
            }
        } else {
            if (credential!!.front_photo != null) {
                if(credential!!.credential_type != null) {
                    if (credential!!.credential_type!!.front_photo.equals("required", true)) {
                        return true
                    } else if (credential!!.credential_type!!.front_photo.equals("none", true)) {
                        return false
                    } else if (credential!!.credential_type!!.front_photo.equals("optional", true)){
                        return true
                    }
                } else {
                    return true
                }
            } 
        }
        // Also reached by a typed credential whose rule is null or unrecognised, so such rules
        // reject the photo.
        return false
    }

    /**
     * Same decision as isValidFrontPhoto, applied to back_photo with its own rule.
     */
    private fun isValidBackPhoto(photo: File?): Boolean {
        if (photo != null) {
            if(credential!!.credential_type != null) {
                if (credential!!.credential_type!!.back_photo.equals("required", true)) {
                    return true
                } else if (credential!!.credential_type!!.back_photo.equals("none", true)) {
                    return false
                } else if (credential!!.credential_type!!.back_photo.equals( "optional", true )) {
                    return true
                }
            } else {
                return true
            }
        } else {
            if (credential!!.back_photo != null) {
                if(credential!!.credential_type != null) {
                    if (credential!!.credential_type!!.back_photo.equals("required", true)) {
                        return true
                    } else if (credential!!.credential_type!!.back_photo.equals("none", true)) {
                        return false
                    } else if (credential!!.credential_type!!.back_photo.equals( "optional", true)) {
                        return true
                    }
                } else {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Null is accepted and clears the shared credential, after which every other method throws
     * until a non-null credential is set again.
     */
    @JvmStatic
    fun setCredential(credential: Credential?) {
        this.credential = credential
    }
}
