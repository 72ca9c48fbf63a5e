/*
 * Carries user profile values for an update request. Every property is nullable and defaults to
 * null, so an instance can be built with any subset of them set.
 */
package au.com.elbetra.models

import au.com.elbetra.domain.models.Contact
import au.com.elbetra.domain.models.Gender
import au.com.elbetra.domain.models.PhoneNumber
import au.com.elbetra.utilities.Util

/**
 * Only some properties carry Util.SerializeNulls; unmarked ones such as first_name,
 * primary_contact and headshot_photo differ from them by that annotation alone. As a data class,
 * equals, hashCode and copy cover all eighteen properties.
 */
data class UserInfoUpdateRequest(
  var has_passport: Boolean? = null,
  var first_name: String? = null,
  var last_name: String? = null,
  var phone_number: PhoneNumber? = null,
  var company_name: String? = null,
  var trade: String? = null,
  @Util.SerializeNulls var date_of_birth: String? = null,
  @Util.SerializeNulls var is_indigenous: Boolean? = null,
  @Util.SerializeNulls var is_apprentice: Boolean? = null,
  @Util.SerializeNulls var is_experienced: Boolean? = null,
  @Util.SerializeNulls var is_english_native: Boolean? = null,
  @Util.SerializeNulls var is_interpreter_required: Boolean? = null,
  @Util.SerializeNulls var gender: Gender? = null,
  @Util.SerializeNulls var post_code: String? = null,
  @Util.SerializeNulls var medical_information: String? = null,
  var primary_contact: Contact? = null,
  @Util.SerializeNulls var secondary_contact: Contact? = null,
  var headshot_photo: String? = null,
)
