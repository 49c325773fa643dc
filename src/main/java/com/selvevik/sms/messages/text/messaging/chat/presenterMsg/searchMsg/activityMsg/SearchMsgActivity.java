/*
 * Drives a search screen whose results are produced by SearchMsgQueryCoroutine, launched once per
 * query. Each text change records the current query length and posts a SwitchTask with a
 * one-second delay carrying that text; onCreate also runs one empty search so the initial state is
 * drawn. Clicks and result taps go through small dispatcher objects (SearchMsgClickListener,
 * DispatchLambda) that end in the static helpers here, and the static getters expose the binding,
 * adapter and query length to other classes.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.searchMsg.activityMsg;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.TelephonyIntentsKt;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ComposeScreenBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesEditTextMsg;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.newsreelcallbacks.DispatchLambda;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.searchMsg.viewmodelMsg.SearchMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.searchMsgHelpers.SearchMsgClickListener;
import com.selvevik.sms.messages.text.messaging.chat.searchMsgHelpers.SearchMsgQueryCoroutine;
import com.selvevik.sms.messages.text.messaging.chat.searchlist.SearchResultAdapter;
import com.selvevik.sms.messages.text.messaging.chat.searchresult.SearchResult;
import com.selvevik.sms.messages.text.messaging.chat.tasks.SwitchTask;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.utils2.DateFormatter;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Message search (J32): typing a query searches the conversations and message texts a second
 * after the last key (SwitchTask 23 -> search -> SearchMsgQueryCoroutine); a tap on a result
 * opens its conversation.
 */
public final class SearchMsgActivity extends Hilt_SearchMsgActivity {
    public static final int searchCode = 0;

    public AppPreferences attachmentCache;
    public DateFormatter accountSession;
    public SearchMsgViewModel searchMsgViewModel;

    private ComposeScreenBinding binding;
    private SearchResultAdapter searchAdapter;
    /**
     * Length of the query text as of the last change; 0 means the field is empty.
     */
    private int queryLength;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_msg);
        binding = new ComposeScreenBinding(findViewById(R.id.root), (FrameLayout) findViewById(R.id.container),
                (MessagesTextViewMsg) findViewById(R.id.empty), (AppCompatImageView) findViewById(R.id.clear),
                (RecyclerView) findViewById(R.id.recyclerView), (Toolbar) findViewById(R.id.toolbar),
                (MessagesEditTextMsg) findViewById(R.id.query));
        binding.toolbar.setNavigationOnClickListener(new SearchMsgClickListener(this, 0));
        binding.attachIcon.setOnClickListener(new SearchMsgClickListener(this, 1));
        // Created once and shared by all result rows; the lambda only forwards the tapped result
        // to it.
        DispatchLambda onResult = new DispatchLambda(this, 17);
        searchAdapter = new SearchResultAdapter(this, accountSession, result -> onResult.invoke(result));
        binding.messageList.setLayoutManager(new LinearLayoutManager(this));
        binding.messageList.setAdapter(searchAdapter);
        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stored before the delayed task is posted, so the length is current at once while
                // the search runs a second later.
                setQueryLength(SearchMsgActivity.this, s.length());
                // Each change posts its own task with a snapshot of the text; toString() is needed
                // because the Editable keeps changing after this call. E.g. typing "ab" posts one
                // task for "a" and one for "ab", each a second after its key.
                new Handler(Looper.getMainLooper()).postDelayed(new SwitchTask(23, SearchMsgActivity.this, s.toString()), 1000L);
            }
        });
        // Runs once at creation so the screen shows the empty-query state before anything is
        // typed.
        search("");
    }

    /** Runs the query; an empty one shows the placeholder. */
    public void search(String query) {
        // Each call starts its own coroutine in the main scope; the coroutine receives the query,
        // this activity and the binding.
        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SearchMsgQueryCoroutine(query, this, binding, null));
    }

    public static void handleSearchResult(SearchMsgActivity activity, SearchResult result) {
        // Only the conversation id is taken from the result.
        TelephonyIntentsKt.openConversation(activity, result.getConversation().getId(), null, 0L, false, null,
                false, false, false, null, null, null, false, 4094);
    }

    /** The toolbar's back arrow. */
    public static void onPrimaryClick(SearchMsgActivity activity) {
        activity.finish();
    }

    /** The clear button empties the query. */
    public static void onSecondaryClick(SearchMsgActivity activity) {
        // setText fires the TextWatcher, so clearing also stores length 0 and posts a search for
        // the empty text.
        activity.binding.inputField.setText("");
    }

    public static void runPrimary(SearchMsgActivity activity) {
        onPrimaryClick(activity);
    }

    public static void runSecondary(SearchMsgActivity activity) {
        onSecondaryClick(activity);
    }

    public static int getDisplayState(SearchMsgActivity activity) {
        // Returns the length stored by setQueryLength; e.g. after the clear button empties the
        // field, this is 0.
        return activity.queryLength;
    }

    public static void setQueryLength(SearchMsgActivity activity, int length) {
        activity.queryLength = length;
    }

    public static SearchResultAdapter getSearchAdapter(SearchMsgActivity activity) {
        return activity.searchAdapter;
    }

    public static ComposeScreenBinding getBinding(SearchMsgActivity activity) {
        return activity.binding;
    }
}
