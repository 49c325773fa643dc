/*
 * A single Function1 class that carries many WebSearchActivity callbacks, chosen by the action
 * code given at construction. Codes 0 to 10 each have a branch, and every other code takes the
 * default. invoke casts its argument to the type the code expects: a suggestion list, a result
 * string, an ad index, a suggestion item, a news item, a view, a card or a back-press callback. It
 * then either forwards to the matching activity method or does the logging and sharing itself.
 * Every branch returns Unit. Pairing a code with the wrong argument type fails at the cast.
 */
package com.selvevik.sms.messages.text.messaging.chat.webSearch.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import androidx.activity.OnBackPressedCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.model.ProcessedText;
import com.selvevik.sms.messages.text.messaging.chat.models2.TopCardModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.web_search.WebSearchActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.me.appcomman.models.SitePlugSuggestionItem;
import sms.app.messages.app.message.box.message.me.appcomman.models.SuggestionType;

public final class WebSearchActionHandler implements Function1 {
    public final int actionType;
    public final WebSearchActivity activity;

    public WebSearchActionHandler(WebSearchActivity webSearchActivity, int i) {
        this.actionType = i;
        this.activity = webSearchActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        final WebSearchActivity webSearchActivity = this.activity;
        switch (this.actionType) {
            case 0:
                // The cast requires an ArrayList; any other list type throws here.
                webSearchActivity.updateSuggestions((ArrayList) obj);
                return unit;
            case 1:
                webSearchActivity.startVoiceSearch();
                return unit;
            case 2:
                webSearchActivity.openCurrentGame();
                return unit;
            case 3:
                String str = (String) obj;
                int i = WebSearchActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(str, "result");
                // The string fills the first and third constructor fields, the second is empty,
                // the next five are null, the type is GOOGLE and the last value is 0L. The item
                // then takes the same click path as code 5.
                webSearchActivity.handleSuggestionClick(new SitePlugSuggestionItem(str, "", str, null, null, null, null, null, SuggestionType.GOOGLE, 0L));
                return unit;
            case 4:
                // The boxed index is forwarded unchanged, including null.
                webSearchActivity.notifyAdLoaded((Integer) obj);
                return unit;
            case 5:
                SitePlugSuggestionItem sitePlugSuggestionItem = (SitePlugSuggestionItem) obj;
                int i2 = WebSearchActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(sitePlugSuggestionItem, "it");
                webSearchActivity.handleSuggestionClick(sitePlugSuggestionItem);
                return unit;
            case 6:
                ProcessedText processedText = (ProcessedText) obj;
                int i3 = WebSearchActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(processedText, "it");
                String str2 = processedText.get_id();
                // A news item without an id is ignored: no analytics event is logged and nothing
                // opens.
                if (str2 != null) {
                    AppUtils.logAnalyticsEvent(null, "web_search_news_click");
                    webSearchActivity.openNewsArticle(str2);
                }
                return unit;
            case 7:
                ProcessedText processedText2 = (ProcessedText) obj;
                int i4 = WebSearchActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(processedText2, "it");
                AppUtils.logAnalyticsEvent(null, "web_search_news_share");
                webSearchActivity.getClass();
                // The format resource gets three arguments: the title (or an empty string when it
                // is null), the app name and the app link.
                String string = webSearchActivity.getString(R.string.share_content, new Object[]{processedText2.getTitle() != null ? processedText2.getTitle() : "", webSearchActivity.getString(R.string.app_name), webSearchActivity.getString(R.string.app_link)});
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", string);
                // The plain text goes in EXTRA_TEXT, and a chooser lets the user pick the
                // receiving app.
                webSearchActivity.startActivity(Intent.createChooser(intent, "Share news via"));
                return unit;
            case 8:
                View view = (View) obj;
                int i5 = WebSearchActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(view, "it");
                AppUtils.logAnalyticsEvent(null, "web_search_news_see_more_top");
                // The see-more action opens news with an empty id, whereas code 6 passes the
                // item's own id.
                webSearchActivity.openNewsArticle("");
                return unit;
            case 9:
                TopCardModel topCardModel = (TopCardModel) obj;
                webSearchActivity.handleCardClick(topCardModel);
                return unit;
            case 10:
                OnBackPressedCallback backPressedCallback = (OnBackPressedCallback) obj;
                int i6 = WebSearchActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(backPressedCallback, "$this$addCallback");
                // -1 is Activity.RESULT_OK; it is set before finish, so the caller receives it
                // when this back-press callback ends the screen.
                webSearchActivity.setResult(-1);
                webSearchActivity.finish();
                return unit;
            default:
                // WebSearchScrollListener builds this handler with code 11, which lands here. The
                // argument is an adapter position, and that row is refreshed with the "ad_payload"
                // payload. Nothing happens without an adapter, and a null argument throws on
                // unboxing.
                int intValue = ((Integer) obj).intValue();
                RecyclerView.Adapter adapter = webSearchActivity.getTrendNewsAdapter();
                if (adapter != null) {
                    adapter.notifyItemChanged(intValue, "ad_payload");
                }
                return unit;
        }
    }
}
