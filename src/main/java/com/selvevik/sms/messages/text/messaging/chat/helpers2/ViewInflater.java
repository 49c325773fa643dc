/*
 * Static helpers that each bundle a short, fixed sequence of steps: integer arithmetic, string
 * building, layout rules, Dagger providers, resource lookups with Kotlin null checks, toasts, view
 * visibility and layout inflation. The methods share no state and can be called in any order. Each
 * is a plain function of its arguments, apart from the Android or builder objects it is handed.
 */
package com.selvevik.sms.messages.text.messaging.chat.helpers2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.SingletonComponent2;
import com.selvevik.sms.messages.text.messaging.chat.activityretained.SingletonProviderFactory;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ItemTextBinding;
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

/**
 * Small static helpers that R8 outlined from many call sites (view inflation, the DI component's
 * providers, string and visibility steps). The ones that came from libraries are in
 * the ViewInflater LibraryOutlines file, which stays out of the build (README).
 */
public abstract class ViewInflater {
    /**
     * Computes i * i2 / i3 + i4 and raises it to at least i5. The multiply happens before the
     * truncating divide, so (5, 3, 2, 1, 0) gives 15 / 2 = 7, then 8. A zero i3 throws
     * ArithmeticException, and a large i * i2 wraps around before the divide.
     */
    public static int scaleAndClamp(int i, int i2, int i3, int i4, int i5) {
        return Math.max(i * i2 / i3 + i4, i5);
    }

    public static int addSubtractAdd(int i, int i2, int i3, int i4) {
        return i + i2 - i3 + i4;
    }

    /**
     * The anchor id given to the rule is the hash code of str from index i onward. substring
     * throws if i is negative or past str's length.
     */
    public static void addRuleForSuffix(String str, int i, RelativeLayout.LayoutParams layoutParams, int i2) {
        layoutParams.addRule(i2, str.substring(i).hashCode());
    }

    /**
     * DoubleCheck.provider memoizes, so the factory built for index i is asked for its value once
     * and that value is returned on every later get.
     */
    public static Provider newProvider(SingletonComponent2 singletonComponent2, int i) {
        return DoubleCheck.provider(new SingletonProviderFactory(singletonComponent2, i));
    }

    /**
     * Throws if the resource lookup yields null, with str used in the failure message.
     */
    public static String getCheckedString(MessagesBubbleMsgActivity activity, int i, String str) {
        String string = activity.getResources().getString(i);
        Intrinsics.checkNotNullExpressionValue(string, str);
        return string;
    }

    /**
     * The result is str followed by the builder's text, for example "a" and "bc" give "abc". sb2
     * itself is left unchanged.
     */
    public static String prependToBuilder(StringBuilder sb2, String str) {
        return new StringBuilder(str).append((Object) sb2).toString();
    }

    /**
     * Unlike prependToBuilder, this mutates sb2 in place and returns everything it now holds.
     * intern does not change the characters that are appended.
     */
    public static String appendInternedAndBuild(StringBuilder sb2, String str, String str2) {
        sb2.append(str.intern());
        sb2.append(str2);
        return sb2.toString();
    }

    /**
     * The string is read through the fragment's resources, but the toast is shown on the given
     * activity.
     */
    public static void showStringResource(MessengerFragment fragment, int i, String str, HomeMsgActivity activity) {
        String string = fragment.getResources().getString(i);
        Intrinsics.checkNotNullExpressionValue(string, str);
        AppUtils.showToast(activity, string);
    }

    public static void setRootVisibility(ItemTextBinding binding, String str, int i) {
        View view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, str);
        view.setVisibility(i);
    }

    /**
     * Encodes str with charset str2, then reads the bytes back as two-byte big-endian chars into
     * cArr starting at index i. Encoding "AB" with UTF-16BE therefore copies 'A' and 'B'. Fewer
     * than i2 chars in the buffer throws BufferUnderflowException. An unknown charset is rethrown
     * unchecked.
     */
    public static void copyEncodedChars(String str, String str2, char[] cArr, int i, int i2) {
        try {
            ByteBuffer.wrap(str.getBytes(str2)).asCharBuffer().get(cArr, i, i2);
        } catch (UnsupportedEncodingException e10) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's flow
            // checks.
            throw sneakyThrow(e10);
        }
    }

    public static void appendAll(StringBuilder sb2, String str, int i, String str2, String str3) {
        sb2.append(str);
        sb2.append(i);
        sb2.append(str2);
        sb2.append(str3);
    }

    /**
     * The quotient is truncated before it is doubled, so (7, 2, 1) gives 3 + 3 + 1 = 7 rather than
     * 14 / 2 + 1 = 8.
     */
    public static int twiceQuotientPlus(int i, int i2, int i3) {
        int i4 = i / i2;
        return i4 + i4 + i3;
    }

    /**
     * viewGroup is only null-checked and used for its context. The view is inflated against
     * viewGroup2 and attached to it only when z10 is true.
     */
    public static View inflate(ViewGroup viewGroup, String str, int i, ViewGroup viewGroup2, boolean z10) {
        Intrinsics.checkNotNullParameter(viewGroup, str);
        return LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup2, z10);
    }

    /**
     * The count includes a minus sign, so (-42, 1) gives 3 + 1 = 4.
     */
    public static int digitCountPlus(int i, int i2) {
        return String.valueOf(i).length() + i2;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception propagates
        // unchanged without a throws clause.
        throw (T) thrown;
    }
}
