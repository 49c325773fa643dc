/*
 * Reacts to typing on one of several screens, chosen by kind: 0 applies a typed color code to a
 * ColorPickerView, 1 shows a close button, 2 filters a contact list, 3 enables a send button, and
 * any other value drives the message search screen. All the work happens in onTextChanged. target
 * is cast to the type its branch expects, so a kind paired with the wrong target throws
 * ClassCastException on the first change.
 */
package com.selvevik.sms.messages.text.messaging.chat.picker;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ProfileScreenBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ContactPickerBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ComposeScreenBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.SearchScreenBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.contactlist.ContactListAdapter;
import com.selvevik.sms.messages.text.messaging.chat.contactmsg.ContactActionListener;
import com.selvevik.sms.messages.text.messaging.chat.featureMsg.colorpicker.ColorPickerView;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.search.view.activity.NewsSearchActivity;
import kotlin.text.StringsKt;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.activityMsg.ContactMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.searchMsg.activityMsg.SearchMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.tasks.SwitchTask;

import java.util.ArrayList;

public final class SearchTextWatcher implements TextWatcher {
    // Selects which screen this watcher serves; target is that screen's view, activity or binding.
    public final int kind;
    public final Object target;

    private final void handleEditableE(Editable s) {
    }

    private final void handleEditableD(Editable s) {
    }

    private final void handleEditableC(Editable s) {
    }

    private final void handleEditableB(Editable s) {
    }

    private final void handleEditableA(Editable s) {
    }

    private final void handleTextE(int start, int before, int count, CharSequence s) {
    }

    private final void handleTextD(int start, int before, int count, CharSequence s) {
    }

    private final void handleTextC(int start, int before, int count, CharSequence s) {
    }

    private final void handleTextB(int start, int before, int count, CharSequence s) {
    }

    private final void handleTextA(int start, int before, int count, CharSequence s) {
    }

    /**
     * Argument order is target first, then kind.
     */
    public SearchTextWatcher(Object target_, int kind) {
        this.kind = kind;
        this.target = target_;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                try {
                    // Color.parseColor throws on text that is not a valid color, such as a
                    // half-typed "#12", and the catch leaves the picker on its last color;
                    // "#00FF00" parses and moves the wheel.
                    int parseColor = Color.parseColor(s.toString());
                    ColorPickerView colorPickerView = (ColorPickerView) this.target;
                    colorPickerView.setColor(parseColor, false);
                    colorPickerView.updateColorWheel();
                    colorPickerView.invalidate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 1: {
                View closeBtn = ((NewsSearchActivity) this.target).getBinding().closeBtn;
                // Visible only with at least one character; null or empty text hides it.
                closeBtn.setVisibility(s != null && s.length() != 0 ? View.VISIBLE : View.GONE);
                return;
            }
            case 2: {
                // Trimmed, so "  ann " filters by "ann" and a spaces-only entry counts as empty.
                String query = StringsKt.trim(String.valueOf(s)).toString();
                ContactMsgActivity activity = (ContactMsgActivity) this.target;
                // The matches for the query replace the adapter's whole list.
                ArrayList list = ContactMsgActivity.filterContacts(activity, query);
                ContactListAdapter adapter = ContactMsgActivity.getContactItemMsgAdapter(activity);
                adapter.setContacts(list);
                ContactPickerBinding binding = ContactMsgActivity.getBinding(activity);
                // Uses the trimmed length, so whitespace alone keeps the clear button hidden.
                binding.clearButton.setVisibility(query.length() > 0 ? View.VISIBLE : View.GONE);
                ContactPickerBinding binding1 = ContactMsgActivity.getBinding(activity);
                // A new listener is set on every change, replacing the previous one.
                binding1.clearButton.setOnClickListener(new ContactActionListener(activity, 2));
                String message = activity.getString(R.string.no_matching_records_found);
                // The no-match message is stored on the activity on each change, but shown below
                // only when the filtered list is empty.
                activity.setEmptyMessage(message);
                if (list.isEmpty()) {
                    ContactPickerBinding binding2 = ContactMsgActivity.getBinding(activity);
                    binding2.emptyText.setText(activity.getString(R.string.no_matching_records_found));
                    ContactPickerBinding binding3 = ContactMsgActivity.getBinding(activity);
                    binding3.emptyText.setVisibility(View.VISIBLE);
                } else {
                    ContactPickerBinding binding2 = ContactMsgActivity.getBinding(activity);
                    binding2.emptyText.setVisibility(View.GONE);
                }
                return;
            }
            case 3: {
                ProfileScreenBinding binding = (ProfileScreenBinding) this.target;
                // Enabled only with text; image alpha 255 is fully opaque and 128 about half, so
                // the disabled button looks dimmed.
                if (s != null && s.length() > 0) {
                    binding.sendButton.setEnabled(true);
                    binding.sendButton.setImageAlpha(255);
                } else {
                    binding.sendButton.setEnabled(false);
                    binding.sendButton.setImageAlpha(128);
                }
                return;
            }
            default: {
                SearchMsgActivity activity = (SearchMsgActivity) this.target;
                ComposeScreenBinding binding = SearchMsgActivity.getBinding(activity);
                // String.valueOf turns null into "null", so a null s counts as non-empty here.
                binding.attachIcon.setVisibility(String.valueOf(s).length() > 0 ? View.VISIBLE : View.GONE);
                // Records the current length, using 0 for null.
                SearchMsgActivity.setQueryLength(activity, s != null ? s.length() : 0);
                // Empty text shows the container with the placeholder header and hides the results
                // list; null falls through to the else branch.
                if (s != null && s.length() == 0) {
                    ComposeScreenBinding binding1 = SearchMsgActivity.getBinding(activity);
                    ComposeScreenBinding binding2 = SearchMsgActivity.getBinding(activity);
                    binding2.containerLayout.setVisibility(View.VISIBLE);
                    ComposeScreenBinding binding3 = SearchMsgActivity.getBinding(activity);
                    binding3.attachIcon.setVisibility(View.GONE);
                    binding1.messageList.setVisibility(View.GONE);
                    String hint = activity.getResources().getString(R.string.your_conversations_will_appear_here);
                    MessagesTextViewMsg emptyText = binding1.headerText;
                    emptyText.setText(hint);
                    emptyText.setVisibility(View.VISIBLE);
                } else {
                    ComposeScreenBinding binding1 = SearchMsgActivity.getBinding(activity);
                    binding1.containerLayout.setVisibility(View.GONE);
                    ComposeScreenBinding binding2 = SearchMsgActivity.getBinding(activity);
                    binding2.attachIcon.setVisibility(View.VISIBLE);
                    Looper looper = Looper.myLooper();
                    // Runs on the calling thread's looper 1000 ms after this change and carries s;
                    // one task is posted for each change that reaches this branch.
                    new Handler(looper).postDelayed(new SwitchTask(23, activity, s), 1000L);
                }
                return;
            }
        }
    }
}
