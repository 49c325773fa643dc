/*
 * Hands an API Result to one of five static ApiViewmodel post methods, chosen by an integer code
 * fixed when the object is built. An instance is passed wherever a callback taking a Result is
 * expected, and every call returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.remotetasks;

import com.selvevik.sms.messages.text.messaging.chat.api.Result;
import com.selvevik.sms.messages.text.messaging.chat.apis.ApiViewmodel;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ApiViewModelAction implements Function1 {

    /**
     * Code 0 picks the feedback category handler, 1 current time, 2 token and 3 feedback add; any
     * other value, such as 4 or -1, falls to the rating handler.
     */
    public final int action;

    public final ApiViewmodel viewModel;

    public ApiViewModelAction(ApiViewmodel apiViewmodel, int i) {
        this.action = i;
        viewModel = apiViewmodel;
    }

    // Forwards the result to the view model handler selected by action.
    @Override
    public final Object invoke(Object p1) {
        int action = this.action;
        ApiViewmodel viewModel = this.viewModel;
        // The argument must be an Result, or the cast throws.
        Result response = (Result) p1;
        switch (action) {
            case 0:
                ApiViewmodel.postFeedbackCatResponseApiState(viewModel, response);
                return Unit.INSTANCE;
            case 1:
                ApiViewmodel.postCurrentTimeApiState(viewModel, response);
                return Unit.INSTANCE;
            case 2:
                ApiViewmodel.postCreateTokenApiState(viewModel, response);
                return Unit.INSTANCE;
            case 3:
                ApiViewmodel.postFeedbackAddResponseApiState(viewModel, response);
                return Unit.INSTANCE;
            default:
                ApiViewmodel.postAddUserRatingResponseApiState(viewModel, response);
                return Unit.INSTANCE;
        }
    }

}
