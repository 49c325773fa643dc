package com.selvevik.sms.messages.text.messaging.chat.clicks;

import com.selvevik.sms.messages.text.messaging.chat.wallpaper.WallpaperAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click on a list row bound at a fixed position. Kind 4 (the wallpaper grid, the only kind
 * created) hands the adapter's item listener the position, the click type and the list shown.
 */
public final class PositionClickAction implements Function1<Object, Object> {
    public final Object adapter;
    public final int position;
    public final int kind;

    public PositionClickAction(Object adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        WallpaperAdapter wallpaperAdapter = (WallpaperAdapter) this.adapter;
        wallpaperAdapter.getItemClickListener().invoke(this.position, "item", wallpaperAdapter.differ.getCurrentList());
        return Unit.INSTANCE;
    }
}
