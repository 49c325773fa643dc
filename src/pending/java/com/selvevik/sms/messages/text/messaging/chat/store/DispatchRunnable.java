/*
 * Runs one of three ActionHandler entry points, chosen by a fixed action code, so one Runnable
 * type can carry each kind of handler call.
 */
package com.selvevik.sms.messages.text.messaging.chat.store;

public final class DispatchRunnable implements Runnable {
    public final int action;
    public final ActionHandler handler;

    public DispatchRunnable(ActionHandler handler, int action) {
        this.action = action;
        this.handler = handler;
    }

    @Override
    public final void run() {
        ActionHandler handler = this.handler;
        // Code 0 calls the instance method and 1 the static secondary action; any other value,
        // negatives included, falls to the default action.
        switch (action) {
            case 0:
                handler.runAction();
                break;
            case 1:
                ActionHandler.runSecondaryAction(handler);
                break;
            default:
                ActionHandler.runDefaultAction(handler);
                break;
        }
    }
}
