/*
 * Feeds a RecyclerView with one row per Language. setLanguages replaces the whole list and
 * refreshes every row. onCreateViewHolder inflates the row layout, checks that its three required
 * child views exist and wraps them in a MessageItemBinding for a LanguageViewHolder.
 * onBindViewHolder then passes each position and its Language to that holder's bind. The static
 * getters let the holder reach the activity context and the click callback stored here.
 */
package com.selvevik.sms.messages.text.messaging.chat.languagelist2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.MessageItemBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.newsreelcallbacks.DispatchLambda;
import com.selvevik.sms.messages.text.messaging.chat.model.Language;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.localeMsg.activityMsg.AppLanguageMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.utils.UiUtils;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class LanguageAdapter extends RecyclerView.Adapter {
    @NotNull
    private Context context;

    @NotNull
    private Function1 onClick;

    @NotNull
    private ArrayList<Language> languageList = new ArrayList<>();

    public LanguageAdapter(AppLanguageMsgActivity appLanguageMsgActivity, DispatchLambda languageClickCallback) {
        this.context = appLanguageMsgActivity;
        this.onClick = languageClickCallback;
    }

    public static final Context getContext(LanguageAdapter languageAdapter) {
        return languageAdapter.context;
    }

    public static final Function1 getOnClick(LanguageAdapter languageAdapter) {
        return languageAdapter.onClick;
    }

    public final void setLanguages(@NotNull ArrayList<Language> arrayList) {
        this.languageList.clear();
        this.languageList.addAll(arrayList);
        // Every row is refreshed, since the new list may differ completely in size and order; an
        // empty input leaves zero rows.
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.languageList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast relies on every holder coming from onCreateViewHolder, which ignores the view
        // type and always builds a LanguageViewHolder.
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
        Language language = this.languageList.get(i);
        languageViewHolder.bind(i, language);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = UiUtils.inflateLayout(viewGroup, R.layout.item_country_selection_msg, viewGroup, false);
        // i2 follows the id being looked up, so the exception names whichever view was missing.
        // For example, if countryNameTitle is absent, i2 holds R.id.countryNameTitle when the
        // throw is reached.
        int i2 = R.id.country_name;
        MessagesTextViewMsg messagesTextViewMsg = (MessagesTextViewMsg) ViewBindings.findChildViewById(view, R.id.country_name);
        if (messagesTextViewMsg != null) {
            i2 = R.id.countryNameTitle;
            MessagesTextViewMsg messagesTextViewMsg2 = (MessagesTextViewMsg) ViewBindings.findChildViewById(view, R.id.countryNameTitle);
            if (messagesTextViewMsg2 != null) {
                // The layout root must be a ConstraintLayout, or this cast fails; it fills two
                // slots of the binding.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i2 = R.id.language_select;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.language_select);
                if (appCompatImageView != null) {
                    return new LanguageViewHolder(this, new MessageItemBinding(constraintLayout, messagesTextViewMsg, messagesTextViewMsg2, constraintLayout, appCompatImageView));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }
}
