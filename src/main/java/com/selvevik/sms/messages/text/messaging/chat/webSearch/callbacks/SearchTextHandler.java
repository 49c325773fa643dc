/*
 * Serves as a one-argument callback for WebSearchActivity, with the constructor's parameter order
 * choosing its action. Action 0 forwards each NewsState to the activity's onNewsStateChanged.
 * Action 1 reacts to new search text by refreshing the clear button, switching between the content
 * and loading groups, and starting a SearchResultsLoader coroutine in the view model's scope. Both
 * paths return Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.webSearch.callbacks;

import androidx.lifecycle.ViewModelKt;

import com.selvevik.sms.messages.text.messaging.chat.databinding.ActivityWebSearchBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.web_search.WebSearchActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.web_search.data.WebSearchViewModel;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.NewsState;
import com.selvevik.sms.messages.text.messaging.chat.webSearch.SearchResultsLoader;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SearchTextHandler implements Function1 {
    public final int action;
    public final ActivityWebSearchBinding views;
    public final WebSearchActivity webSearchActivity;

    /**
     * Binding first and activity second selects action 0, the NewsState path.
     */
    public SearchTextHandler(ActivityWebSearchBinding searchBarBinding, WebSearchActivity webSearchActivity) {
        this.action = 0;
        this.views = searchBarBinding;
        this.webSearchActivity = webSearchActivity;
    }

    /**
     * Activity first and binding second selects action 1, the search-text path.
     */
    public SearchTextHandler(WebSearchActivity webSearchActivity, ActivityWebSearchBinding searchBarBinding) {
        this.action = 1;
        this.webSearchActivity = webSearchActivity;
        this.views = searchBarBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ActivityWebSearchBinding searchBarBinding = this.views;
        WebSearchActivity webSearchActivity = this.webSearchActivity;
        switch (this.action) {
            case 0:
                NewsState newsState = (NewsState) obj;
                webSearchActivity.onNewsStateChanged(searchBarBinding, newsState);
                return unit;
            default:
                String it = (String) obj;
                int defaultIndex = WebSearchActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(it, "it");
                webSearchActivity.updateClearButton();
                // Visibility 0 is VISIBLE and 8 is GONE, so the two groups are always opposite:
                // text "a" shows contentGroup and hides loadingGroup, and empty text does the
                // reverse.
                searchBarBinding.contentGroup.setVisibility(it.length() > 0 ? 0 : 8);
                searchBarBinding.loadingGroup.setVisibility(it.length() == 0 ? 0 : 8);
                WebSearchViewModel webSearchViewModel = webSearchActivity.viewModel;
                // The activity's viewModel must be set before any text arrives; otherwise an
                // uninitialized-property exception is thrown and no search starts.
                if (webSearchViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Builds a SearchResultsLoader for the current text and hands it, with the view
                // model's scope, to BuildersKt.launch.
                BuildersKt.launch(ViewModelKt.getViewModelScope(webSearchViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchResultsLoader(webSearchActivity, it, webSearchViewModel, null));
                return unit;
        }
    }
}
