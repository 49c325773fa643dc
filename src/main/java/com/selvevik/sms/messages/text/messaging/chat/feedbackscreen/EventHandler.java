/*
 * Implements one Function1 whose int tag, fixed at construction, chooses which FeedBackActivity
 * callback receives the argument. The same class therefore serves as a view click callback and as
 * the receiver for Result, Boolean and Integer values. Each branch casts the argument to the type
 * its callback expects and returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.feedbackscreen;

import android.view.View;

import com.google.gson.Gson;
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.model.FeedbackCategoryResponse;
import com.selvevik.sms.messages.text.messaging.chat.api.Result;

public final class EventHandler implements Function1 {
    public final int type;
    public final FeedBackActivity activity;

    public EventHandler(FeedBackActivity feedBackActivity, int n) {
        this.type = n;
        this.activity = feedBackActivity;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        FeedBackActivity feedBackActivity = this.activity;
        switch (this.type) {
            case 0:
                FeedBackActivity.handleViewClick(feedBackActivity, (View)object);
                return unit;
            // Case 1 only null-checks the string argument and does not use it; the data comes from
            // the "defaultData" intent extra instead. A missing extra becomes "", and Gson returns
            // null for empty input, so checkNotNull then throws. Malformed JSON makes fromJson
            // itself throw.
            case 1: {
                String it = (String)object;
                Intrinsics.checkNotNullParameter(it, "it");
                String string3 = feedBackActivity.getIntent().getStringExtra("defaultData");
                String json = string3 == null ? "" : string3;
                FeedbackCategoryResponse feedbackCategoryResponse = new Gson().fromJson(json, FeedbackCategoryResponse.class);
                Intrinsics.checkNotNull(feedbackCategoryResponse);
                feedBackActivity.applyFeedbackResponse(feedbackCategoryResponse);
                return unit;
            }
            case 2:
                FeedBackActivity.onCategoriesResult(feedBackActivity, (Result)object);
                return unit;
            case 3:
                FeedBackActivity.onSubmitResult(feedBackActivity, (Result)object);
                return unit;
            // The Boolean and Integer casts throw ClassCastException if a value of another type
            // arrives under these tags.
            case 4:
                FeedBackActivity.onLoadingChanged(feedBackActivity, (Boolean)object);
                return unit;
            case 5:
                FeedBackActivity.onSelectionChanged(feedBackActivity, (Integer)object);
                return unit;
            // Tag 6 and any other value not matched above fall through to handleExtraViewClick. A
            // wrong tag is therefore treated as a view click and fails only at the View cast.
            default:
                FeedBackActivity.handleExtraViewClick(feedBackActivity, (View)object);
                return unit;
        }
    }
}
