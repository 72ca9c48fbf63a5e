/*
 * Shows a permit's check components in a RecyclerView, with one of four row layouts per item
 * chosen from the content type the presenter maps it to, and fills each row from the item's name,
 * mandatory flag and stored responses. The presenter is the hub for all rows. It maps item types
 * and the permit state, supplies the latest stored response, and receives every value through
 * sendContentTypeComponent, both the stored value replayed at bind time and each later change by
 * the user. getItemViewType must run before onCreateViewHolder for the same item, because it
 * stores the position that onCreateViewHolder reads. Photo rows start upload chains whose
 * subscriptions are collected so that dispose can release them together.
 */
package au.com.elbetra.ui.documents.permits.details.checks.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import au.com.elbetra.R
import au.com.elbetra.databinding.ItemPermitContentTypeCheckboxBinding
import au.com.elbetra.databinding.ItemPermitContentTypePlainTextBinding
import au.com.elbetra.databinding.ItemPermitContentTypeTakePhotoBinding
import au.com.elbetra.databinding.ItemPermitContentTypeTextInputBinding
import au.com.elbetra.domain.models.ComponentTypeForm
import au.com.elbetra.domain.models.ContentTypeItem
import au.com.elbetra.domain.models.PermitContentTypeResponses
import au.com.elbetra.domain.models.state.PermitChecksState
import au.com.elbetra.domain.models.state.PermitContentType
import au.com.elbetra.domain.models.state.PermitContentTypeState
import au.com.elbetra.ui.documents.permits.details.adapters.PermitPhotoListAdapter
import au.com.elbetra.ui.documents.permits.details.checks.ChecksFragmentPresenter
import au.com.elbetra.utilities.ImageUtil
import au.com.elbetra.utilities.empty
import au.com.elbetra.utilities.notEmptyList

import com.datadog.android.log.Logger

import io.reactivex.disposables.CompositeDisposable

/**
 * The permit state decides for every row whether it is editable, read-only or greyed out. The
 * take-photo callback is run on each tap of a photo row's button, before the row waits for an
 * image Uri from the presenter.
 */
class PermitChecksTabComponentsListAdapter(
    private val contentTypeItems: List<ContentTypeItem>,
    val presenter: ChecksFragmentPresenter,
    val logger: Logger,
    private val permitChecksState: PermitChecksState,
    val takePhotoOnClickListener: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Written by getItemViewType and read by onCreateViewHolder. It is separate from the position
     * parameter of onBindViewHolder, which shadows it there.
     */
    private var position: Int = 0
    /**
     * Holds the upload subscriptions started from photo rows. After dispose has been called,
     * RxJava disposes any subscription added later straight away.
     */
    private val disposables = CompositeDisposable()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The layout is picked from the stored position rather than from viewType. Both come from
        // the same mapping, so they agree for the item last passed to getItemViewType.
        val contentType = presenter.mapStringTypeToContentType(contentTypeItems[this.position])
        return when (contentType) {
            is PermitContentType.CheckBox -> {
                // Each binding is inflated with the parent for layout params but not attached,
                // because RecyclerView attaches the holder's view itself.
                PermitChecksCheckboxHolder(
                    ItemPermitContentTypeCheckboxBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            is PermitContentType.Photo -> {
                PermitChecksPhotoViewHolder(
                    ItemPermitContentTypeTakePhotoBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            is PermitContentType.TextInput -> {
                PermitChecksTextInput(
                    ItemPermitContentTypeTextInputBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                // Any type other than CheckBox, Photo or TextInput falls back to a plain text row,
                // which matches view type 3.
                PermitChecksPlainTextViewHolder(
                    ItemPermitContentTypePlainTextBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branch is chosen by holder class, and each branch reads the item at the bind
        // position.
        if (holder is PermitChecksPlainTextViewHolder) {
            // ReadableAndEditable and Readable both show the name in black, and only GreyedOut
            // uses the secondary grey. This row type sends nothing to the presenter.
            when (presenter.mapComponentState(permitChecksState)) {
                is PermitContentTypeState.ReadableAndEditable -> {
                    holder.binding.plainText.text = contentTypeItems[position].name
                    holder.binding.plainText.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            android.R.color.black
                        )
                    )
                }
                is PermitContentTypeState.Readable -> {
                    holder.binding.plainText.text = contentTypeItems[position].name
                    holder.binding.plainText.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            android.R.color.black
                        )
                    )
                }
                is PermitContentTypeState.GreyedOut -> {
                    holder.binding.plainText.text = contentTypeItems[position].name
                    holder.binding.plainText.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.text_grey_secondary
                        )
                    )
                }
            }
        } else if (holder is PermitChecksCheckboxHolder) {
            holder.binding.checkboxText.text = contentTypeItems[position].name
            // The old listener is cleared before isChecked is set, so a listener left from an
            // earlier bind of this holder does not fire with this item's restored value.
            holder.binding.permitContentTypeCheckbox.setOnCheckedChangeListener(null)
            // When responses exist, the last one is sent to the presenter, just as a user change
            // would be, and is then used as the checked state. With no responses the box starts
            // unchecked and nothing is sent. The cast to Boolean throws ClassCastException if the
            // stored value has another type.
            holder.binding.permitContentTypeCheckbox.isChecked = if (contentTypeItems[position].responses.isNotEmpty()) {
                presenter
                    .sendContentTypeComponent(
                        ComponentTypeForm(
                            contentTypeItems[position].id,
                            presenter.getLastContentTypeResponse(contentTypeItems[position].responses).value as Boolean
                        )
                    )
                presenter.getLastContentTypeResponse(contentTypeItems[position].responses).value as Boolean
            } else {
                false
            }
            // The required label is shown only for mandatory items and is hidden again otherwise,
            // so a reused holder does not keep the last item's label.
            if (contentTypeItems[position].is_mandatory) {
                holder.binding.requiredCheckboxText.isVisible = true
            } else {
                holder.binding.requiredCheckboxText.isVisible = false
            }
            when (presenter.mapComponentState(permitChecksState)) {
                is PermitContentTypeState.ReadableAndEditable -> {
                    holder.binding.checkboxText.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            android.R.color.black
                        )
                    )
                    // The listener is attached after the restored state is set, so only later
                    // changes reach the presenter. Each one sends this item's id with the new
                    // checked value.
                    holder.binding.permitContentTypeCheckbox.setOnCheckedChangeListener { _, value ->
                        presenter.sendContentTypeComponent(
                            ComponentTypeForm(contentTypeItems[position].id, value)
                        )
                    }
                    holder.binding.permitContentTypeCheckbox.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            android.R.color.black
                        )
                    )
                    // A tap anywhere on the row flips the box, which fires the listener above and
                    // so sends the new value.
                    holder.itemView.setOnClickListener {
                        holder.binding.permitContentTypeCheckbox.isChecked =
                            !holder.binding.permitContentTypeCheckbox.isChecked
                    }
                }
                is PermitContentTypeState.Readable -> {
                    holder.binding.checkboxText.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            android.R.color.black
                        )
                    )
                    holder.binding.permitContentTypeCheckbox.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            android.R.color.black
                        )
                    )
                    holder.binding.requiredCheckboxText.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            android.R.color.black
                        )
                    )
                    // In Readable the restored state stays visible but cannot be changed. No
                    // listener or row click handler is attached in this branch.
                    holder.binding.permitContentTypeCheckbox.isEnabled = false
                }
                is PermitContentTypeState.GreyedOut -> {
                    holder.binding.checkboxText.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.text_grey_secondary
                        )
                    )
                    holder.binding.requiredCheckboxText.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.text_grey_secondary
                        )
                    )
                    holder.binding.permitContentTypeCheckbox.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.text_grey_secondary
                        )
                    )
                    // GreyedOut greys all three texts and disables the box, again with no listener
                    // attached.
                    holder.binding.permitContentTypeCheckbox.isEnabled = false
                }
            }
        } else if (holder is PermitChecksTextInput) {
            holder.binding.inputText.text = contentTypeItems[position].name
            if (contentTypeItems[position].is_mandatory) {
                holder.binding.requiredTextInput.isVisible = true
            } else {
                holder.binding.requiredTextInput.isVisible = false
            }
            // The watcher from an earlier bind is detached before setText below. Otherwise
            // restoring this item's text would pass through that watcher and be sent under the
            // item it captured.
            holder.textWatcher?.let { holder.binding.permitContentTypeTextInput.removeTextChangedListener(it) }
            holder.textWatcher = null
            // The last stored response is replayed to the presenter as a String and also shown in
            // the field, just as in the checkbox branch. With no responses nothing is sent.
            holder.binding.permitContentTypeTextInput.setText(
                if (contentTypeItems[position].responses.isNotEmpty()) {
                    presenter
                        .sendContentTypeComponent(
                            ComponentTypeForm(
                                contentTypeItems[position].id,
                                presenter.getLastContentTypeResponse(contentTypeItems[position].responses).value as String
                            )
                        )
                    presenter.getLastContentTypeResponse(contentTypeItems[position].responses).value as String
                } else {
                    "".empty()
                }
            )
            when (presenter.mapComponentState(permitChecksState)) {
                is PermitContentTypeState.ReadableAndEditable -> {
                    holder.binding.inputText.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            android.R.color.black
                        )
                    )
                    // A watcher is attached only in ReadableAndEditable. onTextChanged sends the
                    // whole current text on every change, so typing "ab" sends "a" and then "ab"
                    // for this item's id.
                    val watcher = object : TextWatcher {
                        override fun afterTextChanged(editable: Editable?) {
                        }

                        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                        }

                        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                            presenter.sendContentTypeComponent(
                                ComponentTypeForm(
                                    contentTypeItems[position].id,
                                    text.toString()
                                )
                            )
                        }
                    }
                    // The watcher is kept on the holder so the next bind can remove it.
                    holder.textWatcher = watcher
                    holder.binding.permitContentTypeTextInput.addTextChangedListener(watcher)
                }
                is PermitContentTypeState.Readable -> {
                    holder.binding.inputText.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            android.R.color.black
                        )
                    )
                    // Readable and GreyedOut both disable the input and attach no watcher. They
                    // differ only in the colour of the labels.
                    holder.binding.permitContentTypeTextInput.isEnabled = false
                    holder.binding.requiredTextInput.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            android.R.color.black
                        )
                    )
                }
                is PermitContentTypeState.GreyedOut -> {
                    (holder).binding.inputText.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.text_grey_secondary
                        )
                    )
                    holder.binding.permitContentTypeTextInput.isEnabled = false
                    holder.binding.requiredTextInput.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.text_grey_secondary
                        )
                    )
                }
            }
        } else if (holder is PermitChecksPhotoViewHolder) {
            // A fresh list and photo adapter are built on every bind. savedImages collects only
            // the photos taken from this row's button after this bind.
            val savedImages = mutableListOf<PermitContentTypeResponses>()
            val photoListAdapter = PermitPhotoListAdapter(
                savedImages,
                presenter.getLocalUserFullName()
            )
            holder.binding.photoOptionalText.text = contentTypeItems[position].name
            holder.binding.photoComponentList.adapter = photoListAdapter
            if (contentTypeItems[position].is_mandatory) {
                holder.binding.requiredPhoto.isVisible = true
            } else {
                holder.binding.requiredPhoto.isVisible = false
            }
            // The block replays the last response to the presenter as a String, reveals the file
            // section and shows the stored responses marked as saved images.
            contentTypeItems[position].responses.notEmptyList {
                presenter.sendContentTypeComponent(
                    ComponentTypeForm(
                        contentTypeItems[position].id,
                        presenter.getLastContentTypeResponse(contentTypeItems[position].responses).value as String
                    )
                )
                holder.binding.fileDescriptionConstraintLayout.isVisible = true
                photoListAdapter.setNewPayLoad(contentTypeItems[position].responses)
                photoListAdapter.isSavedImage = true
                photoListAdapter.notifyDataSetChanged()
            }

            // A new click listener replaces any earlier one, so each tap starts one chain that is
            // tied to this bind's list and adapter.
            holder.binding.permitContentTypeTakePhotoButton.setOnClickListener {
                takePhotoOnClickListener()
                // This remembers the entry added for this tap, so the error handler removes
                // exactly that one.
                var pendingImage: PermitContentTypeResponses? = null
                // firstElement takes the next Uri the presenter emits and then completes, so each
                // tap handles at most one photo. If the source completes empty, neither callback
                // runs.
                val disposable = presenter.observeImageUri()
                    .firstElement()
                    .flatMap { uri ->
                        savedImages.add(
                            PermitContentTypeResponses(
                                null,
                                uri,
                                null,
                                null
                            ).also { pendingImage = it }
                        )
                        val file = ImageUtil.convertExistingUriToFile(
                            holder.itemView.context,
                            uri
                        )
                        // The upload is named from the permit id, a space and the Uri's last path
                        // segment. For example, permit 42 and segment "img.jpg" give "42 img.jpg".
                        // The result is turned into a Maybe so it fits the flatMap.
                        presenter.uploadImages(file, "${presenter.getPermitInfo().id} ${uri.lastPathSegment}").toMaybe()
                    }.subscribe(
                        { response ->
                            presenter.sendContentTypeComponent(
                                ComponentTypeForm(
                                    contentTypeItems[position].id,
                                    response.access_key
                                )
                            )
                            // The new photo was added to savedImages before the upload, but the
                            // list is refreshed only here, on success. On failure the photo is
                            // removed from savedImages and a short message is shown.
                            holder.binding.fileDescriptionConstraintLayout.isVisible = true
                            // A photo now exists, so the required label is hidden. The list is
                            // switched to savedImages, which replaces the stored responses shown
                            // at bind, and those items are not marked as saved images.
                            holder.binding.requiredPhoto.isVisible = false
                            photoListAdapter.setNewPayLoad(savedImages)
                            photoListAdapter.isSavedImage = false
                            photoListAdapter.notifyDataSetChanged()
                        },
                        {
                            // An error in the Uri stream, the file conversion or the upload ends
                            // here, because RxJava routes exceptions thrown inside flatMap to
                            // onError.
                            pendingImage?.let { savedImages.remove(it) }
                            Toast.makeText(holder.itemView.context, "Photo upload failed", Toast.LENGTH_SHORT).show()
                            // The error is logged with the class name as both the message and the
                            // attribute key, and the exception message as the value.
                            logger.e(
                                "${this.javaClass.name}",
                                attributes = mapOf(
                                    this.javaClass.name to it.message
                                )
                            )
                        }
                    )
                // The subscription is kept so that dispose can cancel an upload that is still
                // running.
                disposables.add(disposable)
            }
            // The permit state is applied after the click listener is set, so a disabled button
            // keeps its listener but cannot be tapped.
            when (presenter.mapComponentState(permitChecksState)) {
                is PermitContentTypeState.ReadableAndEditable -> {
                    // Only ReadableAndEditable enables the button, and it leaves the label colours
                    // unchanged.
                    holder.binding.permitContentTypeTakePhotoButton.isEnabled = true
                }
                is PermitContentTypeState.Readable -> {
                    holder.binding.photoOptionalText.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            android.R.color.black
                        )
                    )
                    holder.binding.requiredPhoto.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            android.R.color.black
                        )
                    )
                    // Readable disables the button, always shows the file section and reloads the
                    // stored responses into the list, even when none exist.
                    holder.binding.permitContentTypeTakePhotoButton.isEnabled = false
                    holder.binding.fileDescriptionConstraintLayout.isVisible = true
                    photoListAdapter.setNewPayLoad(contentTypeItems[position].responses)
                    photoListAdapter.notifyDataSetChanged()
                }
                is PermitContentTypeState.GreyedOut -> {
                    holder.binding.photoOptionalText.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.text_grey_secondary
                        )
                    )
                    holder.binding.requiredPhoto.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.text_grey_secondary
                        )
                    )
                    // GreyedOut disables the button and paints it grey. It leaves the file
                    // section's visibility as the responses block above set it.
                    holder.binding.permitContentTypeTakePhotoButton.isEnabled = false
                    holder.binding.permitContentTypeTakePhotoButton.setBackgroundColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.text_grey_secondary
                        )
                    )
                }
            }
        }
    }

    // Remembers the position so onCreateViewHolder can pick the layout for that item
    override fun getItemViewType(position: Int): Int {
        this.position = position
        // The returned value identifies the item's content type, so holders are reused only within one kind.
        return when (presenter.mapStringTypeToContentType(contentTypeItems[position])) {
            is PermitContentType.CheckBox -> 0
            is PermitContentType.Photo -> 1
            is PermitContentType.TextInput -> 2
            else -> 3
        }
    }

    /**
     * There is one row per content item.
     */
    override fun getItemCount(): Int {
        return contentTypeItems.size
    }

    /**
     * Disposing cancels any upload still in flight, so its success or error callback never runs.
     */
    fun dispose() {
        disposables.dispose()
    }

    /**
     * The holders are inner classes, so each one keeps a reference to the adapter. They hold only
     * their binding, which is read by onBindViewHolder.
     */
    inner class PermitChecksPlainTextViewHolder(var binding: ItemPermitContentTypePlainTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class PermitChecksCheckboxHolder(var binding: ItemPermitContentTypeCheckboxBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class PermitChecksPhotoViewHolder(var binding: ItemPermitContentTypeTakePhotoBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The text input holder also keeps the watcher attached at its last bind, so the next bind can
     * remove it before setting new text.
     */
    inner class PermitChecksTextInput(var binding: ItemPermitContentTypeTextInputBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var textWatcher: TextWatcher? = null
    }
}
