/*
 * Resolves ad unit IDs and related settings from one JSON string that RemoteDefaults supplies
 * under "adid_controller". Each public method fetches that string, parses it with org.json, picks
 * a value by a key path, and for ID lookups turns it into AdIdDataModel objects with Gson. Main-ID
 * lookups fall back to a caller-given default and stamp keyFrom with the placement key. Backup
 * lookups return lists whose entries get keyFrom tags such as "bkup", or "bkup1", "bkup2". The
 * banner variants wrap these, choosing the ad type from bannerAdControl and rewriting keyFrom
 * after the base method has set its own tags.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.AdIdDataModel
import com.selvevik.sms.messages.text.messaging.chat.cursor.getJsonValue
import kotlin.Pair
import kotlin.Triple
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.RemoteDefaults
import org.json.JSONObject

/**
 * Holds no fields, so every call fetches and parses the remote string again; a string that is not
 * a JSON object makes the JSONObject constructor throw JSONException, which none of these methods
 * catch.
 */
@Keep
class AdsCacheController {

    /**
     * Reads the path mainIds, then the mapped section, then adType. Example: adFrom "spl" maps to
     * "splash", so the path is mainIds/splash/<adType>.
     */
    fun getAdMobMainID(adType: String, adFrom: String, defaultValue: String): AdIdDataModel {
        val remoteValue = RemoteDefaults.getRemoteValue("adid_controller")
        val get2 = JSONObject(remoteValue).getJsonValue("mainIds", getJSONFromValue(adFrom), adType)?.toString()

        // A missing or empty entry yields a model built from defaultValue with 1 as its second
        // constructor argument.
        var mAdIdDataModel = if (get2.isNullOrEmpty()) {
            AdIdDataModel(defaultValue, 1)
        } else {
            Gson().fromJson<AdIdDataModel>(get2, object : TypeToken<AdIdDataModel>() {}.type)
        }

        val adid = getAdID(adType, adid = mAdIdDataModel.adid)
        // An empty remote adid is replaced by defaultValue, so the returned adid is empty only if
        // defaultValue is.
        if (adid.isEmpty()) {
            mAdIdDataModel.adid = defaultValue
        } else {
            mAdIdDataModel.adid =
                adid
        }
        // keyFrom gets the raw short key, not the mapped section name.
        mAdIdDataModel.keyFrom = adFrom
        return mAdIdDataModel
    }

    fun getAdmobBackUpID(adType: String): ArrayList<AdIdDataModel> {
        val remoteValue = RemoteDefaults.getRemoteValue("adid_controller")
        // The path is backupIds/<adType>; unlike the main lookup, no section mapping is applied.
        val get2 = JSONObject(remoteValue).getJsonValue("backupIds", adType)?.toString()

        var listAdBackUpDataModel = if (get2.isNullOrEmpty()) {
            ArrayList<AdIdDataModel>()
        } else {
            Gson().fromJson<ArrayList<AdIdDataModel>>(get2, object : TypeToken<ArrayList<AdIdDataModel>>() {}.type)
        }
        // A single entry gets the plain tag; two or more get 1-based tags, so three entries become
        // "bkup1", "bkup2", "bkup3".
        if (listAdBackUpDataModel.isNotEmpty()) {
            if (listAdBackUpDataModel.size == 1) {
                listAdBackUpDataModel[0].keyFrom = "bkup"
                listAdBackUpDataModel[0].adid = getAdID(adType, listAdBackUpDataModel[0].adid)
            } else {
                listAdBackUpDataModel.forEachIndexed { i, adIdDataModel ->
                    adIdDataModel.adid = getAdID(
                        adType,
                        adIdDataModel.adid
                    )
                    adIdDataModel.keyFrom =
                        "bkup${i + 1}"
                }
            }
        }

        return listAdBackUpDataModel
    }

    fun getAdmobBackUpIDCallEnd(adType: String): ArrayList<AdIdDataModel> {
        val remoteValue = RemoteDefaults.getRemoteValue("adid_controller")
        // Same shape as getAdmobBackUpID, but reads backupIds/callEnd/<adType> and tags entries
        // with "bcallend".
        val get2 = JSONObject(remoteValue).getJsonValue("backupIds", "callEnd", adType)?.toString()
        var listAdBackUpDataModel = if (get2.isNullOrEmpty()) {
            ArrayList<AdIdDataModel>()
        } else {
            Gson().fromJson<ArrayList<AdIdDataModel>>(get2, object : TypeToken<ArrayList<AdIdDataModel>>() {}.type)
        }
        if (listAdBackUpDataModel.isNotEmpty()) {
            if (listAdBackUpDataModel.size == 1) {
                listAdBackUpDataModel[0].keyFrom = "bcallend"
                listAdBackUpDataModel[0].adid = getAdID(adType, listAdBackUpDataModel[0].adid)
            } else {
                listAdBackUpDataModel.forEachIndexed { i, adIdDataModel ->
                    adIdDataModel.adid = getAdID(
                        adType,
                        adIdDataModel.adid
                    )
                    adIdDataModel.keyFrom =
                        "bcallend${i + 1}"
                }
            }
        }
        return listAdBackUpDataModel
    }

    // A missing or non-numeric value falls back to the Long default; for appopen that default is 4
    fun getExpireTime(): Triple<Pair<Long, Long>, Pair<Long, Long>, Long> {
        val remoteValue = RemoteDefaults.getRemoteValue("adid_controller")
        // The first pair holds int_expire_time and native_expire_time, the second holds
        // banner_expire_time and reward_expire_time, and the third slot holds appopen_expire_time;
        // callers must destructure in this order.
        return Triple(
            Pair(
                JSONObject(remoteValue).getJsonValue("int_expire_time")?.toString()?.toLongOrNull()
                    ?: 1L,
                JSONObject(remoteValue).getJsonValue("native_expire_time")?.toString()?.toLongOrNull()
                    ?: 1L
            ),
            Pair(
                JSONObject(remoteValue).getJsonValue("banner_expire_time")?.toString()?.toLongOrNull()
                    ?: 1L,
                JSONObject(remoteValue).getJsonValue("reward_expire_time")?.toString()?.toLongOrNull()
                    ?: 1L
            ),
            JSONObject(remoteValue).getJsonValue("appopen_expire_time")?.toString()?.toLongOrNull() ?: 4L
        )
    }

    fun getAdRequestType(): Boolean {
        val remoteValue = RemoteDefaults.getRemoteValue("adid_controller")
        // True only when request_type is exactly the string "loop"; a missing key gives null,
        // which yields false.
        return JSONObject(remoteValue).getJsonValue("request_type")?.toString() == "loop"
    }

    /**
     * Returns adid unchanged and ignores adType, so every caller's value passes through as read.
     */
    fun getAdID(adType: String, adid: String): String {
        return adid
    }

    fun getAdMobMainIDForBanner(mAdFrom: String, bannerAdControl: String, defaultValue: String): AdIdDataModel {
        var mAdFrom1 = mAdFrom
        // Both general banner keys collapse to "gen", so the lookup uses the "general" section.
        if (mAdFrom == "gen_sb" || mAdFrom == "gen_b") {
            mAdFrom1 = "gen"
        }

        // Example: mAdFrom "gen_b" with bannerAdControl "square_banner" gives type "square_banner"
        // in the general section, while a non-gen key such as "home" always uses type "banner".
        val adsType = if (mAdFrom1 == "gen") {
            if (bannerAdControl == "square_banner") {
                "square_banner"
            } else {
                "adaptive_banner"
            }
        } else {
            "banner"
        }
        val adMobMainID = getAdMobMainID(
            adType = adsType,
            adFrom = mAdFrom1,
            defaultValue = defaultValue
        )
        // Overwrites the "gen" tag that getAdMobMainID set. The tag follows bannerAdControl, not
        // the incoming key, so input "gen_sb" with any other control returns "gen_b".
        adMobMainID.keyFrom = if (mAdFrom1 == "gen") {
            if (bannerAdControl == "square_banner") "gen_sb" else "gen_b"
        } else {
            mAdFrom1
        }
        return adMobMainID
    }

    fun getAdmobBackUpIDForBanner(bannerAdControl: String): ArrayList<AdIdDataModel> {
        // Any value other than "square_banner" selects adaptive banners.
        val adsType = if (bannerAdControl == "square_banner") "square_banner" else "adaptive_banner"
        val adsKey = if (bannerAdControl == "square_banner") "bkup_sb" else "bkup_b"
        val adsKeyFull = if (bannerAdControl == "square_banner") "bkup_sb" else "bkup_b"


        // getAdmobBackUpID has already tagged the entries "bkup…", and these tags replace them.
        // Example: two square entries become "bkup_sb1" and "bkup_sb2".
        return getAdmobBackUpID(adType = adsType).also {
            if (it.isNotEmpty()) {
                if (it.size == 1) {
                    it[0].keyFrom = adsKey
                } else {
                    it.forEachIndexed { i, adIdDataModel ->

                        adIdDataModel.keyFrom =
                            adsKeyFull + (i + 1)
                    }
                }
            }
        }
    }

    fun getAdmobBackUpIDForCallEndBanner(bannerAdControl: String): ArrayList<AdIdDataModel> {
        val adsType = if (bannerAdControl == "square_banner") "square_banner" else "adaptive_banner"
        val adsKey = if (bannerAdControl == "square_banner") "bcallend_sb" else "bcallend_b"
        val adsKeyFull = if (bannerAdControl == "square_banner") "bcallend_sb" else "bcallend_b"

        // Works like the backup banner method, but over the callEnd backups. Example: a single
        // adaptive entry ends up tagged "bcallend_b".
        return getAdmobBackUpIDCallEnd(adType = adsType).also {
            if (it.isNotEmpty()) {
                if (it.size == 1) {
                    it[0].keyFrom = adsKey
                } else {
                    it.forEachIndexed { i, adIdDataModel ->
                        adIdDataModel.keyFrom = adsKeyFull + (i + 1)
                    }
                }
            }

        }
    }

    // Maps a short placement key to its section name in the remote JSON
    private fun getJSONFromValue(value: String): String {
        // Unlisted keys pass through unchanged, so a key that already equals its section name also
        // works.
        return when (value) {
            "app_lang_clk" -> "app_lang_clk"
            "r_drawer_b" -> "right_drawer_big"
            "r_drawer_s" -> "right_drawer_small"
            "otp_bottom" -> "copyOtp"
            "playZen" -> "playZen"
            "gen" -> "general"
            "inl" -> "inline"
            "spl" -> "splash"
            "bkup" -> "backupIds"
            "capp" -> "capping"
            "cend" -> "callEnd"
            "home" -> "home"
            "spl2" -> "splash_s2"
            "compose" -> "compose"
            "app_lang" -> "language"
            "app_scan" -> "appScan"
            "app_scan_2" -> "appScanTwo"
            "inl_web" -> "google_search"
            "set_def" -> "launcherPermission"
            else -> value
        }
    }

}
