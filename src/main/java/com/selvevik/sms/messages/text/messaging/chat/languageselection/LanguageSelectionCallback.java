/*
 * Kotlin one-argument callback that passes its argument to one of three static handlers on a
 * LanguageSelectionActivity and returns Unit. The mode set at construction picks the handler: mode
 * 0 goes to handleStateChange, mode 1 to selectLanguage, and every other mode to
 * handleCallbackResult. LanguageSelectionClickListener builds it with mode 2, so that path reaches
 * the default branch.
 */
package com.selvevik.sms.messages.text.messaging.chat.languageselection;

import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.languageselection.LanguageSelectionActivity;
import com.selvevik.sms.messages.text.messaging.chat.backup3.LanguageItem;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * The argument type depends on mode. Modes 0 and 2 need a non-null Boolean, and mode 1 needs a
 * LanguageItem. Any other type throws ClassCastException.
 */
public final class LanguageSelectionCallback implements Function1 {
    public final int mode;
    public final LanguageSelectionActivity activity;

    public LanguageSelectionCallback(LanguageSelectionActivity languageSelectionActivity, int i) {
        this.mode = i;
        this.activity = languageSelectionActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any mode other than 0 or 1, including 2 or a negative value, falls to the default
        // branch.
        switch (this.mode) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                LanguageSelectionActivity.handleStateChange(this.activity, booleanValue);
                return Unit.INSTANCE;
            case 1:
                // A null argument passes this cast, so selectLanguage can receive null.
                LanguageSelectionActivity.selectLanguage(this.activity, (LanguageItem) obj);
                return Unit.INSTANCE;
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                LanguageSelectionActivity.handleCallbackResult(this.activity, booleanValue2);
                return Unit.INSTANCE;
        }
    }
}
