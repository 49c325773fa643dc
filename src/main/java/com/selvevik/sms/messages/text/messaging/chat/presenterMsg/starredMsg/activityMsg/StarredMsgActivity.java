/*
 * Shows the starred list. onCreate wires the toolbar, FAB and RecyclerView, builds
 * StarredListAdapter over conversationList, and subscribes to the view model. Each list published
 * on getStarredMessages goes to StarredActionHandler case 0, and observeStarredMessages starts the
 * repository feed. updateStarredList refills the shared list and toggles the empty text through
 * updateCount, and static getters expose the adapter, the list and the ad map.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.starredMsg.activityMsg;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.FabListBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ToolbarBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.model.Starred;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.starredMsg.viewmodelMsg.StarredMessagesMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.starred2.StarredActionClickListener;
import com.selvevik.sms.messages.text.messaging.chat.starred2.StarredActionHandler;
import com.selvevik.sms.messages.text.messaging.chat.starred2.StarredAdScrollListener;
import com.selvevik.sms.messages.text.messaging.chat.starredlist.StarredListAdapter;
import com.selvevik.sms.messages.text.messaging.chat.utils2.DateFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Starred messages (J31): the list of starred messages; a tap opens the message in its conversation. */
public final class StarredMsgActivity extends Hilt_StarredMsgActivity {
    public static final int requestCode = 0;
    public static final int DEFAULT_VALUE = 0;

    public AppPreferences attachmentCache;
    public StarredMessagesMsgViewModel starredMessagesViewModel;
    public DateFormatter accountSession;

    private FabListBinding binding;
    private StarredListAdapter starredMessageMsgAdapter;
    /**
     * This list is final and is handed to the adapter at creation, so updates change its contents
     * rather than the field.
     */
    private final ArrayList<Starred> conversationList = new ArrayList<>();
    /**
     * It starts empty; the code here only hands it out through getAdItemList.
     */
    private final Map<Integer, Object> adItemList = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starred_msg);
        // The binding is built before any listener or adapter setup because everything below reads
        // its views.
        binding = new FabListBinding(findViewById(R.id.root), (FrameLayout) findViewById(R.id.flBottomAds),
                (ExtendedFloatingActionButton) findViewById(R.id.compose), (MessagesTextViewMsg) findViewById(R.id.empty),
                (RecyclerView) findViewById(R.id.recyclerView), ToolbarBinding.bind(findViewById(R.id.toolbar)));
        binding.toolbarBinding.title.setText(R.string.starred_title);
        binding.toolbarBinding.toolbar.setNavigationOnClickListener(new StarredActionClickListener(this, 1));
        binding.fab.setOnClickListener(new StarredActionClickListener(this, 0));
        starredMessageMsgAdapter = new StarredListAdapter(this, attachmentCache, conversationList, accountSession,
                new StarredActionHandler(this, 1));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(starredMessageMsgAdapter);
        // The scroll listener gets the same layout manager the RecyclerView uses, so the positions
        // it reads match what is on screen.
        binding.recyclerView.addOnScrollListener(new StarredAdScrollListener(layoutManager, this));
        StarredActionHandler onList = new StarredActionHandler(this, 0);
        // This subscription is made before observeStarredMessages starts the feed; the lambda
        // forwards each list to StarredActionHandler case 0.
        starredMessagesViewModel.getStarredMessages().observe(this, list -> onList.invoke(list));
        // It is called on every onCreate; the observer from an earlier activity instance goes away
        // with its destroyed owner.
        starredMessagesViewModel.observeStarredMessages(this);
    }

    /** The toolbar's back arrow. */
    public static void onActionClick(StarredMsgActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    public static void updateStarredList(StarredMsgActivity activity, List list) {
        // clear and addAll keep the adapter's list instance; notifyDataSetChanged then redraws
        // every row, since no per-item diff is made.
        activity.conversationList.clear();
        activity.conversationList.addAll(list);
        activity.starredMessageMsgAdapter.notifyDataSetChanged();
        // Example: three starred messages give a count of 3 and hide the empty text; an empty list
        // shows it.
        updateCount(activity, list.size());
    }

    /** Shows the empty text when no message is starred. */
    public static void updateCount(StarredMsgActivity activity, Integer count) {
        // count is unboxed here, so a null Integer would throw.
        activity.binding.emptyText.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
    }

    public static RecyclerView.Adapter getStarredMessageMsgAdapter(StarredMsgActivity activity) {
        return activity.starredMessageMsgAdapter;
    }

    public static ArrayList getConversationList(StarredMsgActivity activity) {
        return activity.conversationList;
    }

    public static Map getAdItemList(StarredMsgActivity activity) {
        return activity.adItemList;
    }
}
