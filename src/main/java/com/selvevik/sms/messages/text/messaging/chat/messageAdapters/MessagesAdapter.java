/*
 * Binds a message thread to a RecyclerView, choosing among incoming, outgoing and
 * incoming-transaction rows. Each row is filled with body text, search highlight, timestamp and
 * SIM label, delivery status, star, selection colours and MMS parts. Each full bind builds a fresh
 * AdController for the row's attachments and stores it in a field; bindMmsParts and the static
 * click helpers act on that field, so setupImagesAdapter must run before them. Selection is held
 * in two parallel lists, message ids and Message objects, changed here through toggleSelection and
 * clearSelection and reported to the AttachmentCallback and onMessageClick. expandList and the
 * expanded map keep per-row view state across recycling.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageAdapters;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.binding2.InTransMsgItemBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.MessageListItemBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.OutMsgItemBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.TrialBannerBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.model.MmsPart;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import com.selvevik.sms.messages.text.messaging.chat.model.SubscriptionInfoCompat;
import com.selvevik.sms.messages.text.messaging.chat.listeners2.ClickListener;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.SubscriptionRepository;
import com.selvevik.sms.messages.text.messaging.chat.util.PhoneNumberMatcher;
import com.selvevik.sms.messages.text.messaging.chat.dispatch2.TaskDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.conversation.ActionDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.crashreport.ClickDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.blocked.ConversationLongClickListener;
import com.selvevik.sms.messages.text.messaging.chat.lambdas2.DispatchingCallback;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.utils2.DateFormatter;
import com.selvevik.sms.messages.text.messaging.chat.logging.AppLog;
import com.selvevik.sms.messages.text.messaging.chat.utils.UiUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.galleryMsg.activityMsg.MMSMediaMsgActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Rows are keyed by position in messageList. Each holder class wraps one binding type, so every
 * per-type method branches on the holder with instanceof. A holder of any other class gets no
 * text, colours or highlight.
 */
public final class MessagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType returns these codes and onCreateViewHolder maps them back: 0 to
     * ConversationViewHolder, 1 to AttachmentViewHolder, 2 to MessageViewHolder.
     */
    private static final int VIEW_TYPE_MESSAGE_IN = 0;
    private static final int VIEW_TYPE_MESSAGE_OUT = 1;
    private static final int VIEW_TYPE_MESSAGE_IN_TRANS = 2;

    /**
     * Replaced by a new AppPreferences on every full bind. The outgoing branch reads it afterwards
     * for the send-delay setting, so it is set before that read.
     */
    public AppPreferences appPreference;
    @NotNull
    private final Activity activity;
    @Nullable
    private final Conversation conversation;
    @NotNull
    private final DateFormatter dateFormatterMsg;
    @NotNull
    private final SubscriptionRepository subscriptionManager;
    @NotNull
    private final PhoneNumberMatcher phoneNumberUtils;
    @NotNull
    private final AttachmentCallback messagesItemSelectedListener;
    /**
     * When true, taps and long presses skip selection and the media viewer, and only the callbacks
     * fire.
     */
    private final boolean isFromReplyActivity;
    /**
     * Only changes the analytics event name in copyOtp: "msg_bubble_copy_otp" when true,
     * "compose_copy_otp" when false.
     */
    private final boolean isFromBubble;
    /**
     * Called at the end of every click path with the message, its content id and two booleans. The
     * booleans differ per path: onItemClick passes "selection not empty" and isShowSelection,
     * while long presses pass TRUE, TRUE.
     */
    @NotNull
    private final Function4 onMessageClick;
    /**
     * Receives the content id boxed as Long plus the message. onDelayedMessageClick calls it only
     * when no sync is in progress.
     */
    @NotNull
    private final Function2 onMessageDelayCancel;

    @NotNull
    private ArrayList<Message> messageList = new ArrayList<>();

    @NotNull
    private List<SubscriptionInfoCompat> subs;
    @NotNull
    private ArrayList<Long> expandList = new ArrayList<>();
    @NotNull
    private final HashMap<Long, Boolean> expanded = new HashMap<>();
    @NotNull
    private ArrayList<Long> messagesIdSelectionList = new ArrayList<>();
    @NotNull
    private final ArrayList<Message> selectedMessagesList = new ArrayList<>();
    @NotNull
    private final RecipientMap contactCache;

    /**
     * Set true when a long press or part click enters selection. onItemClick passes it to
     * onMessageClick and resets it to false once the selection is empty.
     */
    private boolean isShowSelection;
    /**
     * Overwritten on every full bind, so it always refers to the AdController of the most recently
     * bound row. The static helpers toggle parts through it.
     */
    private AdController imagesPartMsgAdapter;
    @Nullable
    private String highlightQuery;
    /**
     * -1 until setHighlight is called. Only the row whose content id equals this gets the search
     * highlight and the forced status line.
     */
    private long highlight = -1;
    @Nullable
    private Handler stopHandler;

    public MessagesAdapter(
            @NotNull MessageBaseActivity activity,
            @Nullable Conversation conversation,
            @NotNull DateFormatter dateFormatterMsg,
            @NotNull SubscriptionRepository subscriptionManager,
            @NotNull PhoneNumberMatcher phoneNumberUtils,
            @NotNull AttachmentCallback messagesItemSelectedListener,
            boolean isFromReplyActivity,
            boolean isFromBubble,
            @NotNull Function4 onMessageClick,
            @NotNull Function2 onMessageDelayCancel
    ) {
        super();

        this.activity = activity;
        this.conversation = conversation;
        this.dateFormatterMsg = dateFormatterMsg;
        this.subscriptionManager = subscriptionManager;
        this.phoneNumberUtils = phoneNumberUtils;
        this.messagesItemSelectedListener = messagesItemSelectedListener;
        this.isFromReplyActivity = isFromReplyActivity;
        this.isFromBubble = isFromBubble;
        this.onMessageClick = onMessageClick;
        this.onMessageDelayCancel = onMessageDelayCancel;

        // Fetched once here. SIM changes are not seen until refreshSubscriptions runs.
        this.subs = subscriptionManager.getActiveSubscriptionInfos();
        this.contactCache = new RecipientMap(this);
    }

    /**
     * Builds a new AdController over the shared selection lists, so part views can show the same
     * selection as the rows. ClickDispatcher 25 routes part long presses to handleMessageClick.
     * The controller is attached only to incoming and outgoing rows; for a transaction row it is
     * still created and stored, but left unattached.
     */
    public final void setupImagesAdapter(RecyclerView.ViewHolder holder, Message message) {
        this.imagesPartMsgAdapter = new AdController(
                this.activity,
                this.messagesIdSelectionList,
                this.selectedMessagesList,
                new ClickDispatcher(25, this, message),
                new PartActionFunction(this, message, holder, 0),
                new PartActionFunction(this, message, holder, 1)
        );

        // Orientation 1 is LinearLayoutManager.VERTICAL and false means not reversed, so parts
        // stack top to bottom.
        LinearLayoutManager partsLL = new LinearLayoutManager(this.activity, 1, false);

        if (holder instanceof AttachmentViewHolder) {
            OutMsgItemBinding binding = ((AttachmentViewHolder) holder).getBinding();
            binding.attachments.setAdapter(this.imagesPartMsgAdapter);
            RecyclerView recyclerView = binding.attachments;
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(partsLL);
        } else if (holder instanceof ConversationViewHolder) {
            MessageListItemBinding binding = ((ConversationViewHolder) holder).getBinding();
            binding.attachments.setAdapter(this.imagesPartMsgAdapter);
            RecyclerView recyclerView = binding.attachments;
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(partsLL);
        }
    }

    /**
     * Copies the message's OTP code to the clipboard and logs an analytics event whose prefix
     * depends on isFromBubble.
     */
    public static void copyOtp(MessagesAdapter messagesAdapter, Message message) {
        AppUtils.logAnalyticsEvent(null, (messagesAdapter.isFromBubble ? "msg_bubble" : "compose") + "_copy_otp");
        ActivityUtils.copyToClipboard(messagesAdapter.activity, message.getOtpCode());

        // Below API 33 the app shows its own toast. From Android 13 the system displays its own
        // confirmation when content is copied, so a second notice is skipped there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            Activity activity = messagesAdapter.activity;
            UiUtils.showResourceToast(activity, R.string.toast_otp_copied, "getString(...)", activity);
        }
    }

    /**
     * Handles a tap on a delayed outgoing message's progress bar. While a sync runs it only shows
     * a snackbar on the row container; otherwise the cancel callback gets the message.
     */
    public static void onDelayedMessageClick(MessagesAdapter messagesAdapter, OutMsgItemBinding binding, Message message, View view) {
        if (MessagesBubbleMsgActivity.isSyncInProgress()) {
            String string = messagesAdapter.activity.getResources().getString(R.string.sync_progress_wait);
            ConstraintLayout constraintLayout = binding.container;
            ActivityUtils.showSnackbar(string, constraintLayout);
        } else {
            messagesAdapter.onMessageDelayCancel.invoke(Long.valueOf(message.getContentId()), message);
        }
    }

    /**
     * Tap on one MMS part. The viewer opens only outside selection mode. In selection mode the
     * whole message is toggled first, then the part's own state in the AdController, and the
     * thumbnail is tinted when that toggle reports selected. In a reply activity both steps are
     * skipped and only onMessageClick fires.
     */
    public static void onMmsPartClick(MessagesAdapter messagesAdapter, Message message, RecyclerView.ViewHolder holder, MmsPart imgPartsData, AppCompatImageView ivThumbnail, boolean isVideoAudioFile) {
        // With no selection running, a picture's tap opens it in the media viewer (ActionDispatcher 23: openMedia).
        if (!messagesAdapter.isFromReplyActivity && messagesAdapter.selectedMessagesList.isEmpty()) {
            new ActionDispatcher(23, messagesAdapter, message).invoke(imgPartsData);
            return;
        }
        if (!messagesAdapter.isFromReplyActivity) {
            messagesAdapter.enterSelection(holder, message);

            if (messagesAdapter.imagesPartMsgAdapter.toggleMessage(imgPartsData.getMessageId())) {
                ivThumbnail.setColorFilter(messagesAdapter.activity.getColor(R.color.mms_body_selected));
            } else {
                ivThumbnail.setColorFilter(null);
            }
        }

        // The fourth argument is always TRUE here; the third tells the callback whether the part
        // was video or audio.
        messagesAdapter.onMessageClick.invoke(message, message.getContentId(), isVideoAudioFile, Boolean.TRUE);

        // Rebinds every row so the other rows' colours and part tints follow the changed
        // selection.
        messagesAdapter.notifyDataSetChanged();
    }

    /**
     * Same flow as onMmsPartClick, except no viewer is ever opened. The AdController applies the
     * part's selection look to the given binding.
     */
    public static void onMmsBindingClick(MessagesAdapter messagesAdapter, Message message, RecyclerView.ViewHolder holder, MmsPart imgPartsData, TrialBannerBinding binding, boolean isVideoAudioFile) {
        if (!messagesAdapter.isFromReplyActivity) {
            messagesAdapter.enterSelection(holder, message);

            AdController imagesAdapter = messagesAdapter.imagesPartMsgAdapter;
            imagesAdapter.bindSelection(binding, imgPartsData.getMessageId());
        }

        messagesAdapter.onMessageClick.invoke(message, message.getContentId(), isVideoAudioFile, Boolean.TRUE);
        messagesAdapter.notifyDataSetChanged();
    }

    public static final Conversation getConversation(MessagesAdapter messagesAdapter) {
        return messagesAdapter.conversation;
    }

    public static final PhoneNumberMatcher getPhoneNumberUtils(MessagesAdapter messagesAdapter) {
        return messagesAdapter.phoneNumberUtils;
    }

    /**
     * Tap on a transaction row's body. toggleSelection is called with true, so unless selection is
     * blocked it flips membership. notifyItemChanged then rebinds the row, which recolours it and
     * reapplies expandList.
     */
    public static void onTransactionBodyClick(MessagesAdapter messagesAdapter, Message message, InTransMsgItemBinding binding, int i) {
        try {
            boolean selectionHandled = messagesAdapter.toggleSelection(message.getContentId(), message, true);
            View transArrow = binding.transArrow;
            TextView transAction = binding.body;
            if (selectionHandled) {
                binding.constraintBody.setActivated(messagesAdapter.isSelected(message.getContentId()));
                messagesAdapter.notifyItemChanged(i);
            } else {
                if (!messagesAdapter.expandList.contains(message.getContentId())) {
                    transAction.setMaxLines(100);
                    transArrow.setRotation(90);
                    messagesAdapter.expandList.add(Long.valueOf(message.getContentId()));
                } else {
                    transAction.setMaxLines(2);
                    transArrow.setRotation(0);
                    messagesAdapter.expandList.remove(Long.valueOf(message.getContentId()));
                }
            }

            // The expand state is flipped by id in expandList. An absent id gets 100 lines with
            // the arrow at 90 degrees; a present id gets 2 lines with the arrow at 0.
            if (!messagesAdapter.expandList.contains(message.getContentId())) {
                transAction.setMaxLines(100);
                transArrow.setRotation(90);
                messagesAdapter.expandList.add(Long.valueOf(message.getContentId()));
                return;
            }
            transAction.setMaxLines(2);
            transArrow.setRotation(0);
            messagesAdapter.expandList.remove(Long.valueOf(message.getContentId()));
        } catch (Exception e) {
            AppLog.log("MessagesAdapter", "messageAdapter" + e.getMessage());
            e.printStackTrace();
        }
    }

    public static void clearStopHandler(MessagesAdapter messagesAdapter) {
        messagesAdapter.stopHandler = null;
    }

    /**
     * Tap on a row body. With nothing selected, toggleSelection returns false and the tap instead
     * flips the status line. expanded stores "status was not visible", and bindMessageStatus
     * applies it at once; for example, a hidden status becomes TRUE and shows. With a selection
     * active, the tap adds or removes the message instead.
     */
    public static void onItemClick(MessagesAdapter messagesAdapter, Message message, View view, MessagesTextViewMsg status, Message nextMessage, RecyclerView.ViewHolder holder) {
        boolean selectionHandled = messagesAdapter.toggleSelection(message.getContentId(), message, false);
        if (selectionHandled) {
            view.setActivated(messagesAdapter.isSelected(message.getContentId()));
            if (message.isMms()) {
                // MMS rows also toggle in the AdController, and a full rebind updates part tints
                // in every row.
                messagesAdapter.imagesPartMsgAdapter.toggleMessage(message.getContentId());
                messagesAdapter.notifyDataSetChanged();
            }
        } else {
            messagesAdapter.expanded.put(message.getContentId(), status.getVisibility() != View.VISIBLE);
            messagesAdapter.bindMessageStatus(message, nextMessage, status);
        }

        messagesAdapter.applyItemColors(holder, message);
        messagesAdapter.messagesItemSelectedListener.onItemsUpdated(messagesAdapter.selectedMessagesList);

        if (!messagesAdapter.isFromReplyActivity) {
            // An empty selection after this tap tells the listener that selection mode has ended.
            if (messagesAdapter.selectedMessagesList.isEmpty()) {
                messagesAdapter.messagesItemSelectedListener.onLoadingChanged(false);
            }
            messagesAdapter.messagesItemSelectedListener.onItemsInserted(messagesAdapter.messagesIdSelectionList.size(), messagesAdapter.selectedMessagesList);
        }

        // The third argument reports whether any message remains selected. isShowSelection is
        // passed before it is reset below, so the callback still sees the mode the tap was made
        // in.
        messagesAdapter.onMessageClick.invoke(message, message.getContentId(), !messagesAdapter.selectedMessagesList.isEmpty(),
                messagesAdapter.isShowSelection);

        if (messagesAdapter.selectedMessagesList.isEmpty()) {
            messagesAdapter.isShowSelection = false;
        }
    }

    /**
     * Expands or collapses a transaction body directly on its views, without a rebind. Membership
     * in expandList keeps the state for later binds.
     */
    public static void toggleExpand(MessagesAdapter messagesAdapter, Message message, InTransMsgItemBinding binding) {
        boolean contains = messagesAdapter.expandList.contains(message.getContentId());
        View transArrow = binding.transArrow;
        TextView transAction = binding.body;
        if (!contains) {
            transAction.setMaxLines(100);
            transArrow.setRotation(90);
            messagesAdapter.expandList.add(Long.valueOf(message.getContentId()));
        } else {
            transAction.setMaxLines(2);
            transArrow.setRotation(0);
            messagesAdapter.expandList.remove(Long.valueOf(message.getContentId()));
        }
    }

    /**
     * Long press on a row: always flips this message's membership, since toggleSelection is called
     * with true. onLoadingChanged(true) is followed by onLoadingChanged(false) when that flip
     * emptied the selection. For example, long-pressing the only selected row leaves zero ids, so
     * the listener gets true and then false.
     */
    public static void onItemLongClick(MessagesAdapter messagesAdapter, Message message, View view, RecyclerView.ViewHolder holder) {
        if (!messagesAdapter.isFromReplyActivity) {
            messagesAdapter.toggleSelection(message.getContentId(), message, true);
            view.setActivated(messagesAdapter.isSelected(message.getContentId()));
            messagesAdapter.applyItemColors(holder, message);
            messagesAdapter.messagesItemSelectedListener.onItemsUpdated(messagesAdapter.selectedMessagesList);
            messagesAdapter.messagesItemSelectedListener.onLoadingChanged(true);
            messagesAdapter.isShowSelection = true;

            if (messagesAdapter.messagesIdSelectionList.isEmpty()) {
                messagesAdapter.messagesItemSelectedListener.onLoadingChanged(false);
            }

            messagesAdapter.messagesItemSelectedListener.onItemsInserted(messagesAdapter.messagesIdSelectionList.size(), messagesAdapter.selectedMessagesList);

            if (message.isMms()) {
                messagesAdapter.imagesPartMsgAdapter.toggleMessage(message.getContentId());
                messagesAdapter.notifyDataSetChanged();
            }
        }

        // Fires even in a reply activity, where no selection change happens.
        messagesAdapter.onMessageClick.invoke(message, message.getContentId(), Boolean.TRUE, Boolean.TRUE);
    }

    /**
     * A long press on one of an MMS message's parts (AdController, through ClickDispatcher 25):
     * selects or unselects the whole message, as a long press on its row does.
     */
    public static void handleMessageClick(MessagesAdapter messagesAdapter, Message message) {
        if (!messagesAdapter.isFromReplyActivity) {
            messagesAdapter.toggleSelection(message.getContentId(), message, true);
            messagesAdapter.messagesItemSelectedListener.onItemsUpdated(messagesAdapter.selectedMessagesList);
            messagesAdapter.messagesItemSelectedListener.onLoadingChanged(true);
            messagesAdapter.isShowSelection = true;
            // Empty means the long press unselected the last message, so the loading state turns
            // back off.
            if (messagesAdapter.messagesIdSelectionList.isEmpty()) {
                messagesAdapter.messagesItemSelectedListener.onLoadingChanged(false);
            }
            messagesAdapter.messagesItemSelectedListener.onItemsInserted(messagesAdapter.messagesIdSelectionList.size(), messagesAdapter.selectedMessagesList);
            // No holder is available here, so all rows are rebound to show the new selection
            // colours.
            messagesAdapter.notifyDataSetChanged();
        }
        messagesAdapter.onMessageClick.invoke(message, message.getContentId(), Boolean.TRUE, Boolean.TRUE);
    }

    /**
     * Opens the media viewer for one part, passing the thread id and part id as long extras
     * "threadId" and "partId".
     */
    public static void openMedia(MessagesAdapter messagesAdapter, Message message, MmsPart part) {
        Activity activity = messagesAdapter.activity;
        long threadId = message.getThreadId();
        long partId = part.getId();
        Intent intent = new Intent(activity, MMSMediaMsgActivity.class);
        intent.putExtra("threadId", threadId);
        intent.putExtra("partId", partId);
        activity.startActivity(intent);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int i, @NotNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, i, payloads);
        } else {

            for (Object it : payloads) {
                Message message = this.messageList.get(i);

                // "star_message" updates only the star icon, whatever the row type.
                if ("star_message".equals(it)) {
                    if (holder instanceof ConversationViewHolder) {
                        ((ConversationViewHolder) holder).getBinding().starIcon.setVisibility(message.getStarred() ? View.VISIBLE : View.GONE);
                    } else if (holder instanceof AttachmentViewHolder) {
                        ((AttachmentViewHolder) holder).getBinding().starIcon.setVisibility(message.getStarred() ? View.VISIBLE : View.GONE);
                    } else if (holder instanceof MessageViewHolder) {
                        ((MessageViewHolder) holder).getBinding().starIcon.setVisibility(message.getStarred() ? View.VISIBLE : View.GONE);
                    }

                } else if ("message_status".equals(it)) {
                    // "message_status" recomputes the status line only on outgoing rows; other
                    // holders ignore it.
                    if (holder instanceof AttachmentViewHolder) {
                        // The last row has no next message, so null is passed and
                        // bindMessageStatus treats it as the end of a run.
                        Message message2 = (i == this.messageList.size() - 1) ? null : this.messageList.get(i + 1);
                        bindMessageStatus(message, message2, ((AttachmentViewHolder) holder).getBinding().status);
                    }
                }
            }

        }
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int i) {
        try {
            setAppPreference(new AppPreferences(this.activity));

            // Guards against RecyclerView.NO_POSITION (-1) and positions made stale by a shrinking
            // list.
            if (i == -1 || i >= getItemCount()) {
                return;
            }

            Message messageItem = this.messageList.get(i);
            Message previousMessage = (i == 0) ? null : this.messageList.get(i - 1);
            Message nextMessage = (i == getItemCount() - 1) ? null : this.messageList.get(i + 1);

            // Runs before the type branch so that bindMmsParts below fills the AdController just
            // attached to this row.
            setupImagesAdapter(holder, messageItem);

            if (holder instanceof ConversationViewHolder) {
                MessageListItemBinding binding = ((ConversationViewHolder) holder).getBinding();

                Recipient recipient = (Recipient) this.contactCache.get(messageItem.getAddress());
                binding.avatar.setRecipient(recipient);

                // A message "continues" when the next one comes from the same sender within 10
                // minutes, in either order of dates. For example, 12:00 and 12:05 from one sender
                // gives 5 < 10, so the avatar takes INVISIBLE and keeps its space.
                boolean hasAnotherMessage = nextMessage != null ? ((TimeUnit.MILLISECONDS.toMinutes(Math.abs(messageItem.getDate() - nextMessage.getDate())) < 10L) && messageItem.compareSender(nextMessage)) : false;

                ExtensionsKt.setVisibilityOr(binding.avatar, View.INVISIBLE, !hasAnotherMessage);

                TextView body = binding.body;
                // SMS bodies always show, even when empty. MMS bodies show only when their
                // combined text is not blank, so picture-only MMS rows have no empty bubble.
                boolean isVisible = messageItem.isSms() || !StringUtils2.isBlankText(getMessageText(messageItem));
                ExtensionsKt.setVisible(body, isVisible);
                // Plain text is set first; applyHighlight may then replace it with a spanned copy.
                body.setText(getMessageText(messageItem));

                applyHighlight(holder, messageItem);

                MessagesTextViewMsg timestamp = binding.timestamp;
                // Minutes since the previous message. For the first row the previous date counts
                // as 0, but that row shows its timestamp anyway because previousMessage is null.
                long messageDiff = TimeUnit.MILLISECONDS.toMinutes(messageItem.getDate() -
                        (previousMessage != null ? previousMessage.getDate() : 0));
                timestamp.setText(this.dateFormatterMsg.formatTimestamp(messageItem.getDate()));
                SubscriptionInfoCompat simInfo = null;
                // Finds this message's SIM by subscription id. Slot 0 shows "1" and slot 1 shows
                // "2". A higher slot, or no matching subscription, shows "?".
                for (SubscriptionInfoCompat info : this.subs) {
                    if (info.getSubscriptionId() == messageItem.getSubId()) {
                        simInfo = info;
                        break;
                    }
                }

                TextView simIndex = binding.simIndex;
                if (simInfo != null) {
                    if (simInfo.getSimSlotIndex() > 1) {
                        simIndex.setText("?");
                    } else {
                        simIndex.setText(String.valueOf(simInfo.getSimSlotIndex() + 1));
                    }
                } else {
                    simIndex.setText("?");
                }
                boolean shouldshowSim;
                // The timestamp shows for the first row, after a gap of 10 or more minutes, or
                // when the SIM differs from the previous message. For example, 12:00 then 12:07 on
                // the same SIM gives 7, so it is hidden.
                if (messageDiff >= 10 || previousMessage == null || messageItem.getSubId() != previousMessage.getSubId()) {
                    shouldshowSim = true;
                } else {
                    shouldshowSim = false;
                }

                // The SIM slot shows only with the timestamp and when several SIMs are active
                ExtensionsKt.setVisible(timestamp, shouldshowSim);
                ExtensionsKt.setVisible(binding.simFrame, (timestamp.getVisibility() == 0 && (this.subs.size() > 1)));

                binding.starIcon.setVisibility(messageItem.getStarred() ? View.VISIBLE : View.GONE);

                // OTP copy row only for the last message when it is an OTP message
                View otpLayout = binding.otpView;
                // Category 2 marks an OTP message. Only the last row in the list can show the copy
                // row.
                if (i == getItemCount() - 1 && messageItem.getMessageCatType() == 2) {
                    if (messageItem.getOtpCode().length() > 0) {
                        otpLayout.setVisibility(View.VISIBLE);
                        binding.firstTextView.setText("\"" + messageItem.getOtpCode() + "\"");
                    } else {
                        otpLayout.setVisibility(View.GONE);
                    }
                    binding.otpViewContainer.setOnClickListener(v -> copyOtp(this, messageItem));
                } else {
                    // Every path sets the visibility explicitly, because a recycled holder may
                    // still show a previous row's OTP view.
                    otpLayout.setVisibility(View.GONE);
                }

                MessagesTextViewMsg status = binding.status;
                // Status is bound before colours and listeners; the click handlers later rebind it
                // with the same nextMessage.
                bindMessageStatus(messageItem, nextMessage, status);
                applyItemColors(holder, messageItem);

                // Both the OTP root and the body get the tap and long-press handlers, so either
                // area selects or expands the message.
                setItemClickListeners(holder, messageItem, nextMessage, binding.otpRootLayout, status);
                setItemClickListeners(holder, messageItem, nextMessage, body, status);

                // Parts are bound only when present. Text and SMIL parts are filtered out in
                // bindMmsParts because the body already shows the text.
                if (!messageItem.getParts().isEmpty()) {
                    bindMmsParts(messageItem);
                }


            } else if (holder instanceof AttachmentViewHolder) {
                OutMsgItemBinding binding = ((AttachmentViewHolder) holder).getBinding();

                MessagesTextViewMsg body = binding.body;

                boolean isVisible = messageItem.isSms() || !StringUtils2.isBlankText(getMessageText(messageItem));
                ExtensionsKt.setVisible(body, isVisible);

                body.setText(getMessageText(messageItem));

                body.setClickable(true);
                body.setFocusable(true);

                applyHighlight(holder, messageItem);

                // Progress shown while a delayed message waits to be sent
                ProgressBar progressBar = binding.cancel;
                // An outgoing message still sending with a date in the future is a delayed send,
                // waiting until that date.
                boolean isDelayed = messageItem.isSending() && (messageItem.getDate() > System.currentTimeMillis());
                ExtensionsKt.setVisible(progressBar, isDelayed);
                progressBar.setProgress(2);

                Handler handler = new Handler(Looper.myLooper());
                handler.postAtTime(new TaskDispatcher(this, 28), 1000L);
                // stopHandler always refers to the handler from the latest outgoing-row bind.
                this.stopHandler = handler;

                if (isDelayed) {
                    // The sendDelay setting maps 1, 2 and 3 to 3000, 5000 and 10000 ms; any other
                    // value maps to 0.
                    int sendDelay = getAppPreference().getIntWithDefault(0, "sendDelay");
                    int delayMillis = sendDelay != 1 ? sendDelay != 2 ? sendDelay != 3 ? 0 : 10000 : 5000 : 3000;
                    // Progress starts at the share of the delay already elapsed. For example, with
                    // a 5000 ms delay and 2000 ms left, (1 - 2000/5000) * 100 = 60.
                    int startProgress = (int) ((1f - (float) (messageItem.getDate() - System.currentTimeMillis()) / delayMillis) * 100);
                    // The animation runs from startProgress to 100 over exactly the remaining
                    // milliseconds, so it completes at the send time.
                    ObjectAnimator.ofInt(progressBar, "progress", startProgress, 100)
                            .setDuration(messageItem.getDate() - System.currentTimeMillis()).start();
                }

                ExtensionsKt.setOnClickAction(progressBar, new DispatchingCallback(this, 18, binding, messageItem));

                MessagesTextViewMsg timestamp = binding.timestamp;
                // Timestamp and SIM rules repeat those of incoming rows. A change to them has to
                // be made in all three branches.
                long messageDiff = TimeUnit.MILLISECONDS.toMinutes(messageItem.getDate() -
                        (previousMessage != null ? previousMessage.getDate() : 0));
                timestamp.setText(this.dateFormatterMsg.formatTimestamp(messageItem.getDate()));

                SubscriptionInfoCompat simInfo = null;
                for (SubscriptionInfoCompat info : this.subs) {
                    if (info.getSubscriptionId() == messageItem.getSubId()) {
                        simInfo = info;
                        break;
                    }
                }

                TextView simIndex = binding.simIndex;
                if (simInfo != null) {
                    if (simInfo.getSimSlotIndex() > 1) {
                        simIndex.setText("?");
                    } else {
                        simIndex.setText(String.valueOf(simInfo.getSimSlotIndex() + 1));
                    }
                } else {
                    simIndex.setText("?");
                }
                boolean shouldshowSim;
                if (messageDiff >= 10 || previousMessage == null || messageItem.getSubId() != previousMessage.getSubId()) {
                    shouldshowSim = true;
                } else {
                    shouldshowSim = false;
                }

                ExtensionsKt.setVisible(timestamp, shouldshowSim);
                ExtensionsKt.setVisible(binding.simFrame, (timestamp.getVisibility() == 0 && (this.subs.size() > 1)));

                binding.starIcon.setVisibility(messageItem.getStarred() ? View.VISIBLE : View.GONE);

                MessagesTextViewMsg status = binding.status;
                bindMessageStatus(messageItem, nextMessage, status);
                applyItemColors(holder, messageItem);

                // The whole outgoing container, not only the bubble, reacts to taps and long
                // presses.
                setItemClickListeners(holder, messageItem, nextMessage, binding.container, status);
                setItemClickListeners(holder, messageItem, nextMessage, body, status);

                if (!messageItem.getParts().isEmpty()) {
                    bindMmsParts(messageItem);
                }

            } else if (holder instanceof MessageViewHolder) {

                // Transaction message: type, amount and account number are read from the body
                InTransMsgItemBinding binding = ((MessageViewHolder) holder).getBinding();

                // transAction holds the body text view, while accountNumber holds the binding's
                // transAction view.
                MessagesTextViewMsg transAction = binding.body;
                TextView accountNumber = binding.transAction;
                View transArrow = binding.transArrow;

                // Starts expanded; the expandList check further down sets the final line count.
                transAction.setMaxLines(100);
                transArrow.setRotation(90);

                // The status view's left margin changes below with how the amount is shown.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.status.getLayoutParams();

                // Newlines become spaces and the text is trimmed, so the patterns can match
                // phrases split across lines.
                String body = StringUtils2.trim(StringUtils2.replace(messageItem.getBody(), "\n", " ")).toString();

                String messageLanguage = messageItem.getMessageLanguage();
                AppLog.logVerbose("(MessageTransactionViewHolder) messageLangCode: " + messageLanguage);

                // English is the default and covers every language other than "pt". The lookahead
                // keeps "Debit card" from counting as a debit.
                String debitRegex = "\\b(debited|Debit(?! card)|Dr|paid|You have paid|Sent|transferred|spent|Spent|transaction\\sof|Payment\\sof)\\b";
                if ("en".equals(messageLanguage)) {
                    debitRegex = "\\b(debited|Debit(?! card)|Dr|paid|You have paid|Sent|transferred|spent|Spent|transaction\\sof|Payment\\sof)\\b";
                } else if ("pt".equals(messageLanguage)) {
                    debitRegex = "\\b(debitado|Débito(?! cartão)|Dr|pago|Você pagou|Enviado|transferido|Transferência|gasto|Pagamento|Gasto|transação\\sof|Pagamento\\sof)\\b";
                }

                // Same language rule as debits; "credit card" is excluded by the lookahead.
                String creditRegex = "\\b(credited|received|deposited|credit(?! card))\\b";
                if ("en".equals(messageLanguage)) {
                    creditRegex = "\\b(credited|received|deposited|credit(?! card))\\b";
                } else if ("pt".equals(messageLanguage)) {
                    creditRegex = "\\b(creditado|recebido|depositado|crédito(?! cartão)|depósito)\\b";
                }

                Pattern debitPattern = Pattern.compile(debitRegex, Pattern.CASE_INSENSITIVE);
                Matcher debitMatcher = debitPattern.matcher(body);

                Pattern creditPattern = Pattern.compile(creditRegex, Pattern.CASE_INSENSITIVE);
                Matcher creditMatcher = creditPattern.matcher(body);

                // Debit is tested first, so a body matching both patterns is labelled a debit. A
                // body with neither gets an invisible marker and empty type text, which also
                // resets recycled rows.
                if (debitMatcher.find()) {
                    View transColorView = binding.transColorView;
                    transColorView.setVisibility(View.VISIBLE);
                    ExtensionsKt.setBackgroundTint(this.activity.getColor(R.color.yes_btn_color), transColorView);
                    binding.transType.setText(this.activity.getString(R.string.debit));
                } else if (creditMatcher.find()) {
                    View transColorView = binding.transColorView;
                    transColorView.setVisibility(View.VISIBLE);
                    ExtensionsKt.setBackgroundTint(this.activity.getColor(R.color.no_btn_color), transColorView);
                    binding.transType.setText(this.activity.getString(R.string.credit));
                } else {
                    binding.transColorView.setVisibility(View.INVISIBLE);
                    binding.transType.setText("");
                }


                // English amounts need a currency prefix, optionally followed by a dot and a
                // space, then digits with optional comma groups and decimals. For example, "INR
                // 1,250.00 debited" matches "INR 1,250.00".
                String pattern = "(?i)(?:(?:RS|R\\$|BRL|INR|MRP|USD|\\$|\\£|\\€|\\₹)\\.?\\s?)(\\d+(:?\\,\\d+)?(\\,\\d+)?(\\.\\d{1,2})?)";

                if ("en".equals(messageLanguage)) {
                    pattern = "(?i)(?:(?:RS|R\\$|BRL|INR|MRP|USD|\\$|\\£|\\€|\\₹)\\.?\\s?)(\\d+(:?\\,\\d+)?(\\,\\d+)?(\\.\\d{1,2})?)";
                } else if ("pt".equals(messageLanguage)) {
                    pattern = "\\b(R\\$)\\s?\\d{1,3}(?:\\.?\\d{3})*(?:,\\d+)?(?:\\.\\d+)?\\b";
                }

                MessagesTextViewMsg transTimeStamp = binding.timestamp;

                // Compiled without flags: the English pattern gets its case-insensitivity from its
                // inline (?i).
                Pattern r = Pattern.compile(pattern);
                Matcher m = r.matcher(body);

                TextView transAmount = binding.transAmount;
                View secondaryBody = binding.secondaryBody;
                View constraintBody = binding.constraintBody;
                MessagesTextViewMsg status = binding.status;

                if (m.find()) {
                    // The second pattern needs one of four symbols right before the digits. "INR
                    // 1,250.00" has none, so it skips parsing and shows the full match.
                    String amountMatched = body.substring(m.start(), m.end());
                    // afterCur is the digits right after the currency symbol. For "$250" it is
                    // "250", which parses to 250 and is shown. For "$0" it parses to 0 and the
                    // amount row is hidden.
                    String pattern2 = "((?:₹|\\$|£|€)(\\d{1,}(?:,\\d{3})*(?:\\.\\d{1,2})?))";
                    Pattern currencyPattern = Pattern.compile(pattern2);
                    Matcher currencyMatcher = currencyPattern.matcher(amountMatched);
                    if (currencyMatcher.find()) {
                        try {
                            String afterCur = currencyMatcher.group(2);

                            // A zero amount hides the amount row and shows the body instead
                            if (StringUtils2.contains(afterCur, ",")) {
                                // A comma-grouped amount is shown as matched, without parsing, and
                                // can never be treated as zero.
                                transAmount.setText(amountMatched);
                                constraintBody.setVisibility(View.VISIBLE);
                                secondaryBody.setVisibility(View.GONE);
                                // The shown-amount layout uses a _10sdp left margin for the status
                                // line; the hidden layout uses _60sdp.
                                params.setMargins((int) this.activity.getResources().getDimension(R.dimen._10sdp), 0, 0, (int) this.activity.getResources().getDimension(R.dimen._2sdp));
                                status.setLayoutParams(params);

                            } else if (StringUtils2.contains(afterCur, ".")) {
                                // Decimals are truncated toward zero before the zero test. "$0.50"
                                // gives 0 and hides the row; "$12.75" gives 12 and shows it.
                                double amount = Double.parseDouble(afterCur);
                                int rounded = (int) amount;

                                if (rounded == 0) {
                                    constraintBody.setVisibility(View.GONE);
                                    secondaryBody.setVisibility(View.VISIBLE);
                                    params.setMargins((int) this.activity.getResources().getDimension(R.dimen._60sdp), 0, 0, (int) this.activity.getResources().getDimension(R.dimen._2sdp));
                                    status.setLayoutParams(params);
                                } else {
                                    transAmount.setText(amountMatched);
                                    constraintBody.setVisibility(View.VISIBLE);
                                    secondaryBody.setVisibility(View.GONE);
                                    params.setMargins((int) this.activity.getResources().getDimension(R.dimen._10sdp), 0, 0, (int) this.activity.getResources().getDimension(R.dimen._2sdp));
                                    status.setLayoutParams(params);
                                }
                            } else {
                                // Integer.parseInt throws for values above 2147483647. The catch
                                // below then shows the matched text, so a very large amount is
                                // still displayed.
                                int rounded = Integer.parseInt(afterCur);

                                if (rounded == 0) {
                                    constraintBody.setVisibility(View.GONE);
                                    secondaryBody.setVisibility(View.VISIBLE);
                                    params.setMargins((int) this.activity.getResources().getDimension(R.dimen._60sdp), 0, 0, (int) this.activity.getResources().getDimension(R.dimen._2sdp));
                                    status.setLayoutParams(params);
                                } else {
                                    transAmount.setText(amountMatched);
                                    constraintBody.setVisibility(View.VISIBLE);
                                    secondaryBody.setVisibility(View.GONE);
                                    params.setMargins((int) this.activity.getResources().getDimension(R.dimen._10sdp), 0, 0, (int) this.activity.getResources().getDimension(R.dimen._2sdp));
                                    status.setLayoutParams(params);
                                }
                            }
                        } catch (Exception e) {
                            transAmount.setText(amountMatched);
                            constraintBody.setVisibility(View.VISIBLE);
                            secondaryBody.setVisibility(View.GONE);
                        }
                    } else {
                        transAmount.setText(amountMatched);
                        constraintBody.setVisibility(View.VISIBLE);
                        secondaryBody.setVisibility(View.GONE);
                    }
                }


                // A label such as "A/c", "Acct" or "Card ending" is followed by any one character
                // and then a digit or a masked digit. In "debited from A/c XX1234 on", "A/c"
                // matches, the space fills the dot, and "XX12" completes the match.
                String accountPattern = "((?i)A\\/C No.|(?i)Acct|(?i)Acc|(?i)" +
                        "Bank Account|(?i)Account No.|(?i)Bank A\\/c|(?i)A\\/c|" +
                        "(?i)Paytm Ref:|(?i)Account|(\\b(?i)Ac\\b)|(?i)Card ending|" +
                        "(?i)ending with|(?i)Credit Card|(?i)creditcard|(?i)TXN|" +
                        "(?i)Bank|(?i)Ref. No|(?i)Ref No|(?i)reference number|" +
                        "(?i)Ref Num.|(?i)Card no.|(?i)Bank Card|(?i)Folio).([0-9]|" +
                        "\\.|(?i)x*.[0-9]|\\**.[0-9]|[A-Z]*.[0-9])";

                if ("en".equals(messageLanguage)) {
                    accountPattern = "((?i)A\\/C No.|(?i)Acct|(?i)Acc|(?i)" +
                            "Bank Account|(?i)Account No.|(?i)Bank A\\/c|(?i)A\\/c|" +
                            "(?i)Paytm Ref:|(?i)Account|(\\b(?i)Ac\\b)|(?i)Card ending|" +
                            "(?i)ending with|(?i)Credit Card|(?i)creditcard|(?i)TXN|" +
                            "(?i)Bank|(?i)Ref. No|(?i)Ref No|(?i)reference number|" +
                            "(?i)Ref Num.|(?i)Card no.|(?i)Bank Card|(?i)Folio)." +
                            "([0-9]|\\.|(?i)x*.[0-9]|\\**.[0-9]|[A-Z]*.[0-9])";
                } else if ("pt".equals(messageLanguage)) {
                    // The Portuguese pattern needs an account phrase followed by a hyphenated
                    // number such as "12345-6".
                    accountPattern = "\\b(?:conta\\s+(?:corrente|poupança)|cartão\\s+de\\s+débito|conta|CPF|Conta corrente)\\s+(\\d{4,5}-\\d{1,2}|\\d{9}-\\d{2}|\\d{5}-\\d{1})";
                }

                // find returns the earliest match in the body. When several labels appear, the
                // first in the text wins.
                Pattern r1 = Pattern.compile(accountPattern);
                Matcher m2 = r1.matcher(body);
                if (m2.find()) {
                    try {
                        List<String> accpart = StringUtils2.split(body, new String[]{" "}, 0, 6);
                        // The text from the last matched character onward is trimmed. In the "A/c
                        // XX1234" example it starts "234".
                        String acc_name = StringUtils2.trim(body.substring(m2.end() - 1)).toString();

                        List<String> keywords = StringUtils2.split(acc_name, new String[]{" "}, 0, 6);
                        if (!keywords.isEmpty()) {
                            List<String> updatedKeywords = new ArrayList<>();
                            for (String word : accpart) {
                                // The account is the first of accpart's space-split words
                                // containing that first keyword. "XX1234" contains "234", so the
                                // label becomes "A/c no.XX1234"; with no such word it becomes "A/c
                                // no.-".
                                if (StringUtils2.contains(word, keywords.get(0))) {
                                    updatedKeywords.add(word);
                                }
                            }
                            if (!updatedKeywords.isEmpty()) {
                                acc_name = updatedKeywords.get(0);
                            } else {
                                acc_name = "-";
                            }
                            acc_name = "A/c no." + acc_name;
                            accountNumber.setText(acc_name);
                        } else {
                            accountNumber.setText("-");
                        }
                    } catch (Exception e) {
                        // Any failure in the extraction leaves the account label empty instead of
                        // stale.
                        accountNumber.setText("");
                    }
                } else {
                    accountNumber.setText("");
                }

                // Expanded bodies show all lines
                if (expandList.contains(messageItem.getContentId())) {
                    transAction.setMaxLines(100);
                    transArrow.setRotation(90);
                } else {
                    transAction.setMaxLines(2);
                    transArrow.setRotation(0);
                }

                transArrow.setOnClickListener(new ClickListener(this, 7, messageItem, binding));
                transAction.setOnClickListener(new MessageClickListener(this, messageItem, binding, i));

                // Timestamp
                long messageDiff = TimeUnit.MILLISECONDS.toMinutes(messageItem.getDate() - (previousMessage != null ? previousMessage.getDate() : 0));

                transTimeStamp.setText(this.dateFormatterMsg.formatTimestamp(messageItem.getDate()));

                SubscriptionInfoCompat simInfo = null;
                for (SubscriptionInfoCompat info : this.subs) {
                    if (info.getSubscriptionId() == messageItem.getSubId()) {
                        simInfo = info;
                        break;
                    }
                }

                TextView simIndex = binding.simIndex;
                if (simInfo != null) {
                    if (simInfo.getSimSlotIndex() > 1) {
                        simIndex.setText("?");
                    } else {
                        simIndex.setText(String.valueOf(simInfo.getSimSlotIndex() + 1));
                    }
                } else {
                    simIndex.setText("?");
                }

                boolean shouldshowSim;
                if (messageDiff >= 10 || previousMessage == null || messageItem.getSubId() != previousMessage.getSubId()) {
                    shouldshowSim = true;
                } else {
                    shouldshowSim = false;
                }

                ExtensionsKt.setVisible(transTimeStamp, shouldshowSim);
                ExtensionsKt.setVisible(binding.simFrame, (transTimeStamp.getVisibility() == 0 && (this.subs.size() > 1)));

                binding.starIcon.setVisibility(messageItem.getStarred() ? View.VISIBLE : View.GONE);

                // The body text is set after the amount and account parsing, which read the raw
                // body. Highlighting then works on the displayed text.
                transAction.setText(getMessageText(messageItem));
                applyHighlight(holder, messageItem);

                boolean isVisible = messageItem.isSms() || !StringUtils2.isBlankText(getMessageText(messageItem));
                ExtensionsKt.setVisible(transAction, isVisible);

                applyItemColors(holder, messageItem);
                // Bind message status
                bindMessageStatus(messageItem, nextMessage, status);

                setItemClickListeners(holder, messageItem, nextMessage, constraintBody, status);
                setItemClickListeners(holder, messageItem, nextMessage, transAction, status);

            } else {
                // An unknown holder type ends in the catch below, so it is only logged.
                throw new IllegalArgumentException("Invalid ViewHolder type");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int i) {
        try {
            Message message = messageList.get(i);
            // Own messages are always outgoing rows, whatever their category. Incoming category 1
            // becomes a transaction row; everything else is a plain incoming row.
            return message.isMe() ? VIEW_TYPE_MESSAGE_OUT : message.getMessageCatType() == 1 ? VIEW_TYPE_MESSAGE_IN_TRANS : VIEW_TYPE_MESSAGE_IN;
        } catch (Exception ignored) {
            // A position outside the list falls back to the outgoing type instead of throwing.
            return VIEW_TYPE_MESSAGE_OUT;
        }
    }

    @Override
    public int getItemCount() {
        return this.messageList.size();
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        try {
            if (viewType == VIEW_TYPE_MESSAGE_IN) {
                return new ConversationViewHolder(MessageListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
            }
            if (viewType == VIEW_TYPE_MESSAGE_OUT) {
                return new AttachmentViewHolder(OutMsgItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
            }
            if (viewType == VIEW_TYPE_MESSAGE_IN_TRANS) {
                return new MessageViewHolder(InTransMsgItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
            }
            // Unknown view types inflate an outgoing row, matching the fallback in
            // getItemViewType.
            return new AttachmentViewHolder(OutMsgItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        } catch (Exception e) {
            e.printStackTrace();
            return new AttachmentViewHolder(OutMsgItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        }

    }

    /**
     * Tap and long-press listeners receive the same arguments that onItemClick and onItemLongClick
     * take. Each call replaces any listener already on the view.
     */
    public final void setItemClickListeners(
            RecyclerView.ViewHolder holder,
            Message message,
            Message nextMessage,
            View messageBody,
            MessagesTextViewMsg status
    ) {
        messageBody.setOnClickListener(new TextViewClickListener(this, message, messageBody, status, nextMessage, holder));
        messageBody.setOnLongClickListener(new ConversationLongClickListener(this, message, messageBody, holder, 2));

    }

    /**
     * Adds or removes the message from the selection and puts the adapter in selection mode, like
     * a long press on a row. It does not change the view's activated state or the AdController;
     * the part-click helpers handle those themselves.
     */
    public final void enterSelection(RecyclerView.ViewHolder holder, Message message) {
        toggleSelection(message.getContentId(), message, true);

        applyItemColors(holder, message);
        messagesItemSelectedListener.onItemsUpdated(this.selectedMessagesList);

        messagesItemSelectedListener.onLoadingChanged(true);
        this.isShowSelection = true;

        if (messagesIdSelectionList.isEmpty()) {
            messagesItemSelectedListener.onLoadingChanged(false);
        }

        messagesItemSelectedListener.onItemsInserted(messagesIdSelectionList.size(), this.selectedMessagesList);

    }

    /**
     * The text is chosen in this order: sending, delivered (with the sent time), failed, then the
     * plain time. In a group thread, incoming messages are prefixed with the sender's name and " •
     * ".
     */
    public final void bindMessageStatus(Message messageItem, Message nextMessage, MessagesTextViewMsg timestamp) {
        // Age of the message in minutes, measured against the current clock at bind time.
        long messageDiff = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - messageItem.getDate());

        if (messageItem.isFailedMessage()) {
            timestamp.setTextColor(this.activity.getColor(R.color.redColor));
        } else {
            timestamp.setTextColor(this.activity.getColor(R.color.contactSubtitle));
        }

        String statusString;
        if (messageItem.isSending()) {
            statusString = this.activity.getString(R.string.message_status_sending);
        } else if (messageItem.isDelivered()) {
            statusString = this.activity.getResources().getString(R.string.message_status_delivered, this.dateFormatterMsg.formatStatusTime(messageItem.getDateSent()));
        } else if (messageItem.isFailedMessage()) {
            statusString = this.activity.getString(R.string.message_status_failed);
        } else {
            if (!messageItem.isMe()) {
                List<Recipient> recipients = this.conversation != null ? this.conversation.getRecipients() : null;

                if ((recipients != null ? recipients.size() : 0) > 1) {
                    Recipient recipient = (Recipient) this.contactCache.get(messageItem.getAddress());
                    String address = recipient != null ? recipient.getDisplayName() : null;
                    statusString = address + " • " + this.dateFormatterMsg.formatStatusTime(messageItem.getDate());

                } else {
                    statusString = this.dateFormatterMsg.formatStatusTime(messageItem.getDate());

                }
            } else {
                statusString = this.dateFormatterMsg.formatStatusTime(messageItem.getDate());

            }
        }
        timestamp.setText(statusString);

        if (messageItem.isFailedMessage()) {
            // A failed message gets the failure icon on the left; every other state clears
            // drawables a recycled row may still carry.
            timestamp.setCompoundDrawablePadding(5);
            timestamp.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_msg_failed_to_send_msg, 0, 0, 0);
        } else {
            timestamp.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // The checks run in this order: forced shown, sending or failed, forced hidden, last
        // message of a group sender's run, then a recent delivery. A delivered message 5 minutes
        // old with no delivered message after it shows; at 15 minutes it falls to the last check,
        // which shows only the highlighted row.
        boolean shouldShowStatus;
        if (Boolean.TRUE.equals(expanded.get(messageItem.getContentId()))) {
            shouldShowStatus = true;
        } else if (messageItem.isSending() || messageItem.isFailedMessage()) {
            shouldShowStatus = true;
        } else if (Boolean.FALSE.equals(expanded.get(messageItem.getContentId()))) {
            shouldShowStatus = false;
        } else {
            List<Recipient> recipients = this.conversation != null ? this.conversation.getRecipients() : null;

            if ((recipients != null ? recipients.size() : 0) > 1 && !messageItem.isMe() && !(nextMessage != null && nextMessage.compareSender(messageItem))) {
                shouldShowStatus = true;
            } else if (messageItem.isDelivered() && !(nextMessage != null && nextMessage.isDelivered()) && messageDiff <= 10L) {
                shouldShowStatus = true;
            } else {
                shouldShowStatus = this.highlight == messageItem.getContentId();
            }
        }

        ExtensionsKt.setVisibilityOr(timestamp, View.GONE, shouldShowStatus);
    }

    /**
     * Objects.equals also covers null, so an unchanged query, including null, costs no rebind.
     */
    public final void setHighlightQuery(String highlightQuery) {
        if (Objects.equals(this.highlightQuery, highlightQuery)) {
            return;
        }
        this.highlightQuery = highlightQuery;
        notifyDataSetChanged();
    }

    /**
     * Changing the highlighted id rebinds every row so the old one loses its highlight.
     */
    public final void setHighlight(long highlight) {
        if (this.highlight == highlight) {
            return;
        }
        this.highlight = highlight;
        notifyDataSetChanged();

    }

    public final AppPreferences getAppPreference() {
        return this.appPreference;
    }

    public final void setAppPreference(AppPreferences appPreference) {
        this.appPreference = appPreference;
    }

    /**
     * Rebinds every row so their SIM labels and frames use the new subscription list.
     */
    public final void refreshSubscriptions() {
        this.subs = this.subscriptionManager.getActiveSubscriptionInfos();
        notifyDataSetChanged();
    }

    public final ArrayList<Message> getMessageList() {
        return this.messageList;
    }

    /**
     * Ids that match no message are skipped. Each removal is notified on its own, so later indexes
     * are computed after earlier removals. The selection lists are not touched here.
     */
    public final void removeSelectedMessages(List<Long> selectedMessageList) {
        for (long j : selectedMessageList) {
            Message messageItem = null;
            // Searches from the end, so for duplicate ids the last matching message is the one
            // found.
            for (int index = this.messageList.size() - 1; index >= 0; index--) {
                if (this.messageList.get(index).getContentId() == j) {
                    messageItem = this.messageList.get(index);
                    break;
                }
            }

            if (messageItem != null) {
                int indexOf = this.messageList.indexOf(messageItem);

                if (indexOf != -1) {
                    this.messageList.remove(indexOf);
                    notifyItemRemoved(indexOf);
                }
            }
        }
    }

    public final ArrayList<Long> getExpandList() {
        return this.expandList;
    }

    /**
     * Empties the list earlier getMessageList callers hold, then keeps a copy, so later changes to
     * the caller's list do not reach the adapter.
     */
    public final void setMessages(List<Message> messageList) {
        this.messageList.clear();
        this.messageList = new ArrayList<>(messageList);
        notifyDataSetChanged();
    }

    public final ArrayList<Message> getSelectedMessagesList() {
        return this.selectedMessagesList;
    }

    public final ArrayList<Long> getMessagesIdSelectionList() {
        return this.messagesIdSelectionList;
    }

    /**
     * Reports a count of zero to the listener and rebinds all rows so selection colours disappear.
     */
    public final void clearSelection() {
        this.messagesIdSelectionList = new ArrayList<>();
        this.selectedMessagesList.clear();


        this.messagesItemSelectedListener.onLoadingChanged(false);
        this.messagesItemSelectedListener.onItemsInserted(this.messagesIdSelectionList.size(), this.selectedMessagesList);

        notifyDataSetChanged();

    }

    /**
     * Recolours a row for its selection state. Every view that changes when selected is also set
     * when not selected, so recycled holders do not keep selected colours.
     */
    public final void applyItemColors(RecyclerView.ViewHolder holder, Message messageItem) {

        if (holder instanceof MessageViewHolder) {
            InTransMsgItemBinding binding = ((MessageViewHolder) holder).getBinding();

            if (isSelected(messageItem.getContentId())) {
                ConstraintLayout transBody = binding.constraintBody;
                ExtensionsKt.setBackgroundTint(this.activity.getColor(R.color.message_body_selected), transBody);
                MessagesTextViewMsg secondaryBody = binding.secondaryBody;
                ExtensionsKt.setBackgroundTint(this.activity.getColor(R.color.message_body_selected), secondaryBody);

                ExtensionsKt.setImageTint(binding.transArrow, this.activity.getColor(R.color.white));

                View transLineView = binding.lineView;
                transLineView.setBackgroundColor(this.activity.getColor(R.color.divider_transaction_selected));

                TextView transType = binding.transType;
                transType.setTextColor(this.activity.getColor(R.color.white));
                TextView accountNumber = binding.transAction;
                accountNumber.setTextColor(this.activity.getColor(R.color.white));

                TextView transAmount = binding.transAmount;
                transAmount.setTextColor(this.activity.getColor(R.color.white));

                TextView bodyText = binding.body;
                bodyText.setTextColor(this.activity.getColor(R.color.white));

                secondaryBody.setTextColor(this.activity.getColor(R.color.white));

            } else {
                ConstraintLayout transBody = binding.constraintBody;
                ExtensionsKt.setBackgroundTint(this.activity.getColor(R.color.message_body_in_transaction), transBody);
                MessagesTextViewMsg secondaryBody = binding.secondaryBody;
                ExtensionsKt.setBackgroundTint(this.activity.getColor(R.color.message_body_in_transaction), secondaryBody);

                ExtensionsKt.setImageTint(binding.transArrow, this.activity.getColor(R.color.transArrowColor));

                View transLineView = binding.lineView;
                transLineView.setBackgroundColor(this.activity.getColor(R.color.divider_transaction));

                TextView transType = binding.transType;
                transType.setTextColor(this.activity.getColor(R.color.black_color));
                TextView accountNumber = binding.transAction;
                accountNumber.setTextColor(this.activity.getColor(R.color.black_color));

                TextView transAmount = binding.transAmount;
                transAmount.setTextColor(this.activity.getColor(R.color.black_color));

                TextView bodyText = binding.body;
                bodyText.setTextColor(this.activity.getColor(R.color.transTextColor));

                secondaryBody.setTextColor(this.activity.getColor(R.color.transTextColor));
            }
        } else if (holder instanceof AttachmentViewHolder) {
            OutMsgItemBinding binding = ((AttachmentViewHolder) holder).getBinding();

            if (isSelected(messageItem.getContentId())) {
                MessagesTextViewMsg bodyText = binding.body;
                ExtensionsKt.setBackgroundTint(this.activity.getColor(R.color.message_body_selected), bodyText);
                TextView textView = binding.body;
                textView.setTextColor(this.activity.getColor(R.color.onlyWhiteColor));


            } else {
                MessagesTextViewMsg bodyText = binding.body;
                ExtensionsKt.setBackgroundTint(this.activity.getColor(R.color.compose_msg_out_going_bg), bodyText);
                TextView bodyTextView = binding.body;
                bodyTextView.setTextColor(this.activity.getColor(R.color.black_color));

            }
        } else if (holder instanceof ConversationViewHolder) {
            MessageListItemBinding binding = ((ConversationViewHolder) holder).getBinding();
            if (isSelected(messageItem.getContentId())) {
                MessagesTextViewMsg bodyText = binding.body;
                ExtensionsKt.setBackgroundTint(this.activity.getColor(R.color.message_body_selected), bodyText);
                TextView bodyTextView = binding.body;
                bodyTextView.setTextColor(this.activity.getColor(R.color.onlyWhiteColor));
            } else {
                MessagesTextViewMsg bodyText = binding.body;
                ExtensionsKt.setBackgroundTint(this.activity.getColor(R.color.compose_msg_incoming_bg), bodyText);
                TextView bodyTextView = binding.body;
                bodyTextView.setTextColor(this.activity.getColor(R.color.black_color));
            }
        }
    }

    public final boolean isSelected(long j) {
        // List contains is a linear scan, so the cost grows with the number of selected messages.
        return this.messagesIdSelectionList.contains(j);
    }

    /**
     * Returns whether the call counts as a selection action. While selection is blocked it returns
     * true and changes nothing. With the flag false and nothing selected it returns false, which
     * callers treat as a plain tap. Otherwise it flips membership in both lists together:
     * selecting id 7 adds 7 and its message, and a second call removes both.
     */
    public final boolean toggleSelection(long j, Message messageItem, boolean z) {

        if (MessagesBubbleMsgActivity.isSelectionBlocked()) {
            return true;
        }
        if (!z && this.messagesIdSelectionList.isEmpty()) {
            return false;
        }

        if (this.messagesIdSelectionList.contains(j)) {
            this.messagesIdSelectionList.remove(Long.valueOf(j));
            this.selectedMessagesList.remove(messageItem);
        } else {
            this.messagesIdSelectionList.add(Long.valueOf(j));
            this.selectedMessagesList.add(messageItem);
        }
        return true;
    }

    /**
     * The flag chooses a full rebind. Otherwise the new row is inserted at the end, and the former
     * last row is rebound too, because its avatar and status depend on its next message.
     */
    public final void addMessage(Message newMessage, boolean z) {
        if (z) {
            this.messageList.add(newMessage);
            notifyDataSetChanged();
        } else {
            this.messageList.add(newMessage);
            notifyItemInserted(this.messageList.size() - 1);
            if (this.messageList.size() > 1) {
                notifyItemChanged(this.messageList.size() - 2);
            }
        }
    }

    /**
     * Only the row whose id equals highlight, and only when the query is non-empty, gets a span
     * over the first occurrence. For body "Meet at noon" and query "noon" the span covers 8 to 12.
     * Other rows are reset to plain text and not activated.
     */
    public final void applyHighlight(RecyclerView.ViewHolder holder, @NotNull Message messageItem) {

        if (holder instanceof ConversationViewHolder) {
            if (this.highlightQuery != null && this.highlightQuery.length() > 0 && this.highlight == messageItem.getContentId()) {

                ConversationViewHolder conversationHolder = (ConversationViewHolder) holder;
                conversationHolder.getBinding().body.setActivated(true);

                CharSequence messageText = getMessageText(messageItem);
                SpannableString spannableString = new SpannableString(messageText);

                int indexOf = StringUtils2.indexOf(messageText, this.highlightQuery, 0, true, 2);
                int length = this.highlightQuery.length() + indexOf;
                // A negative index means the query was not found; the row is still activated but
                // gets no span.
                if (indexOf >= 0) {
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), indexOf, length, 33);
                    spannableString.setSpan(new BackgroundColorSpan(Color.parseColor("#028CEE")), indexOf, length, 33);
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), indexOf, length, 33);
                }

                conversationHolder.getBinding().body.setText(spannableString);
            } else {

                ConversationViewHolder conversationHolder = (ConversationViewHolder) holder;
                conversationHolder.getBinding().body.setActivated(false);
                conversationHolder.getBinding().body.setText(getMessageText(messageItem));
            }
        } else if (holder instanceof AttachmentViewHolder) {

            if (this.highlightQuery != null && this.highlightQuery.length() > 0 && this.highlight == messageItem.getContentId()) {

                AttachmentViewHolder attachmentHolder = (AttachmentViewHolder) holder;
                attachmentHolder.getBinding().body.setActivated(true);

                CharSequence messageText = getMessageText(messageItem);
                SpannableString spannableString = new SpannableString(messageText);

                int indexOf = StringUtils2.indexOf(messageText, this.highlightQuery, 0, true, 2);

                int length = this.highlightQuery.length() + indexOf;
                if (indexOf >= 0) {
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), indexOf, length, 33);
                    spannableString.setSpan(new BackgroundColorSpan(Color.parseColor("#028CEE")), indexOf, length, 33);
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), indexOf, length, 33);
                }

                attachmentHolder.getBinding().body.setText(spannableString);
            } else {
                AttachmentViewHolder attachmentHolder = (AttachmentViewHolder) holder;
                attachmentHolder.getBinding().body.setActivated(false);
                attachmentHolder.getBinding().body.setText(getMessageText(messageItem));
            }
        } else if (holder instanceof MessageViewHolder) {

            if (this.highlightQuery != null && this.highlightQuery.length() > 0 && this.highlight == messageItem.getContentId()) {

                MessageViewHolder messageHolder = (MessageViewHolder) holder;
                messageHolder.getBinding().body.setActivated(true);

                CharSequence messageText = getMessageText(messageItem);
                SpannableString spannableString = new SpannableString(messageText);

                int indexOf = StringUtils2.indexOf(messageText, this.highlightQuery, 0, true, 2);

                int length = this.highlightQuery.length() + indexOf;
                if (indexOf >= 0) {
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), indexOf, length, 33);
                    spannableString.setSpan(new BackgroundColorSpan(Color.parseColor("#028CEE")), indexOf, length, 33);
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), indexOf, length, 33);
                }

                messageHolder.getBinding().body.setText(spannableString);
            } else {
                MessageViewHolder messageHolder = (MessageViewHolder) holder;
                messageHolder.getBinding().body.setActivated(false);
                messageHolder.getBinding().body.setText(getMessageText(messageItem));
            }
        }
    }

    /**
     * Removes SMIL layout and plain-text parts, whose text getMessageText already shows in the
     * body, then hands the rest to the AdController stored by the latest setupImagesAdapter call.
     */
    public final void bindMmsParts(Message messageItem) {
        AdController imagesAdapter = this.imagesPartMsgAdapter;

        List<MmsPart> destination = new ArrayList<>();

        for (MmsPart it : messageItem.getParts()) {
            if (!"application/smil".equals(it.getType()) && !"text/plain".equals(it.getType())) {
                destination.add(it);
            }
        }

        imagesAdapter.setParts(messageItem, new ArrayList<>(destination));
        this.imagesPartMsgAdapter.notifyDataSetChanged();
    }

    /**
     * SMS returns its body. For MMS, the non-blank text parts are joined with newlines and a
     * non-blank subject is put before them in bold. For example, subject "Hi" with texts "a" and
     * "b" gives "Hi\na\nb" with characters 0 to 2 bold. A blank subject returns only the joined
     * text.
     */
    public static CharSequence getMessageText(Message messageItem) {
        if (messageItem.isSms()) {
            return messageItem.getBody();
        }

        String subject = messageItem.getCleansedSubject();

        List<String> texts = new ArrayList<>();
        for (MmsPart it : messageItem.getParts()) {
            if ("text/plain".equals(it.getType())) {
                String text = it.getText();
                if (text != null && !StringUtils2.isBlankText(text)) {
                    texts.add(text);
                }
            }
        }

        String string2 = ListUtils.joinToString(texts, "\n", null, null, null, 62);

        CharSequence string = string2;
        if (!StringUtils2.isBlankText(subject)) {
            SpannableString subjectSpannable = new SpannableString(!StringUtils2.isBlankText(string) ? subject + "\n" + string2 : subject);
            subjectSpannable.setSpan(new StyleSpan(Typeface.BOLD), 0, subject.length(), 17);

            string = subjectSpannable;
        }
        return string;
    }

}
