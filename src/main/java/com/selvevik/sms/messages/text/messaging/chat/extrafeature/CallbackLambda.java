/*
 * Packs three two-argument callbacks into one Function2, chosen by kind. Kind 0 handles a
 * submitted rating, kind 1 marks one conversation's in-list ad slot as failed, and every other
 * value does the same for a processed-text list. The three Object fields hold different types for
 * each kind and are cast in invoke. They must therefore match the kind, or invoke throws
 * ClassCastException.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import android.app.Dialog;
import android.content.Context;

import com.google.gson.JsonObject;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.WebSearchAdIndexForwarder;
import com.selvevik.sms.messages.text.messaging.chat.ads.AdInListDataModel;
import com.selvevik.sms.messages.text.messaging.chat.apis.ApiViewmodel;
import com.selvevik.sms.messages.text.messaging.chat.lambdas2.DispatchingCallback;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.TaskDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.ProcessedText;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;

import java.util.ArrayList;
import java.util.Map;

public final class CallbackLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the default branch.
     */
    public final int kind;
    public final Object callback;
    public final Object cache;
    public final Object target;

    /**
     * Argument order differs from field order: obj becomes target, obj2 becomes cache and obj3
     * becomes callback.
     */
    public CallbackLambda(Object obj, int i, Object obj2, Object obj3) {
        this.kind = i;
        this.target = obj;
        this.cache = obj2;
        this.callback = obj3;
    }

    @Override
    public final Object invoke(Object afn, Object bfn) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                String rate = (String) afn;
                Dialog dialog = (Dialog) bfn;
                // Both arguments are checked for null before any state changes, so a null rating
                // or dialog throws before the preference is written.
                Intrinsics.checkNotNullParameter(rate, "rating");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                MessengerFragment messengerFragment = (MessengerFragment) this.target;
                // The rating flag is stored before the request below is started, independent of
                // how that request ends.
                messengerFragment.getAppPrefs().putBoolean3("rating_is_given", true);
                String string = messengerFragment.getResources().getString(R.string.feedback_added);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                HomeMsgActivity homeMsgActivity = (HomeMsgActivity) this.cache;
                AppUtils.showToast(homeMsgActivity, string);
                // For this kind the callback field holds the request body, and the rating is added
                // to it under the rating key, replacing any earlier value there.
                JsonObject jsonObject = (JsonObject) this.callback;
                jsonObject.addProperty("rating", rate);
                ApiViewmodel apiViewmodel = messengerFragment.getApiViewmodel();
                Context requireContext = messengerFragment.getContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "getContext(...)");
                // Hands over the context, a TaskDispatcher bound to the fragment and the JSON
                // body, and a DispatchingCallback bound to the activity, fragment and dialog; both
                // use selector 10.
                apiViewmodel.refreshTokenIfNeeded(
                        requireContext, (Function0) new TaskDispatcher(10, messengerFragment, jsonObject), new DispatchingCallback(homeMsgActivity, 10, messengerFragment, dialog));
                return unit;
            case 1:
                AdInListDataModel adInListItem = (AdInListDataModel) afn;
                int intValue = ((Number) bfn).intValue();
                // A null item or a negative index is ignored, and the upper bound is checked next.
                // For example, with 3 conversations index 2 is updated and index 3 does nothing.
                if (adInListItem != null && intValue >= 0) {
                    ArrayList<Conversation> conversations = (ArrayList) this.target;
                    if (intValue < conversations.size()) {
                        conversations.get(intValue).setAdListItem(adInListItem);
                        conversations.get(intValue).setBannerGotLoaded(false);
                        conversations.get(intValue).setBannerAdRequested(false);
                        // After the banner flags are set to not loaded, not requested and failed,
                        // the conversation is stored in the cache map under its index, replacing
                        // any entry there. Then the index is passed to the Function1 callback.
                        conversations.get(intValue).setBannerAdGotFailed(true);
                        ((Map) this.cache).put(Integer.valueOf(intValue), conversations.get(intValue));
                        ((Function1) this.callback).invoke(Integer.valueOf(intValue));
                    }
                }
                return unit;
            // Every other kind takes the same steps for the processed-text list and reports
            // through WebSearchAdIndexForwarder.
            default:
                AdInListDataModel adInListItem2 = (AdInListDataModel) afn;
                int c0Base1 = ((Number) bfn).intValue();
                // Same guard as kind 1: a null item, a negative index, or an index at or past the
                // list size leaves the list, the map and the forwarder untouched.
                if (adInListItem2 != null && c0Base1 >= 0) {
                    ArrayList<ProcessedText> processedTexts = (ArrayList) this.target;
                    if (c0Base1 < processedTexts.size()) {
                        ProcessedText processedText = processedTexts.get(c0Base1);
                        processedText.setAdListItem(adInListItem2);
                        processedText.setBannerGotLoaded(false);
                        processedText.setBannerAdRequested(false);
                        // The processed text is cached under its index before the forwarder is
                        // invoked, so the forwarder can already read the updated entry from the
                        // map.
                        processedText.setBannerAdGotFailed(true);
                        ((Map) this.cache).put(Integer.valueOf(c0Base1), processedTexts.get(c0Base1));
                        ((WebSearchAdIndexForwarder) this.callback).invoke(Integer.valueOf(c0Base1));
                    }
                }
                return unit;
        }
    }
}
