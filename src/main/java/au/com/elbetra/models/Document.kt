package au.com.elbetra.models

/**
 * A row of the site documents list (not JSON). docType is Briefing, Induction, Permits or one of the
 * empty_* / document_error markers; subtype is e.g. Daily; state is the briefing or induction state.
 */
class Document {
  var docType: String = ""
  var subtype: String = ""
  var state: String = ""
}
