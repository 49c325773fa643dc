/*
 * Adapts one stored target object to many library callback interfaces, so a single instance can be
 * handed to whichever hook expects it. Most methods cast target and forward one call, and the
 * WebView-boundary ones wrap the factory's raw results through BoundaryInterfaces.wrapInterface.
 * The stateful paths are the menu ones, which post and remove delayed runnables on a cascading
 * menu's handler using the menu item as token, and resizeBounds, which shrinks the draw size and
 * shifts the canvas. The two qdl download callbacks copy a response body into the task's
 * RandomAccessFile in 8 KB chunks and report failures by numeric code.
 */
package com.selvevik.sms.messages.text.messaging.chat.bridge;

import android.content.ClipDescription;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.InputContentInfo;
import android.webkit.WebView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.Wja3o2vx62;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bytedance.sdk.component.ud.qdl.bjy;
import com.bytedance.sdk.component.ud.qdl.lnr;
import com.bytedance.sdk.component.ud.qdl.rdp;
import com.bytedance.sdk.component.ud.qdl.ud_2;
import com.facebook.ads.AdView;
import com.facebook.ads.internal.api.AdViewParentApi;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.selvevik.sms.messages.text.messaging.chat.accessibility.AccessibilityAction;
import com.selvevik.sms.messages.text.messaging.chat.actionbar.ActionBarMenuListener;
import com.selvevik.sms.messages.text.messaging.chat.boundary.BoundaryInterfaces;
import com.selvevik.sms.messages.text.messaging.chat.canvas.DrawCanvas;
import com.selvevik.sms.messages.text.messaging.chat.download.DownloadTask;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.geometry.Size;
import com.selvevik.sms.messages.text.messaging.chat.gradient.ColorStop;
import com.selvevik.sms.messages.text.messaging.chat.gradient.LinearGradientShader;
import com.selvevik.sms.messages.text.messaging.chat.gradient.LinearGradientSpec;
import com.selvevik.sms.messages.text.messaging.chat.gradient.RadialGradientShader;
import com.selvevik.sms.messages.text.messaging.chat.gradient.RadialGradientSpec;
import com.selvevik.sms.messages.text.messaging.chat.graphics.DrawContext;
import com.selvevik.sms.messages.text.messaging.chat.graphics.DrawTransform;
import com.selvevik.sms.messages.text.messaging.chat.icon.IconTarget;
import com.selvevik.sms.messages.text.messaging.chat.imageloading.DrawableLoader;
import com.selvevik.sms.messages.text.messaging.chat.imageloading.LoadedState;
import com.selvevik.sms.messages.text.messaging.chat.inputmethod.InputContentSource;
import com.selvevik.sms.messages.text.messaging.chat.listeners.ResultListener;
import com.selvevik.sms.messages.text.messaging.chat.listeners.ValueListener;
import com.selvevik.sms.messages.text.messaging.chat.mapping.Mapper;
import com.selvevik.sms.messages.text.messaging.chat.menu.CascadingMenu;
import com.selvevik.sms.messages.text.messaging.chat.menu.DelayedMenuAction;
import com.selvevik.sms.messages.text.messaging.chat.menu.MenuBinding;
import com.selvevik.sms.messages.text.messaging.chat.menu.MenuCallback;
import com.selvevik.sms.messages.text.messaging.chat.menu.MenuItemModel;
import com.selvevik.sms.messages.text.messaging.chat.menu.MenuModel;
import com.selvevik.sms.messages.text.messaging.chat.menu.MenuPresenterCallback;
import com.selvevik.sms.messages.text.messaging.chat.menu.SubMenuModel;
import com.selvevik.sms.messages.text.messaging.chat.packing.FloatPacker;
import com.selvevik.sms.messages.text.messaging.chat.paint.PaintSource;
import com.selvevik.sms.messages.text.messaging.chat.paint.ShaderKind;
import com.selvevik.sms.messages.text.messaging.chat.painter.DrawableInfo;
import com.selvevik.sms.messages.text.messaging.chat.query.BoundQuery;
import com.selvevik.sms.messages.text.messaging.chat.registry.EntryProvider;
import com.selvevik.sms.messages.text.messaging.chat.registry.RegistryEntry;
import com.selvevik.sms.messages.text.messaging.chat.sqlite.ValueVisitor;
import com.selvevik.sms.messages.text.messaging.chat.sqlite.VisitableQuery;
import com.selvevik.sms.messages.text.messaging.chat.support.DelegateFactory;
import com.selvevik.sms.messages.text.messaging.chat.values.PropertyValue;
import androidx.core.view.OnApplyWindowInsetsListener;
import com.selvevik.sms.messages.text.messaging.chat.view.ViewAction;
import com.selvevik.sms.messages.text.messaging.chat.view.ViewListener;
import androidx.core.view.WindowInsetsCompat;
import com.selvevik.sms.messages.text.messaging.chat.webview.WebViewProviderFactory;
import com.selvevik.sms.messages.text.messaging.chat.widget.ActionMenuItemListener;
import com.selvevik.sms.messages.text.messaging.chat.widget.MenuHoverListener;
import com.selvevik.sms.messages.text.messaging.chat.widget.ToolbarItemListener;
import com.selvevik.sms.messages.text.messaging.chat.widget.ToolbarMenuItemListener;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Objects;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/**
 * The cases of the R8 group ViewBridge that are library lambdas, not the app's: Pangle's download
 * callbacks, Facebook Audience Network's ad view, androidx's drawer, menu, accessibility,
 * input-content, emoji and WebView-boundary internals, Compose's shaders and Room's statements.
 * They read those libraries' private state and nothing in the app creates them, so they stay out
 * of the build (README, "Classes that stay out"); ViewBridge keeps the app's case, the rewarded
 * ad's reward listener.
 *
 * Each instance pairs one target with a kind tag. Only createDelegate reads kind. Every other
 * method casts target to the type it needs, so calling a method meant for another target type
 * throws ClassCastException.
 */
public final class ViewBridgeLibraryCases implements OnUserEarnedRewardListener,
        AdViewParentApi, MenuHoverListener, ViewAction,
        MenuPresenterCallback, MenuCallback,
        EntryProvider,
        DrawTransform, OnApplyWindowInsetsListener,
        InputContentSource,
        ViewListener,
        AccessibilityAction,
        Mapper,
        VisitableQuery,
        DelegateFactory, IconTarget,
        PaintSource, lnr,
        ResultListener, ValueListener, WebViewProviderFactory {

    /**
     * Wraps a framework CollectionItemInfo built from one cell's row and column position, spans,
     * heading and selected flags, and tags it with kind 13; the arguments reach obtain in the same
     * order they are received.
     */
    public static ViewBridgeLibraryCases obtainCollectionItem(int rowIndex,
                                                  int rowSpan,
                                                  int columnIndex,
                                                  int columnSpan,
                                                  boolean heading,
                                                  boolean selected) {
        return new ViewBridgeLibraryCases(AccessibilityNodeInfo.CollectionItemInfo.obtain(
                rowIndex, rowSpan, columnIndex, columnSpan, heading, selected), 13);
    }

    /**
     * Tags the framework CollectionInfo with kind 12. The parameter order differs from the
     * framework call: selectionMode is received before hierarchical but is passed last, as
     * obtain(rowCount, columnCount, hierarchical, selectionMode) expects.
     */
    public static ViewBridgeLibraryCases obtainCollection(int rowCount,
                                              int columnCount,
                                              int selectionMode,
                                              boolean hierarchical) {
        return new ViewBridgeLibraryCases(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount,
                columnCount, hierarchical, selectionMode), 12);
    }

    /**
     * Set once at construction; the static factories use 12 and 13, and createDelegate takes its
     * linear-gradient branch only for 23.
     */
    public final int kind;
    /**
     * Final, so an instance stays bound to one object for its whole life; apply and get hand this
     * same object back unchanged.
     */
    public final Object target;

    @Override
    public String getLabel() {
        return ((BoundQuery) target).getLabel();
    }

    /**
     * Removes every callback and message posted with item as token, which is how scheduleItem
     * posts its delayed action, so a pending action for this item is cancelled. The clickAction
     * argument is not read.
     */
    @Override
    public void onMenuItemAction(MenuModel item, MenuItem clickAction) {
        ((CascadingMenu) target).handler.removeCallbacksAndMessages(item);
    }

    /**
     * Always posts a LoadedState; a null drawable skips the getDrawableInfo lookup and posts a
     * state carrying null info.
     */
    @Override
    public void setIcon(Drawable drawable) {
        DrawableLoader creator = (DrawableLoader) target;
        DrawableInfo drawableInfo = null;
        if (drawable != null) {
            drawableInfo = creator.getDrawableInfo(drawable);
        }
        creator.postState(new LoadedState(drawableInfo));
    }

    @Override
    public void visitValues(ValueVisitor visitor) {
        BoundQuery column = (BoundQuery) target;
        // Starts at index 1, so slot 0 of every array is never visited, matching SQLite's 1-based
        // bind indexes; the kinds array length bounds the loop for all the value arrays.
        for (int columnIndex = 1, size = BoundQuery.getKinds(column).length;
             columnIndex < size; columnIndex++) {
            // Kind codes map to visitor calls as 5 null, 2 long, 1 float, 4 bytes and 3 string;
            // any other code, such as 0, is skipped without a call. visitLong takes the value
            // first, while the other visitors take the index first.
            switch (BoundQuery.getKinds(column)[columnIndex]) {
                case 5:
                    visitor.visitNull(columnIndex);
                    break;
                case 2:
                    visitor.visitLong(BoundQuery.getLongs(column)[columnIndex], columnIndex);
                    break;
                case 1:
                    visitor.visitFloat(columnIndex, BoundQuery.getFloats(column)[columnIndex]);
                    break;
                case 4:
                    byte[] blobValue = BoundQuery.getBytes(column)[columnIndex];
                    // A blob or string slot whose entry is null throws NullPointerException here
                    // instead of being visited as a null value.
                    Objects.requireNonNull(blobValue);
                    visitor.visitBytes(columnIndex, blobValue);
                    break;
                case 3:
                    String stringValue = BoundQuery.getStrings(column)[columnIndex];
                    Objects.requireNonNull(stringValue);
                    visitor.visitString(columnIndex, stringValue);
                    break;
            }
        }
    }

    @Override
    public void dispatchItemChange(MenuModel item) {
        // When that field is null the item change is dropped with no error.
        if (((ActionMenuView) target).OooOo0 != null) {
            ((ActionMenuView) target).OooOo0.dispatchItemChange(item);
        }
    }

    /**
     * Returns true only when it asks the layout to close the view; false means the view failed the
     * first check or its lock value read 2.
     */
    @Override
    public boolean closeDrawerView(View drawerView) {
        DrawerLayout layout = (DrawerLayout) target;
        // Only close a drawer that is not locked open
        if (DrawerLayout.OooO0o0(drawerView) && layout.OyIbF7L6XB(drawerView) != 2) {
            layout.DxDJysLV5r(drawerView, true);
            return true;
        }
        return false;
    }

    @Override
    public Uri getContentUri2() {
        return ((InputContentInfo) target).getContentUri();
    }

    /**
     * Asks the framework to grant temporary read access to the content URI before the content is
     * read.
     */
    @Override
    public void requestInputPermission() {
        ((InputContentInfo) target).requestPermission();
    }

    /**
     * Finds the binding whose callback is item, then posts a DelayedMenuAction carrying the
     * binding after it to run 200 ms later.
     */
    @Override
    public void scheduleItem(MenuModel item, MenuItemModel itemInfo) {
        CascadingMenu menuInstantiator = (CascadingMenu) target;
        // A null token clears everything pending on this handler, so an earlier scheduled action
        // is dropped before a new one is posted.
        menuInstantiator.handler.removeCallbacksAndMessages(null);
        ArrayList<MenuBinding> bindings = menuInstantiator.bindings;
        final int count = bindings.size();
        int index = -1;
        for (int i = 0; i < count; i++) {
            if (item == bindings.get(i).callback) {
                index = i;
                break;
            }
        }
        // When item is not among the bindings nothing is posted, but the handler has already been
        // cleared above.
        if (index == -1) {
            return;
        }
        int nextIndex = index + 1;
        // Example: with three bindings and item found at index 2, nextIndex is 3 and next is null,
        // so the action receives no following binding.
        final MenuBinding next = nextIndex < bindings.size() ? bindings.get(nextIndex) : null;

        Runnable runnable =
                new DelayedMenuAction(this, next, itemInfo, item,
                        0);

        long now = SystemClock.uptimeMillis();

        long total = 200;
        // Uses item as the token so onMenuItemAction can remove this runnable by item. With an
        // uptime of 10,000 ms the action runs at 10,200 ms.
        menuInstantiator.handler.postAtTime(runnable, item, now + total);
    }

    @Override
    public Uri getLinkUri2() {
        return ((InputContentInfo) target).getLinkUri();
    }

    @Override
    public String[] getSupportedFeatures2() {
        return ((WebViewProviderFactoryBoundaryInterface) target).getSupportedFeatures();
    }

    /**
     * Insets the drawing area: the size loses left+right in width and top+bottom in height, and
     * the canvas moves by (left, top). Example: size 100×50 with insets 10, 5, 20, 5 gives 70×40
     * and a translate of (10, 5).
     */
    public void resizeBounds(float left, float top, float right, float bottom) {
        DrawContext freeformStack = (DrawContext) target;
        DrawCanvas resizeHandler = freeformStack.getCanvas();
        // Packs both floats into one long so the Size accessors can read width and height back out
        // of it below.
        long boundsDiff = FloatPacker.packFloats(
                Size.getWidth(freeformStack.getSize()) - (left + right),
                Size.getHeight(freeformStack.getSize()) - (top + bottom));
        // Zero passes, so insets that exactly equal the size leave an empty area. A negative
        // result throws before the size or canvas is touched.
        if (Size.getWidth(boundsDiff) >= 0f &&
                Size.getHeight(boundsDiff) >= 0f) {
            freeformStack.setSize(boundsDiff);
            resizeHandler.translate(left, top);
        } else {
            throw new IllegalArgumentException("Width and height must be" +
                    " greater than or equal to zero");
        }
    }

    /**
     * Hands the insets to the layout and returns the same object, so nothing is consumed here.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        ((CoordinatorLayout) target).OooOOOo(insets);
        return insets;
    }

    @Override
    public Object getInfo() {
        return ((InputContentInfo) target);
    }

    /**
     * Returns false for the item held in the bar's own field. For any other item it stores the
     * item id in a static field, then delegates to the presenter callback, or returns false when
     * there is none.
     */
    @Override
    public boolean onItemPrepared(MenuModel itemData) {
        Wja3o2vx62 actionBarItemBar = (Wja3o2vx62) target;
        if (itemData == actionBarItemBar.OooOo0o) {
            return false;
        } else {
            // Casts itemData to SubMenuModel, so any other item type throws ClassCastException
            // before the callback is reached.
            com.selvevik.sms.messages.text.messaging.chat.tasks3.OooOooo = ((SubMenuModel) itemData).getItem().getItemId();
            MenuPresenterCallback callback = actionBarItemBar.OooO0OO();
            return callback != null ? callback.onItemPrepared(itemData) : false;
        }
    }

    @Override
    public Object createDelegate() {
        // Kind 23 builds a linear shader from start and end. Every other kind treats target as a
        // radial spec, so a target that is neither spec type throws ClassCastException.
        switch (kind) {
            case 23:
                return new LinearGradientShader(
                        ((LinearGradientSpec) target).start,
                        ((LinearGradientSpec) target).end);
            default:
                RadialGradientSpec rainbowPart = (RadialGradientSpec) target;
                PropertyValue startColor = rainbowPart.start;
                PropertyValue centerColor = rainbowPart.center;
                PropertyValue endColor = rainbowPart.end;
                PropertyValue startDistance = rainbowPart.radius;
                ColorStop startStop = rainbowPart.startStop;
                ColorStop midStop = rainbowPart.midStop;
                ShaderKind shaderKind = rainbowPart.kind;
                return new RadialGradientShader(startColor, centerColor, endColor, startDistance,
                        startStop, midStop, shaderKind);
        }
    }

    /**
     * Ignores input and returns the stored target, so this mapper yields the same value for every
     * input.
     */
    @Override
    public Object apply(Object input) {
        return target;
    }

    /**
     * Offers the click to the toolbar's own handler first and falls back to the window callback,
     * passing 0 as its first argument, only when that declines. Returns false when the menu view
     * has no host listener.
     */
    @Override
    public boolean onMenuItemClicked(MenuModel item, MenuItemModel itemInfo) {
        ActionMenuItemListener menuHost = ((ActionMenuView) target).OooOo0O;
        boolean handled = false;
        if (menuHost != null) {
            // Assumes the host listener is a ToolbarMenuItemListener; any other implementation
            // throws ClassCastException here.
            Toolbar toolbar = ((ToolbarMenuItemListener) menuHost).toolbar;
            boolean selected;
            if (toolbar.OooOoO0_2.onMenuItemSelected(itemInfo)) {
                selected = true;
            } else {
                ToolbarItemListener listener = toolbar.OooOoO;
                selected = listener != null
                        ? ((ActionBarMenuListener) listener).actionBar.windowCallback.onMenuItemSelected(0, itemInfo)
                        : false;
            }
            if (selected) {
                handled = true;
            }
        }
        return handled;
    }

    /**
     * The factory returns an untyped object; wrapping it as the boundary interface lets callers
     * use it through the typed methods. The profile store, statics and converter getters follow
     * the same pattern.
     */
    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView view) {
        return (WebViewProviderBoundaryInterface) BoundaryInterfaces.wrapInterface(WebViewProviderBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) target).createWebView(view));
    }

    @Override
    public void setItemExpanded(MenuModel item, boolean expanded) {
        // For a sub-menu the whole root menu is closed first; the presenter callback, when
        // present, is then told of the change in either case.
        if (item instanceof SubMenuModel) {
            item.getRootMenu().close(false);
        }
        MenuPresenterCallback callback = ((Wja3o2vx62) target).OooO0OO();
        if (callback != null) {
            callback.setItemExpanded(item, expanded);
        }
    }

    /**
     * Ignores the index and returns the same entry for any i.
     */
    @Override
    public RegistryEntry get(int i) {
        return ((RegistryEntry) target);
    }

    @Override
    public ClipDescription getDescription() {
        return ((InputContentInfo) target).getDescription();
    }

    @Override
    public ProfileStoreBoundaryInterface getProfileStore() {
        return (ProfileStoreBoundaryInterface) BoundaryInterfaces.wrapInterface(ProfileStoreBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) target).
                        getProfileStore());
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) BoundaryInterfaces.wrapInterface(StaticsBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) target).getStatics());
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface) BoundaryInterfaces.wrapInterface(WebkitToCompatConverterBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) target).getWebkitToCompatConverter());
    }

    /**
     * Arguments come as target then kind, the reverse of the field order; the static factories
     * call it in this order.
     */
    public ViewBridgeLibraryCases(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        AdView.access$001((AdView) target, newConfig);
    }


    /**
     * A failure before any response is reported as code 30000 with the exception's message, which
     * may be null.
     */
    @Override
    public void qdl(ud_2 call, IOException e) {
        int errorCode = 30000;
        String errorMessage = e.getMessage();

        DownloadTask.reportError(((DownloadTask) target), errorCode, errorMessage);
    }

    /**
     * Records the response length, then, for a resumable task, adds responseBody.qdl() to the
     * stored offset and copies the body stream into the task's file starting at that new offset.
     * Errors report 30002 for a null response, 30003 for no stream and 30001 for anything thrown
     * while copying. A task that is not resumable reports the response's own code and message.
     */
    @Override
    public void qdl(ud_2 call, rdp response) {
        bjy responseBody = null;
        InputStream inputStream = null;

        // A null response returns before the try, so the finally block and its close calls are not
        // reached.
        if (response == null) {
            int error = 30002;
            String message = "response is empty";
            DownloadTask.reportError(((DownloadTask) target), error, message);
            return;
        }

        try {
            DownloadTask.setLength(((DownloadTask) target), response.mml());

            if (DownloadTask.isResumable(((DownloadTask) target))) {
                responseBody = response.mo();
            } else {

                // This return still runs the finally block, which closes the response;
                // responseBody is still null at this point.
                DownloadTask.reportError(((DownloadTask) target), response.lnr(), response.mzz());
                return;
            }

            if (DownloadTask.isResumable(((DownloadTask) target)) && responseBody != null) {
                DownloadTask.setOffset(((DownloadTask) target), responseBody.qdl() +
                        DownloadTask.getOffset(((DownloadTask) target)));
                inputStream = responseBody.lnr();
            }

            if (inputStream != null) {
                long tempOffset = DownloadTask.getOffset(((DownloadTask) target));
                int SIZE = 8 * 1024;

                long copied = 0L;
                int currentBytesRead = 0;
                int writtenBytes;
                byte[] buffer = new byte[SIZE];

                // Each read fills only the unused tail of the buffer, so short reads accumulate
                // until a flush. Example: for 20,000 remaining bytes, writes happen at 8,192,
                // 16,384 and finally 3,616 bytes.
                while ((writtenBytes = inputStream.read(buffer, currentBytesRead, SIZE - currentBytesRead)) != -1) {

                    currentBytesRead += writtenBytes;
                    copied += writtenBytes;
                    // Flush when the buffer is full or the last expected byte has arrived
                    boolean flush = (copied % SIZE == 0)
                            || (copied == DownloadTask.getTotalSize(((DownloadTask) target)) -
                            DownloadTask.getOffset(((DownloadTask) target)));

                    DownloadTask.getTotalSize(((DownloadTask) target));
                    DownloadTask.getOffset(((DownloadTask) target));
                    DownloadTask.getConnection(((DownloadTask) target)).yt();
                    DownloadTask.getConnection(((DownloadTask) target)).jtx();

                    // A failed seek or write is passed to the outer catch and reported as 30001.
                    if (flush) {
                        // The seek and write run under the task's lock, so they stay paired
                        // against any other code that holds the same lock.
                        synchronized (DownloadTask.getLock(((DownloadTask) target))) {
                            RandomAccessFile accessFile = DownloadTask.getAccessFile(((DownloadTask) target));
                            int position = Long.valueOf(tempOffset).intValue();
                            DownloadTask.getConnection(((DownloadTask) target)).yt();
                            try {
                                accessFile.seek(position);
                                accessFile.write(buffer, 0, currentBytesRead);
                            } catch (IOException writeError) {
                                throw writeError;
                            }
                            // Moves the file position past what was written and empties the buffer
                            // for the next chunk.
                            tempOffset += currentBytesRead;
                            currentBytesRead = 0;
                        }
                    }
                }
                DownloadTask.getOffset(((DownloadTask) target));
                DownloadTask.getTotalSize(((DownloadTask) target));
                DownloadTask.getTotalSize(((DownloadTask) target));
                DownloadTask.getOffset(((DownloadTask) target));
                DownloadTask.getConnection(((DownloadTask) target)).jtx();
            } else {
                DownloadTask.reportError(((DownloadTask) target),
                        30003, "input_stream is empty");
            }
        } catch (Throwable e) {
            DownloadTask.reportError(((DownloadTask) target), 30001, e.getMessage());
        } finally {
            // Closes the stream, body and response in that order and swallows any error from
            // closing or from the size check. When a resumable task's file length equals the total
            // size, deleteFile is called.
            try {
                if (inputStream != null) inputStream.close();
                if (responseBody != null) responseBody.close();
                response.close();
                if (DownloadTask.isResumable(((DownloadTask) target)) &&
                        DownloadTask.getFile(((DownloadTask) target)).length() ==
                                DownloadTask.getTotalSize(((DownloadTask) target))) {
                    DownloadTask.deleteFile(((DownloadTask) target));
                }
            } catch (Throwable ignore) {
            }
        }
    }

}
