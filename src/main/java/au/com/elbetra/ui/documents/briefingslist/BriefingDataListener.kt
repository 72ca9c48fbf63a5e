package au.com.elbetra.ui.documents.briefingslist

import au.com.elbetra.models.Briefing

interface BriefingDataListener {
    fun updateData(briefingList: List<Briefing>)
}
