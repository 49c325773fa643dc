package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import com.selvevik.sms.messages.text.messaging.chat.Oooo00O.OooO0Oo;
import com.selvevik.sms.messages.text.messaging.chat.Oooo00O.OooO0o0;
import com.selvevik.sms.messages.text.messaging.chat.Oooo00O.OooOO0;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.CombinedCallback;

/**
 * Draws clickable text whose click runs a CombinedCallback built from both handlers. caseIndex 0
 * uses mode 1 and any other value uses mode 2; the two branches differ only in group key and mode.
 */
public final class PlaybackControlsRenderer implements Function3 {
    public final int caseIndex;
    public final String contentDescription;
    public final String label;
    public final long durationMillis;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;

    public PlaybackControlsRenderer(String str, String str2, long j, Function0 function0, Function0 function02, int i) {
        this.caseIndex = i;
        this.contentDescription = str;
        this.label = str2;
        this.durationMillis = j;
        this.onPrimaryClick = function0;
        this.onSecondaryClick = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        OooO0o0 composer = (OooO0o0) obj2;
        int intValue = ((Number) obj3).intValue();
        switch (this.caseIndex) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "it");
                if ((intValue & 6) == 0) {
                    // Records whether the modifier changed: 4 if it did, otherwise 2.
                    intValue |= ((OooOO0) composer).OooO0OO(modifier) ? 4 : 2;
                }
                if ((intValue & 19) == 18 && ((OooOO0) composer).Oooo0oO()) {
                    ((OooOO0) composer).OooooOo();
                } else {
                    OooOO0 composerImpl = (OooOO0) composer;
                    composerImpl.o00Ooo(-1483997351);
                    Function0 function0 = this.onPrimaryClick;
                    // The non-short-circuit | makes both OooO0OO calls run every time. With || the
                    // second check would be skipped whenever the first reports a change.
                    boolean changed = composerImpl.OooO0OO(function0) | composerImpl.OooO0OO(this.onSecondaryClick);
                    Object remembered = composerImpl.OoooOoo();
                    // The callback is rebuilt only when either handler changed or the slot is
                    // still the empty sentinel.
                    if (changed || remembered == OooO0Oo.HISPj7KHQ7()) {
                        remembered = new CombinedCallback(function0, this.onSecondaryClick, 1);
                        composerImpl.o0Oo0oo(remembered);
                    }
                    composerImpl.OooOo00(false);
                    // intValue & 14 (binary 1110) forwards only the modifier's change bits. A mask
                    // of 22 forwards 6.
                    VastClickableTextKt.ClickableText(modifier, this.contentDescription, this.label, this.durationMillis, (Function0) remembered, composerImpl, intValue & 14);
                }
                return Unit.INSTANCE;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "it");
                if ((intValue & 6) == 0) {
                    intValue |= ((OooOO0) composer).OooO0OO(modifier) ? 4 : 2;
                }
                if ((intValue & 19) == 18 && ((OooOO0) composer).Oooo0oO()) {
                    ((OooOO0) composer).OooooOo();
                } else {
                    OooOO0 composerImpl2 = (OooOO0) composer;
                    composerImpl2.o00Ooo(-1483978279);
                    Function0 function02 = this.onPrimaryClick;
                    // Same rule as case 0: both checks must always run.
                    boolean changed2 = composerImpl2.OooO0OO(function02) | composerImpl2.OooO0OO(this.onSecondaryClick);
                    Object remembered2 = composerImpl2.OoooOoo();
                    if (changed2 || remembered2 == OooO0Oo.HISPj7KHQ7()) {
                        remembered2 = new CombinedCallback(function02, this.onSecondaryClick, 2);
                        composerImpl2.o0Oo0oo(remembered2);
                    }
                    composerImpl2.OooOo00(false);
                    VastClickableTextKt.ClickableText(modifier, this.contentDescription, this.label, this.durationMillis, (Function0) remembered2, composerImpl2, intValue & 14);
                }
                return Unit.INSTANCE;
        }
    }
}
