/*
 * Contract the current-permits fragment drives: inject the display, observe states, load permits,
 * navigate, build a permit Document and sort permits by date.
 */
package au.com.elbetra.ui.documents.permits.current

import au.com.elbetra.domain.models.Permit
import au.com.elbetra.models.Document

interface CurrentPermitsFragmentPresenter {

    fun inject(display: CurrentPermitsDisplay)

    fun getCurrentPermits()

    fun observeStates()

    fun navigateToTemplatePermit()

    fun navigateToPermitDetails(permit: Permit)

    fun buildPermitDocument() : Document

    fun sortPermitListByDate(permits: List<Permit>):List<Permit>

}
