package com.selvevik.sms.messages.text.messaging.chat.optiondialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.MessageSimBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.messageAdapters.MessageClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The single-choice list of the option dialog (CancelHandler): one row per option with a radio
 * mark on the selected one. A tap selects the row and tells the listener; the dialog's positive
 * button reads getSelectedOption.
 */
public final class OptionAdapter extends RecyclerView.Adapter<OptionViewHolder> {
    private final List<CoroutineScopeRef> options;
    private final OptionSelectionListener listener;
    private int optionIndex;
    private boolean fromDelaySending;
    private boolean showHeader;
    private int maxSize;

    public OptionAdapter(List<CoroutineScopeRef> options, OptionSelectionListener listener) {
        this.options = new ArrayList<>(options);
        this.listener = listener;
    }

    /** Marks the tapped option as selected and tells the listener its action id. */
    public static void selectOption(OptionAdapter adapter, CoroutineScopeRef option, int position,
                                    OptionSelectionListener listener) {
        adapter.optionIndex = position;
        adapter.notifyDataSetChanged();
        listener.onOptionSelected(option.getActionId());
    }

    public final void setFromDelaySending(boolean fromDelaySending) {
        this.fromDelaySending = fromDelaySending;
    }

    public final void setOptionIndex(int optionIndex) {
        this.optionIndex = optionIndex;
    }

    /** Kept for the dialog that shows a title above the list; the rows look the same either way. */
    public final void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    /**
     * The stored MMS size. Outside the send-delay dialog the option whose action id equals it is
     * the one shown selected.
     */
    public final void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
        if (!fromDelaySending) {
            for (int i = 0; i < options.size(); i++) {
                if (options.get(i).getActionId() == maxSize) {
                    optionIndex = i;
                }
            }
        }
        notifyDataSetChanged();
    }

    /** The action id of the selected option, or null when the index lies outside the list. */
    public final Integer getSelectedOption() {
        if (optionIndex < 0 || optionIndex >= options.size()) {
            return null;
        }
        return options.get(optionIndex).getActionId();
    }

    @Override
    public final int getItemCount() {
        return options.size();
    }

    @Override
    public final OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.option_list_item_msg, parent, false);
        return new OptionViewHolder(new MessageSimBinding((LinearLayout) view,
                (AppCompatImageView) view.findViewById(R.id.optionRadio),
                (MessagesTextViewMsg) view.findViewById(R.id.optionTitle),
                (LinearLayout) view.findViewById(R.id.optionContent),
                (MessagesTextViewMsg) view.findViewById(R.id.optionSummary)));
    }

    @Override
    public final void onBindViewHolder(OptionViewHolder holder, int position) {
        CoroutineScopeRef option = options.get(position);
        MessageSimBinding binding = holder.getBinding();
        binding.primaryText.setText(option.getTitle());
        binding.imageView.setImageResource(position == optionIndex ? R.drawable.ic_radio_selected : R.drawable.ic_radio_unselected);
        binding.getRoot().setOnClickListener(new MessageClickListener(this, option, position, listener));
    }
}
