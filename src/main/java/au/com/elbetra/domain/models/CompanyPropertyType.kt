package au.com.elbetra.domain.models

/**
 * How the company of a sign-on was chosen: by the server, from the list, or typed in.
 */
enum class CompanyPropertyType {
    Auto,
    FromList,
    Custom
}
