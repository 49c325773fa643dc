/*
 * Lists SimInfo entries in a RecyclerView, one row per element of the list passed to the
 * constructor. onCreateViewHolder inflates rv_sim_item_msg, checks that each required child exists
 * and wraps four of them in a MessageTextBinding held by a SimInfoViewHolder; onBindViewHolder
 * hands that holder the row's SimInfo and position. The static accessors expose the private fields
 * to other classes, and SimClickListener uses getSelectedSimCallBack to report a tapped row.
 */
package com.selvevik.sms.messages.text.messaging.chat.siminfo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.binding2.MessageTextBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.helpers2.ViewInflater;
import com.selvevik.sms.messages.text.messaging.chat.model.SimInfo;
import kotlin.jvm.functions.Function4;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class SimListAdapter extends RecyclerView.Adapter {

    @NotNull
    private final Context context;

    /**
     * The caller's list itself, not a copy, so getItemCount follows later changes to it; the
     * adapter must still be notified for rows to redraw.
     */
    @NotNull
    private final ArrayList<SimInfo> simList;

    @NotNull
    private final AppPreferences appPreference;

    /**
     * Invoked with four arguments in this order: the one-based SIM number, SIM index, color and
     * subscription id, as SimClickListener passes them.
     */
    @NotNull
    private final Function4 selectedSimCallBack;

    public SimListAdapter(MessageBaseActivity context, @NotNull ArrayList<SimInfo> simList, AppPreferences appPreference, Function4 selectedSimCallBack) {
        this.context = context;
        this.simList = simList;
        this.appPreference = appPreference;
        this.selectedSimCallBack = selectedSimCallBack;
    }

    @Override
    public int getItemCount() {
        return this.simList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only ever returns a SimInfoViewHolder.
        SimInfoViewHolder simInfoViewHolder = (SimInfoViewHolder) holder;
        SimInfo simInfo = this.simList.get(i);
        simInfoViewHolder.bind(simInfo, i);
    }

    /**
     * The view type argument is ignored, since every row uses the same layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = ViewInflater.inflate(viewGroup, "parent", R.layout.rv_sim_item_msg, viewGroup, false);

        // Every required child view must be present; a missing one is reported by its resource name.
        int missingId = R.id.clSim;
        // missingId tracks the view being looked up, and the first absent one breaks out to the
        // throw below. clSim and ivSimBg are only checked for presence; the other four are passed
        // to the binding. For example, if tvSimOperator is missing, every earlier check passes and
        // the message names tvSimOperator's resource name.
        views:
        {
            if (ViewBindings.findChildViewById(view, R.id.clSim) == null) {
                break views;
            }
            missingId = R.id.dvdSim;
            View divider = ViewBindings.findChildViewById(view, R.id.dvdSim);
            if (divider == null) {
                break views;
            }
            missingId = R.id.ivRadioBtn;
            AppCompatImageView radioButton = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivRadioBtn);
            if (radioButton == null) {
                break views;
            }
            missingId = R.id.ivSimBg;
            if (ViewBindings.findChildViewById(view, R.id.ivSimBg) == null) {
                break views;
            }
            missingId = R.id.tvSimNum;
            MessagesTextViewMsg simNumber = (MessagesTextViewMsg) ViewBindings.findChildViewById(view, R.id.tvSimNum);
            if (simNumber == null) {
                break views;
            }
            missingId = R.id.tvSimOperator;
            AppCompatTextView simOperator = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvSimOperator);
            if (simOperator == null) {
                break views;
            }
            // The root is cast to ConstraintLayout, so a row layout with another root type fails
            // here with a ClassCastException.
            MessageTextBinding binding = new MessageTextBinding((ConstraintLayout) view, divider, radioButton, simNumber, simOperator);
            return new SimInfoViewHolder(this, binding);
        }
        // Reached only through a break above; the resource name identifies which view the row
        // layout lacks.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * These static accessors read private fields for other classes and return the same objects,
     * not copies.
     */
    public static final ArrayList getSimList(SimListAdapter simListAdapter) {
        return simListAdapter.simList;
    }

    public static final AppPreferences getAppPreference(SimListAdapter simListAdapter) {
        return simListAdapter.appPreference;
    }

    public static final Context getContext(SimListAdapter simListAdapter) {
        return simListAdapter.context;
    }

    public static final Function4 getSelectedSimCallBack(SimListAdapter simListAdapter) {
        return simListAdapter.selectedSimCallBack;
    }
}
