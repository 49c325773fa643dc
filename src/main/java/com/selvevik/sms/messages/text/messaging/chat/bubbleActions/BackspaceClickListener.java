/*
 * Click handler for a custom backspace key that deletes text just before the cursor through an
 * InputConnection. When the two chars before the cursor form a surrogate pair it takes both, so an
 * emoji or other supplementary character goes whole. The type picks the bubble branch (0) or the
 * compose branch (any other value), and both branches run the same deletion steps.
 */
package com.selvevik.sms.messages.text.messaging.chat.bubbleActions;

import android.view.View;
import android.view.inputmethod.InputConnection;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BackspaceClickListener implements View.OnClickListener {

    public final InputConnection connection;
    /**
     * 0 selects the first branch and any other value the second; their deletion logic is the same.
     */
    public final int type;

    public BackspaceClickListener(InputConnection connection , int type) {
        this.type=type;
        this.connection=connection;
    }

    @Override
    public final void onClick(View view) {

        switch (type){
            case 0:
                InputConnection connection=this.connection;
                int i = MessagesBubbleMsgActivity.FLAGS;
                // Any failure is caught and printed, so nothing is deleted at the start of the
                // field. An empty text before the cursor makes charAt(0) throw, and a null one
                // fails checkNotNull.
                try {
                    CharSequence textBeforeCursor = connection.getTextBeforeCursor(1, 0);
                    Intrinsics.checkNotNull(textBeforeCursor);
                    char charAt = textBeforeCursor.charAt(0);
                    // A symbol preceded by a high surrogate first removes the two chars before the cursor
                    if (!Character.isLetter(charAt) && !Character.isISOControl(charAt) && !Character.isDigit(charAt) && !Character.isHighSurrogate(charAt) && Character.isDefined(charAt)) {
                        // Example: with an emoji last, its low surrogate passes the test above and
                        // the first of the two chars is the high surrogate, so both are deleted.
                        // With "a!" the first char is 'a', so only '!' is deleted.
                        CharSequence textBeforeCursor2 = connection.getTextBeforeCursor(2, 0);
                        Intrinsics.checkNotNull(textBeforeCursor2);
                        if (Character.isHighSurrogate(textBeforeCursor2.charAt(0))) {
                            connection.deleteSurroundingText(2, 0);
                            return;
                        }
                    }
                    // Runs on every path that gets this far, except after the two-char delete
                    // above, which returns.
                    connection.deleteSurroundingText(1, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                InputConnection connection1=this.connection;
                int i1 = ComposeMsgActivity.FLAGS;
                try {
                    // Same deletion rules as the bubble branch, applied to the same connection
                    // field.
                    CharSequence textBeforeCursor3 = connection1.getTextBeforeCursor(1, 0);
                    Intrinsics.checkNotNull(textBeforeCursor3);
                    char charAt3 = textBeforeCursor3.charAt(0);
                    if (!Character.isLetter(charAt3) && !Character.isISOControl(charAt3) && !Character.isDigit(charAt3) && !Character.isHighSurrogate(charAt3) && Character.isDefined(charAt3)) {
                        CharSequence textBeforeCursor4 = connection1.getTextBeforeCursor(2, 0);
                        Intrinsics.checkNotNull(textBeforeCursor4);
                        if (Character.isHighSurrogate(textBeforeCursor4.charAt(0))) {
                            connection1.deleteSurroundingText(2, 0);
                            return;
                        }
                    }
                    connection1.deleteSurroundingText(1, 0);
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                break;
        }
    }
}
