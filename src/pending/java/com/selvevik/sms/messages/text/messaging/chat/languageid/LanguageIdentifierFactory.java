/*
 * Creates LanguageIdentifier instances that all share one LanguageIdDelegate and one logger. The
 * logger name is chosen once from the delegate's model type. Each createIdentifier call first
 * pushes its options into the shared delegate and then builds the identifier.
 */
package com.selvevik.sms.messages.text.messaging.chat.languageid;

import com.google.android.gms.internal.mlkit_language_id_common.zzli;
import com.google.android.gms.internal.mlkit_language_id_common.zzlt;
import com.selvevik.sms.messages.text.messaging.chat.detection.ServiceScope;
import com.selvevik.sms.messages.text.messaging.chat.optionalmodule.ExecutorProvider;

public final class LanguageIdentifierFactory {
    private final ExecutorProvider identifierSource;
    private final LanguageIdDelegate delegate;
    private final zzli logger;

    public LanguageIdentifierFactory(LanguageIdDelegate languageIdDelegate, ExecutorProvider executorProvider) {
        this.delegate = languageIdDelegate;
        this.identifierSource = executorProvider;
        // usesThickModel is false here, so the first name, "play-services-mlkit-language-id", is
        // used.
        this.logger = zzlt.zzb(true != languageIdDelegate.usesThickModel() ? "play-services-mlkit-language-id" : "language-id");
    }

    public final LanguageIdentifier createIdentifier(ServiceScope serviceScope) {
        // The delegate is shared, so the options from the latest call are the ones its next model
        // load uses.
        this.delegate.setOptions(serviceScope);
        return LanguageIdentifier.create(serviceScope, this.delegate, this.logger, this.identifierSource);
    }
}
