/*
 * Decides whether a stored phone number matches a search query using Android's PhoneNumberUtils. A
 * query with any non-dialable character is rejected. Otherwise the matcher's numbersMatch is tried
 * on the raw texts, and then a containment test of the separator-stripped query within the
 * separator-stripped number.
 */
package com.selvevik.sms.messages.text.messaging.chat.filter;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import android.telephony.PhoneNumberUtils;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.util.PhoneNumberMatcher;

import org.jetbrains.annotations.NotNull;

public final class PhoneNumberFilter {

    @NotNull
    private final PhoneNumberMatcher phoneNumberUtils;

    public PhoneNumberFilter(PhoneNumberMatcher phoneNumberUtils) {
        this.phoneNumberUtils = phoneNumberUtils;
    }

    public final boolean matches(CharSequence query, String number) {
        Intrinsics.checkNotNullParameter(number, "item");
        Intrinsics.checkNotNullParameter(query, "query");
        // Only queries made up entirely of dialable characters can match a number
        for (int i = 0; i < query.length(); i++) {
            // Calling getClass throws NullPointerException if the matcher field is null, and that
            // happens before the static PhoneNumberUtils call; the result is not used.
            this.phoneNumberUtils.getClass();
            // A query such as "555-12" is rejected here because '-' is not really dialable, so a
            // query typed with separators never reaches the stripped comparison.
            if (!PhoneNumberUtils.isReallyDialable(query.charAt(i))) {
                return false;
            }
        }
        // The whole-number comparison runs first, on the unmodified number and query text.
        if (this.phoneNumberUtils.numbersMatch(number, query.toString())) {
            return true;
        }
        this.phoneNumberUtils.getClass();
        // Stripping turns a stored "(555) 123-4567" into "5551234567", so a query of "1234" is
        // then searched for inside the digits alone.
        String number2 = PhoneNumberUtils.stripSeparators(number);
        Intrinsics.checkNotNullExpressionValue(number2, "stripSeparators(...)");
        PhoneNumberMatcher phoneNumberMatcher = this.phoneNumberUtils;
        String obj = query.toString();
        phoneNumberMatcher.getClass();
        Intrinsics.checkNotNullParameter(obj, "number");
        String queryStripped = PhoneNumberUtils.stripSeparators(obj);
        Intrinsics.checkNotNullExpressionValue(queryStripped, "stripSeparators(...)");
        return StringUtils2.contains(number2, queryStripped, false);
    }
}
