/*
 * Shows permit photo responses as thumbnails with a caption, loading each image from the
 * response's value through Glide. The caption depends on isSavedImage and on whether the response
 * has a user. The backing list can be replaced through setNewPayLoad.
 */
package au.com.elbetra.ui.documents.permits.details.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.elbetra.R
import au.com.elbetra.databinding.ItemPermitContentTypeTakePhotoChildBinding
import au.com.elbetra.domain.models.PermitContentTypeResponses
import au.com.elbetra.utilities.empty
import au.com.elbetra.utilities.emptySpace

import com.bumptech.glide.Glide

class PermitPhotoListAdapter(
	private var responsesList: List<PermitContentTypeResponses>,
	var userFullName: String = String().empty(),
	var isSavedImage: Boolean = false,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * Only swaps the list and raises no change notification, so the caller must refresh the
	 * adapter for rows to update.
	 */
	fun setNewPayLoad(newResponsesList: List<PermitContentTypeResponses>) {
		this.responsesList = newResponsesList
	}

	override fun getItemCount(): Int {
		return responsesList.size
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val binding =
			ItemPermitContentTypeTakePhotoChildBinding.inflate(
				LayoutInflater.from(parent.context),
				parent,
				false,
			)
		return PermitContentTypePhotoViewHolder(binding)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// The cast holds because onCreateViewHolder only creates PermitContentTypePhotoViewHolder.
		val permitPhotoHolder = holder as PermitContentTypePhotoViewHolder
		Glide.with(holder.itemView.context).load(responsesList[position].value)
			.into(permitPhotoHolder.binding.thumbnailImage)

		// For a saved image with id 12 and user Jo Lee, the caption is "12 - " followed by Jo,
		// emptySpace and Lee. A saved image without a user, or any unsaved one, falls back to the
		// unsaved prefix followed by userFullName.
		permitPhotoHolder.binding.photoName.text =
			if (isSavedImage && responsesList[position].user != null) {
				responsesList[position].id.toString() + " - " + "${responsesList[position].user!!.first_name}${String().emptySpace()}${
				responsesList[position].user!!.last_name}"
			} else {
				"${holder.itemView.context.getText(R.string.unsaved_take_photo_prefix)}${String().emptySpace()}$userFullName"
			}
	}

	inner class PermitContentTypePhotoViewHolder(var binding: ItemPermitContentTypeTakePhotoChildBinding) :
		RecyclerView.ViewHolder(binding.root)
}
