/*
 * Builds the after-call conversation list. onViewCreated wires a ConversationListAdapter to the
 * RecyclerView, then launches loadConversations on the view's lifecycle scope. The two helper
 * classes below read the repository's conversations and hand them to the adapter kept in the
 * fragment's field.
 */
package com.selvevik.sms.messages.text.messaging.chat.calllog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.caller.CallerAdManager
import com.selvevik.sms.messages.text.messaging.chat.conversation.ActionDispatcher
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences
import com.selvevik.sms.messages.text.messaging.chat.utils2.DateFormatter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The first tab of the after-call screen: the conversations, newest first; a tap opens the
 * conversation on the home screen (ActionDispatcher case 17) and closes the after-call screen.
 */
@AndroidEntryPoint
class CallEndLogFragment : Hilt_CallEndLogFragment() {
    /**
     * These are lateinit, so onViewCreated needs them set before it runs, as by the first attach's
     * injection; reading one unset throws UninitializedPropertyAccessException.
     */
    lateinit var dateFormatter: DateFormatter
    lateinit var appPreference: AppPreferences
    lateinit var conversationRepository: SmsRepository

    /**
     * Null until onViewCreated; UpdateConversationListCoroutine reads it with ?., so a list
     * arriving while it is null is dropped.
     */
    var adapter: ConversationListAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_call_end_log, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        // The adapter gets the activity, not the fragment, as its context, and ActionDispatcher
        // case 17 as its row-tap action.
        val adapter = ConversationListAdapter(
            activity, dateFormatter, appPreference, ActionDispatcher(17, activity, CallerAdManager.Companion.with())
        )
        this.adapter = adapter
        // The !! fails at once if the layout has no recyclerView.
        val list = view.findViewById<RecyclerView>(R.id.recyclerView)!!
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        // The view lifecycle scope cancels the load when the view is destroyed, so the load stops
        // with the view.
        viewLifecycleOwner.lifecycleScope.launch { loadConversations() }
    }
}

/** Reads the conversations for [CallEndLogFragment] (run on the IO dispatcher). */
class LoadConversationsCoroutine(private val fragment: CallEndLogFragment) {
    /**
     * Copies into a new ArrayList, so the adapter gets its own list; the unchecked cast takes the
     * repository's elements to be Conversation.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(): ArrayList<Conversation> =
        ArrayList(fragment.conversationRepository.getAllConversationsList() as List<Conversation>)
}

/** Hands the loaded conversations to the list (run on the main dispatcher). */
class UpdateConversationListCoroutine(
    private val fragment: CallEndLogFragment,
    private val conversations: ArrayList<Conversation>
) {
    operator fun invoke() {
        fragment.adapter?.setConversations(conversations)
    }
}
