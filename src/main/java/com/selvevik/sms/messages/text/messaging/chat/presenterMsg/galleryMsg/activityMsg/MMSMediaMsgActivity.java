/*
 * Pages through a thread's MMS parts. onCreate reads the thread and part ids, attaches the adapter
 * and a page-change callback, and starts ConversationLoadCoroutine in the background. It also
 * observes the view model's media LiveData and hands each emission to MediaActionHandler.
 * updateParts replaces the shared parts list, notifies the adapter and jumps to the opened part
 * once, and PartsAdapter binds each page straight from that list. Selecting a page starts
 * LoadPartTimestampCoroutine for its position.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.galleryMsg.activityMsg;

import android.content.ContentUris;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.selvevik.sms.messages.text.messaging.chat.pagecallbacks.PageChangeDispatcher;

import com.selvevik.sms.messages.text.messaging.chat.binding2.PagerScreenBinding;
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import com.selvevik.sms.messages.text.messaging.chat.mmsmedia.ConversationLoadCoroutine;
import com.selvevik.sms.messages.text.messaging.chat.mmsmedia.LoadPartTimestampCoroutine;
import com.selvevik.sms.messages.text.messaging.chat.mmsmedia.MediaActionHandler;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.MmsPart;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.galleryMsg.viewmodelMsg.GalleryViewMsgModel;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.utils2.DateFormatter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The MMS media viewer: pages through the media parts of a thread ("threadId" extra), starting at
 * the opened one ("partId"), with the thread's title and each part's date.
 */
@AndroidEntryPoint
public final class MMSMediaMsgActivity extends Hilt_MMSMediaMsgActivity {
    public static final int REQUEST_CODE = 0;

    @Inject public AppPreferences attachmentCache;
    @Inject public DateFormatter accountSession;
    @Inject public SmsRepository smsRepository;
    @Inject public GalleryViewMsgModel galleryViewMsgModel;

    private PagerScreenBinding binding;
    private long threadId;
    /**
     * The part to open first, 0 without the extra. After the first jump it becomes -1, so later
     * updates leave the current page alone.
     */
    private long partId;
    private Conversation conversation;
    /**
     * The adapter reads this list directly, so change it only through updateParts, or follow any
     * change with refreshPager.
     */
    private final ArrayList<MmsPart> parts = new ArrayList<>();
    private final PartsAdapter partsAdapter = new PartsAdapter();
    /** The page the pager last selected (PageChangeDispatcher type 5 sets it). */
    public int selectedPosition;

    /** Shows the date of the message that owns the part on the selected page. */
    public final void onMediaPageSelected(int position) {
        // Returns at once; the coroutine gets the activity and the page index.
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LoadPartTimestampCoroutine(this, position, null));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PagerScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        threadId = getIntent().getLongExtra("threadId", 0L);
        partId = getIntent().getLongExtra("partId", 0L);
        // Until updateParts runs, the list is empty, so the pager shows no pages.
        binding.pager.setAdapter(partsAdapter);
        binding.pager.registerOnPageChangeCallback(new PageChangeDispatcher(this, 5));
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ConversationLoadCoroutine(this, null));
        // Observed with this activity's lifecycle, so emissions stop once it is destroyed; each
        // list goes to MediaActionHandler variant 2.
        galleryViewMsgModel.getMediaParts(threadId).observe(this, media -> new MediaActionHandler(this, 2).invoke(media));
    }

    public static PagerScreenBinding getBinding(MMSMediaMsgActivity activity) { return activity.binding; }
    public static long getThreadId(MMSMediaMsgActivity activity) { return activity.threadId; }
    public static Conversation getConversation(MMSMediaMsgActivity activity) { return activity.conversation; }
    public static void setConversation(MMSMediaMsgActivity activity, Conversation conversation) { activity.conversation = conversation; }
    public static List<MmsPart> getParts(MMSMediaMsgActivity activity) { return activity.parts; }

    /** Shows the given parts and turns to the one that was opened. */
    public static void updateParts(MMSMediaMsgActivity activity, List parts) {
        activity.parts.clear();
        activity.parts.addAll(parts);
        // The adapter must see the new count before setCurrentItem, or the target page may not
        // exist yet.
        refreshPager(activity);
        // Example: ids [9, 7, 4] with partId 7 turn to page 1 without animation. If no id matches,
        // the page stays where it is and partId is kept for the next update.
        for (int i = 0; i < activity.parts.size(); i++) {
            if (activity.parts.get(i).getId() == activity.partId) {
                activity.binding.pager.setCurrentItem(i, false);
                activity.partId = -1L;
                break;
            }
        }
    }

    public static void setTitle(MMSMediaMsgActivity activity, String title) {
        activity.binding.titleText.setText(title);
    }

    public static void refreshPager(MMSMediaMsgActivity activity) {
        // Rebinds every page, since no finer-grained change is reported.
        activity.partsAdapter.notifyDataSetChanged();
    }

    public static void refreshMenu(MMSMediaMsgActivity activity) {
        activity.invalidateOptionsMenu();
    }

    public static void refreshToolbar(MMSMediaMsgActivity activity) {
        activity.binding.toolbar.invalidate();
    }

    public final void onResultOk() {
        refreshPager(this);
    }

    /** One page per part: the part's content from the MMS provider. */
    private final class PartsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // A full-size image view for each page; ViewPager2 requires pages that fill the pager.
            ImageView image = new ImageView(parent.getContext());
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(image) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The part id is appended to the MMS part content URI, so id 42 ends in /part/42, and
            // the image view loads that URI itself.
            Uri uri = ContentUris.withAppendedId(Uri.parse("content://mms/part"), parts.get(position).getId());
            ((ImageView) holder.itemView).setImageURI(uri);
        }

        @Override
        public int getItemCount() {
            return parts.size();
        }
    }
}
