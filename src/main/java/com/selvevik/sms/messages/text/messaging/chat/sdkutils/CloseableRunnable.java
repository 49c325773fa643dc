package com.selvevik.sms.messages.text.messaging.chat.sdkutils;

import com.selvevik.sms.messages.text.messaging.chat.speech.SpeechRecognizerHelper;


/**
 * Runs one no-argument action on an untyped target. The mode must match the target's type, because
 * every branch casts and a mismatch throws ClassCastException.
 */
public final class CloseableRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public CloseableRunnable(Object targetValue, int i) {
        this.mode = i;
        this.target = targetValue;
    }

    @Override
    public final void run() {
        switch (mode) {
            // Modes 0 to 28 ran library jobs that R8 merged into this class (AppLovin, ExoPlayer, Java
            // streams, Material, Firebase); they are kept, unbuilt, in CloseableRunnableLibraryCases
            // (README, "Classes that stay out"). Nothing in the app creates them; here they do nothing.
            case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9: case 10:
            case 11: case 12: case 13: case 14: case 15: case 16: case 17: case 18: case 19: case 20:
            case 21: case 22: case 23: case 24: case 25: case 26: case 27: case 28:
                return;
            // Mode 29 and every unlisted value, negatives included, land here.
            default:
                SpeechRecognizerHelper.openAppSettings((SpeechRecognizerHelper) target);
                return;
        }
    }
}
