/*
 * Supplies a RecyclerView with one card row for each SimInfo in the list given to the constructor.
 * onCreateViewHolder inflates the row layout, looks up each required child view in turn and wraps
 * them in a CardItemBinding held by a DefaultSimViewHolder. onBindViewHolder then hands that
 * holder the SimInfo at the row's position. The holder reads the adapter's preferences and context
 * back through the two static getters, so state shared by all rows lives here.
 */
package com.selvevik.sms.messages.text.messaging.chat.defaultsim;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.CardItemBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.helpers2.ViewInflater;
import com.selvevik.sms.messages.text.messaging.chat.model.SimInfo;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.defaultsimMsg.SimInfoMsgActivity;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class DefaultSimAdapter extends RecyclerView.Adapter {
    @NotNull
    private final Context context;
    @NotNull
    private final AppPreferences appPrefs;
    @NotNull
    private final ArrayList<SimInfo> defaultSimList;

    public DefaultSimAdapter(final SimInfoMsgActivity context, final ArrayList arrayList, final AppPreferences appPrefs) {
        this.context = context;
        // The caller's list is stored by reference, so the row count and the rows follow any later
        // change the caller makes to that list.
        this.defaultSimList = arrayList;
        this.appPrefs = appPrefs;
    }

    /**
     * Static accessor the holder uses to read the preference that marks which row is selected.
     */
    public static final AppPreferences getAppPrefs(final DefaultSimAdapter adapter) {
        return adapter.appPrefs;
    }

    /**
     * Static accessor the holder uses to resolve colour resources.
     */
    public static final Context getContext(final DefaultSimAdapter adapter) {
        return adapter.context;
    }

    @Override
    public final int getItemCount() {
        return this.defaultSimList.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        // The cast holds because onCreateViewHolder returns only DefaultSimViewHolder instances.
        final DefaultSimViewHolder defaultSimViewHolder = (DefaultSimViewHolder) holder;
        final ArrayList<SimInfo> defaultSimList = this.defaultSimList;
        // The RecyclerView keeps n within 0..getItemCount()-1. The position is also passed on so
        // the holder can compare it with the stored selection.
        final SimInfo simInfo = defaultSimList.get(n);
        defaultSimViewHolder.bind(simInfo, n);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        final View inflate = ViewInflater.inflate(viewGroup, "parent", R.layout.default_sims_item_msg, viewGroup, false);
        // Id of the first required child view that could not be found
        int missingId = R.id.clSim;
        // Each lookup first stores its id in missingId, so a failure reports the exact view that
        // was absent. The ConstraintLayout is only checked for and not kept, because the binding
        // has no slot for it.
        if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clSim) != null) {
            // The layout's root must be a CardView; it fills both the root slot and the card slot
            // of the binding.
            final CardView card = (CardView) inflate;
            missingId = R.id.ivRadioBtn;
            final AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivRadioBtn);
            if (appCompatImageView != null) {
                missingId = R.id.ivSimBg;
                final AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivSimBg);
                if (appCompatImageView2 != null) {
                    missingId = R.id.tvSimNum;
                    final MessagesTextViewMsg messagesTextViewMsg = (MessagesTextViewMsg) ViewBindings.findChildViewById(inflate, R.id.tvSimNum);
                    if (messagesTextViewMsg != null) {
                        missingId = R.id.tvSimOperator;
                        final MessagesTextViewMsg messagesTextViewMsg2 = (MessagesTextViewMsg) ViewBindings.findChildViewById(inflate, R.id.tvSimOperator);
                        if (messagesTextViewMsg2 != null) {
                            return new DefaultSimViewHolder(this, new CardItemBinding(card, card, appCompatImageView, appCompatImageView2, messagesTextViewMsg, messagesTextViewMsg2));
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if ivSimBg is absent, missingId
        // was set to R.id.ivSimBg just before that lookup, so the message ends with that id's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
