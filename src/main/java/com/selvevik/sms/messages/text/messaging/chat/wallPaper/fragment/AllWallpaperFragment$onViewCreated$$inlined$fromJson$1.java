/*
 * Subclasses Gson's TypeToken so the Category type argument is kept at runtime for fromJson
 * deserialization.
 */
package com.selvevik.sms.messages.text.messaging.chat.wallPaper.fragment;

import com.google.gson.reflect.TypeToken;
import com.selvevik.sms.messages.text.messaging.chat.model.AllWallpaperResponse;

public final class AllWallpaperFragment$onViewCreated$$inlined$fromJson$1 extends TypeToken<AllWallpaperResponse.WallpaperAndCategory.Category> {
}
