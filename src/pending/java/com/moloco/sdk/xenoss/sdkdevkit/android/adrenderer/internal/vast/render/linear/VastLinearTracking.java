/*
 * Sorts a linear ad's tracking URLs into two ordered lists: timedEvents holds TimedUrl entries
 * keyed by milliseconds, and quartileEvents holds QuartileTracker entries keyed by percent. Start
 * and impression URLs become zero-millisecond entries, and q1 to q4 URLs become 25, 50, 75 and 100
 * percent entries. Each OffsetUrl in vastImpressionUrls goes to one list or the other depending on
 * its offset type. Both lists are then sorted with a SortKeyComparator. The remaining URL lists
 * are kept only as fields.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear;

import androidx.annotation.NonNull;

import com.selvevik.sms.messages.text.messaging.chat.collectionutils.CollectionUtils;
import com.selvevik.sms.messages.text.messaging.chat.collectionutils.ListSorter;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.comparators.SortKeyComparator;
import kotlin.NoWhenBranchMatchedException;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ButtonRegistry;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastSenderFactory;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastTrackingSender;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.AbsoluteOffset;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.IconOffset;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.PercentOffset;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.OffsetUrl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class VastLinearTracking {
    public final com.moloco.sdk.internal.services.events.EventTracker eventBuilder;
    public final VastTrackingSender vastTracker;
    public final Object midpointUrls;
    public final Object completeUrls;
    public final Object fullscreenUrls;
    public final Object resumeUrls;
    public final Object skipUrls;
    public final Object clickUrls;
    public final Object errorUrls;
    public final ButtonRegistry playState;
    public final ArrayList timedEvents;
    public final ArrayList quartileEvents;
    /**
     * Holds the vastSender argument, not the startUrls argument. The startUrls argument is only
     * turned into zero-time TimedUrl entries.
     */
    public Object startUrls;
    /**
     * eventIndex and quartileIndex start at 0, and the constructor never changes them.
     */
    public int eventIndex;
    public int quartileIndex;


    public VastLinearTracking(@NonNull com.moloco.sdk.internal.services.events.EventTracker eventBuilder, @NonNull List vastSender, @NonNull List startUrls, @NonNull List impressionUrls, @NonNull List q1Urls,
                              @NonNull List q2Urls, @NonNull List q3Urls, @NonNull List q4Urls, @NonNull List midpointUrls, @NonNull List completeUrls,
                              @NonNull List fullscreenUrls, @NonNull List resumeUrls, @NonNull List skipUrls, @NonNull List clickUrls, @NonNull List errorUrls,
                              @NonNull List vastImpressionUrls) {
        // The ButtonRegistry and the tracking sender are created here instead of being passed in.
        // The null check on vastTracker guards the factory's result.
        ButtonRegistry playState = new ButtonRegistry();
        VastTrackingSender vastTracker = VastSenderFactory.create();
        Intrinsics.checkNotNullParameter(eventBuilder, "customUserEventBuilderService");
        Intrinsics.checkNotNullParameter(vastTracker, "vastTracker");
        this.eventBuilder = eventBuilder;
        this.startUrls = vastSender;
        this.midpointUrls = midpointUrls;
        this.completeUrls = completeUrls;
        this.fullscreenUrls = fullscreenUrls;
        this.resumeUrls = resumeUrls;
        this.skipUrls = skipUrls;
        this.clickUrls = clickUrls;
        this.errorUrls = errorUrls;
        this.playState = playState;
        this.vastTracker = vastTracker;
        ArrayList timedEvents = new ArrayList();
        ArrayList quartileEvents = new ArrayList();
        List list = startUrls;
        // Each temporary list is presized with CollectionUtils.sizeOrDefault, which takes 10 as
        // its second argument.
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));

        for (Object o : list) {
            // The cast to String throws ClassCastException if the list holds any other type. The
            // same applies to each of the loops below.
            arrayList.add(new TimedUrl((String)o, 0L));
        }
        timedEvents.addAll(arrayList);
        list = impressionUrls;
        arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));

        for (Object o : list) {
            arrayList.add(new TimedUrl((String)o, 0L));
        }
        timedEvents.addAll(arrayList);
        list = q1Urls;
        arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));

        for (Object o : list) {
            // The first-quartile URLs get offset 25. For example, q1Urls [a] and q3Urls [b] give
            // [a:25, b:75] before the offset URLs are added.
            arrayList.add(new QuartileTracker((String)o, 25));
        }
        quartileEvents.addAll(arrayList);
        list = q2Urls;
        arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));

        for (Object o : list) {
            arrayList.add(new QuartileTracker((String)o, 50));
        }
        quartileEvents.addAll(arrayList);
        list = q3Urls;
        arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));

        for (Object o : list) {
            arrayList.add(new QuartileTracker((String)o, 75));
        }
        quartileEvents.addAll(arrayList);
        list = q4Urls;
        arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));

        for (Object o : list) {
            arrayList.add(new QuartileTracker((String)o, 100));
        }

        quartileEvents.addAll(arrayList);
        Iterator iterator16 = vastImpressionUrls.iterator();

        // Absolute offsets are tracked by time, percentage offsets by progress.
        while (iterator16.hasNext()) {
            // Every element of vastImpressionUrls must be an OffsetUrl, or the cast fails.
            OffsetUrl next = (OffsetUrl)iterator16.next();
            IconOffset offset = next.offset;
            if (offset instanceof AbsoluteOffset) {
                long durationMillis = ((AbsoluteOffset)offset).durationMillis;
                String url = next.url;
                TimedUrl timedUrl = new TimedUrl(url, durationMillis);
                timedEvents.add(timedUrl);
            } else if (offset instanceof PercentOffset) {
                int percent = ((PercentOffset)offset).percent;
                String url = next.url;
                QuartileTracker quartileTracker = new QuartileTracker(url, percent);
                // A PercentOffset of 10 on URL c would make the example list [a:25, b:75, c:10]
                // until the sort below runs.
                quartileEvents.add(quartileTracker);
            } else {
                // Any IconOffset that is neither absolute nor percent aborts construction.
                throw new NoWhenBranchMatchedException();
            }
        }
        // Sorting is skipped for empty and single-entry lists. The two lists use different
        // SortKeyComparator selectors, 2 and 3.
        if (timedEvents.size() > 1) {
            ListSorter.sortWith(timedEvents, new SortKeyComparator(2));
        }

        this.timedEvents = timedEvents;
        if (quartileEvents.size() > 1) {
            ListSorter.sortWith(quartileEvents, new SortKeyComparator(3));

        }
        this.quartileEvents = quartileEvents;
    }
}
