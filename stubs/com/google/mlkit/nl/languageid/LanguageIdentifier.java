// Stand-in for ML Kit's language identification client (com.google.mlkit:language-id is served from Google's Maven
// only). README, "Stand-ins". LanguageIdentification.getClient() makes one.
package com.google.mlkit.nl.languageid;

import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.tasks.Task;

import java.io.Closeable;

public interface LanguageIdentifier extends OptionalModuleApi, Closeable {
    /** The BCP-47 code of the text's language, or "und" when it can't be told. */
    Task<String> identifyLanguage(String text);

    @Override
    void close();
}
