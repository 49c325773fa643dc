package com.selvevik.sms.messages.text.messaging.chat.clicklisteners;

import android.graphics.Typeface;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ConversationListItemBinding;
import com.selvevik.sms.messages.text.messaging.chat.blocked.ConversationClickListener;
import com.selvevik.sms.messages.text.messaging.chat.blocked.ConversationLongClickListener;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings;
import com.selvevik.sms.messages.text.messaging.chat.logging.AppLog;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;

import org.jetbrains.annotations.NotNull;

public final class ConversationViewHolder extends RecyclerView.ViewHolder {
    public final ConversationListAdapter adapter;
    @NotNull
    private final ConversationListItemBinding binding;

    public ConversationViewHolder(@NotNull ConversationListAdapter adapter, @NotNull ConversationListItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bind(int position, @NotNull Conversation conversation) {
        try {
            binding.avatars.setRecipients(conversation.getRecipients());
        } catch (Exception e) {
            AppLog.log("onBindViewHolder----: ", String.valueOf(e.getMessage()));
        }
        if (conversation.getUnread()) {
            Typeface typeface = new AppDisplaySettings(this.adapter.getActivity()).getAppTypeface();
            int themeMode = this.adapter.getAppPreference().getIntWithDefault(0, "themeMode");
            int color;
            if (themeMode != 1) {
                if (themeMode != 2) {
                    int style = this.adapter.getThemeStyle();
                    if (style != 1) {
                        if (style != 2) {
                            color = this.adapter.getActivity().getColor(R.color.black_color_light);
                        } else {
                            color = this.adapter.getActivity().getColor(R.color.black_color_dark);
                        }
                    } else {
                        color = this.adapter.getActivity().getColor(R.color.black_color_light);
                    }
                } else {
                    color = this.adapter.getActivity().getColor(R.color.black_color_dark);
                }
            } else {
                color = this.adapter.getActivity().getColor(R.color.black_color_light);
            }
            binding.snippet.setTextColor(color);
            binding.date.setTextColor(color);
            binding.title.setTypeface(typeface, 1);
            MessagesTextViewMsg snippet = binding.snippet;
            snippet.setTypeface(typeface, 1);
            View unreadIndicator = binding.unreadIcon;
            AppCompatTextView unreadCount = binding.tvUnread;
            if (conversation.getUnReadMessageCount() > 0) {
                unreadIndicator.setVisibility(View.GONE);
                unreadCount.setVisibility(View.VISIBLE);
                unreadCount.setText(String.valueOf(conversation.getUnReadMessageCount()));
            } else {
                unreadIndicator.setVisibility(View.VISIBLE);
                unreadCount.setVisibility(View.GONE);
            }
            snippet.setMaxLines(2);
            binding.date.setTypeface(typeface, 1);
        } else {
            Typeface typeface = new AppDisplaySettings(this.adapter.getActivity()).getAppTypeface();
            int color = this.adapter.getActivity().getColor(R.color.subMessageColor);
            binding.tvUnread.setVisibility(View.GONE);
            binding.unreadIcon.setVisibility(View.GONE);
            MessagesTextViewMsg snippet = binding.snippet;
            snippet.setMaxLines(1);
            binding.title.setTypeface(typeface, 0);
            snippet.setTypeface(typeface, 0);
            snippet.setTextColor(color);
            MessagesTextViewMsg date = binding.date;
            date.setTypeface(typeface, 0);
            date.setTextColor(color);
        }
        if (conversation.getTitle().length() > 0) {
            binding.title.setText(conversation.getTitle());
        } else {
            // Fall back to the last message's address when the conversation has no title
            Message lastMessage = conversation.getLastMessage();
            String address = lastMessage != null ? lastMessage.getAddress() : null;
            binding.title.setText(address != null ? address : "");
        }
        long date = conversation.getDate();
        binding.date.setText(date > 0L ? this.adapter.getDateFormatterMsg().format(date) : null);
        String snippetText = conversation.getDraft().length() > 0
                ? this.adapter.getActivity().getString(R.string.main_draft, conversation.getDraft())
                : conversation.getSnippet();
        binding.snippet.setText(snippetText);
        binding.flSim.setVisibility(View.GONE);
        View pinIcon = binding.pinned;
        if (conversation.getPinned()) {
            pinIcon.setVisibility(View.VISIBLE);
        } else {
            pinIcon.setVisibility(View.INVISIBLE);
        }
        View categoryButton = binding.tvOTP;
        if (conversation.getMessageCatType() == 2) {
            categoryButton.setVisibility(View.VISIBLE);
            categoryButton.setOnClickListener(v -> this.adapter.getOtpClick().invoke(conversation.getOtpCode()));
        } else {
            categoryButton.setVisibility(View.GONE);
        }
        View avatar = binding.avatars;
        View selectedIcon = binding.icSelected;
        if (this.adapter.isSelected(conversation)) {
            selectedIcon.setVisibility(View.VISIBLE);
            avatar.setVisibility(View.INVISIBLE);
            applySelectionBackground();
        } else {
            selectedIcon.setVisibility(View.GONE);
            avatar.setVisibility(View.VISIBLE);
            binding.getRoot().setBackgroundColor(this.adapter.getActivity().getColor(android.R.color.transparent));
        }
        binding.getRoot().setOnClickListener(new ConversationClickListener(this.adapter, conversation, binding, this, position));
        binding.getRoot().setOnLongClickListener(new ConversationLongClickListener(this.adapter, conversation, binding, this, 1));
        int themeMode = this.adapter.getAppPreference().getIntWithDefault(0, "themeMode");
        if (themeMode != 1) {
            if (themeMode != 2) {
                int style = this.adapter.getThemeStyle();
                if (style != 1) {
                    if (style != 2) {
                        ExtensionsKt.setTextColorRes(binding.title, R.color.black_color_light);
                        ExtensionsKt.setTextColorRes(binding.simIndex, R.color.black_color_light);
                    } else {
                        ExtensionsKt.setTextColorRes(binding.title, R.color.black_color_dark);
                        ExtensionsKt.setTextColorRes(binding.simIndex, R.color.black_color_dark);
                    }
                } else {
                    ExtensionsKt.setTextColorRes(binding.title, R.color.black_color_light);
                    ExtensionsKt.setTextColorRes(binding.simIndex, R.color.black_color_light);
                }
            } else {
                ExtensionsKt.setTextColorRes(binding.title, R.color.black_color_dark);
                ExtensionsKt.setTextColorRes(binding.simIndex, R.color.black_color_dark);
            }
        } else {
            ExtensionsKt.setTextColorRes(binding.title, R.color.black_color_light);
            ExtensionsKt.setTextColorRes(binding.simIndex, R.color.black_color_light);
        }
        ExtensionsKt.setTextColorRes(binding.date, R.color.subMessageColor);
        ExtensionsKt.setImageTint(binding.sim, this.adapter.getActivity().getColor(R.color.gray_sim));
    }

    public final void applySelectionBackground() {
        int themeMode = this.adapter.getAppPreference().getIntWithDefault(0, "themeMode");
        if (themeMode != 1) {
            if (themeMode != 2) {
                int i = this.adapter.getThemeStyle();
                if (i != 1) {
                    if (i != 2) {
                        binding.getRoot().setBackgroundColor(this.adapter.getActivity().getColor(R.color.select_color_light));
                    } else {
                        binding.getRoot().setBackgroundColor(this.adapter.getActivity().getColor(R.color.select_color_dark));
                    }
                } else {
                    binding.getRoot().setBackgroundColor(this.adapter.getActivity().getColor(R.color.select_color_light));
                }
            } else {
                binding.getRoot().setBackgroundColor(this.adapter.getActivity().getColor(R.color.select_color_dark));
            }
        } else {
            binding.getRoot().setBackgroundColor(this.adapter.getActivity().getColor(R.color.select_color_light));
        }
    }
}
