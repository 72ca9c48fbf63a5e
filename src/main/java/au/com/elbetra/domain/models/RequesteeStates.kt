package au.com.elbetra.domain.models

/**
 * The state new requestees of a permit start in. Sent by constant name.
 */
enum class RequesteeStates {
    all_uninvited
}
