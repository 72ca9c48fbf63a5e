/*
 * Binding adapters that set a view's visibility from the briefing screen state. Each view is shown
 * only for its own state.
 */
package au.com.elbetra.ui.documents.briefingdetails

import android.view.View
import android.webkit.WebView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import au.com.elbetra.domain.models.state.BriefingsFragmentState

@BindingAdapter("showPlainText")
fun TextView.showPlainText(uiState: BriefingsFragmentState) {
    // Any other state, including progress, error or signature states, hides the view as GONE.
    visibility = if (uiState is BriefingsFragmentState.ShowPlainTypeText) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

@BindingAdapter("showRichText")
fun WebView.showRichText(uiState: BriefingsFragmentState) {
    visibility = if (uiState is BriefingsFragmentState.ShowRichTypeText) {
        View.VISIBLE
    } else {
        View.GONE
    }
}
