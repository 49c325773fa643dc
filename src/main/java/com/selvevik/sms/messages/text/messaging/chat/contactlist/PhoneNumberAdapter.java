/*
 * Lists phone numbers as radio-button rows. The owner supplies the list through setData.
 * onCreateViewHolder inflates each row into a PhoneNumberViewHolder, and onBindViewHolder fills it
 * from the matching PhoneNumber and attaches PhoneNumberClickListeners. A click comes back to
 * selectNumber, which rewrites the selected flags, saves the chosen id in AppPreferences and
 * redraws the rows. hasSelection lets the owner check whether any number is marked.
 */
package com.selvevik.sms.messages.text.messaging.chat.contactlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.RadioPreferenceBinding;
import com.selvevik.sms.messages.text.messaging.chat.helpers2.ViewInflater;
import com.selvevik.sms.messages.text.messaging.chat.model.PhoneNumber;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.dialogMsg.RadioPreferenceViewMsg;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class PhoneNumberAdapter extends RecyclerView.Adapter {
    @NotNull
    private final Context context;
    @NotNull
    private final AppPreferences appPreference;
    @NotNull
    private List<PhoneNumber> data;

    public PhoneNumberAdapter(@NotNull Context context, @NotNull AppPreferences appPreferences) {
        this.context = context;
        this.appPreference = appPreferences;
        this.data = (List) new ArrayList();
    }

    /**
     * Returns true on the first selected number it meets, and false for an empty list or when none
     * is selected; for flags [false, true, false] it stops at the second element and returns true.
     */
    public final boolean hasSelection() {
        List data = this.data;
        if (data == null || !data.isEmpty()) {
            Iterator it = data.iterator();
            do {
                if (!it.hasNext()) {
                    return false;
                }
            } while (!((PhoneNumber) it.next()).isSelected());
            return true;
        }
        return false;
    }

    /**
     * Clears every flag first, so after the call the given number is the only selected one among
     * the list. notifyDataSetChanged rebinds all rows because the previously checked row may sit
     * anywhere. The id is stored under the key "phoneNumber_id".
     */
    public final void selectNumber(PhoneNumber phoneNumber) {
        List list = this.data;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((PhoneNumber) it.next()).setSelected(false);
        }
        phoneNumber.setSelected(true);
        this.appPreference.putLong2(phoneNumber.getId(), "phoneNumber_id");
        notifyDataSetChanged();
    }

    /**
     * Only swaps the list reference and does not notify the adapter, so rows already bound keep
     * their old content until something refreshes it.
     */
    public final void setData(@NotNull List<PhoneNumber> list) {
        this.data = list;
    }

    @Override
    public final int getItemCount() {
        return this.data.size();
    }

    /**
     * Position i indexes data directly. The summary shows the number's type, wrapped in the
     * compose_number_picker_default string for the default number. Both the whole row and its
     * radio button get a listener that ends in selectNumber.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        String string;
        PhoneNumberViewHolder phoneNumberViewHolder = (PhoneNumberViewHolder) viewHolder;
        RadioPreferenceBinding binding = phoneNumberViewHolder.getBinding();
        PhoneNumber phoneNumber = (PhoneNumber) this.data.get(i);
        binding.radioPreference.getRadioButton().setChecked(phoneNumber.isSelected());
        RadioPreferenceViewMsg radioPreferenceViewMsg = binding.radioPreference;
        radioPreferenceViewMsg.getTitleView().setText(phoneNumber.getContactAddress());
        TextView summaryView = radioPreferenceViewMsg.getSummaryView();
        if (phoneNumber.isDefault()) {
            string = this.context.getString(R.string.compose_number_picker_default, new Object[]{phoneNumber.getType()});
        } else {
            string = phoneNumber.getType();
        }
        summaryView.setText(string);
        binding.getRootView().setOnClickListener(new PhoneNumberClickListener(this, phoneNumber, 0));
        radioPreferenceViewMsg.getRadioButton().setOnClickListener(new PhoneNumberClickListener(this, phoneNumber, 1));
    }

    @NotNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        // The view type argument is ignored, so every row uses the same layout.
        View inflate = ViewInflater.inflate(viewGroup, "parent", R.layout.phone_number_list_item_msg, viewGroup, false);
        RadioPreferenceViewMsg radioPreferenceViewMsg = (RadioPreferenceViewMsg) ViewBindings.findChildViewById(inflate, R.id.number);
        // A layout without R.id.number fails at once with a NullPointerException naming the
        // missing resource.
        if (radioPreferenceViewMsg == null) {
            String resourceName = inflate.getResources().getResourceName(R.id.number);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        RadioPreferenceBinding radioPreferenceBinding = new RadioPreferenceBinding((FrameLayout) inflate, radioPreferenceViewMsg);
        return new PhoneNumberViewHolder(radioPreferenceBinding);
    }
}
