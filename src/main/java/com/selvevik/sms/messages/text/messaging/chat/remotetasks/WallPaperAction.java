/*
 * Routes a Result to one of three static WallPaperViewModel post methods, chosen by a code fixed
 * at construction, and returns Unit. An instance serves as the callback for one kind of wallpaper
 * response.
 */
package com.selvevik.sms.messages.text.messaging.chat.remotetasks;

import com.selvevik.sms.messages.text.messaging.chat.api.Result;
import com.selvevik.sms.messages.text.messaging.chat.apis.WallPaperViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class WallPaperAction implements Function1 {

    /**
     * Code 0 selects the all-wallpapers state and 1 the recommended state; any other value, such
     * as 2 or -1, selects the next-wallpaper state.
     */
    public final int action;

    public final WallPaperViewModel model;

    public WallPaperAction(WallPaperViewModel wallPaperViewModel, int i) {
        this.action = i;
        model = wallPaperViewModel;
    }

    // Forwards the result to the view model handler selected by action.
    @Override
    public final Object invoke(Object p1) {
        int action = this.action;
        WallPaperViewModel model = this.model;
        // The argument must be an Result, or the cast throws.
        Result response = (Result) p1;
        switch (action) {
            case 0:
                WallPaperViewModel.postAllWallpaperState(model, response);
                return Unit.INSTANCE;
            case 1:
                WallPaperViewModel.postRecommendedWallpaperState(model, response);
                return Unit.INSTANCE;
            default:
                WallPaperViewModel.postNextWallpaperState(model, response);
                return Unit.INSTANCE;
        }
    }

}
