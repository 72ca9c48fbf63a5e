/*
 * An enum with two constants, Auto and Manual; their order fixes each constant's ordinal.
 */
package au.com.elbetra.domain.models

enum class SignOnOffType {
    Auto,
    Manual
}
