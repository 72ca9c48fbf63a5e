/*
 * When invoked, reads the gender spinner and the custom-gender text from PersonalFragment and
 * writes the result into the update request. The presenter's validateGender decides which branch
 * runs: valid stores a new Gender, and invalid sets user.gender to null.
 */
package au.com.elbetra.ui.passport.personal

import au.com.elbetra.domain.models.Gender
import au.com.elbetra.models.UserInfoUpdateRequest

class UpdateGenderAction(
    private val fragment: PersonalFragment,
    private val user: UserInfoUpdateRequest
) : () -> Unit {
    override fun invoke() {
        val gender = Gender()
        fragment.presenter.validateGender(
            fragment.genderSpinner.selectedItem.toString(),
            valid = {
                gender.apply {
                    tag = fragment.genderSpinner.selectedItem.toString()
                    // The value comes from the free-text field, while the tag comes from the
                    // spinner.
                    value = fragment.customGender.text.toString()
                }
                user.gender = gender
            },
            invalid = {
                gender.tag = fragment.genderSpinner.selectedItem.toString()
                user.gender = null
            }
        )
    }
}
