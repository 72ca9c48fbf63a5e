/*
 * Declares the two layout changes a briefing screen must be able to show.
 */
package au.com.elbetra.ui.documents.createbriefings

interface CreateBriefingDisplay {
    fun showAdvanceBriefingLayout()
    fun showDefaultBriefingLayout()
}
