/*
 * Runs one of eleven static calls on the stored i4 instance, selected by kind. Kinds 0 through 9
 * have their own cases; 10 and every other value, negatives included, take the default.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners2;

import com.applovin.impl.i4;

public final class AdControlTask implements Runnable {
    public final int kind;
    public final i4 target;

    /**
     * Only kind and target are stored and the kind is not range-checked, so posting the task again
     * repeats the same call.
     */
    public AdControlTask(i4 i4Var, int i) {
        this.kind = i;
        this.target = i4Var;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        i4 i4Var = this.target;
        switch (i) {
            case 0:
                i4.OyIbF7L6XB(i4Var);
                return;
            case 1:
                i4.OooO0OO(i4Var);
                return;
            case 2:
                i4.OooO(i4Var);
                return;
            case 3:
                i4.OooO0O0(i4Var);
                return;
            case 4:
                i4.SJowARcXwM(i4Var);
                return;
            case 5:
                i4.OooO0o(i4Var);
                return;
            case 6:
                i4.OooOO0(i4Var);
                return;
            case 7:
                i4.OooO0Oo(i4Var);
                return;
            case 8:
                i4.OooO0o0(i4Var);
                return;
            case 9:
                i4.OooO00o(i4Var);
                return;
            default:
                i4.OooO0oo(i4Var);
                return;
        }
    }
}
