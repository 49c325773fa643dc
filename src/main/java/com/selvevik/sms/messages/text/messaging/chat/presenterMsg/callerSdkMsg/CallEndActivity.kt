/*
 * Shows the after-call screen: the caller's name, number and photo, a pager of tabs, and action
 * cards for the caller. onCreate builds the view binding by hand from the activity_call_end_msg
 * layout, then wires the pager and tabs and routes each click through CallEndActionLambda by
 * index. It asks for the contacts permission if needed and starts sendCallEndTask in
 * lifecycleScope. The caller's number lives in the volatile number field: showCallEndDetails and
 * bindNumber write it, and the companion's action functions read it. The companion functions take
 * the activity as a parameter and skip binding work while the binding is still null.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.example.demoapp.caller.activity.CallerSettingActivity
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.backup3.CallEndDetails
import com.selvevik.sms.messages.text.messaging.chat.billing2.ChatCallbacks
import com.selvevik.sms.messages.text.messaging.chat.binding2.MainScreenBinding
import com.selvevik.sms.messages.text.messaging.chat.caller.CallerCardState
import com.selvevik.sms.messages.text.messaging.chat.caller2.PermissionRequester
import com.selvevik.sms.messages.text.messaging.chat.callend.CallEndActionLambda
import com.selvevik.sms.messages.text.messaging.chat.callend.CallEndClickForwarder
import com.selvevik.sms.messages.text.messaging.chat.callend.CallEndNavigation
import com.selvevik.sms.messages.text.messaging.chat.callend.CallEndPagerAdapter
import com.selvevik.sms.messages.text.messaging.chat.callend.TabStyler
import com.selvevik.sms.messages.text.messaging.chat.callend.resolveContactThread
import com.selvevik.sms.messages.text.messaging.chat.callend.sendCallEndTask
import com.selvevik.sms.messages.text.messaging.chat.conversation2.MessageSender
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.AvatarViewMsg
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg
import com.selvevik.sms.messages.text.messaging.chat.listeners4.ActivityCallbackDispatcher
import com.selvevik.sms.messages.text.messaging.chat.model.Contact
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient
import com.selvevik.sms.messages.text.messaging.chat.permissions.PermissionChecker
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg.viewmodel.CallEndViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The after-call screen, opened by the action "<package>.OPEN_CALL_END_SCREEN" once a call ends:
 * the caller's name, number and photo, and three tabs (the call, a quick message, more actions).
 * The caller is the newest entry of the call log, looked up when the screen opens.
 */
@AndroidEntryPoint
class CallEndActivity : Hilt_CallEndActivity() {
    /**
     * These are lateinit, so reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var smsRepository: SmsRepository
    lateinit var messageStore: MessageSender
    lateinit var permissionChecker: PermissionChecker
    lateinit var callEndViewModel: CallEndViewModel

    /**
     * Stays null until onCreate builds it, so the companion binders first check for null.
     */
    private var binding: MainScreenBinding? = null

    /** The number of the call shown, "" until the call log has been read. */
    @Volatile
    private var number: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shown flag is cleared both here and in onDestroy.
        CallerCardState.setShown(false)
        // Inflated with no parent and attachToRoot false, so the root is set as the content view
        // just below.
        val root = layoutInflater.inflate(R.layout.activity_call_end_msg, null, false) as ConstraintLayout
        // Each view is found by id, and the !! makes a missing view throw at once. The photo view
        // is the first ShapeableImageView child of contentLayout; if there is none, first throws
        // NoSuchElementException.
        val binding = MainScreenBinding(
            root, root.findViewById<AvatarViewMsg>(R.id.avatar)!!, root.findViewById<AppCompatImageView>(R.id.icon)!!,
            root.findViewById<MaterialCardView>(R.id.adCard)!!, root.findViewById<FrameLayout>(R.id.mediaContainer)!!,
            root.findViewById<MaterialCardView>(R.id.card1)!!, root.findViewById<MaterialCardView>(R.id.card2)!!,
            root.findViewById<MessagesTextViewMsg>(R.id.title)!!, root.findViewById<ConstraintLayout>(R.id.contentLayout)!!,
            root.findViewById<ConstraintLayout>(R.id.contentLayout)!!.children.first { it is ShapeableImageView } as ShapeableImageView, root.findViewById<MaterialCardView>(R.id.card3)!!,
            root.findViewById<FrameLayout>(R.id.frame)!!, root.findViewById<TabLayout>(R.id.tabs)!!,
            root.findViewById<MessagesTextViewMsg>(R.id.subtitle)!!, root.findViewById<ViewPager2>(R.id.pager)!!
        )
        // Stored so the companion functions can reach the views.
        this.binding = binding
        setContentView(root)
        ViewCompat.setOnApplyWindowInsetsListener(root, ChatCallbacks(INSETS_KIND, root, this))
        binding.pager.adapter = CallEndPagerAdapter(this)
        // The pager adapter is set first because TabLayoutMediator.attach throws
        // IllegalStateException when the ViewPager2 has no adapter.
        TabLayoutMediator(binding.tabs, binding.pager, ActivityCallbackDispatcher(this, 0)).attach()
        binding.tabs.addOnTabSelectedListener(TabStyler(this, 0))
        // The pager jumps to initialIndex without animation, after the tabs are attached.
        binding.pager.setCurrentItem(initialIndex, false)
        binding.icon.setOnClickListener { CallEndActionLambda(this, 0).invoke() }
        binding.avatar.setOnClickListener { CallEndActionLambda(this, 2).invoke() }
        // The action cards: message the caller, add the caller to the contacts, the after-call settings.
        binding.card1.setOnClickListener { CallEndActionLambda(this, 3).invoke() }
        binding.card2.setOnClickListener { CallEndActionLambda(this, 4).invoke() }
        binding.card3.setOnClickListener { CallEndActionLambda(this, 5).invoke() }
        binding.photo.setOnClickListener(CallEndClickForwarder(binding, 3))
        // Back presses go to action 1 instead of the default finish.
        onBackPressedDispatcher.addCallback(this) { CallEndActionLambda(this@CallEndActivity, 1).invoke() }
        // The contacts lookup in resolveCallerDetails needs READ_CONTACTS, so it is requested here
        // only if it is not granted yet.
        if (checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), CONTACT_PERMISSION_CODE)
        }
        // Runs in lifecycleScope, so the task is cancelled when the activity is destroyed.
        lifecycleScope.launch { sendCallEndTask() }
    }

    override fun onDestroy() {
        super.onDestroy()
        CallerCardState.setShown(false)
    }

    /**
     * If the request is cancelled, grantResults is empty and any returns false, so no rationale is
     * shown in that case.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A refused contacts permission gets the caller library's explanation dialog.
        if (requestCode == CONTACT_PERMISSION_CODE && grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
            PermissionRequester(this, listOf(Manifest.permission.READ_CONTACTS), CONTACT_PERMISSION_CODE)
                .showRationale(getString(R.string.caller_read_contact))
        }
    }

    /** The number shown so far; "" while it is unknown. */
    fun callerNumber(): String = number

    /** The caller's contact name and photo from the contacts, for the given number. */
    fun resolveCallerDetails(number: String): CallEndDetails {
        var name = ""
        var photoUri = ""
        if (number.isNotEmpty() &&
            checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
        ) {
            // Uri.encode keeps characters such as '+' and '#' intact inside the path segment.
            val uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number))
            // The query can return null, in which case nothing is read. use closes the cursor
            // after reading.
            contentResolver.query(
                uri, arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup.PHOTO_URI),
                null, null, null
            )?.use {
                // When several contacts share the number, only the first row is used.
                if (it.moveToFirst()) {
                    name = it.getString(0) ?: ""
                    photoUri = it.getString(1) ?: ""
                }
            }
        }
        return CallEndDetails(number, name.ifEmpty { number }, photoUri)
    }

    companion object {
        const val DEFAULT_FLAG = 0
        const val REQUEST_CODE = 0
        /**
         * The same code is used for the permission request and for the rationale dialog in
         * onRequestPermissionsResult.
         */
        const val CONTACT_PERMISSION_CODE = 400
        private const val INSETS_KIND = 0

        /** The tab that the screen opens on: the call. */
        @JvmField
        var initialIndex = 0

        /**
         * Keeps the caller's number for the screen's actions once the call log has been read. It runs
         * on the lookup's thread; the views are bound afterwards on the main thread (UpdateCallerSuspend).
         */
        @JvmStatic
        fun showCallEndDetails(activity: CallEndActivity, details: CallEndDetails) {
            // This runs off the main thread and only stores the number; a null number is stored as
            // "".
            activity.number = details.number ?: ""
        }

        @JvmStatic
        fun bindNumber(activity: CallEndActivity, number: String) {
            activity.number = number
            activity.binding?.subtitle?.text = number.ifEmpty { activity.getString(R.string.caller_private_number) }
        }

        @JvmStatic
        fun bindContact(activity: CallEndActivity, details: CallEndDetails) {
            val binding = activity.binding ?: return
            binding.contentLayout.visibility = View.VISIBLE
            val name = details.cachedName ?: ""
            binding.title.text = name.ifEmpty { details.number ?: "" }
            binding.avatar.setRecipient(
                Recipient(address = details.number ?: "", contact = Contact(name = name, photoUri = details.cachedPhotoUri))
            )
            val photo = details.cachedPhotoUri
            binding.photo.visibility = if (photo.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (!photo.isNullOrEmpty()) binding.photo.setImageURI(Uri.parse(photo))
        }

        /** Keeps the screen's content clear of the status and navigation bars. */
        @JvmStatic
        fun applyWindowInsets(
            root: ConstraintLayout, activity: CallEndActivity, view: View, insets: WindowInsetsCompat
        ): WindowInsetsCompat {
            // Pads the root by the system-bar insets and returns the insets unconsumed, so child
            // views still receive them.
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            root.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            return insets
        }

        /** Calls the caller back through the dialer. */
        @JvmStatic
        fun runAction2(activity: CallEndActivity) {
            // Does nothing while the number is unknown. ACTION_DIAL only opens the dialer with the
            // number filled in, so no call permission is needed.
            if (activity.number.isEmpty()) return
            activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", activity.number, null)))
        }

        /** Opens the conversation with the caller. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun runAction3(activity: CallEndActivity) {
            if (activity.number.isEmpty()) return
            // Looks up the thread for the number in lifecycleScope. The CallEndNavigation instance
            // is cast to a callback taking a Long and a String and passed to the lookup.
            activity.lifecycleScope.launch {
                activity.resolveContactThread(activity.number, CallEndNavigation(activity, 1) as (Long, String) -> Unit)
            }
        }

        /** Adds the caller to the contacts. */
        @JvmStatic
        fun runAction4(activity: CallEndActivity) {
            // Unlike runAction2 and runAction3, this does not check for an empty number, so the
            // PHONE extra can be "".
            val intent = Intent(ContactsContract.Intents.Insert.ACTION)
                .setType(ContactsContract.RawContacts.CONTENT_TYPE)
                .putExtra(ContactsContract.Intents.Insert.PHONE, activity.number)
            activity.startActivity(intent)
        }

        /** Opens the after-call settings. */
        @JvmStatic
        fun runAction5(activity: CallEndActivity) {
            activity.startActivity(Intent(activity, CallerSettingActivity::class.java))
        }
    }
}
