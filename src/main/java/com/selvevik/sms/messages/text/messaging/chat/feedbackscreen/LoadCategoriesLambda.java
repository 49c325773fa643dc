/*
 * Coroutine body that applies a loaded FeedbackCategoryResponse to the feedback screen. It shows
 * the backup row only when the response enables it, hides the progress overlay, stores a copy of
 * the category data in the activity and hands that list to the category adapter. It then sets the
 * emptyText and titleText labels from the selected category and asks the adapter to redraw. create
 * copies the activity and response into a fresh instance, and invoke runs the body at once because
 * it never suspends.
 */
package com.selvevik.sms.messages.text.messaging.chat.feedbackscreen;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.databinding.FeedbackBinding;
import com.selvevik.sms.messages.text.messaging.chat.feedback.FeedbackCategoryAdapter;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.model.FeedbackCategoryData;
import com.selvevik.sms.messages.text.messaging.chat.model.FeedbackCategoryResponse;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Collection;

public final class LoadCategoriesLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FeedBackActivity activity;
    public final FeedbackCategoryResponse response;

    /**
     * The response must not be null, because the body reads it without a check.
     */
    public LoadCategoriesLambda(FeedBackActivity feedBackActivity, FeedbackCategoryResponse object, Continuation continuation) {
        super(2, continuation);
        this.activity = feedBackActivity;
        this.response = object;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new LoadCategoriesLambda(this.activity, this.response, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        LoadCategoriesLambda lambda = (LoadCategoriesLambda)this.create((CoroutineScope)coroutineScope, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object categoryData) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure, before any view changes.
        ResultKt.throwOnFailure(categoryData);
        FeedBackActivity feedBackActivity = this.activity;
        FeedbackBinding binding = FeedBackActivity.getBinding(feedBackActivity);
        // A null binding makes the Kotlin helper throw UninitializedPropertyAccessException, so
        // the throw null after it is not reached. The binding is fetched again before each later
        // view change, and every fetch repeats this check.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View backupContainer = binding.backupContainer;
        FeedbackCategoryResponse response = this.response;
        // 0 is View.VISIBLE and 8 is View.GONE, so a response with backupEnable false removes the
        // backup row from the layout instead of leaving an empty gap.
        backupContainer.setVisibility(response.getBackupEnable() ? 0 : 8);
        binding = FeedBackActivity.getBinding(feedBackActivity);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.progressLayout.setVisibility(8);
        ArrayList data;
        // A null data list becomes an empty one, and either way a new ArrayList is built, so the
        // activity does not hold the response's own list object. For example, data of [A, B, C]
        // yields a fresh three-element list.
        FeedBackActivity.setCategoryList(feedBackActivity, new ArrayList<>((data = response.getData()) == null ? new ArrayList() : data));
        FeedbackCategoryAdapter feedbackCategoryAdapter = FeedBackActivity.getCategoryAdapter(feedBackActivity);
        // Without an adapter the data is still stored in the activity, but this hand-off and the
        // redraw at the end are both skipped.
        if (feedbackCategoryAdapter != null) {
            feedbackCategoryAdapter.setFeedbackData(FeedBackActivity.getCategoryList(feedBackActivity));
        }
        // With no categories there is nothing selected, so both labels are hidden without reading
        // any index.
        if (FeedBackActivity.getCategoryList(feedBackActivity).isEmpty()) {
            binding = FeedBackActivity.getBinding(feedBackActivity);
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.emptyText.setVisibility(8);
            binding = FeedBackActivity.getBinding(feedBackActivity);
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.titleText.setVisibility(8);
        } else {
            ArrayList list = FeedBackActivity.getCategoryList(feedBackActivity);
            // The selected index comes from the adapter, or is 0 when there is no adapter. It must
            // lie within the new list, or list.get throws IndexOutOfBoundsException; a selection
            // of 2 against a two-item list fails here.
            FeedbackCategoryAdapter selectedAdapter = FeedBackActivity.getCategoryAdapter(feedBackActivity);
            // The labels are shown only when the selected category has sub-categories
            Collection subCategories = ((FeedbackCategoryData)list.get(selectedAdapter != null ? selectedAdapter.getSelectFeedback() : 0))
                    .getSubCategories();
            // Example: for categories [A, B] with selection 1, if B has two sub-categories both
            // labels are shown. If B's sub-categories are null or empty, both labels are hidden.
            if (subCategories != null && !subCategories.isEmpty()) {
                binding = FeedBackActivity.getBinding(feedBackActivity);
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.emptyText.setVisibility(0);
                binding = FeedBackActivity.getBinding(feedBackActivity);
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.titleText.setVisibility(0);
            } else {
                binding = FeedBackActivity.getBinding(feedBackActivity);
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.emptyText.setVisibility(8);
                binding = FeedBackActivity.getBinding(feedBackActivity);
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.titleText.setVisibility(8);
            }
        }
        // The full redraw runs after the data and labels are set, so the list reflects the new
        // categories. It is skipped when the adapter is null.
        RecyclerView.Adapter adapter = FeedBackActivity.getCategoryAdapter(feedBackActivity);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
