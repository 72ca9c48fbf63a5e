/*
 * Shows a loading view with a spinning image. Arguments can ask it to hide the host activity's
 * action bar and show a custom title and message. If there are no arguments, or hide_action_bar is
 * false, it shows "Loading.." with no message, and it also shows the action bar when arguments are
 * present. The host must be an AppCompatActivity with a support action bar.
 */
package au.com.elbetra.utilities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import au.com.elbetra.R

class ProgressViewFragment : Fragment() {


    companion object {
        fun newInstance(): ProgressViewFragment {
            return ProgressViewFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_progress_view, container, false)
        val animation = AnimationUtils.loadAnimation(context, R.anim.rotate_around_center)
        var title = view.findViewById<TextView>(R.id.progress_action_text_view)
        var message = view.findViewById<TextView>(R.id.progress_information_text_view)
        val progressSpinnerImageView = view.findViewById<ImageView>(R.id.progress_spinner_image_view)

        if (arguments != null) {
            // A missing hide_action_bar key reads as false, so the default loading text is used.
            if (!requireArguments().getBoolean("hide_action_bar")) {
                (activity as AppCompatActivity).supportActionBar!!.show()
                title.text = "Loading.."
                message.visibility = View.GONE
            }
            else {
                (activity as AppCompatActivity).supportActionBar!!.hide()
                // A missing key gives null, which leaves the TextView empty.
                title.text = requireArguments().getString("loading_title")
                message.text = requireArguments().getString("loading_message")
            }
        } else {
            title.text = "Loading.."
            message.visibility = View.GONE
        }

        progressSpinnerImageView.startAnimation(animation)
        progressSpinnerImageView.visibility = View.VISIBLE

        return view
    }

}
