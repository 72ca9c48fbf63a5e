/*
 * Shows briefings in a list on the content tab: on attach it registers itself with
 * BriefingListTabbedFragment as the content listener, onCreateView keeps the RecyclerView, and
 * each updateData call swaps in a new adapter over the given list.
 */
package au.com.elbetra.ui.documents.briefingslist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import au.com.elbetra.R
import au.com.elbetra.adapters.BriefingListRecyclerViewAdapter
import au.com.elbetra.domain.models.briefing.Briefing

class BriefingContentListFragment : Fragment(), BriefingDataListener {

    private var recyclerView: RecyclerView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering here, before any view exists, lets the parent push data as soon as the pager
        // has laid out its pages.
        BriefingListTabbedFragment.setContentDataListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_briefing_content_list, container, false)
        recyclerView = view.findViewById(R.id.briefing_content_list)
        return view
    }

    companion object {
        @JvmStatic
        fun newInstance() = BriefingContentListFragment()
    }

    override fun updateData(briefingList: List<Briefing>) {
        // Needs onCreateView to have run first, since the assertion throws while recyclerView is
        // still null; the content list passes false as the adapter flag.
        recyclerView!!.adapter = BriefingListRecyclerViewAdapter(briefingList, false)
    }
}
