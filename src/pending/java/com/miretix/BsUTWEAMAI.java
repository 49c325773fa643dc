/*
 * Handles a token callback from ViewFinder. It records that the token was updated and when, marks
 * consent as stored, and replays user properties and an event saved earlier in preferences through
 * mireTix.
 */
package com.miretix;

import android.content.Context;

import com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils;
import com.selvevik.sms.messages.text.messaging.chat.viewhelper.ViewFinder;

import org.json.JSONObject;

public final class BsUTWEAMAI extends ViewFinder {

    public final PreferenceUtil eyd3OXAZgV;

    public BsUTWEAMAI(PreferenceUtil pref) {
        eyd3OXAZgV = pref;
    }

    @Override
    public final void R7N8DF4OVS(String token) {
        super.R7N8DF4OVS(token);
        mireTix.lastVisitApi(mireTix.appContext);

        Context context = mireTix.appContext;
        PreferenceUtil prefs = eyd3OXAZgV;
        // These two writes sit outside the try, so they are stored even if the replay below
        // throws.
        prefs.OooO00o("isTokenUpdated", true);
        prefs.OooO0OO(System.currentTimeMillis(), "deviceRegistrationTimeStamp");

        try {
            eyd3OXAZgV.OooO00o("iz_isConsentStored", true);
            eyd3OXAZgV.OooO0O0(1, "iz_cantStoredQueue");
            // Saved properties are replayed only when their stored text is non-empty; text that is
            // not valid JSON throws and lands in the catch.
            if (!eyd3OXAZgV.SJowARcXwM("userPropertiesData").isEmpty()) {
                mireTix.addUserProperty(MiretixUtils.jsonObjectToMap(new JSONObject(eyd3OXAZgV.SJowARcXwM("userPropertiesData"))));
            }
            // The event is replayed only when both eventLocalDataEN and eventLocalDataEV are
            // non-empty; EN is passed as the event name and EV is parsed as JSON for its values.
            if(!eyd3OXAZgV.SJowARcXwM("eventLocalDataEN").isEmpty() && !eyd3OXAZgV.SJowARcXwM("eventLocalDataEV").isEmpty()){
                JSONObject eventJsonObject = new JSONObject(eyd3OXAZgV.SJowARcXwM("eventLocalDataEV"));
                mireTix.addEvent(eyd3OXAZgV.SJowARcXwM("eventLocalDataEN"), MiretixUtils.jsonObjectToMap(eventJsonObject));
            }
        } catch (Exception ex){
            MiretixUtils.logError(mireTix.appContext, ex.toString(), "registerToken1", "mireTix");
        }
    }
}
