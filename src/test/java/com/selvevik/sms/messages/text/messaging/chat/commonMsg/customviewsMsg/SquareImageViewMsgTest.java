/*
 * Checks that SquareImageViewMsg takes its measured height from its width: given exactly 120 wide
 * and 40 high, it reports 120 by 120.
 */
package com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SquareImageViewMsgTest {

    @Test
    public void heightFollowsTheWidthItIsGiven() {
        // A null AttributeSet builds the view as code would, with no layout attributes.
        SquareImageViewMsg view = new SquareImageViewMsg(RuntimeEnvironment.getApplication(), null);
        view.measure(View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        assertEquals(120, view.getMeasuredWidth());
        // The 40 given as height is ignored in favour of the width.
        assertEquals(120, view.getMeasuredHeight());
    }
}
