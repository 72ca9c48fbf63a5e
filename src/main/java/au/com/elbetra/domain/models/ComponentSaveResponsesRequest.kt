package au.com.elbetra.domain.models

/**
 * The answers to save on a permit before its state changes.
 */
data class ComponentSaveResponsesRequest(
    val responses: List<ComponentTypeForm>
)
