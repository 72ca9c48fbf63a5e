/*
 * Lists the permit kinds, each mapped by Moshi to a snake_case JSON name, for example
 * restricted_area to RestrictedArea.
 */
package au.com.elbetra.domain.models

import com.squareup.moshi.Json

/**
 * PermitTemplate parcels store these constant names rather than the JSON names, so both sets of
 * names matter.
 */
enum class PermitType {
    @Json(name = "confined_space")
    ConfinedSpace,

    @Json(name = "restricted_area")
    RestrictedArea,

    @Json(name = "excavation")
    Excavation,

    @Json(name = "harness")
    Harness,

    @Json(name = "hot")
    Hot,

    @Json(name = "crane")
    Crane,

    @Json(name = "radioactive_material")
    RadioActiveMaterial,

    @Json(name = "hazardous_substance")
    HazardousSubstance,

    @Json(name = "maintenance")
    Maintenance,

    @Json(name = "elevated_height")
    ElevatedHeight,

    @Json(name = "electrical")
    Electrical,

    @Json(name = "other")
    Other
}
