/*
 * Gathers separate helpers: protocol names encoded as length-prefixed bytes, typefaces built from
 * name, weight and style, a test for hop-by-hop header names, a binary search over a sorted
 * public-suffix rule list, content scaling by a chosen mode, a cached thread-pool executor, and
 * socket adapter selection by socket class. The static helpers share no state. The instance
 * methods only read the final scaleMode, which computeScale uses to pick its fitting rule.
 * encodeProtocols relies on filterProtocols to drop HTTP/1.0 and turn each protocol into its
 * string before writing.
 */
package com.selvevik.sms.messages.text.messaging.chat.base;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import android.graphics.Typeface;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.geometry.EmptyDimensions;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import com.selvevik.sms.messages.text.messaging.chat.font.FontName;
import com.selvevik.sms.messages.text.messaging.chat.font.FontResolver;
import com.selvevik.sms.messages.text.messaging.chat.font.FontStyle;
import com.selvevik.sms.messages.text.messaging.chat.font.FontWeight;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.Dispatcher;
import com.selvevik.sms.messages.text.messaging.chat.support.ScaleCalculator;
import com.selvevik.sms.messages.text.messaging.chat.support.SocketAdapterFactory;
import com.selvevik.sms.messages.text.messaging.chat.support.ThreadFactories;
import kotlin.collections.CollectionsKt;
import com.selvevik.sms.messages.text.messaging.chat.util.ZeroFlags;
import com.selvevik.sms.messages.text.messaging.chat.socket.OpenSslSocketAdapter;
import com.selvevik.sms.messages.text.messaging.chat.socket.SocketAdapter;
import com.selvevik.sms.messages.text.messaging.chat.socket.SocketAdapterProvider;
import com.selvevik.sms.messages.text.messaging.chat.context.ContextKey;
import com.selvevik.sms.messages.text.messaging.chat.buffer.Buffer;
import com.selvevik.sms.messages.text.messaging.chat.pinning.Protocol;
import com.selvevik.sms.messages.text.messaging.chat.pinning.Response;
import com.selvevik.sms.messages.text.messaging.chat.pinning.ResponseBuilder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

/**
 * The roles of the R8 group PlatformAdapter that are library code: Compose's font resolver and
 * content scale, OkHttp's protocol, header, response and public-suffix helpers and its Conscrypt and
 * OpenSSL socket adapters, gRPC's executor pool and Guava's pattern compiler. Nothing in the app
 * uses them, so this piece stays out of the build (README); PlatformAdapter keeps the app's roles.
 */
public final class PlatformAdapterLibraryCases implements AppUpdateService, FontResolver, Dispatcher, ScaleCalculator, SocketAdapterFactory, ContextKey, SocketAdapterProvider {

    /**
     * Selects the rule in computeScale: 8, 9, 10, 11 and 12 each pick a rule and every other value
     * takes the default; it cannot change after construction.
     */
    public final int scaleMode;

    public PlatformAdapterLibraryCases(int scaleMode) {
        this.scaleMode = scaleMode;
    }

    /**
     * For each protocol kept by filterProtocols, writes its length and then its characters into
     * one buffer, and returns the buffer's bytes. For example [HTTP_1_0, HTTP_1_1] keeps only
     * HTTP_1_1, so one length-prefixed entry is written; an empty list gives an empty array.
     */
    public static byte[] encodeProtocols(List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        Buffer buffer = new Buffer();
        // The cast holds because filterProtocols returns an ArrayList filled only with toString
        // results.
        for (String str : (ArrayList<String>) filterProtocols(protocols)) {
            buffer.writeLength(str.length());
            buffer.writeString(str);
        }
        return buffer.readByteArray();
    }

    /**
     * Gives the platform default typeface only when the style is normal, the weight is normal and
     * the name is null or empty. Otherwise it builds from the named family, or from the default
     * when the name is null, at the weight's numeric value, and sets italic only when the style
     * matches italic. The three-argument Typeface.create used here exists from Android API 28.
     */
    public static Typeface createTypeface(String str, FontWeight fontWeight, int fontStyle) {
        if (FontStyle.matches(fontStyle, FontStyle.getNormal()) && Intrinsics.areEqual(fontWeight, FontWeight.getNormal()) && (str == null || str.length() == 0)) {
            Typeface typeface = Typeface.DEFAULT;
            Intrinsics.checkNotNullExpressionValue(typeface, "DEFAULT");
            return typeface;
        }
        Typeface typeface2 = Typeface.create(str == null ? Typeface.DEFAULT : Typeface.create(str, 0), fontWeight.getWeight(), FontStyle.matches(fontStyle, FontStyle.getItalic()));
        Intrinsics.checkNotNullExpressionValue(typeface2, "create(\n            fami…ontStyle.Italic\n        )");
        return typeface2;
    }

    /**
     * True only when the java.vm.name property is exactly Dalvik; a missing property gives false
     * because equals is called on the literal.
     */
    public static boolean isDalvik() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    /**
     * Returns false for the eight hop-by-hop names listed, compared ignoring case, and true for
     * every other name, so Keep-Alive and keep-alive both give false. A null name gives true,
     * since equalsIgnoreCase returns false for null.
     */
    public static boolean isEndToEndHeader(String str) {
        return !"Connection".equalsIgnoreCase(str) && !"Keep-Alive".equalsIgnoreCase(str) && !"Proxy-Authenticate".equalsIgnoreCase(str) && !"Proxy-Authorization".equalsIgnoreCase(str) && !"TE".equalsIgnoreCase(str) && !"Trailers".equalsIgnoreCase(str) && !"Transfer-Encoding".equalsIgnoreCase(str) && !"Upgrade".equalsIgnoreCase(str);
    }

    /**
     * Works in two passes. The first keeps each element that is not HTTP_1_0, in original order,
     * and the second maps each kept element to its toString. A non-Protocol element makes the cast
     * throw; an empty list gives an empty list.
     */
    public static ArrayList filterProtocols(List list) {
        Intrinsics.checkNotNullParameter(list, "protocols");
        ArrayList arrayList = new ArrayList();
        for (Object next : list) {
            if (((Protocol) next) != Protocol.HTTP_1_0) {
                arrayList.add(next);
            }
        }
        // The capacity is the kept count because the argument is a collection; the 10 would apply
        // only to an iterable of unknown size.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((Protocol) it.next()).toString());
        }
        return arrayList2;
    }

    // Returns the response rebuilt without its body, or unchanged if it has none
    public static final Response stripBody(Response response) {
        // A null response passes through as null, and a bodiless one is returned as the same
        // object without rebuilding.
        if ((response == null ? null : response.body()) != null) {
            ResponseBuilder builder = new ResponseBuilder(response);
            builder.body(null);
            response = builder.build();
        }
        return response;
    }

    // Binary search over the newline-separated rule list for a rule equal to the labels from labelIndex on
    public static final String findDomainRule(byte[] publicSuffixListBytes, byte[][] domainLabels, int labelIndex) {
        int levelIncrement = PublicSuffixDatabase.HISPj7KHQ7;
        // binarySearch holds the low end of the byte window and high its exclusive end; each round
        // moves one of them to a rule boundary until the window is empty.
        int high = publicSuffixListBytes.length;
        int binarySearch = 0;
        while (binarySearch < high) {
            int mid;
            // Step back to the newline before the midpoint
            for (mid = (binarySearch + high) / 2; mid > -1 && publicSuffixListBytes[mid] != 10; mid--) {
            }
            // When the backward scan reaches -1 the midpoint lies in the first rule, so ruleStart
            // is 0. The end scan starts one byte in, so every rule must be non-empty and followed
            // by a newline, or the index runs past the array.
            int ruleStart = mid + 1;
            int offsetInRule = 1;
            int ruleEnd;
            while (true) {
                ruleEnd = ruleStart + offsetInRule;
                if (publicSuffixListBytes[ruleEnd] == 10) {
                    break;
                }
                offsetInRule++;
            }
            int ruleLength = ruleEnd - ruleStart;
            int outerIndex = labelIndex;
            // The domain is compared as its labels joined by '.' (46); expectDot feeds that
            // separator byte between labels, because domainLabels does not store it.
            boolean expectDot = false;
            int innerIndex = 0;
            int ruleIndex = 0;
            int comparisonResult;
            while (true) {
                int unsignedLabelByte;
                if (expectDot) {
                    unsignedLabelByte = 46;
                    expectDot = false;
                } else {
                    byte labelByte = domainLabels[outerIndex][innerIndex];
                    byte[] zeroFlag = ZeroFlags.ZERO_FLAG;
                    // Bytes are compared as unsigned 0 to 255 values, so bytes above 127 sort
                    // after ASCII, matching the order of the rule list.
                    unsignedLabelByte = labelByte & 255;
                }
                byte ruleByte = publicSuffixListBytes[ruleStart + ruleIndex];
                byte[] zeroFlag2 = ZeroFlags.ZERO_FLAG;
                // A negative difference means the domain sorts before this rule and a positive one
                // means after it.
                comparisonResult = unsignedLabelByte - (ruleByte & 255);
                if (comparisonResult != 0) {
                    break;
                }
                ruleIndex++;
                innerIndex++;
                // The comparison ends at the first differing byte, when the rule is used up, or
                // when the last label is used up.
                if (ruleIndex == ruleLength) {
                    break;
                }
                if (domainLabels[outerIndex].length != innerIndex) {
                    continue;
                }
                if (outerIndex == domainLabels.length - 1) {
                    break;
                }
                // Move on to the next label; a '.' separates it from the previous one
                outerIndex++;
                expectDot = true;
                // Set to -1 because the '.' step increments it, so the next label's first byte is
                // read at index 0.
                innerIndex = -1;
            }
            // A positive difference moves the low end past this rule's newline; a negative one
            // falls through to high = mid and searches the lower half.
            if (comparisonResult >= 0) {
                if (comparisonResult > 0) {
                    binarySearch = ruleEnd + 1;
                    continue;
                }
                // On an equal prefix, lengths decide. The rule bytes left are compared with the
                // domain bytes left in this label plus all later labels. For labels [co, uk] and
                // rule co, the rule has 0 bytes left while uk adds 2, so the domain sorts after it
                // and the search moves right. Rule co.uk ends with 0 left on both sides and is
                // returned.
                int remainingRuleLength = ruleLength - ruleIndex;
                int remainingDomainLength = domainLabels[outerIndex].length - innerIndex;
                int nextLabel = outerIndex + 1;
                int labelCount = domainLabels.length;
                if (nextLabel < labelCount) {
                    while (true) {
                        int followingLabel = nextLabel + 1;
                        remainingDomainLength += domainLabels[nextLabel].length;
                        if (followingLabel >= labelCount) {
                            break;
                        }
                        nextLabel = followingLabel;
                    }
                }
                if (remainingDomainLength >= remainingRuleLength) {
                    // Equal remainders mean an exact match, so the rule bytes are decoded as UTF-8
                    // and returned.
                    if (remainingDomainLength <= remainingRuleLength) {
                        Charset charset = StandardCharsets.UTF_8;
                        Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
                        return new String(publicSuffixListBytes, ruleStart, ruleLength, charset);
                    }
                    binarySearch = ruleEnd + 1;
                    continue;
                }
            }
            // The domain sorts before this rule, either by byte or by being shorter, so the upper
            // bound drops to the newline before the rule.
            high = mid;
        }
        // Null is returned when the window empties without an exact match.
        return null;
    }

    /**
     * Rejects a null name or weight, then passes the name's string to createTypeface.
     */
    @Override
    public final Typeface getTypeface(FontName fontName, FontWeight fontWeight, int fontStyle) {
        Intrinsics.checkNotNullParameter(fontName, "name");
        Intrinsics.checkNotNullParameter(fontWeight, "fontWeight");
        return createTypeface(fontName.getName(), fontWeight, fontStyle);
    }

    /**
     * The argument must be an ExecutorService or the cast throws ClassCastException. shutdown lets
     * queued tasks finish and refuses new ones.
     */
    @Override
    public final void release(Object executor) {
        ((ExecutorService) ((Executor) executor)).shutdown();
    }

    // Packed (x, y) scale of content into the container; the mode selects the fitting rule
    @Override
    public final long computeScale(long contentSize, long containerSize) {
        // Modes 12 and the default use the smaller of the width and height ratios, 8 the larger,
        // 10 the height ratio and 11 the width ratio, each on both axes. Mode 9 keeps the two
        // ratios separate. Content 200x100 in 100x100 gives ratios 0.5 and 1: modes 12 and default
        // give 0.5, mode 8 gives 1, mode 9 gives (0.5, 1). A zero content size yields Infinity or
        // NaN, since the math is float.
        int mode = this.scaleMode;
        if (mode != 12) {
            long packedScale;
            if (mode == 8) {
                float scale = Math.max(EmptyDimensions.unpackWidth(containerSize) / EmptyDimensions.unpackWidth(contentSize), EmptyDimensions.unpackHeight(containerSize) / EmptyDimensions.unpackHeight(contentSize));
                packedScale = ExtensionsKt.packFloatPair(scale, scale);
            } else if (mode != 9) {
                if (mode != 10) {
                    if (mode != 11) {
                        // Only the default mode refuses to enlarge: content that already fits on
                        // both axes gets scale 1 on both.
                        if (EmptyDimensions.unpackWidth(contentSize) <= EmptyDimensions.unpackWidth(containerSize) && EmptyDimensions.unpackHeight(contentSize) <= EmptyDimensions.unpackHeight(containerSize)) {
                            return ExtensionsKt.packFloatPair(1.0F, 1.0F);
                        }
                        float scale5 = Math.min(EmptyDimensions.unpackWidth(containerSize) / EmptyDimensions.unpackWidth(contentSize), EmptyDimensions.unpackHeight(containerSize) / EmptyDimensions.unpackHeight(contentSize));
                        packedScale = ExtensionsKt.packFloatPair(scale5, scale5);
                    } else {
                        float scale2 = EmptyDimensions.unpackWidth(containerSize) / EmptyDimensions.unpackWidth(contentSize);
                        packedScale = ExtensionsKt.packFloatPair(scale2, scale2);
                    }
                } else {
                    float scale3 = EmptyDimensions.unpackHeight(containerSize) / EmptyDimensions.unpackHeight(contentSize);
                    packedScale = ExtensionsKt.packFloatPair(scale3, scale3);
                }
            } else {
                packedScale = ExtensionsKt.packFloatPair(EmptyDimensions.unpackWidth(containerSize) / EmptyDimensions.unpackWidth(contentSize), EmptyDimensions.unpackHeight(containerSize) / EmptyDimensions.unpackHeight(contentSize));
            }
            return packedScale;
        }
        float scale4 = Math.min(EmptyDimensions.unpackWidth(containerSize) / EmptyDimensions.unpackWidth(contentSize), EmptyDimensions.unpackHeight(containerSize) / EmptyDimensions.unpackHeight(contentSize));
        return ExtensionsKt.packFloatPair(scale4, scale4);
    }

    /**
     * Without a name, createTypeface gives the platform default for normal weight and style, and
     * otherwise the default family at the requested weight and italic flag.
     */
    @Override
    public final Typeface getTypeface(FontWeight fontWeight, int fontStyle) {
        Intrinsics.checkNotNullParameter(fontWeight, "fontWeight");
        return createTypeface(null, fontWeight, fontStyle);
    }

    @Override
    public final Object createExecutor() {
        // Each call builds a new pool that creates threads on demand and reuses idle ones, with
        // thread names from the grpc-okhttp-%d pattern; release shuts it down.
        return Executors.newCachedThreadPool(ThreadFactories.threadFactory("grpc-okhttp-%d"));
    }

    @Override
    public final SocketAdapter create(SSLSocket socket) {
        // Walks from the socket's runtime class up through its superclasses and wraps the first
        // class whose simple name is OpenSSLSocketImpl. If no level matches, it throws
        // AssertionError rather than returning null.
        Class<?> socketType = socket.getClass();
        Class<?> socketClass = socketType;
        do {
            if (socketClass.getSimpleName().equals("OpenSSLSocketImpl")) {
                return new OpenSslSocketAdapter(socketClass);
            }
            socketClass = socketClass.getSuperclass();
        } while (socketClass != null);
        throw new AssertionError(Intrinsics.stringPlus("No OpenSSLSocketImpl superclass of socket of type ", socketType));
    }

    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        // The trailing dot added to the Conscrypt package name keeps a longer package with the
        // same prefix from matching.
        return StringUtils2.startsWith(socket.getClass().getName(), Intrinsics.stringPlus("com.google.android.gms.org.conscrypt", "."), false);
    }

}
