package au.com.elbetra.domain.models

/**
 * One answer to a permit form input: a Boolean for a checkbox, a String for a text input or a
 * photo's access key.
 */
data class ComponentTypeForm(
    val form_input_id: Int,
    var value: Any
)
