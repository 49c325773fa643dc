/*
 * One click listener class serves several controls of a test-mode panel. The action number fixed
 * at construction picks which static panel method receives the panel and the clicked view.
 */
package com.selvevik.sms.messages.text.messaging.chat.debuggerui;

import android.view.View;

import com.applovin.impl.mediation.debugger.ui.testmode.a;

public final class TestModeClickListener implements View.OnClickListener {
    public final int action;
    public final a panel;

    public TestModeClickListener(a testModePanel, int i) {
        this.action = i;
        this.panel = testModePanel;
    }

    @Override
    public final void onClick(View view) {
        int currentAction = action;
        a currentPanel = panel;
        switch (currentAction) {
            case 0:
                a.DxDJysLV5r(currentPanel, view);
                break;
            case 1:
                a.eyd3OXAZgV(currentPanel, view);
                break;
            case 2:
                a.Wja3o2vx62(currentPanel, view);
                break;
            // Any action other than 0, 1 or 2 falls through to this call, negative values
            // included.
            default:
                a.HISPj7KHQ7(currentPanel, view);
                break;
        }
    }
}
