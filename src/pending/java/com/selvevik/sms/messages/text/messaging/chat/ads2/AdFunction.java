/*
 * Adapts a Mapper call into one of thirteen static methods on b, picked by kind. Each receives the
 * stored b plus the mapped value, and its return value is handed back unchanged.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads2;

import com.applovin.impl.f5;
import com.applovin.impl.sdk.ad.b;

import org.json.JSONArray;

public final class AdFunction implements com.selvevik.sms.messages.text.messaging.chat.mapping.Mapper {
    public final int kind;
    public final b ad;

    public AdFunction(b zyz, int intent) {
        kind = intent;
        ad = zyz;
    }

    @Override
    public final Object apply(Object aa) {
        int kk = kind;
        b tar = ad;
        Object reUpd;
        switch (kk) {
            case 0:
                reUpd=b.R7N8DF4OVS(tar, (f5) aa);
                break;
            case 1:
                reUpd=b.BsUTWEAMAI(tar, (f5) aa);
                break;
            case 2:
                reUpd=b.DxDJysLV5r(tar, (f5) aa);
                break;
            case 3:
                reUpd=b.OooOOO0(tar, (f5) aa);
                break;
            case 4:
                reUpd=b.HISPj7KHQ7(tar,(f5) aa);
                break;
            case 5:
                reUpd=b.OooO0o0(tar, (f5) aa);
                break;
            case 6:
                reUpd=b.SJowARcXwM(tar, (f5) aa);
                break;
            case 7:
                reUpd=b.cWbN6pumKk(tar, (f5) aa);
                break;
            // Kind 8 alone casts its input to JSONArray; every other kind casts it to f5, so an
            // input of the other type throws ClassCastException.
            case 8:
                reUpd=b.OooO00o(tar, (JSONArray) aa);
                break;
            case 9:
                reUpd=b.Wja3o2vx62(tar, (f5) aa);
                break;
            case 10:
                reUpd=b.OooO(tar, (f5) aa);
                break;
            case 11:
                reUpd=b.OooOOOO(tar, (f5) aa);
                break;

            // Any kind outside 0 to 11 lands here, negatives included; for example kind 12 and
            // kind -1 both call OooO0OO.
            default:
                reUpd=b.OooO0OO(tar, (f5) aa);
                break;

        }
        return reUpd;
    }
}
