/*
 * Binds a list of possibly null credentials to RecyclerView rows inflated from item_credential.
 * Each bind reads the credential at the row's position and fills its name, identifier, issuer,
 * issue date, expiry date, expiry icon and photo. Every optional field whose value is null hides
 * both the value and its title. Tapping a row passes that row's credential, which may be null, to
 * the callAction lambda given to the constructor.
 */
package au.com.elbetra.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import au.com.elbetra.R
import au.com.elbetra.domain.models.Credential
import au.com.elbetra.domain.utilities.Validator
import au.com.elbetra.utilities.DateFormatUtil

import com.bumptech.glide.Glide

/**
 * Every lookup uses ?., so a null entry still binds: the name and identifier come out empty, the
 * issuer and both dates are hidden, the icon is the green check and the photo is the placeholder.
 */
class CredentialsRecyclerViewAdapter(
    private var credentials: List<Credential?>,
    private val callAction: (credential: Credential?) -> Unit
) : RecyclerView.Adapter<CredentialsRecyclerViewAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_credential, parent, false)
        )
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        //Load the qualification data only when it's available
        viewHolder.credentialTypeName.text = credentials[position]?.name ?: credentials[position]?.credential_type?.name

        if (credentials[position]?.identifier != null){
            // The else branch clears the text because rows are recycled, so a row would otherwise
            // keep the identifier of the credential it showed before.
            viewHolder.credentialIdNumber.text = credentials[position]?.identifier.toString()
        } else {
            viewHolder.credentialIdNumber.text = ""
        }

        if (credentials[position]?.issued_by == null){
        }

        if (credentials[position]?.issued_by != null){
            // Visibility is set in both branches for the same recycling reason: a row hidden for
            // one credential must be shown again for the next.
            viewHolder.credentialIssuedLocation.visibility = View.VISIBLE
            viewHolder.credentialIssuedByTitle.visibility = View.VISIBLE
            viewHolder.credentialIssuedLocation.text = credentials[position]?.issued_by
        } else {
            viewHolder.credentialIssuedLocation.visibility = View.GONE
            viewHolder.credentialIssuedByTitle.visibility = View.GONE
        }

        if (credentials[position]?.issue_date != null) {
            viewHolder.credentialIssuedDate.visibility = View.VISIBLE
            viewHolder.credentialIssueDateTitle.visibility = View.VISIBLE
            // The raw date from the response is converted for display by DateFormatUtil.
            viewHolder.credentialIssuedDate.text = DateFormatUtil.convertDateFormatResponse(credentials[position]?.issue_date)
        } else {
            viewHolder.credentialIssuedDate.visibility = View.GONE
            viewHolder.credentialIssueDateTitle.visibility = View.GONE
        }

        if (credentials[position]?.expiry_date != null) {
            viewHolder.credentialExpiryDate.visibility = View.VISIBLE
            viewHolder.credentialExpiryDateTitle.visibility = View.VISIBLE
            viewHolder.credentialExpiryDate.text = DateFormatUtil.convertDateFormatResponse(credentials[position]?.expiry_date)
            // A true result from the Validator selects the red warning icon, and false selects the
            // green check.
            val toggleWarningTick = Validator.validateExpiryCredential(credentials[position])
            if (toggleWarningTick) {
                viewHolder.credentialExpiryDateTick.setImageResource(R.drawable.ic_warning_red_24dp)
            } else {
                viewHolder.credentialExpiryDateTick.setImageResource(R.drawable.ic_check_circle_green_24dp)
            }
        } else {
            viewHolder.credentialExpiryDate.visibility = View.GONE
            viewHolder.credentialExpiryDateTitle.visibility = View.GONE
            // With no expiry date the date and its title are hidden, but the tick stays visible
            // and is reset to the green check.
            viewHolder.credentialExpiryDateTick.setImageResource(R.drawable.ic_check_circle_green_24dp)
        }

        if (credentials[position]?.front_photo_temporary_url != null) {
            // Glide loads the temporary URL, centre-crops it and shows the white placeholder while
            // loading.
            Glide.with(viewHolder.view)
                .load(credentials[position]?.front_photo_temporary_url)
                .centerCrop()
                .placeholder(R.drawable.whiteplaceholder)
                .into(viewHolder.credentialPhoto)
        } else {
            // Setting the placeholder directly replaces any photo left in a recycled row.
            viewHolder.credentialPhoto.setImageResource(R.drawable.whiteplaceholder)
        }

        // The listener is replaced on every bind and uses the position it was bound with.
        viewHolder.view.setOnClickListener{ callAction(credentials[position]) }
    }

    override fun getItemCount() = credentials.size

    /**
     * The child views are looked up once per inflated row and reused on every later bind.
     */
    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val credentialPhoto: ImageView = view.findViewById(R.id.credential_photo)
        val credentialExpiryDateTick: ImageView = view.findViewById(R.id.credential_expiry_tick)
        val credentialTypeName: TextView = view.findViewById(R.id.credential_type_name)
        val credentialIdNumber: TextView = view.findViewById(R.id.credential_id_number)
        val credentialIssuedByTitle: TextView = view.findViewById(R.id.credential_issue_by_title)
        val credentialIssuedLocation: TextView = view.findViewById(R.id.credential_issued_location)
        val credentialIssueDateTitle: TextView = view.findViewById(R.id.credential_issued_date_title)
        val credentialIssuedDate: TextView = view.findViewById(R.id.credential_issued_date)
        val credentialExpiryDate: TextView = view.findViewById(R.id.credential_expiry_date)
        val credentialExpiryDateTitle: TextView = view.findViewById(R.id.credential_expiry_date_title)
    }
}
