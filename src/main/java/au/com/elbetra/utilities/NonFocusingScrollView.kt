package au.com.elbetra.utilities

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * This wraps the ScrollView so that the ScrollView does not auto focus to previously focused child view.
 */
internal class NonFocusingScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ScrollView(context, attrs, defStyleAttr) {

    /**
     * Reports focus as handled without passing it to any child, so the view does not scroll to a
     * previously focused child.
     */
    override fun onRequestFocusInDescendants(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        return true
    }
}
