/*
 * Copies a domain User into a UserInfoUpdateRequest field by field, so the profile data can be
 * sent as an update request.
 */
package au.com.elbetra.utilities

import au.com.elbetra.domain.models.User
import au.com.elbetra.models.UserInfoUpdateRequest

class Mapper {

    fun mapUserToUserInfoUpdateRequest(user: User) : UserInfoUpdateRequest {
        // Each call builds a new request object.
        val userInfoRequest = UserInfoUpdateRequest()
        userInfoRequest.first_name = user.first_name
        userInfoRequest.last_name = user.last_name
        userInfoRequest.phone_number = user.phone_number
        userInfoRequest.company_name = user.company_name
        userInfoRequest.post_code = user.post_code
        // The date of birth is the only field that is transformed: it is passed through
        // DateFormatUtil.convertDateFormatResponseForUser before being stored. Every other field
        // is copied as it is.
        userInfoRequest.date_of_birth = DateFormatUtil.convertDateFormatResponseForUser(user.date_of_birth)
        userInfoRequest.gender = user.gender
        userInfoRequest.is_experienced = user.is_experienced
        userInfoRequest.is_english_native = user.is_english_native
        userInfoRequest.is_apprentice = user.is_apprentice
        userInfoRequest.is_indigenous = user.is_indigenous
        userInfoRequest.has_passport = user.has_passport
        userInfoRequest.trade = user.trade
        userInfoRequest.medical_information = user.medical_information
        userInfoRequest.is_interpreter_required = user.is_interpreter_required
        userInfoRequest.headshot_photo = user.headshot_photo
        userInfoRequest.primary_contact = user.primary_contact
        userInfoRequest.secondary_contact = user.secondary_contact
        return userInfoRequest
    }
}
