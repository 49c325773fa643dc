/*
 * Keeps one static integer index, read through getRandomIndex, which starts at zero.
 */
package com.selvevik.sms.messages.text.messaging.chat.imageflow;

public abstract class RandomIndexHolder {

    private static int randomIndex;

    private static boolean redirectLockScreen;


    public static int getRandomIndex() {
        return randomIndex;
    }

}
