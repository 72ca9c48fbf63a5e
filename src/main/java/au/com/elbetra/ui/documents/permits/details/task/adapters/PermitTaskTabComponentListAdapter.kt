/*
 * Renders a permit task's content items as rows of four kinds (plain text, checkbox, text input
 * and photo) and reports what the user enters back to the presenter. getItemViewType maps each
 * item's type string to a row kind through the presenter and stores the position in a shared
 * field. onCreateViewHolder then reads that field to inflate the matching layout, so the two calls
 * must come in that order for the same item. onBindViewHolder fills each holder from
 * contentTypeItems, sets edit state from presenter.isEnableToEdit, replays the last saved response
 * into the presenter, and wires listeners that send changes as ComponentTypeForm values. Photo
 * upload subscriptions are all held in one CompositeDisposable, which dispose releases.
 */
package au.com.elbetra.ui.documents.permits.details.task.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import au.com.elbetra.databinding.ItemPermitContentTypeCheckboxBinding
import au.com.elbetra.databinding.ItemPermitContentTypePlainTextBinding
import au.com.elbetra.databinding.ItemPermitContentTypeTakePhotoBinding
import au.com.elbetra.databinding.ItemPermitContentTypeTextInputBinding
import au.com.elbetra.domain.models.ComponentTypeForm
import au.com.elbetra.domain.models.ContentTypeItem
import au.com.elbetra.domain.models.PermitContentTypeResponses
import au.com.elbetra.domain.models.state.PermitContentType
import au.com.elbetra.ui.documents.permits.details.adapters.PermitPhotoListAdapter
import au.com.elbetra.ui.documents.permits.details.task.TaskFragmentPresenter
import au.com.elbetra.utilities.ImageUtil
import au.com.elbetra.utilities.emptyList
import au.com.elbetra.utilities.emptySpace
import au.com.elbetra.utilities.notEmptyList

import com.datadog.android.log.Logger

import io.reactivex.disposables.CompositeDisposable

/**
 * takePhotoOnClickListener is invoked before the adapter subscribes to the presenter's image URI
 * stream. checkboxComponentCallback receives checkbox changes as a ComponentTypeForm of item id
 * and Boolean.
 */
class PermitTaskTabComponentListAdapter(
    private val contentTypeItems: List<ContentTypeItem>,
    val presenter: TaskFragmentPresenter,
    val logger: Logger,
    val takePhotoOnClickListener: () -> Unit,
    val checkboxComponentCallback: (ComponentTypeForm) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds every photo upload subscription started from a take-photo tap. These keep running
     * after their row scrolls away until dispose is called.
     */
    private val disposables = CompositeDisposable()
    /**
     * Written by getItemViewType and read by onCreateViewHolder, which ignores its viewType
     * argument. It holds only the position RecyclerView asked about most recently.
     */
    private var position: Int = 0
    /**
     * lateinit, so it holds a value only after onAttachedToRecyclerView has run.
     */
    private lateinit var recyclerView: RecyclerView

    inner class PermitTabsContentTypePlainTextViewHolder(var binding: ItemPermitContentTypePlainTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class PermitTabsContentTypeInputTextViewHolder(var binding: ItemPermitContentTypeTextInputBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept per holder so that a rebind can remove the watcher added for the previous item
         * before adding a new one. Without that, a recycled field would report edits under the ids
         * of every item it had shown.
         */
        var textWatcher: TextWatcher? = null
    }

    inner class PermitTabsContentTypeCheckBoxViewHolder(var binding: ItemPermitContentTypeCheckboxBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class PermitTabsContentTypePhotoViewHolder(var binding: ItemPermitContentTypeTakePhotoBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * Chooses the layout from the item at the stored position rather than from viewType.
         * RecyclerView asks getItemViewType for a position before creating a holder for it, so
         * both calls map the same item with the same presenter method.
         */
        return when (presenter.mapStringTypeToPermitContentType(contentTypeItems[position].type)) {
            PermitContentType.TextInput -> {
                val binding = ItemPermitContentTypeTextInputBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                PermitTabsContentTypeInputTextViewHolder(binding)
            }

            PermitContentType.CheckBox -> {
                val binding = ItemPermitContentTypeCheckboxBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                PermitTabsContentTypeCheckBoxViewHolder(binding)
            }
            PermitContentType.Photo -> {
                val binding = ItemPermitContentTypeTakePhotoBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                PermitTabsContentTypePhotoViewHolder(binding)
            }
            else -> {
                val binding = ItemPermitContentTypePlainTextBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                PermitTabsContentTypePlainTextViewHolder(binding)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PermitTabsContentTypePlainTextViewHolder -> {
                holder.binding.plainText.text = contentTypeItems[position].name
            }

            is PermitTabsContentTypeCheckBoxViewHolder -> {
                holder.binding.checkboxText.text = contentTypeItems[position].name
                // The lambda captures the bind-time position and reports that item's id. It also
                // fires when isChecked is changed in code further down, including when a saved
                // response is replayed.
                holder.binding.permitContentTypeCheckbox.setOnCheckedChangeListener { _, isChecked ->
                    checkboxComponentCallback(
                        ComponentTypeForm(
                            contentTypeItems[position].id, isChecked))
                }

                // Tapping anywhere on the row toggles the box. The toggle fires the checked-change
                // listener above, and then the callback is called again with the new value. For
                // example, going from unchecked to checked yields two calls, each carrying true.
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        holder.binding.permitContentTypeCheckbox.isChecked =
                            !holder.binding.permitContentTypeCheckbox.isChecked
                        checkboxComponentCallback(ComponentTypeForm(contentTypeItems[position].id,
                                holder.binding.permitContentTypeCheckbox.isChecked))
                    }
                })

                // Both the box and the row take their enabled state from isEnableToEdit on
                // getPermitInto, so when editing is off neither reacts to taps.
                holder.binding.permitContentTypeCheckbox.isEnabled =
                    presenter.isEnableToEdit(presenter.getPermitInto())
                holder.itemView.isEnabled = presenter.isEnableToEdit(presenter.getPermitInto())
                if (contentTypeItems[position].is_mandatory) {
                    holder.binding.requiredCheckboxText.visibility = View.VISIBLE
                } else {
                    holder.binding.requiredCheckboxText.visibility = View.GONE
                }

                // When editing is off, the required marker turns black. When editing is on, the
                // box is enabled again, which is the same value already set above.
                if (!presenter.isEnableToEdit(presenter.getPermitInto())) {
                    holder.binding.requiredCheckboxText.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            android.R.color.black
                        )
                    )
                } else {
                    holder.binding.permitContentTypeCheckbox.isEnabled = true
                }

                // Replays the last saved response. The box shows it, and the presenter is sent the
                // same Boolean, so a saved value counts as the current answer without a tap. The
                // value is cast to Boolean, so a response holding any other type throws
                // ClassCastException.
                contentTypeItems[position].responses.notEmptyList {
                    holder.binding.permitContentTypeCheckbox.isChecked =
                        presenter.getLastContentTypeResponse(contentTypeItems[position].responses).value as Boolean
                    presenter.sendContentTypeComponent(
                        ComponentTypeForm(
                            contentTypeItems[position].id,
                            presenter.getLastContentTypeResponse(contentTypeItems[position].responses).value as Boolean
                        ))
                }

                // A holder recycled from a checked row is reset here when this item has no
                // responses. If the box was checked, the reset itself fires the checked-change
                // listener with false.
                if (contentTypeItems[position].responses.isEmpty()) {
                    holder.binding.permitContentTypeCheckbox.isChecked = false
                }

            }

            is PermitTabsContentTypeInputTextViewHolder -> {
                holder.binding.inputText.text = contentTypeItems[position].name

                holder.binding.permitContentTypeTextInput.isEnabled =
                    presenter.isEnableToEdit(presenter.getPermitInto())
                holder.textWatcher?.let { holder.binding.permitContentTypeTextInput.removeTextChangedListener(it) }
                holder.textWatcher = object :
                        TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int,
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int,
                        ) {
                            // Every change sends the whole current text under the bind-time item
                            // id. For example, typing "ab" sends "a" and then "ab".
                            presenter.sendContentTypeComponent(ComponentTypeForm(
                                    contentTypeItems[position].id, s.toString()))
                        }

                        override fun afterTextChanged(s: Editable?) {
                        }
                    }
                // The watcher is attached before the saved text is restored, so the setText below
                // also passes through onTextChanged and reaches the presenter before the explicit
                // send.
                holder.binding.permitContentTypeTextInput.addTextChangedListener(holder.textWatcher)

                // Restores the last saved response into the field and sends it to the presenter.
                // The value is cast to String.
                contentTypeItems[position].responses.notEmptyList {
                    holder.binding.permitContentTypeTextInput.setText(presenter
                        .getLastContentTypeResponse(contentTypeItems[position].responses).value as String)

                    presenter.sendContentTypeComponent(ComponentTypeForm(contentTypeItems[position].id,
                            presenter.getLastContentTypeResponse(contentTypeItems[position].responses).value as String))
                }

                // The required marker is shown only for mandatory items and is removed from layout
                // otherwise.
                if (contentTypeItems[position].is_mandatory) {
                    holder.binding.requiredTextInput.visibility = View.VISIBLE
                } else {
                    holder.binding.requiredTextInput.visibility = View.GONE
                }

                if (!presenter.isEnableToEdit(presenter.getPermitInto())) {
                    holder.binding.requiredTextInput.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            android.R.color.black
                        )
                    )
                }
            }

            is PermitTabsContentTypePhotoViewHolder -> {
                // A fresh list is created on each bind and collects only URIs uploaded after this
                // bind. Once an upload succeeds, the row's photo list shows these new photos in
                // place of any saved responses.
                val payloadList = ArrayList<PermitContentTypeResponses>()
                holder.binding.photoOptionalText.text = contentTypeItems[position].name
                val adapter = PermitPhotoListAdapter(payloadList)
                holder.binding.photoComponentList.adapter = adapter

                if (contentTypeItems[position].is_mandatory) {
                    holder.binding.requiredPhoto.visibility = View.VISIBLE
                } else {
                    holder.binding.requiredPhoto.visibility = View.GONE
                }

                // Read-only permits show the required marker in black.
                if (!presenter.isEnableToEdit(presenter.getPermitInto())) {
                    holder.binding.requiredPhoto.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            android.R.color.black
                        )
                    )
                }

                // For saved photos, the row lists every response, flagged as saved and labelled
                // with the permit id and local user. The last response's value is cast to String
                // and sent to the presenter as the current answer.
                contentTypeItems[position].responses.notEmptyList {
                    val list = contentTypeItems[position].responses
                    // Label built as permit id, "".emptySpace(), "-", "".emptySpace(), then the
                    // local user's full name.
                    val userFullName =
                        presenter.getPermitInto().id.toString() + "".emptySpace() + "-" + "".emptySpace() +
                            presenter.getLocalUserFullName()

                    presenter.sendContentTypeComponent(ComponentTypeForm(contentTypeItems[position].id,
                            presenter.getLastContentTypeResponse(contentTypeItems[position].responses).value as String))
                    adapter.setNewPayLoad(list)
                    adapter.isSavedImage = true
                    adapter.userFullName = userFullName
                    holder.binding.fileDescriptionConstraintLayout.visibility = View.VISIBLE
                    adapter.notifyDataSetChanged()
                }
                // With no saved responses, the file description area stays hidden until an upload
                // succeeds.
                contentTypeItems[position].responses.emptyList {
                    holder.binding.fileDescriptionConstraintLayout.visibility = View.GONE
                }

                // Each tap starts capture, then takes only the first URI observeImageUri emits.
                // The URI joins payloadList once the upload succeeds, and the uploaded file is named
                // "<permit id> <last path segment>", e.g. permit 42 and ".../IMG_1.jpg" give "42
                // IMG_1.jpg".
                holder.binding.permitContentTypeTakePhotoButton.setOnClickListener {
                    takePhotoOnClickListener.invoke()
                    disposables.add(presenter.observeImageUri()
                            .firstElement()
                            .flatMap {
                                // An exception thrown while converting the URI is routed by
                                // flatMap to the error handler below.
                                val file = ImageUtil.convertExistingUriToFile(holder.itemView.context, it)
                                val fileName = "${presenter.getPermitInto().id} ${it.lastPathSegment}"
                                // doOnSuccess adds the URI before the subscriber runs, so
                                // payloadList already includes it when it is handed to the photo
                                // adapter.
                                return@flatMap presenter.uploadImages(file, fileName).toMaybe()
                                    .doOnSuccess { _ -> payloadList.add(PermitContentTypeResponses(null, it, null, null)) }
                            }
                            .subscribe({
                                // The upload result's access_key becomes the item's answer. The
                                // row then shows the file area, hides the required marker, and
                                // redisplays payloadList as unsaved images under the local user's
                                // name.
                                presenter.sendContentTypeComponent(
                                    ComponentTypeForm(
                                        contentTypeItems[position].id,
                                        it.access_key))
                                holder.binding.fileDescriptionConstraintLayout.visibility = View.VISIBLE
                                holder.binding.requiredPhoto.visibility = View.GONE
                                adapter.setNewPayLoad(payloadList)
                                adapter.isSavedImage = false
                                adapter.userFullName = presenter.getLocalUserFullName()
                                adapter.notifyDataSetChanged()
                            }, {
                                // Conversion or upload failures are only logged under the
                                // adapter's class name; the URI is not added to payloadList.
                                logger.e(this.javaClass.name, null, mapOf(this.javaClass.name to it.message))
                            }))
                }

                // Capture can be started only while the permit is editable.
                holder.binding.permitContentTypeTakePhotoButton.isEnabled =
                    presenter.isEnableToEdit(presenter.getPermitInto())
            }
        }
    }

    override fun getItemCount(): Int {
        // One row per content item, in list order.
        return contentTypeItems.size
    }

    // Remembers the position so onCreateViewHolder can pick the layout for that item
    override fun getItemViewType(position: Int): Int {
        this.position = position
        // Returns one view type per row kind, so RecyclerView only hands a recycled holder to a
        // row of the same kind; onBindViewHolder dispatches on the holder's class.
        return when (presenter.mapStringTypeToPermitContentType(contentTypeItems[position].type)) {
            PermitContentType.TextInput -> 1
            PermitContentType.CheckBox -> 2
            PermitContentType.Photo -> 3
            else -> 0
        }
    }

    /**
     * Cancels every pending upload. After this, the CompositeDisposable disposes anything added
     * later right away, so new take-photo taps never reach the subscriber.
     */
    fun dispose() {
        disposables.dispose()
    }
}
