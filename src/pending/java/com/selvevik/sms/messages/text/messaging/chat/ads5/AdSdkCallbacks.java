/*
 * Groups static helpers for an ad SDK with instance callbacks whose behaviour is chosen by the
 * variant number passed at construction. The static helpers turn VAST tracking maps and native-ad
 * JSON into lists and merge lists. They also cancel a running VAST activity job, gzip bytes, host
 * a WebView in a full-size FrameLayout, and lazily build one shared Room metrics database. The
 * instance methods ignore or log profile-install results depending on variant. findValueByNumber
 * maps a number to an enum constant from the table that variant selects, returning null for
 * unknown numbers. The final variant is the only instance state.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads5;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.room.Room;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.selvevik.sms.messages.text.messaging.chat.collections.CollectionsUtil;
import kotlin.collections.EmptyList;
import com.selvevik.sms.messages.text.messaging.chat.io.Closeables;
import kotlinx.coroutines.Job;
import com.selvevik.sms.messages.text.messaging.chat.proto.ProtoEnum;
import com.selvevik.sms.messages.text.messaging.chat.proto.RequestInfo;
import com.moloco.sdk.OooO0o;
import com.moloco.sdk.OooO0oo;
import com.moloco.sdk.OooOoO;
import com.moloco.sdk.acm.db.MetricsDb;
import com.moloco.sdk.o00000O;
import com.moloco.sdk.o0000OOo;
import com.moloco.sdk.o0000o0O;
import com.moloco.sdk.o0000ooO;
import com.moloco.sdk.o0OOO0o;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.OooOOoo;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.OooOo00;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdSdkCallbacks implements AdWebViewRenderer, RequestInfo {
    // Selects which of the merged behaviours this instance provides.
    public final int variant;

    /**
     * Variant 0 silences onProfileResult and onDiagnostic. Variants 3 to 10 pick specific
     * findValueByNumber tables, and any other value uses the default table.
     */
    public AdSdkCallbacks(int i) {
        this.variant = i;
    }

    /**
     * The other instance is not read; the new one always gets variant 14. Like any unlisted
     * variant, 14 uses the default lookup table (UNKNOWN, WIFI, CELLULAR) and logs profile
     * results.
     */
    public AdSdkCallbacks(AdSdkCallbacks other) {
        this.variant = 14;
    }

    /**
     * Returns the empty list when the event has no entry. Otherwise it returns one element per
     * tracking entry, that entry's Wja3o2vx62 field, in list order. The map value is cast to List,
     * so a value of another type throws ClassCastException.
     */
    public static List trackingUrls(LinkedHashMap linkedHashMap, OooOo00 event) {
        Iterable iterable = (List) linkedHashMap.get(event);
        if (iterable == null) {
            return EmptyList.INSTANCE;
        }
        Iterable<OooOOoo> iterable2 = iterable;
        // The result is pre-sized to the source's size when it is a collection, or to 10 when its
        // size cannot be told.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        for (OooOOoo tracking : iterable2) {
            arrayList.add(tracking.Wja3o2vx62);
        }
        return arrayList;
    }

    /**
     * Builds a new mutable list, adding list's items before those of trackers. A null argument
     * contributes nothing, so two nulls give an empty list.
     */
    public static ArrayList mergeLists(List list, List trackers) {
        ArrayList arrayList = new ArrayList();
        if (list != null) {
            CollectionsUtil.addAllInto(arrayList, list);
        }
        List list2 = trackers;
        if (list2 != null) {
            CollectionsUtil.addAllInto(arrayList, list2);
        }
        return arrayList;
    }

    /**
     * Each element must be an object with integer event and method fields, or getJSONObject or
     * getInt throws JSONException and the whole parse fails. url is optional and becomes null when
     * the key is absent. A null array returns the shared empty list rather than a new one.
     */
    public static List parseTrackers(JSONArray jSONArray) throws JSONException {
        if (jSONArray == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        int length = jSONArray.length();
        for (int i = 0; i < length; i++) {
            JSONObject jSONObject = jSONArray.getJSONObject(i);
            int i2 = jSONObject.getInt("event");
            int i3 = jSONObject.getInt("method");
            String string = jSONObject.has("url") ? jSONObject.getString("url") : null;
            arrayList.add(new com.moloco.sdk.internal.publisher.nativead.model.R7N8DF4OVS(i2, i3, string));
        }
        return arrayList;
    }

    private final void placeholder() {
    }

    private final void ignoreResult(int i, Serializable serializable) {
    }

    /**
     * Elements without an id are skipped, and so are elements carrying none of title, img, video
     * or data. required is true only when the field holds 1; a missing or non-numeric field counts
     * as 0.
     */
    public static List parseNativeAssets(JSONArray jSONArray) throws JSONException {
        if (jSONArray == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        int length = jSONArray.length();
        for (int i2 = 0; i2 < length; i2++) {
            JSONObject jSONObject = jSONArray.getJSONObject(i2);
            if (jSONObject.has("id")) {
                int id = jSONObject.getInt("id");
                boolean required = jSONObject.optInt("required", 0) == 1;
                // An asset is read as a title, an image, a video or a data entry, in that order.
                com.moloco.sdk.internal.publisher.nativead.model.BsUTWEAMAI asset;
                JSONObject optJSONObject = jSONObject.optJSONObject("title");
                if (optJSONObject == null) {
                    asset = null;
                } else {
                    // Once a kind is chosen, its main field (title text, img url, video vasttag or
                    // data value) is mandatory. A missing one throws JSONException rather than
                    // skipping the element.
                    String text = optJSONObject.getString("text");
                    // len, type, w and h are read and discarded. They add nothing to the asset,
                    // but a present non-numeric value still throws JSONException.
                    if (optJSONObject.has("len")) {
                        optJSONObject.getInt("len");
                    }
                    asset = new com.moloco.sdk.internal.publisher.nativead.model.eyd3OXAZgV(id, text, required);
                }
                // The first kind present wins. {"id":2,"img":{"url":"a.png"},"data":{"value":"x"}}
                // yields one image asset with id 2, and its data block is never read.
                if (asset == null) {
                    JSONObject optJSONObject2 = jSONObject.optJSONObject("img");
                    if (optJSONObject2 == null) {
                        asset = null;
                    } else {
                        if (optJSONObject2.has("type")) {
                            optJSONObject2.getInt("type");
                        }
                        String url = optJSONObject2.getString("url");
                        if (optJSONObject2.has("w")) {
                            optJSONObject2.getInt("w");
                        }
                        if (optJSONObject2.has("h")) {
                            optJSONObject2.getInt("h");
                        }
                        asset = new com.moloco.sdk.internal.publisher.nativead.model.Wja3o2vx62(id, url, required);
                    }
                    if (asset == null) {
                        JSONObject optJSONObject3 = jSONObject.optJSONObject("video");
                        if (optJSONObject3 == null) {
                            asset = null;
                        } else {
                            String vastTag = optJSONObject3.getString("vasttag");
                            asset = new com.moloco.sdk.internal.publisher.nativead.model.DxDJysLV5r(id, vastTag, required);
                        }
                        if (asset == null) {
                            JSONObject optJSONObject4 = jSONObject.optJSONObject("data");
                            if (optJSONObject4 != null) {
                                if (optJSONObject4.has("type")) {
                                    optJSONObject4.getInt("type");
                                }
                                if (optJSONObject4.has("len")) {
                                    optJSONObject4.getInt("len");
                                }
                                String value = optJSONObject4.getString("value");
                                asset = new com.moloco.sdk.internal.publisher.nativead.model.HISPj7KHQ7(id, value, required);
                            }
                        }
                    }
                }
                if (asset != null) {
                    arrayList.add(asset);
                }
            }
        }
        return arrayList;
    }

    /**
     * Acts only when the job stored in VastActivity.OooOoo is active: it is cancelled with no
     * cause and the field is cleared. A job that has already finished or been cancelled stays in
     * the field.
     */
    public static void cancelVastActivityJob() {
        Job job = VastActivity.OooOoo;
        if (job != null && job.isActive()) {
            Job currentJob = VastActivity.OooOoo;
            if (currentJob != null) {
                currentJob.cancel(null);
            }
            VastActivity.OooOoo = null;
        }
    }

    /**
     * closeFinally runs on the GZIP stream in the inner finally before toByteArray is called.
     * GZIPOutputStream emits its last compressed block and trailer only when finished or closed,
     * so this order decides whether the returned bytes are complete. Empty input still yields a
     * header and trailer.
     */
    public static final byte[] gzip(byte[] bytes) {
        try {
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            Throwable failure = null;
            try {
                OutputStream gzipStream = new GZIPOutputStream(byteStream);
                Throwable writeFailure = null;
                try {
                    gzipStream.write(bytes);
                } catch (Throwable t) {
                    writeFailure = t;
                    throw t;
                } finally {
                    Closeables.closeFinally(gzipStream, writeFailure);
                }
                return byteStream.toByteArray();
            } catch (Throwable t) {
                failure = t;
                throw t;
            } finally {
                Closeables.closeFinally(byteStream, failure);
            }
        } catch (Throwable thrown) {
            // Every throwable, checked IOException included, leaves through sneakyThrow unwrapped,
            // so callers get the original exception even though no throws clause is declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Codes 6, 7 and 8 go to Log.e with some cast to Throwable as the cause, and any other code
     * goes to Log.d. For example, 8 logs RESULT_PARSE_EXCEPTION at error level, 10 logs
     * RESULT_INSTALL_SKIP_FILE_SUCCESS at debug level, and an unknown code such as 12 logs an
     * empty message.
     */
    private static void logProfileResult(int i, Serializable some) {
        if (i == 6 || i == 7 || i == 8) {
            String str = "";
            switch (i) {
                case 1:
                    str = "RESULT_INSTALL_SUCCESS";
                    break;
                case 2:
                    str = "RESULT_ALREADY_INSTALLED";
                    break;
                case 3:
                    str = "RESULT_UNSUPPORTED_ART_VERSION";
                    break;
                case 4:
                    str = "RESULT_NOT_WRITABLE";
                    break;
                case 5:
                    str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                    break;
                case 6:
                    str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                    break;
                case 7:
                    str = "RESULT_IO_EXCEPTION";
                    break;
                case 8:
                    str = "RESULT_PARSE_EXCEPTION";
                    break;
                default:
                    switch (i) {
                        case 10:
                            str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                            break;
                        case 11:
                            str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                            break;
                        default:
                            str = "";
                            break;
                    }
            }
            Log.e("ProfileInstaller", str, (Throwable) some);
            return;
        }
        String str2 = "";
        switch (i) {
            case 1:
                str2 = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str2 = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str2 = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str2 = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str2 = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str2 = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str2 = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str2 = "RESULT_PARSE_EXCEPTION";
                break;
            default:
                switch (i) {
                    case 10:
                        str2 = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    case 11:
                        str2 = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        break;
                    default:
                        str2 = "";
                        break;
                }
        }
        Log.d("ProfileInstaller", str2);
    }

    private static void logDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    public static FrameLayout wrapWebView(Context context, WebView webView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(webView, "webView");
        // A view can have only one parent, so the WebView is first taken out of any current
        // ViewGroup. Without this, addView below would throw IllegalStateException.
        ViewParent parent = webView.getParent();
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup != null) {
            viewGroup.removeView(webView);
        }
        // Color 0 is fully transparent, visibility 0 is VISIBLE, and -1 for both layout dimensions
        // is MATCH_PARENT, so the WebView fills the new frame.
        webView.setBackgroundColor(0);
        webView.setVisibility(0);
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.addView(webView, new ViewGroup.LayoutParams(-1, -1));
        return frameLayout;
    }

    /**
     * Double-checked locking on the class object. The unlocked read returns an existing instance
     * quickly, and the second read inside the lock stops two threads that both saw null from each
     * building a database.
     */
    public MetricsDb getDatabase(Context context) {
        MetricsDb metricsDb;
        Intrinsics.checkNotNullParameter(context, "context");
        metricsDb = MetricsDb.Wja3o2vx62;
        if (metricsDb == null) {
            synchronized (AdSdkCallbacks.class) {
                metricsDb = MetricsDb.Wja3o2vx62;
                if (metricsDb == null) {
                    try {
                        // The application context is used so the shared database does not keep the
                        // caller's Activity or other short-lived context alive.
                        Context applicationContext = context.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        metricsDb = (MetricsDb) Room.databaseBuilder(applicationContext, MetricsDb.class, "metrics-db").build();
                    } catch (Exception e) {
                        // A build failure leaves the shared field null, so a later call tries
                        // again; the original exception is kept as the cause.
                        throw new IllegalStateException("Database creation failed", e);
                    }
                    MetricsDb.Wja3o2vx62 = metricsDb;
                }
            }
        }
        return metricsDb;
    }

    @Override
    public void onProfileResult(final int i, final Serializable data) {
        // Variant 0 drops the result entirely, and every other variant logs it.
        switch (this.variant) {
            case 0:
                return;
            default:
                logProfileResult(i, data);
                return;
        }
    }

    @Override
    public ProtoEnum findValueByNumber(int i) {
        // Each case maps numbers to one enum's constants and returns null for numbers outside its
        // table, negatives included. Variants 0 to 2 and 11 or higher share the default table. For
        // example, variant 4 with i = 3 gives NOT_CHARGING, variant 9 with i = 7 gives DEC_SKIP,
        // and variant 3 with i = 5 gives null.
        switch (this.variant) {
            case 3:
                if (i == 0) {
                    return OooO0o.SILENT;
                }
                if (i == 1) {
                    return OooO0o.VIBRATE;
                }
                if (i != 2) {
                    return null;
                }
                return OooO0o.NORMAL;
            case 4:
                if (i == 0) {
                    return OooO0oo.UNKNOWN;
                }
                if (i == 1) {
                    return OooO0oo.CHARGING;
                }
                if (i == 2) {
                    return OooO0oo.DISCHARGING;
                }
                if (i == 3) {
                    return OooO0oo.NOT_CHARGING;
                }
                if (i != 4) {
                    return null;
                }
                return OooO0oo.FULL;
            case 5:
                if (i == 0) {
                    return com.moloco.sdk.OooOOO0.UNKNOWN;
                }
                if (i == 1) {
                    return com.moloco.sdk.OooOOO0.PORTRAIT;
                }
                if (i != 2) {
                    return null;
                }
                return com.moloco.sdk.OooOOO0.LANDSCAPE;
            case 6:
                if (i == 0) {
                    return OooOoO.UNKNOWN;
                }
                if (i == 1) {
                    return OooOoO.WIFI;
                }
                if (i == 2) {
                    return OooOoO.CELLULAR;
                }
                if (i != 3) {
                    return null;
                }
                return OooOoO.NO_NETWORK;
            case 7:
                if (i == 0) {
                    return o0OOO0o.UNKNOWN;
                }
                if (i == 1) {
                    return o0OOO0o.MAX;
                }
                if (i != 2) {
                    return null;
                }
                return o0OOO0o.LEVEL_PLAY;
            case 8:
                if (i == 0) {
                    return o00000O.UNKNOWN;
                }
                if (i == 1) {
                    return o00000O.HTTP_SSL_ERROR;
                }
                if (i == 2) {
                    return o00000O.HTTP_UKNOWN_HOST;
                }
                if (i == 3) {
                    return o00000O.HTTP_REQUEST_TIMEOUT;
                }
                if (i == 4) {
                    return o00000O.HTTP_SOCKET;
                }
                if (i != 5) {
                    return null;
                }
                return o00000O.ANDROID_WORK_MANAGER_ISSUE;
            case 9:
                switch (i) {
                    case 0:
                        return o0000OOo.NONE;
                    case 1:
                        return o0000OOo.CLOSE;
                    case 2:
                        return o0000OOo.SKIP;
                    case 3:
                        return o0000OOo.MUTE;
                    case 4:
                        return o0000OOo.UNMUTE;
                    case 5:
                        return o0000OOo.CTA;
                    case 6:
                        return o0000OOo.REPLAY;
                    case 7:
                        return o0000OOo.DEC_SKIP;
                    case 8:
                        return o0000OOo.AD_BADGE;
                    default:
                        return null;
                }
            case 10:
                if (i == 0) {
                    return o0000o0O.UNKNOWN;
                }
                if (i == 1) {
                    return o0000o0O.ANDROID;
                }
                if (i != 2) {
                    return null;
                }
                return o0000o0O.IOS;
            default:
                if (i == 0) {
                    return o0000ooO.UNKNOWN;
                }
                if (i == 1) {
                    return o0000ooO.WIFI;
                }
                if (i != 2) {
                    return null;
                }
                return o0000ooO.CELLULAR;
        }
    }

    @Override
    public void onDiagnostic() {
        // Follows the same rule as onProfileResult: variant 0 stays silent, and others log the
        // fixed diagnostic message.
        switch (this.variant) {
            case 0:
                return;
            default:
                logDiagnostic();
                return;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Returning RuntimeException lets callers write throw sneakyThrow(t) so the compiler sees
        // that path end. The cast to T is erased at run time, so the original throwable is thrown
        // as it is and the method never returns.
        throw (T) thrown;
    }
}
