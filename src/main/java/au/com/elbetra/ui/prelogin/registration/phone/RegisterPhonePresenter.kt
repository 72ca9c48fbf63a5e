package au.com.elbetra.ui.prelogin.registration.phone

/**
 * Operations the phone registration screen needs: attach its display, pre-check format and length,
 * then validate with a country code.
 */
interface RegisterPhonePresenter {
    fun inject(registerPhoneDisplay: RegisterPhoneDisplay)
    fun validatePhoneNumber(alpha2: String, raw: String)
    fun inValidPhoneNumberLength(number: String): Boolean
    fun inValidPhoneNumberFormat(number: String): Boolean
}
