/*
 * Shows the parts given to setParts as rows of a RecyclerView, one TrialBannerBinding per part,
 * choosing the layout from each part's MIME type. Image parts show their picture and report a tap
 * on it through onPartClick. Other parts show name and type and route a row tap through
 * AttachmentClickListener. Selection lives in selectedMessageIds, a list the caller passes in and
 * shares; toggling it repaints the row, and the static methods give outside callers a way in to
 * the adapter's activity and callbacks.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageAdapters;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.TrialBannerBinding;
import com.selvevik.sms.messages.text.messaging.chat.drawer.LauncherLongClickListener;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.model.MmsPart;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * The media parts of one MMS inside a message row (MessagesAdapter.setupImagesAdapter): an image
 * shows as its picture, any other part as its name; a tap opens or selects it, a long press selects
 * the message.
 */
public final class AdController extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    /**
     * Owned by the caller and changed in place by toggleMessage, so the caller sees every
     * selection change.
     */
    private final ArrayList<Long> selectedMessageIds;
    private final ArrayList<Message> selectedMessages;
    private final View.OnClickListener onLongClick;
    private final Function3 onBindingClick;
    private final Function3 onPartClick;
    private Message message;
    /**
     * Holds this adapter's own list of parts; setParts refills it, so later changes to the
     * caller's list do not show here.
     */
    private final ArrayList<MmsPart> parts = new ArrayList<>();

    public AdController(Activity activity, ArrayList<Long> selectedMessageIds, ArrayList<Message> selectedMessages,
                        View.OnClickListener onLongClick, Function3 onBindingClick, Function3 onPartClick) {
        this.activity = activity;
        this.selectedMessageIds = selectedMessageIds;
        this.selectedMessages = selectedMessages;
        this.onLongClick = onLongClick;
        this.onBindingClick = onBindingClick;
        this.onPartClick = onPartClick;
    }

    public static Activity getActivity(AdController adController) {
        return adController.activity;
    }

    /**
     * Replaces the shown parts with the given list's elements and remembers the message they
     * belong to.
     */
    public final void setParts(Message message, ArrayList<MmsPart> parts) {
        this.message = message;
        this.parts.clear();
        this.parts.addAll(parts);
    }

    /** Selects the message, or unselects it when it was selected; true when it is selected now. */
    public final boolean toggleMessage(long messageId) {
        // Removing by value also serves as the membership test. Example: with ids [5], toggling 5
        // leaves [] and returns false, while toggling 7 leaves [5, 7] and returns true.
        if (selectedMessageIds.remove(Long.valueOf(messageId))) {
            return false;
        }
        selectedMessageIds.add(messageId);
        return true;
    }

    public final void bindSelection(TrialBannerBinding binding, long messageId) {
        boolean selected = toggleMessage(messageId);
        // A color of 0 is fully transparent, so an unselected row loses its highlight.
        binding.getRoot().setBackgroundColor(selected ? activity.getColor(R.color.mms_body_selected) : 0);
    }

    private static boolean isImage(MmsPart part) {
        return part.getType().startsWith("image");
    }

    private static boolean isVideoOrAudio(MmsPart part) {
        return part.getType().startsWith("video") || part.getType().startsWith("audio");
    }

    private static Uri uri(MmsPart part) {
        return ContentUris.withAppendedId(Uri.parse("content://mms/part"), part.getId());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SimpleViewHolder(TrialBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MmsPart part = parts.get(position);
        TrialBannerBinding binding = ((SimpleViewHolder) holder).getBinding();
        boolean image = isImage(part);
        binding.avatarImage.setVisibility(image ? View.VISIBLE : View.GONE);
        binding.headerLayout.setVisibility(image ? View.GONE : View.VISIBLE);
        if (image) {
            binding.avatarImage.setImageURI(uri(part));
            binding.avatarImage.setOnClickListener(v -> onPartClick.invoke(part, binding.iconImage, false));
            // A recycled holder may still carry the row click listener of a non-image part, so it
            // is cleared here. Image taps go through the picture instead.
            binding.getRoot().setOnClickListener(null);
        } else {
            // Falls back to the MIME type as the title when the part has no name.
            binding.titleText.setText(part.getName() == null ? part.getType() : part.getName());
            binding.subtitleText.setText(part.getType());
            binding.getRoot().setOnClickListener(new AttachmentClickListener(this, part, (SimpleViewHolder) holder,
                    uri(part).toString(), part.getName()));
        }
        // Both layouts get the same long-press listener, whatever the part's type.
        binding.getRoot().setOnLongClickListener(new LauncherLongClickListener(this, 3, part, binding));
    }

    @Override
    public int getItemCount() {
        return parts.size();
    }

    /** Opens the part in the app that views its type (video and audio) or reports the tap to the message row. */
    public static void handleAttachmentClick(AdController adController, MmsPart part, SimpleViewHolder holder, String sourcePath, String file) {
        if (isVideoOrAudio(part)) {
            try {
                adController.activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri(part), part.getType())
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
            } catch (ActivityNotFoundException ignored) {
            }
        }
        // Runs for every part, after any viewer launch. The third argument tells the row whether a
        // viewer was tried.
        adController.onBindingClick.invoke(part, holder.getBinding(), isVideoOrAudio(part));
    }

    /** A tap on an image part: the message row opens it, with the row's icon as the shared view. */
    public static void onPartClicked(AdController adController, MmsPart part, TrialBannerBinding binding) {
        adController.onPartClick.invoke(part, binding.iconImage, false);
    }

    public static void onTrialBannerLongClick(AdController adController, MmsPart part, TrialBannerBinding binding) {
        // Toggles the selection of the part's message, not of the part itself, then passes the
        // row's root view to the long-click listener.
        adController.bindSelection(binding, part.getMessageId());
        adController.onLongClick.onClick(binding.getRoot());
    }

    public static void onMessageLongClick(AdController adController, MmsPart part, SimpleViewHolder holder) {
        onTrialBannerLongClick(adController, part, holder.getBinding());
    }
}
