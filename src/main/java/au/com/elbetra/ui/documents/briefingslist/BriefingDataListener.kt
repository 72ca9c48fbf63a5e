/*
 * Receives the briefing list that the tabbed parent fetched, once per response.
 */
package au.com.elbetra.ui.documents.briefingslist

import au.com.elbetra.domain.models.briefing.Briefing

interface BriefingDataListener {
    fun updateData(briefingList: List<Briefing>)
}
