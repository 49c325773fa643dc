/*
 * Makes sure a file named edsp-privacy.png exists in a given directory. If a file is already at
 * that path, injectPrivacyIcon returns it untouched. Otherwise the private writer decodes Base64
 * text held in the code and writes the bytes there. The class keeps no state, is reached through
 * one shared INSTANCE, and returns either the file or null.
 */
package com.selvevik.sms.messages.text.messaging.chat.adassets;

import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Writes the bundled privacy icon ("edsp-privacy.png") into a given directory.
 */
public final class PrivacyIconInjector {

    /**
     * Shared instance; the private constructor keeps it the only one.
     */
    @NotNull
    public static final PrivacyIconInjector INSTANCE = new PrivacyIconInjector();

    private PrivacyIconInjector() {
    }

    // Decodes the embedded PNG and writes it to the file; any failure yields false.
    private final boolean writePrivacyFileFromString(File to) {
        try {
            String data = "iVBORw0KGgoAAAANSUhEUgAAABQAAAAUCAYAAACNiR0NAAAAAXNSR0IArs4c6QAAAIRlWElmTU0AKgAAAAgABQESAAMAAAABAAEAAAEaAAUAAAABAAAASgEbAAUAAAABAAAAUgEoAAMAAAABAAIAAIdpAAQAAAABAAAAWgAAAAAAAABIAAAAAQAAAEgAAAABAAOgAQADAAAAAQABAACgAgAEAAAAAQAAABSgAwAEAAAAAQAAABQAAAAAQeed/gAAAAlwSFlzAAALEwAACxMBAJqcGAAAABxpRE9UAAAAAgAAAAAAAAAKAAAAKAAAAAoAAAAKAAAB9+x9rI0AAAHDSURBVDgRfJJLSwJhFIb7Af2G/kEEQVAEFdQigjYtWhW0CVq0CdpUIFKEYZhYylgpZSEThggWJhUmlJGSBRmB2hUbbyUyONPYePnyLWaQyGY4zOGc933O+fimru6PRyBCQ4EUej9LhSk2x9FMNHnLPKSukaOGHjR/WH9KaULqxaI4yvH8ZprJ+ML+x/AZfRm1K9xB4/COW929uo1Ajhp60EALj1gSx8CQB6DoMV3E10dsx5o+k22uzWBSNuv0iibt8kyjRotvdY4eNNDCAy8YMjAWiUckyHy7wYiASTdgsbqWvOcBRyiCQI4aetU6eF/u4vcy8Dn0GlV1Uhvfog7jqrJFZ3AueE6zGVYUSZFUB2r7ix4fNPMVLTzwgiEDQVd1UZvSZo65Qy8g+eIn4fMCyXF8GcHxH9/5ezKbtyvdHmnTmsDZ1hVK02e2vCeyPIAAY1NBzBPAypX36SaW0A9u00w4ldH2b2zBUxOIiZgMWOU3YXEkdc+aOfHylsOGJ2b/FfoYyrJcUdqyJhA3CRM2OaJ8AXrSeWCdcLp8dDCES8FG2BhAaQA8/wIBwobGIdqGoyEs4449gHanXYc4qgSE9jfwCwAA//+KFItXAAABtklEQVR9UUtLAmEU9Tf0N1oEQVBID6hVUcto07Jdm2jVJqSQoDCpFC20MgkLAu2BCEm0SBf2Qu2tkaGmpSnjzDjjODl9R/iizJrhcl/nHO69n0pFvuebl+hMl2ld07xg2Bzbc0fOYilth3nZv31x7XOch2d7Vqzu+WO/vn9twzbq3Eeef2ckxODMdJrWYuFEBFrVrypIilq10QyhgDP8EAvGM6JcUgRJVG5Poonk4ysDH/TeJQk+h7iKJ5xfgslI+mq2e9kOgKZlwWgYtDuyqTwvKbLCi4JChZFXyJ9J5jhggAUH20GDDqhiWd5pHt7yVAFkQnisd7obiuayjARRGGJMj953LLjQ+BIUZbkv6L1PT7Uumejak036xYlGnV7Xa7VZRnZcq8QQo4YeTgMsOOCKsjjwJYhA+ChpA65QarrNaAHw0OQL0IcACYbJDuaOfOgBAyw44P4Qo0lZKY9fem7jWAv3gmFNPAIMMa3jHMCCQ/l1fVEuDQlySWA5vgLD7fDSMMS0Th5KBLauSG2xUCiqOY5/ouRaj16hILTX8v7NGYZp4DhunOV5HxF8JfaGGDX0/iJ/Apualt8qeDHZAAAAAElFTkSuQmCC";
            // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException, which the
            // catch below turns into false.
            byte[] bytes = Base64.decode(data, 0);
            // Try-with-resources closes the stream even if write fails. Opening the stream creates
            // or truncates the file, and it throws if the directory is missing.
            try (FileOutputStream fileOutputStream = new FileOutputStream(to)) {
                fileOutputStream.write(bytes);
            }
            return true;
        } catch (Throwable cause) {
            // Catching Throwable means decoding errors, I/O errors and any other error all end as
            // false instead of propagating.
            return false;
        }
    }

    @Nullable
    public final File injectPrivacyIcon(@NotNull File dir) {
        File privacyFile = new File(dir, "edsp-privacy.png");
        // Any existing file at this path is returned as is, without checking or rewriting its
        // contents.
        if (privacyFile.exists()) {
            return privacyFile;
        } else if (writePrivacyFileFromString(privacyFile)) {
            return privacyFile;
        }
        // Null only when the write failed, for example when dir does not exist or cannot be
        // written.
        return null;
    }
}
