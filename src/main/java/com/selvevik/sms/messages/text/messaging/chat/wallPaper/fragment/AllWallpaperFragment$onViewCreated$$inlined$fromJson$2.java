/*
 * Keeps the AllWallpaperResponse type available at runtime so Gson's fromJson can build that
 * class.
 */
package com.selvevik.sms.messages.text.messaging.chat.wallPaper.fragment;

import com.google.gson.reflect.TypeToken;
import com.selvevik.sms.messages.text.messaging.chat.model.AllWallpaperResponse;

public final class AllWallpaperFragment$onViewCreated$$inlined$fromJson$2 extends TypeToken<AllWallpaperResponse> {
}
