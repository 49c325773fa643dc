/*
 * Turns a click into one of two actions chosen by kind: kind 4 hands a reel fragment, an image URL
 * and a topic name to the fragment's image-details opener, and kind 2 rewrites a feed item's link
 * and has its feed adapter open it at the holder's position. The constructor stores all four
 * values as given. onClick casts owner, firstArg and secondArg to the types its kind expects, so a
 * listener built with mismatched arguments fails with a ClassCastException only when it is
 * clicked. Any other kind does nothing.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners2;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import androidx.appcompat.app.AlertDialog;
import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.sdk.k;
import com.applovin.impl.y1;
import com.selvevik.sms.messages.text.messaging.chat.messageAdapters.MessagesAdapter;
import com.selvevik.sms.messages.text.messaging.chat.adapter.PartsAdapter;
import com.selvevik.sms.messages.text.messaging.chat.adapter.RecipientAdapter;
import com.selvevik.sms.messages.text.messaging.chat.ads4.FeedAdapter;
import com.selvevik.sms.messages.text.messaging.chat.ads4.FeedItem;
import com.selvevik.sms.messages.text.messaging.chat.ads4.ItemViewHolder;
import com.selvevik.sms.messages.text.messaging.chat.binding2.InTransMsgItemBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.TrialBannerBinding;
import com.selvevik.sms.messages.text.messaging.chat.collections.CapacityUtils;
import kotlin.collections.CollectionsKt;
import com.selvevik.sms.messages.text.messaging.chat.collections.MapUtils;
import com.selvevik.sms.messages.text.messaging.chat.dialogbinding.RenameDialogBinding;
import com.selvevik.sms.messages.text.messaging.chat.functions.SelectorFunction;
import com.selvevik.sms.messages.text.messaging.chat.drawer.GestureListAdapter;
import com.selvevik.sms.messages.text.messaging.chat.drawer.GestureViewHolder;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.model.MmsPart;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import com.selvevik.sms.messages.text.messaging.chat.models.GestureModel;
import com.selvevik.sms.messages.text.messaging.chat.rename.RenameItemCoroutine;
import com.selvevik.sms.messages.text.messaging.chat.rename.RenameItemDialog;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.fragment.hilt.TopicReelFragment;
import kotlin.Pair;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * The kind of the R8 group ClickListener that is the push SDK's news feed: a feed item's link,
 * re-tagged and opened by its FeedAdapter. The push SDK is a stand-in and nothing in the app creates
 * this kind, so this piece stays out of the build (README); ClickListener keeps the app's kinds.
 * Kind 4 (a reel's image tap) is here too: TopicReelFragment opens its image details directly and
 * creates no ClickListener for it.
 */
public final class ClickListenerLibraryCases implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 2 and 4 do anything.
     */
    public final int kind;
    public final Object owner;
    public final Object firstArg;
    public final Object secondArg;

    public ClickListenerLibraryCases(Object obj, int i, Object obj2, Object obj3) {
        this.kind = i;
        this.owner = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // The fragment, URL and name are passed straight through, with no null check here.
            case 4:
                TopicReelFragment fragment = (TopicReelFragment)owner;
                String imageUrl = (String)firstArg;
                String topicName = (String)secondArg;
                TopicReelFragment.openImageDetails(fragment, imageUrl, topicName);
                return;
            case 2:
                FeedAdapter this$0 = (FeedAdapter)owner;
                // Both checks throw before any parsing if the adapter or the holder is null; the
                // feed item itself is not checked, so a null item fails when its url is read.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ItemViewHolder holder = (ItemViewHolder)secondArg;
                Intrinsics.checkNotNullParameter(holder, "this$1");

                // Rebuild the link's query parameters, mapping the medium and clearing the term
                String link = ((FeedItem)firstArg).url;
                Iterable<String> parts = StringUtils2.split(link, new String[]{"&"}, 0, 6);
                // collectionSizeOrDefault gives the piece count when the split result is a
                // Collection and 10 otherwise; the floor of 16 keeps a short link from sizing the
                // map below LinkedHashMap's default capacity.
                int capacity = CapacityUtils.mapCapacity(CollectionsKt.collectionSizeOrDefault(parts, 10));
                if (capacity < 16) capacity = 16;
                LinkedHashMap<String, String> map = new LinkedHashMap<>(capacity);

                // Pieces are inserted in link order, so the rebuilt link keeps that order; a
                // repeated key keeps its first position but takes the last value, e.g. "a=1&a=2"
                // yields one entry a→2.
                for (String item : parts) {
                    // A piece without an "=" keeps an empty value; the value is everything after
                    // the first "=".
                    List<String> pair = StringUtils2.split(item, new String[]{"="}, 0, 6);
                    String key = (String) pair.get(0);
                    // Example: for "utm_medium=newswidget" the key is "utm_medium" (10 characters)
                    // and the value is substring(11), "newswidget"; the text before the first "&"
                    // includes whatever precedes the query, so it becomes a key of its own.
                    String value = pair.size() > 1 ? item.substring(key.length() + 1) : "";
                    Pair<String, String> result = new Pair<>(key, value);
                    map.put(result.getFirst(), result.getSecond());
                }
                Map<String, String> updatedMap = MapUtils.toMutableMap(map);
                // Only the exact value "newswidget" is replaced; any other medium, or a missing
                // one, is left as it is.
                if (Intrinsics.areEqual(updatedMap.get("utm_medium"), "newswidget")) {
                    updatedMap.put("utm_medium", "pulse");
                }
                // utm_term is always present in the result: an existing entry keeps its place with
                // an empty value, and an absent one is appended last.
                updatedMap.put("utm_term", "");

                // Entries are joined with "&" in map order, each one formatted by
                // SelectorFunction(28).
                String finalLink = ListUtils.joinToString(updatedMap.entrySet(), "&", null, null,
                        new SelectorFunction(28), 30);
                // An empty joined string is never opened.
                if (finalLink.length() > 0) {
                    FeedAdapter.openLink(this$0, finalLink, ((RecyclerView.ViewHolder)holder).getPosition());
                }
                return;
        }
    }
}
