/*
 * Runs one of three actions for a FeedBackActivity, chosen by mode. Mode 0 starts an API request
 * built from stored preferences, mode 1 calls handleSecondaryAction, and any other value calls
 * handleDefaultAction. Every branch returns Unit, so the object fits where a Kotlin Function0 is
 * expected.
 */
package com.selvevik.sms.messages.text.messaging.chat.feedbackscreen;

import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import com.selvevik.sms.messages.text.messaging.chat.apis.ApiViewmodel;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.helpers.FetchWallpapersKt;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.remotetasks.ApiViewModelAction;
import com.selvevik.sms.messages.text.messaging.chat.remotetasks.PostApiStringRequest;

public final class FeedbackAction implements Function0 {
public final FeedBackActivity activity;
public final int mode;

@Override
public final Object invoke() {
Unit unit;
switch (mode) {
case 0:
// Starts the API request with the saved locale and token, falling back to "en" and an empty token
ApiViewmodel viewModel = this.activity.getApiViewModel();
String countryCode = this.activity.getPreferences().getString("localeCountryCode");
// The stored country code is passed on unchanged as the locale, so "en" is used only when the
// preference is missing.
String locale = countryCode == null ? "en" : countryCode;
String storedToken = this.activity.getPreferences().getString("encApiToken");
String token = storedToken == null ? "" : storedToken;
// The request and the ApiViewModelAction both get the view model fetched above, so they act on one
// shared instance.
FetchWallpapersKt.fetchWallpapers(this.activity, new PostApiStringRequest(viewModel, token, locale, null), new ApiViewModelAction(viewModel, 0));
unit = Unit.INSTANCE;
break;
case 1:
FeedBackActivity.handleSecondaryAction(this.activity);
unit = Unit.INSTANCE;
break;
// Any mode other than 0 and 1, for example 2 or -1, falls through to the default action.
default:
FeedBackActivity.handleDefaultAction(this.activity);
unit = Unit.INSTANCE;
break;
}
return unit;
}

public FeedbackAction(FeedBackActivity feedBackActivity, int i) {
this.mode = i;
this.activity = feedBackActivity;
}
}
