/*
 * Tags intents with redirection extras and reads those extras back. modifyRedirectionIntent writes
 * four string extras under resource-defined keys: the source, the internal-redirect flag, the
 * internal/external value and the id. It writes them only when the internal/external value passes
 * AppScopes.isValidString. markAsApplicationRedirect uses it to mark an intent as opened from the
 * application. The readers tolerate a null intent or a missing extra by returning an empty string
 * or false, and checkRedirection combines them to accept an intent only when its source is one of
 * four known values and its internal/external value is valid.
 */
package com.selrabex.systemlauncher.redirection;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.utils.UiUtils;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RedirectionUtilsKt {
  public static Intent markAsApplicationRedirect(Context context, Intent intent, String internalExternalValue) {
    // The source value written is the key_open_from_application string itself, which
    // checkRedirection lists among the accepted sources.
    String checkedString = UiUtils.getCheckedString(context, R.string.key_open_from_application, "getString(...)");
    // The id extra is always written empty. If internalExternalValue is not valid, the intent
    // comes back with no extras added.
    Intent modifyRedirectionIntent = modifyRedirectionIntent(intent, context, checkedString, "true", internalExternalValue, "");
    return modifyRedirectionIntent;
  }

  @Keep
  public static final boolean checkRedirection(@Nullable Intent intent, @NotNull Context context) {
    boolean z;
    Intrinsics.checkNotNullParameter(context, "context");
    String isFromField = isFrom(intent, context);
    // The accepted sources are the resource strings for application, notification, sticky
    // notification and deeplink.
    List list = ListUtils.listOf(new String[]{UiUtils.getCheckedString(context, R.string.key_open_from_application, "getString(...)"), UiUtils.getCheckedString(context, R.string.key_open_from_notification, "getString(...)"), UiUtils.getCheckedString(context, R.string.key_open_from_sticky_notification, "getString(...)"), UiUtils.getCheckedString(context, R.string.key_open_from_deeplink, "getString(...)")});
    if (list.isEmpty()) {
      z = false;
    } else {
      Iterator it = list.iterator();
      // The loop stops at the first match, so z ends true only when the intent's source equals one
      // of the listed strings.
      do {
        if (!it.hasNext()) {
          z = false;
          break;
        }
        z = Intrinsics.areEqual((String) it.next(), isFromField);
      } while (!z);
    }
    String checkInternalExternalValue = getInternalExternalValue(intent, context);
    // Both conditions must hold, so a known source alone is not enough.
    return z && AppScopes.isValidString(checkInternalExternalValue);
  }

  @Keep
  @NotNull
  public static final String getExtraId(@Nullable Intent intent, @NotNull Context context) {
    String str;
    Intrinsics.checkNotNullParameter(context, "context");
    // A null intent, a missing extra, or a value under the key that is not a String all fall back
    // to "".
    if (!(intent != null && intent.hasExtra(context.getResources().getString(R.string.key_id)))) {
      str = "";
    } else {
      str = intent.getStringExtra(context.getResources().getString(R.string.key_id));
      if (str == null) {
        str = "";
      }
    }
    return str;
  }

  @Keep
  @NotNull
  public static final String getInternalExternalValue(@Nullable Intent intent, @NotNull Context context) {
    String str;
    Intrinsics.checkNotNullParameter(context, "context");
    // Uses the same fallback rules as getExtraId, keyed by key_internal_external_value.
    if (!(intent != null && intent.hasExtra(context.getResources().getString(R.string.key_internal_external_value)))) {
      str = "";
    } else {
      str = intent.getStringExtra(context.getResources().getString(R.string.key_internal_external_value));
      if (str == null) {
        str = "";
      }
    }
    return str;
  }

  @Keep
  @NotNull
  public static final String isFrom(@Nullable Intent intent, @NotNull Context context) {
    String str;
    Intrinsics.checkNotNullParameter(context, "context");
    // Uses the same fallback rules, keyed by key_is_from; checkRedirection compares this value
    // against its accepted list.
    if (!(intent != null && intent.hasExtra(context.getResources().getString(R.string.key_is_from)))) {
      str = "";
    } else {
      str = intent.getStringExtra(context.getResources().getString(R.string.key_is_from));
      if (str == null) {
        str = "";
      }
    }
    return str;
  }

  @Keep
  public static final boolean isInternalRedirection(@Nullable Intent intent, @NotNull Context context) {
    String str;
    Intrinsics.checkNotNullParameter(context, "context");
    if (intent == null) {
      // Boolean.parseBoolean treats null as false, so a null intent yields false.
      str = null;
    } else if (intent.hasExtra(context.getResources().getString(R.string.key_internal_redirection))) {
      str = intent.getStringExtra(context.getResources().getString(R.string.key_internal_redirection));
      if (str == null) {
        str = "false";
      }
    } else {
      str = "false";
    }
    // Only a case-insensitive "true" yields true: "TRUE" gives true, while "yes" or "1" gives
    // false.
    return Boolean.parseBoolean(str);
  }

  @Keep
  @NotNull
  public static final Intent modifyRedirectionIntent(@NotNull Intent intent, @NotNull Context context, @NotNull String isFrom, @NotNull String isInternalRedirect, @NotNull String internalExternalValue, @NotNull String extras) {
    Intrinsics.checkNotNullParameter(intent, "<this>");
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(isFrom, "isFrom");
    Intrinsics.checkNotNullParameter(isInternalRedirect, "isInternalRedirect");
    Intrinsics.checkNotNullParameter(internalExternalValue, "internalExternalValue");
    Intrinsics.checkNotNullParameter(extras, "extras");
    // All four extras are written together or not at all, and any existing values under these keys
    // are overwritten.
    if (AppScopes.isValidString(internalExternalValue)) {
      intent.putExtra(context.getResources().getString(R.string.key_is_from), isFrom);
      intent.putExtra(context.getResources().getString(R.string.key_internal_redirection), isInternalRedirect);
      intent.putExtra(context.getResources().getString(R.string.key_internal_external_value), internalExternalValue);
      intent.putExtra(context.getResources().getString(R.string.key_id), extras);
    }
    // The same intent instance is returned after being changed in place.
    return intent;
  }
}
