/*
 * Collects a message, a category and optional sub-category, a backup flag and images, then sends
 * them as a multipart request. The instance keeps all form state in private fields, and the
 * companion's @JvmStatic functions, each taking the activity, read and change it, so code outside
 * the class can drive the screen. Server results come back through the two LiveData states of
 * apiViewmodel observed in onCreate; onCategoriesResult and onSubmitResult turn a Result into
 * progress, toasts or a finish. The submit path is split across onSubmitClick (form check and
 * token refresh), handleDefaultAction (device file and image compression) and sendFeedback
 * (request parts and posting the outcome).
 */
package com.selrabex.common.utilities.feedback.presentation.feedback.view.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.selrabex.common.utilities.feedback.custom.CustomEditText
import com.selrabex.common.utilities.feedback.custom.CustomTextView
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.openUrl
import com.selvevik.sms.messages.text.messaging.chat.api.Failure
import com.selvevik.sms.messages.text.messaging.chat.api.Loading
import com.selvevik.sms.messages.text.messaging.chat.api.Result
import com.selvevik.sms.messages.text.messaging.chat.api.Success
import com.selvevik.sms.messages.text.messaging.chat.apis.ApiViewmodel
import com.selvevik.sms.messages.text.messaging.chat.chip.CheckedChangeListener
import com.selvevik.sms.messages.text.messaging.chat.compress.AttachmentCompressTask
import com.selvevik.sms.messages.text.messaging.chat.databinding.FeedbackBinding
import com.selvevik.sms.messages.text.messaging.chat.dialog.FeedbackCategoryDialog
import com.selvevik.sms.messages.text.messaging.chat.dispatch.CallbackDispatcher
import com.selvevik.sms.messages.text.messaging.chat.dispatch.SwitchTask
import com.selvevik.sms.messages.text.messaging.chat.feedback.FeedbackCategoryAdapter
import com.selvevik.sms.messages.text.messaging.chat.feedback.FeedbackImageAdapter
import com.selvevik.sms.messages.text.messaging.chat.feedbackscreen.ClickHandler
import com.selvevik.sms.messages.text.messaging.chat.feedbackscreen.EventHandler
import com.selvevik.sms.messages.text.messaging.chat.feedbackscreen.FeedbackAction
import com.selvevik.sms.messages.text.messaging.chat.feedbackscreen.LoadCategoriesLambda
import com.selvevik.sms.messages.text.messaging.chat.model.FeedbackCategoryData
import com.selvevik.sms.messages.text.messaging.chat.model.FeedbackCategoryResponse
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences
import com.selvevik.sms.messages.text.messaging.chat.remotetasks.ApiListLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Feedback screen (written from its callers; the first commit does not hold it). Started with the
 * extras "isFromFirebase", "BASE_URL" and "defaultData" (the categories as JSON, used when the
 * token can't be had). It loads the categories through [ApiViewmodel], lets the user pick a
 * category and sub-category, write a message and attach images, then compresses the images and
 * posts the feedback.
 */
class FeedBackActivity : Hilt_FeedBackActivity() {
    /**
     * Both lateinit properties must be set before onCreate reaches the observers, which read
     * apiViewmodel; a read before that throws UninitializedPropertyAccessException.
     */
    lateinit var apiViewmodel: ApiViewmodel
    /**
     * Source of the stored "encApiToken" and "localeCountryCode" values read by sendFeedback.
     */
    lateinit var attachmentCache: AppPreferences

    /**
     * Null until onCreate; the companion reaches it with ?., so calls made before onCreate skip
     * their view work.
     */
    private var binding: FeedbackBinding? = null
    private var categoryAdapter: FeedbackCategoryAdapter? = null
    private var imageAdapter: FeedbackImageAdapter? = null
    /**
     * The same list object is handed to categoryAdapter in onCreate; sendFeedback picks from it by
     * the adapter's selectFeedback.
     */
    private var categoryList = ArrayList<FeedbackCategoryData>()
    // The empty path is the "add image" slot at the end of the strip.
    private val selectedImages = arrayListOf("")
    /**
     * File paths read by sendFeedback; each becomes one image part named after its file.
     */
    private val compressedImages = ArrayList<String>()
    /**
     * Both are reset to empty whenever a category row is picked, so a sub-category does not
     * outlive its category; an empty id leaves it out of the request.
     */
    private var subCategoryTitle = ""
    private var subCategoryId = ""
    /**
     * Written into the device file as "backup=true" or "backup=false" when submitting.
     */
    private var backupChecked = false
    private lateinit var imagePicker: ActivityResultLauncher<String>

    fun getApiViewModel(): ApiViewmodel = apiViewmodel

    fun getPreferences(): AppPreferences = attachmentCache

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_feedback, null) as RelativeLayout
        // Views are looked up in root and passed by position, so two arguments of the same type
        // swapped in order would still compile and bind the wrong view.
        val views = FeedbackBinding(
            root,
            root.findViewById<AppCompatImageView>(R.id.icon),
            root.findViewById<MaterialButton>(R.id.submitButton),
            root.findViewById<CheckBox>(R.id.checkBox),
            root.findViewById<CustomTextView>(R.id.titleText),
            root.findViewById<RecyclerView>(R.id.categoryList),
            root.findViewById<CustomTextView>(R.id.emptyText),
            root.findViewById<RecyclerView>(R.id.subCategoryList),
            root.findViewById<LinearLayoutCompat>(R.id.categoryContainer),
            root.findViewById<LinearLayoutCompat>(R.id.backupContainer),
            root.findViewById<CustomTextView>(R.id.headerText),
            root.findViewById<RelativeLayout>(R.id.progressLayout),
            root.findViewById<CustomTextView>(R.id.subtitleText),
            root.findViewById<CustomTextView>(R.id.footerText),
            root.findViewById<LinearLayoutCompat>(R.id.formContainer),
            root.findViewById<CustomEditText>(R.id.messageInput)
        )
        binding = views
        setContentView(root)
        // Registered in onCreate because result launchers must be registered before the activity
        // is started; a cancelled pick delivers an empty list, which adds nothing.
        imagePicker = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { onItemsLoaded(this, it) }

        // Both adapters hold the activity's own lists, so the in-place edits made by the companion
        // show up once the adapter is notified.
        categoryAdapter = FeedbackCategoryAdapter(categoryList, EventHandler(this, 5))
        views.categoryList.layoutManager = LinearLayoutManager(this)
        views.categoryList.adapter = categoryAdapter
        imageAdapter = FeedbackImageAdapter(selectedImages, FeedbackAction(this, 1), EventHandler(this, 6))
        // This horizontal list shows selectedImages, including the trailing add slot.
        views.subCategoryList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        views.subCategoryList.adapter = imageAdapter

        views.icon.setOnClickListener(ClickHandler(this, 2))
        views.submitButton.setOnClickListener(ClickHandler(this, 1))
        views.headerText.setOnClickListener(ClickHandler(this, 0))
        views.footerText.setOnClickListener(ClickHandler(this, 3))
        views.backupContainer.setOnClickListener { EventHandler(this, 0).invoke(it) }
        views.checkBox.setOnCheckedChangeListener(CheckedChangeListener(this, 1))

        // Observers go in before the first request, so its Loading, Success or Failure states are
        // delivered; LiveData stops calling them once the activity is destroyed.
        apiViewmodel.feedbackCatResponseApiState.observe(this) { EventHandler(this, 2).invoke(it) }
        apiViewmodel.feedbackAddResponseApiState.observe(this) { EventHandler(this, 3).invoke(it) }
        // Progress shows from here; only a call to onLoadingChanged with false hides it.
        onLoadingChanged(this, true)
        // A valid token loads the categories from the server; without one the categories that
        // came with the intent are shown.
        apiViewmodel.refreshTokenIfNeeded(this, { FeedbackAction(this, 0).invoke() }, { EventHandler(this, 1).invoke(it) })
    }

    fun openLink(url: String) = openUrl(this, url)

    fun applyFeedbackResponse(response: FeedbackCategoryResponse) {
        // Runs in lifecycleScope, so the work stops if the activity is destroyed first.
        lifecycleScope.launch(block = LoadCategoriesLambda(this, response, null) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        /** Read by the message-field checks of functions/ArgFunction. */
        @JvmField
        var stable = 0

        @JvmStatic
        fun getBinding(activity: FeedBackActivity): FeedbackBinding? = activity.binding

        @JvmStatic
        fun getCategoryList(activity: FeedBackActivity): ArrayList<FeedbackCategoryData> = activity.categoryList

        @JvmStatic
        fun setCategoryList(activity: FeedBackActivity, list: ArrayList<FeedbackCategoryData>) {
            activity.categoryList = list
        }

        @JvmStatic
        fun getCategoryAdapter(activity: FeedBackActivity): FeedbackCategoryAdapter? = activity.categoryAdapter

        @JvmStatic
        fun getSelectedImages(activity: FeedBackActivity): ArrayList<String> = activity.selectedImages

        @JvmStatic
        fun getCompressedImages(activity: FeedBackActivity): ArrayList<String> = activity.compressedImages

        @JvmStatic
        fun onLoadingChanged(activity: FeedBackActivity, loading: Boolean) {
            // GONE also frees the space the overlay took in the layout.
            activity.binding?.progressLayout?.visibility = if (loading) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun onCategoriesResult(activity: FeedBackActivity, state: Result) {
            // Success casts data to FeedbackCategoryResponse, so any other payload throws; a
            // Failure without a message passes an empty string on; other states only hide
            // progress.
            when (state) {
                is Loading -> onLoadingChanged(activity, true)
                is Success -> activity.applyFeedbackResponse(state.data as FeedbackCategoryResponse)
                is Failure -> EventHandler(activity, 1).invoke(state.error.message ?: "")
                else -> onLoadingChanged(activity, false)
            }
        }

        @JvmStatic
        fun onSubmitResult(activity: FeedBackActivity, state: Result) {
            // Loading keeps progress visible and returns; every other state hides it and shows a
            // toast, and only Success also closes the screen, so a Failure leaves the form filled
            // for another try.
            if (state is Loading) return onLoadingChanged(activity, true)
            onLoadingChanged(activity, false)
            val added = state is Success
            Toast.makeText(activity, if (added) R.string.feedback_added else R.string.feedback_failed_to_add, Toast.LENGTH_SHORT).show()
            if (added) activity.finish()
        }

        /** A category row was chosen: it is selected, and its sub-categories are offered. */
        @JvmStatic
        fun onSelectionChanged(activity: FeedBackActivity, position: Int) {
            val adapter = activity.categoryAdapter ?: return
            val previous = adapter.selectFeedback
            adapter.selectFeedback = position
            // Both rows are redrawn so the old one loses its mark and the new one gains it.
            adapter.notifyItemChanged(previous)
            adapter.notifyItemChanged(position)
            activity.subCategoryTitle = ""
            activity.subCategoryId = ""
            // An out-of-range position returns here with the sub-category already cleared.
            val category = activity.categoryList.getOrNull(position) ?: return
            // Only categories with sub-categories open the dialog; others are complete as picked.
            if (!category.subCategories.isNullOrEmpty()) {
                FeedbackCategoryDialog(activity, category, CallbackDispatcher(activity, 8)).show()
            }
        }

        /** The sub-category dialog reports the chosen title and id. */
        @JvmStatic
        fun onFeedbackInput(activity: FeedBackActivity, title: String, id: String) {
            activity.subCategoryTitle = title
            activity.subCategoryId = id
            activity.binding?.emptyText?.text = title
        }

        @JvmStatic
        fun onCheckChanged(activity: FeedBackActivity, checked: Boolean) {
            activity.backupChecked = checked
        }

        @JvmStatic
        fun handleViewClick(activity: FeedBackActivity, view: View) {
            val checkBox = activity.binding?.checkBox ?: return
            // Toggling through isChecked also fires the box's change listener, as if the box
            // itself were tapped.
            if (view.id == R.id.backupContainer) checkBox.isChecked = !checkBox.isChecked
        }

        /** The remove mark of an attached image: that image leaves the strip. */
        @JvmStatic
        fun handleExtraViewClick(activity: FeedBackActivity, view: View) {
            val list = activity.binding?.subCategoryList ?: return
            val row = list.findContainingItemView(view) ?: return
            val position = list.getChildAdapterPosition(row)
            // getChildAdapterPosition gives -1 for a row with no adapter position, which the range
            // check drops, and the empty add slot is never removed: for ["a.jpg", "b.jpg", ""], a
            // tap at position 1 leaves ["a.jpg", ""] and a tap at 2 does nothing.
            if (position in activity.selectedImages.indices && activity.selectedImages[position].isNotEmpty()) {
                activity.selectedImages.removeAt(position)
                activity.imageAdapter?.notifyDataSetChanged()
            }
        }

        /** The "add image" slot: picks images from the device. */
        @JvmStatic
        fun handleSecondaryAction(activity: FeedBackActivity) {
            activity.imagePicker.launch("image/*")
        }

        /** The picked images are copied into the cache and put before the "add image" slot. */
        @JvmStatic
        fun onItemsLoaded(activity: FeedBackActivity, uris: List<*>) {
            for (uri in uris.filterIsInstance<Uri>()) {
                // nanoTime keeps names apart when several images are copied in one loop; each
                // content URI becomes a plain file in the app's cache.
                val file = File(activity.cacheDir, "feedback_" + System.nanoTime() + ".jpg")
                activity.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
                // Inserting at size - 1 keeps the empty add slot last: [""] after two picks
                // becomes [path1, path2, ""].
                activity.selectedImages.add(activity.selectedImages.size - 1, file.absolutePath)
            }
            // One full refresh after the loop covers all the inserts.
            activity.imageAdapter?.notifyDataSetChanged()
        }

        @JvmStatic
        fun onSubmitClick(activity: FeedBackActivity) {
            val message = activity.binding?.messageInput?.text?.toString().orEmpty()
            // Only the message and a non-empty category list are checked; whether a category was
            // picked is not.
            if (message.isBlank() || activity.categoryList.isEmpty()) {
                Toast.makeText(activity, R.string.lib_feedback_please_select, Toast.LENGTH_SHORT).show()
                return
            }
            // Progress shows during the token refresh; the error branch hides it and toasts the
            // message it receives.
            onLoadingChanged(activity, true)
            activity.apiViewmodel.refreshTokenIfNeeded(activity, { FeedbackAction(activity, 2).invoke() }, {
                onLoadingChanged(activity, false)
                Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
            })
        }

        /** With a valid token: the images are compressed, then the feedback is sent. */
        @JvmStatic
        fun handleDefaultAction(activity: FeedBackActivity) {
            val message = activity.binding?.messageInput?.text?.toString().orEmpty()
            val deviceInfo = File(activity.cacheDir, "feedback_device.txt")
            // writeText replaces the file's contents, so each submit sends only the current flag.
            deviceInfo.writeText("backup=" + activity.backupChecked)
            val task = AttachmentCompressTask(activity, SwitchTask(first = activity, kind = 6, second = message, third = deviceInfo))
            // The compression runs in lifecycleScope and is cancelled if the activity is
            // destroyed.
            activity.lifecycleScope.launch { task.run() }
        }

        /** Posts the text fields, the compressed images and the attached file to the feedback API. */
        @JvmStatic
        fun sendFeedback(activity: FeedBackActivity, message: String, attachment: File) {
            val text = "text/plain".toMediaTypeOrNull()
            val adapter = activity.categoryAdapter
            // With no adapter the first category is used; a selection outside the list sends an
            // empty category id.
            val category = activity.categoryList.getOrNull(adapter?.selectFeedback ?: 0)
            val fields = HashMap<String, RequestBody>()
            fields["feedbackText"] = message.toRequestBody(text)
            // Fixed pattern and locale, so the date text does not follow the device's language.
            fields["entryDate"] = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(Date()).toRequestBody(text)
            fields["category"] = (category?.id ?: "").toRequestBody(text)
            if (activity.subCategoryId.isNotEmpty()) fields["subCategory"] = activity.subCategoryId.toRequestBody(text)
            // An empty compressedImages yields no image parts at all.
            val images = ArrayList(activity.compressedImages.map {
                MultipartBody.Part.createFormData("feedbackImages", File(it).name, File(it).asRequestBody("multipart/form-data".toMediaTypeOrNull()))
            })
            val file = MultipartBody.Part.createFormData("file", attachment.name, attachment.asRequestBody(text))
            val prefs = activity.attachmentCache
            val token = prefs.getStringOrEmpty("encApiToken")
            // An empty stored locale falls back to "en".
            val locale = prefs.getStringOrEmpty("localeCountryCode").ifEmpty { "en" }
            val vm = activity.apiViewmodel
            activity.lifecycleScope.launch {
                // Any Exception from submit becomes a Failure, so the observer gets a result it
                // can act on either way.
                val state = try {
                    Success(ApiListLoader(vm, token, locale, fields, images, images, file).submit())
                } catch (e: Exception) {
                    Failure(e)
                }
                // Posted to the state observed in onCreate, whose observer reaches this activity
                // while it is alive.
                ApiViewmodel.postFeedbackAddResponseApiState(vm, state)
            }
        }
    }
}
