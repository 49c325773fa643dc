// Stand-in for ML Kit language identification (Google's Maven only): the identification is done for real by the
// optimaize language-detector from Maven Central (its built-in n-gram profiles), off the calling thread, as ML Kit's
// client does. The module that Play services would install is this library, so it needs no download. README,
// "Stand-ins".
package com.google.mlkit.nl.languageid;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.base.Optional;
import com.optimaize.langdetect.LanguageDetector;
import com.optimaize.langdetect.LanguageDetectorBuilder;
import com.optimaize.langdetect.i18n.LdLocale;
import com.optimaize.langdetect.ngram.NgramExtractors;
import com.optimaize.langdetect.profiles.LanguageProfileReader;
import com.optimaize.langdetect.text.CommonTextObjectFactories;
import com.optimaize.langdetect.text.TextObjectFactory;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LanguageIdentification {
    private static final String UNDETERMINED = "und";
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static LanguageDetector detector;

    private LanguageIdentification() {
    }

    public static LanguageIdentifier getClient() {
        return new Client();
    }

    private static synchronized LanguageDetector detector() {
        if (detector == null) {
            try {
                detector = LanguageDetectorBuilder.create(NgramExtractors.standard())
                        .withProfiles(new LanguageProfileReader().readAllBuiltIn())
                        .build();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return detector;
    }

    static String identify(String text) {
        TextObjectFactory factory = CommonTextObjectFactories.forDetectingShortCleanText();
        Optional<LdLocale> locale = detector().detect(factory.forText(text));
        return locale.isPresent() ? locale.get().getLanguage() : UNDETERMINED;
    }

    private static final class Client implements LanguageIdentifier {
        @Override
        public Task<String> identifyLanguage(String text) {
            return Tasks.call(EXECUTOR, () -> identify(text));
        }

        @Override
        public Feature[] getOptionalFeatures() {
            return new Feature[0];
        }

        @Override
        public void close() {
        }
    }
}
