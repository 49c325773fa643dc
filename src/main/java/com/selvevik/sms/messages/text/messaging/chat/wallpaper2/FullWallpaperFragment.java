/*
 * Shows one wallpaper full screen with a swipeable bottom sheet of recommended wallpapers, and
 * lets the user apply, share or download it. onCreate reads the wallpaper and its category from
 * JSON arguments, onCreateView builds the view binding, and onViewCreated wires the click
 * handlers, back handling and a LiveData observer before startLoading asks the view model for page
 * 1. Each result reaches handleRecommendedResult, which appends pages to a three-column grid or
 * shows the no-network or no-data panel. The public static methods take the fragment as an
 * argument, so helper action, target and listener classes can reach its private state and UI.
 * mBinding is null outside the view's life, so nearly every step checks it first.
 */
package com.selvevik.sms.messages.text.messaging.chat.wallpaper2;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.SearchEngineAction;
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.AdLoaderKt;
import com.selvevik.sms.messages.text.messaging.chat.ads4.DelegatingHandler;
import com.selvevik.sms.messages.text.messaging.chat.api.Result;
import com.selvevik.sms.messages.text.messaging.chat.api.Failure;
import com.selvevik.sms.messages.text.messaging.chat.api.Loading;
import com.selvevik.sms.messages.text.messaging.chat.api.Empty;
import com.selvevik.sms.messages.text.messaging.chat.api.Success;
import com.selvevik.sms.messages.text.messaging.chat.apis.WallPaperViewModel;
import com.selvevik.sms.messages.text.messaging.chat.binding2.NoNetworkBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ServerErrorBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ShimmerBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.WallpaperSheetBinding;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import kotlin.collections.EmptyList;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import com.bumptech.glide.util.Executors;
import com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter;
import kotlin.jvm.functions.Function0;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.TaskDispatcher;
import kotlin.Unit;
import androidx.recyclerview.widget.AsyncListDiffer;
import com.selvevik.sms.messages.text.messaging.chat.model.AllWallpaperResponse;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.config.RemoteConfigHelper;
import androidx.activity.result.ActivityResultLauncher;
import com.selvevik.sms.messages.text.messaging.chat.utils.ActionTimer;
import com.selvevik.sms.messages.text.messaging.chat.utils.StorageHelper;
import androidx.viewbinding.ViewBindings;
import com.selvevik.sms.messages.text.messaging.chat.wallPaper.activity.FullWallpaperActivity;
import com.selvevik.sms.messages.text.messaging.chat.wallPaper.fragment.FullWallpaperFragment$onCreate$lambda$0$$inlined$fromJson$2;
import com.selvevik.sms.messages.text.messaging.chat.wallPaper.fragment.FullWallpaperFragment$onCreate$lambda$0$$inlined$fromJson$1;
import com.selvevik.sms.messages.text.messaging.chat.wallPaper.view.SwipeableBottomSheet;
import com.selvevik.sms.messages.text.messaging.chat.wallpaper.WallpaperAdapter;
import com.selvevik.sms.messages.text.messaging.chat.wallpaper3.ApplyingWallpaperDialog;
import com.selvevik.sms.messages.text.messaging.chat.wallpaper3.WallpaperChoiceDialog;
import androidx.activity.result.contract.ActivityResultContracts;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Hilt fills the public mViewModel and appPref fields. onViewCreated and startLoading use both
 * without a null check, so injection must finish before the view is created.
 */
@AndroidEntryPoint
public final class FullWallpaperFragment extends HiltFragment {

    /**
     * Set in onViewCreated to a folder path that already ends in "/", and reset to "" in
     * onDestroy. onDownloadClick appends another "/" and then a file name to it.
     */
    public String wallpaperDownloadPath;
    public WallPaperViewModel mViewModel;
    public AppPreferences appPref;
    @Nullable
    private WallpaperAdapter adapterAllWallpaper;
    @Nullable
    private GridLayoutManager gridLayoutManager;
    @Nullable
    private ApplyingWallpaperDialog downloadDialog;
    /**
     * Cleared whenever a result other than Loading arrives, so the paging code knows another page
     * may be requested. The only other writer is the static setDataLoading.
     */
    private boolean isDataLoading;
    /**
     * Starts at 1, matching the page that startLoading asks for. Changed only through
     * setPageIndex, and sent on to the next screen as "pageIndex" when a recommended wallpaper is
     * opened.
     */
    private int pageIndex = 1;
    @Nullable
    private ViewPager2 parentViewPager;
    @NotNull private final String ACT = "FullWallpaperActivity";
    @Nullable
    private AllWallpaperResponse.WallpaperAndCategory.Category category;
    /**
     * Starts true and is set to false by both back paths, so onPause skips its reload-and-scroll
     * step while the screen is being left.
     */
    private boolean collapseView = true;
    @Nullable
    private WallpaperSheetBinding mBinding;
    @Nullable
    private WallpaperChoiceDialog mDialog;
    /**
     * Copied from the total page count of each successful, non-empty response and read through
     * getTotalPages.
     */
    private int totalPages;
    @Nullable
    private AllWallpaperResponse.WallpaperAndCategory.Wallpaper wallpaper;
    /**
     * Final and set in the constructor, because an activity-result launcher must be registered
     * before the fragment reaches the STARTED state.
     */
    @NotNull
    private final ActivityResultLauncher settingsLauncher;

    /**
     * Registering here, rather than in onViewCreated, meets the rule that
     * registerForActivityResult is called before the fragment starts. WallpaperResultAction
     * receives the result when the wireless settings screen closes.
     */
    public FullWallpaperFragment() {
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new WallpaperResultAction(this, 1));
        this.settingsLauncher = registerForActivityResult;
    }

    /**
     * Does nothing when the view is gone. Otherwise the bottom sheet collapses to its resting
     * state.
     */
    public static void collapseBottomSheet(FullWallpaperFragment fragment) {
        WallpaperSheetBinding binding = fragment.mBinding;
        if (binding != null) {
            SwipeableBottomSheet sheet = binding.bottomSheet;
            if (sheet != null) {
                sheet.collapse();
            }
        }
    }

    /**
     * Applies the wallpaper. The full-size preview is decoded to a Bitmap, and WallpaperTarget
     * gets the wallpaper id with an empty file name and path. downloadWallpaper fills those two
     * the other way round. Without a wallpaper or a preview URL, nothing happens.
     */
    public static void onSetWallpaperClick(FullWallpaperFragment fragment, View it) {
        AllWallpaperResponse.WallpaperAndCategory.Wallpaper wallpaper = fragment.wallpaper;
        if (wallpaper != null) {
            String wallPaperBigPreview = wallpaper.getWallPaperBigPreview();
            if (wallPaperBigPreview != null) {
                AllWallpaperResponse.WallpaperAndCategory.Wallpaper current = fragment.wallpaper;
                String id;
                // Reads the field a second time, so a missing id becomes "" rather than null in
                // the target.
                if (current == null || (id = current.getId()) == null) {
                    id = "";
                }
                FragmentActivity activity = fragment.requireActivity();
                RequestBuilder request = com.bumptech.glide.Glide.with(activity).asBitmap().load(wallPaperBigPreview);
                request.into(new WallpaperTarget("", fragment, id, ""));
            }
        }
    }

    public static final WallpaperSheetBinding getBinding(FullWallpaperFragment fragment) {
        return fragment.mBinding;
    }

    /**
     * Records the action time, then switches the sheet to its applied state: the title text reads
     * R.string.applied and iconFirst becomes visible. The view is touched only if it still exists.
     */
    public static void onWallpaperApplied(FullWallpaperFragment fragment) {
        ActionTimer.setLastActionTime(System.currentTimeMillis());
        WallpaperSheetBinding binding = fragment.mBinding;
        if (binding != null) {
            binding.titleText.setText(fragment.requireActivity().getString(R.string.applied));
        }
        WallpaperSheetBinding binding1 = fragment.mBinding;
        if (binding1 != null) {
            binding1.iconFirst.setVisibility(0);
        }
    }

    /**
     * Logs a "wallpaper_share" event with the category tag and wallpaper name, either of which may
     * be null. It then shows the loading dialog and loads the big preview as a Bitmap into
     * ShareImageTarget. A null URL is passed straight to the loader.
     */
    public static void onShareClick(FullWallpaperFragment fragment, View it) {
        Bundle bundle = new Bundle();
        AllWallpaperResponse.WallpaperAndCategory.Category category = fragment.category;
        bundle.putString("cat_name", category != null ? category.getTagCategory() : null);
        AllWallpaperResponse.WallpaperAndCategory.Wallpaper wallpaper = fragment.wallpaper;
        bundle.putString("wallpaper", wallpaper != null ? wallpaper.getName() : null);
        AppUtils.logEvent(bundle, "wallpaper_share");
        FragmentActivity activity = fragment.requireActivity();
        // The dialog is opened before the image request starts, so the user sees progress while
        // the Bitmap loads.
        fragment.showDownloadDialog(activity.getString(R.string.loading));
        FragmentActivity activity1 = fragment.requireActivity();
        RequestBuilder builder = com.bumptech.glide.Glide.with(activity1).asBitmap();
        AllWallpaperResponse.WallpaperAndCategory.Wallpaper wallpaper1 = fragment.wallpaper;
        RequestBuilder request = builder.load(wallpaper1 != null
                ? wallpaper1.getWallPaperBigPreview() : null);
        request.into(new ShareImageTarget(fragment));
    }

    /**
     * Logs a download event and builds the target file. Three outcomes follow: the file exists
     * already, so a toast says so and nothing loads; free space is enough, so the save runs behind
     * runWithInterstitial; or the checks fail, so the dialog opened here is dismissed again and a
     * storage-full toast appears.
     */
    public static void onDownloadClick(FullWallpaperFragment fragment, View it) {
        Bundle bundle = new Bundle();
        AllWallpaperResponse.WallpaperAndCategory.Category category = fragment.category;
        bundle.putString("cat_name", category != null ? category.getTagCategory() : null);
        AllWallpaperResponse.WallpaperAndCategory.Wallpaper wallpaper = fragment.wallpaper;
        bundle.putString("wallpaper", wallpaper != null ? wallpaper.getName() : null);
        AppUtils.logEvent(bundle, "wallpaper_download");
        AllWallpaperResponse.WallpaperAndCategory.Category category1 = fragment.category;
        String tagCategory = category1 != null ? category1.getTagCategory() : null;
        AllWallpaperResponse.WallpaperAndCategory.Wallpaper wallpaper1 = fragment.wallpaper;
        // With tag "nature" and id "42", the name is Wallpaper_nature_42.jpg. The same wallpaper
        // always maps to the same file, which lets the exists check spot a repeat download.
        String fileName = StringFormatter.concat("Wallpaper_", tagCategory, "_",
                wallpaper1 != null ? wallpaper1.getId() : null, ".jpg");
        String downloadPath = fragment.wallpaperDownloadPath;
        String folder = downloadPath.concat("/");
        // Creates the folder tree on first use. mkdirs' boolean result is not checked.
        if (!new File(folder).exists()) {
            new File(folder).mkdirs();
        }
        File file = new File(StringFormatter.concat(folder, File.separator, fileName));
        if (!file.exists()) {
            FragmentActivity activity = fragment.requireActivity();
            fragment.showDownloadDialog(activity.getString(R.string.downloading_wallpaper));
            Context context = fragment.requireActivity();
            // Every check must pass to reach the download. Storage state must be "mounted", the
            // app files dir must pass StorageHelper.isValidPath and exist, and its volume must
            // have enough room. Failing any one of them drops through to the storage-full toast.
            if ("mounted".equals(Environment.getExternalStorageState())) {
                String absolutePath = context.getFilesDir().getAbsolutePath();
                if (StorageHelper.isValidPath(absolutePath)) {
                    File filesDir = new File(absolutePath);
                    if (filesDir.exists()) {
                        // Free megabytes are available blocks times block size, divided by
                        // 1048576. For example, 60000 blocks of 4096 bytes is 245760000 bytes,
                        // about 234 MB, which passes. 20000 blocks is about 78 MB, which fails.
                        StatFs fs = new StatFs(filesDir.getPath());
                        long blockSizeLong = fs.getBlockSizeLong();
                        // Download only when more than 100 MB are free
                        if (fs.getAvailableBlocksLong() * blockSizeLong / 1048576 > 100L) {
                            // The save is wrapped as a Function0 returning Unit, so the
                            // interstitial helper can run it after an ad or straight away. The
                            // return skips the toast below.
                            fragment.runWithInterstitial(() -> { downloadWallpaper(fragment, fileName, file); return Unit.INSTANCE; });
                            return;
                        }
                    }
                }
            }
            // Reached only when a space or storage check failed. The progress dialog opened above
            // is closed before the toast.
            ApplyingWallpaperDialog downloadDialog = fragment.downloadDialog;
            if (downloadDialog != null) {
                downloadDialog.dismiss();
            }
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.storage_is_full), 0).show();
        } else {
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.wallpaper_already_downloaded), 0).show();
        }
    }

    /**
     * Clears collapseView first, so the onPause caused by leaving does not post a reload. Then it
     * sends the press through the activity's back dispatcher, where the callback added in
     * onViewCreated takes it.
     */
    public static void onBackClick(FullWallpaperFragment fragment, View it) {
        fragment.collapseView = false;
        ComponentActivity activity = fragment.getActivity();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                dispatcher.onBackPressed();
            }
        }
    }

    /**
     * Records the action time and loads the full-size preview as a Bitmap into a WallpaperTarget.
     * The target carries the file name and absolute path and an empty id, so it saves instead of
     * applying. Without a wallpaper or preview URL, nothing loads and the dialog stays as it is.
     */
    public static void downloadWallpaper(FullWallpaperFragment fragment, String fileName, File file) {
        ActionTimer.setLastActionTime(System.currentTimeMillis());
        AllWallpaperResponse.WallpaperAndCategory.Wallpaper wallpaper = fragment.wallpaper;
        if (wallpaper != null) {
            String wallPaperBigPreview = wallpaper.getWallPaperBigPreview();
            if (wallPaperBigPreview != null) {
                String absolutePath = file.getAbsolutePath();
                FragmentActivity activity = fragment.requireActivity();
                RequestBuilder request = com.bumptech.glide.Glide.with(activity).asBitmap().load(wallPaperBigPreview);
                request.into(new WallpaperTarget(fileName, fragment, "", absolutePath));
            }
        }
    }

    /**
     * Plain static getters and setters over private fields, so code outside this class can read
     * and change paging state, the dialog and the parent pager.
     */
    public static final ApplyingWallpaperDialog getDownloadDialog(FullWallpaperFragment fragment) {
        return fragment.downloadDialog;
    }

    public static final GridLayoutManager getGridLayoutManager(FullWallpaperFragment fragment) {
        return fragment.gridLayoutManager;
    }

    public static final int getPageIndex(FullWallpaperFragment fragment) {
        return fragment.pageIndex;
    }

    public static final ViewPager2 getParentViewPager(FullWallpaperFragment fragment) {
        return fragment.parentViewPager;
    }

    public static final int getTotalPages(FullWallpaperFragment fragment) {
        return fragment.totalPages;
    }

    public static final boolean isDataLoading(FullWallpaperFragment fragment) {
        return fragment.isDataLoading;
    }

    public static final AllWallpaperResponse.WallpaperAndCategory.Wallpaper getWallpaper(FullWallpaperFragment fragment) {
        return fragment.wallpaper;
    }

    public static final void setDataLoading(FullWallpaperFragment fragment, boolean isDataLoading) {
        fragment.isDataLoading = isDataLoading;
    }

    /**
     * Nulls the field without dismissing the dialog. The next showDownloadDialog then builds a new
     * dialog with its own message.
     */
    public static final void clearDownloadDialog(FullWallpaperFragment fragment) {
        fragment.downloadDialog = null;
    }

    public static final void setParentViewPager(FullWallpaperFragment fragment, ViewPager2 parentViewPager) {
        fragment.parentViewPager = parentViewPager;
    }

    public static final void setPageIndex(FullWallpaperFragment fragment, int pageIndex) {
        fragment.pageIndex = pageIndex;
    }

    /**
     * Opens a recommended wallpaper in a new FullWallpaperActivity and finishes the current one.
     * position indexes currentList, which holds every page loaded so far. So after two pages of
     * 20, position 25 points at the sixth item of page two.
     */
    public static void onRecommendedWallpaperClick(AllWallpaperResponse response, FullWallpaperFragment fragment,
            int position, String clickType, List currentList) {
        AllWallpaperResponse.WallpaperAndCategory data = response.getData();
        if (data != null) {
            // Replaces the response's wallpapers with the whole on-screen list. The response was
            // captured with the first page, so without this the new screen would get only that
            // page and position could fall outside it.
            data.setWallpapers(ListUtils.toArrayList(currentList));
        }
        Bundle bundle = new Bundle();
        AllWallpaperResponse.WallpaperAndCategory.Category category = fragment.category;
        bundle.putString("cat_name", category != null ? category.getTagCategory() : null);
        bundle.putString("wallpaper",
                ((AllWallpaperResponse.WallpaperAndCategory.Wallpaper) currentList.get(position)).getName());
        AppUtils.logEvent(bundle, "wallpaper_click");
        if (fragment.getActivity() != null) {
            Intent intent = new Intent(fragment.getActivity(), FullWallpaperActivity.class);
            // Unlike the arguments read in onCreate, here "categoryData" carries the category and
            // "responseData" the whole response, both as Gson JSON.
            intent.putExtra("categoryData", new Gson().toJson(fragment.category));
            intent.putExtra("responseData", new Gson().toJson(response));
            intent.putExtra("position", position);
            intent.putExtra("from", "recommendedWallpaper");
            intent.putExtra("pageIndex", fragment.pageIndex);
            fragment.startActivity(intent);
            // The old screen is finished right after the new one starts, so back from the new
            // screen does not return here.
            fragment.requireActivity().finish();
        }
    }

    /**
     * Logs the event, hides the error panels and shows the list, then opens the system wireless
     * settings through settingsLauncher. The launcher's callback handles what follows on return.
     */
    public static void onOpenSettingsClick(FullWallpaperFragment fragment, View it) {
        AppUtils.logEvent(null, "wallpaper_internet_open_settings");
        fragment.showContent();
        fragment.settingsLauncher.launch(new Intent("android.settings.WIRELESS_SETTINGS"));
    }

    /**
     * Back-press handler. It clears collapseView so onPause skips its reload, then finishes the
     * activity instead of passing the press on.
     */
    public static void handleBackPressed(FullWallpaperFragment fragment, OnBackPressedCallback callback) {
        fragment.collapseView = false;
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Handles each recommended-wallpaper result. Loading is ignored. Success appends a page or
     * shows the no-data panel. Failure picks the no-network or server-error panel by exception
     * type. Empty shows the no-network panel.
     */
    public static void handleRecommendedResult(FullWallpaperFragment fragment, Result result) {
        if (!(result instanceof Loading)) {
            // The page WallpaperReloadTask asked for has come back (or failed): another may be asked for.
            fragment.isDataLoading = false;
            List<AllWallpaperResponse.WallpaperAndCategory.Wallpaper> list = null;
            if (result instanceof Success) {
                AllWallpaperResponse response = (AllWallpaperResponse) ((Success) result).getData();
                // Status must be exactly Boolean.TRUE; a null or false status skips straight to
                // the no-data check below.
                if (Boolean.TRUE.equals(response.getStatus())) {
                    AllWallpaperResponse.WallpaperAndCategory data = response.getData();
                    if (data != null) {
                        Collection wallpapers = data.getWallpapers();
                        if (wallpapers != null && !wallpapers.isEmpty()) {
                            Integer totalPage = response.getTotalPage();
                            // Auto-unboxing, so a response with a non-empty list must also carry a
                            // total page count, or a NullPointerException is thrown here.
                            fragment.totalPages = totalPage;
                            WallpaperSheetBinding binding = fragment.mBinding;
                            if (binding != null) {
                                RecyclerView recyclerView = binding.itemList;
                                // Built only on the first successful page. The click listener
                                // captures that first response, and onRecommendedWallpaperClick
                                // later refills it with the full current list.
                                if (fragment.adapterAllWallpaper == null) {
                                    fragment.gridLayoutManager = new GridLayoutManager(fragment.requireActivity(), 3);
                                    recyclerView.setLayoutManager(fragment.gridLayoutManager);
                                    FragmentActivity activity = fragment.requireActivity();
                                    SearchEngineAction listener = new SearchEngineAction(2, response, fragment);
                                    fragment.adapterAllWallpaper = new WallpaperAdapter(activity, listener);
                                    recyclerView.setAdapter(fragment.adapterAllWallpaper);
                                }
                                WallpaperAdapter adapterAllWallpaper = fragment.adapterAllWallpaper;
                                if (adapterAllWallpaper != null) {
                                    AllWallpaperResponse.WallpaperAndCategory data1 = response.getData();
                                    if (data1 != null) {
                                        list = data1.getWallpapers();
                                    }
                                    AsyncListDiffer differ = adapterAllWallpaper.differ;
                                    List currentList = differ.getCurrentList();
                                    // AsyncListDiffer ignores a submitList call given the list
                                    // instance it already holds, so the current list is copied
                                    // before the new page is appended. A null page adds nothing.
                                    ArrayList newList = new ArrayList<>(currentList);
                                    newList.addAll(list == null ? EmptyList.INSTANCE : list);
                                    differ.submitList(newList);
                                }
                            }
                            // Runs for every non-empty page: it hides the shimmer, the progress
                            // bar and both error panels and shows the list.
                            fragment.showContent();
                        }
                    }
                }
                // No page shown yet and this answer brings none (false status, no list): the
                // no-data panel with its retry replaces the shimmer.
                if (fragment.adapterAllWallpaper == null && fragment.mBinding != null) {
                    fragment.showContent();
                    fragment.mBinding.headerBinding.getRoot().setVisibility(View.VISIBLE);
                    fragment.mBinding.itemList.setVisibility(View.GONE);
                }
            } else if (result instanceof Failure) {
                // The error message is logged as the failure reason before the panels are
                // switched.
                Bundle bundle = new Bundle();
                Failure failure = (Failure) result;
                bundle.putString("failed_reason", failure.getError().getMessage());
                AppUtils.logEvent(bundle, "wallpaper_no_data_found");
                Throwable e = failure.getError();
                WallpaperSheetBinding binding = fragment.mBinding;
                if (binding != null) {
                    View view = binding.headerBinding.getRoot();
                    if (view != null) {
                        view.getFocusable();
                    }
                }
                WallpaperSheetBinding binding1 = fragment.mBinding;
                if (binding1 != null) {
                    View view = binding1.headerBinding.getRoot();
                    if (view != null) {
                        view.setClickable(true);
                    }
                }
                WallpaperSheetBinding binding2 = fragment.mBinding;
                if (binding2 != null) {
                    View view = binding2.contentBinding.getRoot();
                    if (view != null) {
                        view.setClickable(true);
                    }
                }
                // Every failure stops the shimmer and hides the progress bar before one of the two
                // panels is shown.
                fragment.hideShimmer();
                WallpaperSheetBinding binding3 = fragment.mBinding;
                if (binding3 != null) {
                    binding3.progressBar.setVisibility(8);
                }
                // Unknown-host and connect errors mean no network, so the no-network panel
                // (contentBinding) appears. Any other error shows the server-error panel
                // (headerBinding). In both cases the list is hidden.
                if (!(e instanceof UnknownHostException) && !(e instanceof ConnectException)) {
                    WallpaperSheetBinding binding4 = fragment.mBinding;
                    if (binding4 != null) {
                        View view = binding4.headerBinding.getRoot();
                        if (view != null) {
                            view.setVisibility(0);
                        }
                    }
                    WallpaperSheetBinding binding5 = fragment.mBinding;
                    if (binding5 != null) {
                        View view = binding5.contentBinding.getRoot();
                        if (view != null) {
                            view.setVisibility(8);
                        }
                    }
                    WallpaperSheetBinding binding6 = fragment.mBinding;
                    if (binding6 != null) {
                        binding6.itemList.setVisibility(8);
                    }
                } else {
                    WallpaperSheetBinding binding4 = fragment.mBinding;
                    if (binding4 != null) {
                        View view = binding4.headerBinding.getRoot();
                        if (view != null) {
                            view.setVisibility(8);
                        }
                    }
                    WallpaperSheetBinding binding5 = fragment.mBinding;
                    if (binding5 != null) {
                        View view = binding5.contentBinding.getRoot();
                        if (view != null) {
                            view.setVisibility(0);
                        }
                    }
                    WallpaperSheetBinding binding6 = fragment.mBinding;
                    if (binding6 != null) {
                        binding6.itemList.setVisibility(8);
                    }
                }
            } else if (result instanceof Empty) {
                // Logged as a no-internet case. It shows the no-network panel but leaves the
                // list's visibility unchanged.
                AppUtils.logEvent(null, "wallpaper_no_internet");
                fragment.hideShimmer();
                WallpaperSheetBinding binding = fragment.mBinding;
                if (binding != null) {
                    binding.progressBar.setVisibility(8);
                }
                WallpaperSheetBinding binding1 = fragment.mBinding;
                if (binding1 != null) {
                    View view = binding1.contentBinding.getRoot();
                    if (view != null) {
                        view.setVisibility(0);
                    }
                }
            }
        }
    }

    /**
     * Starts the footer shimmer unless it is already running, then asks the view model for page 1
     * of wallpapers recommended for this wallpaper's id. Results come back through the observer
     * set in onViewCreated. With no wallpaper or id, no request is made.
     */
    public final void startLoading() {
        WallpaperSheetBinding binding = this.mBinding;
        if (binding != null) {
            ShimmerFrameLayout layout = binding.footerBinding.getRootView();
            // The isShimmerStarted check keeps a second call from restarting an animation that is
            // already running.
            if (layout != null && !layout.isShimmerStarted()) {
                layout.setVisibility(0);
                layout.startShimmer();
            }
        }
        AllWallpaperResponse.WallpaperAndCategory.Wallpaper wallpaper = this.wallpaper;
        if (wallpaper != null) {
            String id = wallpaper.getId();
            if (id != null) {
                WallPaperViewModel model = mViewModel;
                FragmentActivity activity = requireActivity();
                model.loadRecommendedWallpapers(activity, 1, id);
            }
        }
    }

    /**
     * Acts only when the binding, footer and layout all exist and the shimmer is running. It stops
     * the animation and hides the layout, so repeat calls do nothing.
     */
    public final void hideShimmer() {
        ShimmerBinding footerBinding;
        ShimmerFrameLayout root;
        WallpaperSheetBinding wallpaperSheetBinding = this.mBinding;
        if (!(wallpaperSheetBinding == null || (footerBinding = wallpaperSheetBinding.footerBinding) == null || (root = footerBinding.getRootView()) == null || !root.isShimmerStarted())) {
            root.stopShimmer();
            root.setVisibility(8);
        }
    }

    /**
     * Builds the dialog once and reuses it. The message passed in is used only when the dialog is
     * built. Later calls keep the first message until clearDownloadDialog nulls the field.
     */
    public final void showDownloadDialog(String message) {
        if (this.downloadDialog == null) {
            WallpaperSheetBinding wallpaperSheetBinding = this.mBinding;
            Guideline guideline = wallpaperSheetBinding != null ? wallpaperSheetBinding.guideline : null;
            FragmentActivity requireActivity = requireActivity();
            this.downloadDialog = new ApplyingWallpaperDialog(guideline, requireActivity, message);
        }
        ApplyingWallpaperDialog applyingWallpaperDialog = this.downloadDialog;
        if (applyingWallpaperDialog != null) {
            applyingWallpaperDialog.showApplying();
        }
    }

    /**
     * Switches to the list state: shimmer and progress bar hidden, both error panels gone, and the
     * recycler view visible. Each step is skipped when the view is gone.
     */
    public final void showContent() {
        hideShimmer();
        WallpaperSheetBinding binding = this.mBinding;
        if (binding != null) {
            View view = binding.progressBar;
            if (view != null) {
                view.setVisibility(8);
            }
        }
        WallpaperSheetBinding binding1 = this.mBinding;
        if (binding1 != null) {
            ServerErrorBinding errorBinding = binding1.headerBinding;
            if (errorBinding != null) {
                View view = errorBinding.getRoot();
                if (view != null) {
                    view.setVisibility(8);
                }
            }
        }
        WallpaperSheetBinding binding2 = this.mBinding;
        if (binding2 != null) {
            NoNetworkBinding networkBinding = binding2.contentBinding;
            if (networkBinding != null) {
                View view = networkBinding.getRoot();
                if (view != null) {
                    view.setVisibility(8);
                }
            }
        }
        WallpaperSheetBinding binding3 = this.mBinding;
        if (binding3 != null) {
            View view = binding3.itemList;
            if (view != null) {
                view.setVisibility(0);
            }
        }
    }

    /**
     * Runs action at once for ad-free users. Otherwise it hands the action to
     * showInterstitialIfReady along with the screen name and the "enable_wallpaper_interstitial"
     * remote flag. If the fragment has no activity, the action is dropped.
     */
    public final void runWithInterstitial(Function0 action) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (new AppDisplaySettings(activity).isAdsFree()) {
                action.invoke();
            } else {
                AdLoaderKt.showInterstitialIfReady(activity, AppUtils.getActivityScreenName(activity), RemoteConfigHelper.getBooleanConfig("enable_wallpaper_interstitial"), action);
            }
        }
    }

    /**
     * Shows the set-wallpaper choice dialog for a decoded Bitmap. It does nothing when the view is
     * gone. The dialog is built once, with the category tag and name (each "" when absent), and
     * later calls only swap in the new bitmap.
     */
    public final void showSetWallpaperDialog(Bitmap bitmap, String extra) {
        WallpaperSheetBinding binding = this.mBinding;
        if (binding != null) {
            Guideline guideline = binding.guideline;
            if (this.mDialog == null) {
                FragmentActivity activity = requireActivity();
                AllWallpaperResponse.WallpaperAndCategory.Category category = this.category;
                String tagCategory;
                if (category == null || (tagCategory = category.getTagCategory()) == null) {
                    tagCategory = "";
                }
                AllWallpaperResponse.WallpaperAndCategory.Wallpaper wallpaper = this.wallpaper;
                String name;
                if (wallpaper == null || (name = wallpaper.getName()) == null) {
                    name = "";
                }
                // extra is captured only when the dialog is first built, so a later call with a
                // different extra still uses the first value.
                TaskDispatcher callback = new TaskDispatcher(16, this, extra);
                this.mDialog = new WallpaperChoiceDialog(guideline, activity, tagCategory, name, callback);
            }
            WallpaperChoiceDialog dialog = this.mDialog;
            if (dialog != null) {
                dialog.setBitmap(bitmap);
            }
            WallpaperChoiceDialog dialog1 = this.mDialog;
            if (dialog1 != null) {
                dialog1.show();
            }
        }
    }

    /**
     * Deserializes the arguments with Gson through type-token classes. A missing key gives a null
     * string, and Gson returns null for null input, so the fields stay null.
     */
    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // WallpaperPagerAdapter.createFragment puts the wallpaper under "categoryData" and the
            // category under "responseData".
            String string = arguments.getString("categoryData");
            FullWallpaperFragment$onCreate$lambda$0$$inlined$fromJson$1 logicalCode = new FullWallpaperFragment$onCreate$lambda$0$$inlined$fromJson$1();
            this.wallpaper = (AllWallpaperResponse.WallpaperAndCategory.Wallpaper) new Gson().fromJson(string, logicalCode.getType());
            String string2 = arguments.getString("responseData");
            FullWallpaperFragment$onCreate$lambda$0$$inlined$fromJson$2 logicalCode2 = new FullWallpaperFragment$onCreate$lambda$0$$inlined$fromJson$2();
            this.category = (AllWallpaperResponse.WallpaperAndCategory.Category) new Gson().fromJson(string2, logicalCode2.getType());
        }
    }

    /**
     * Inflates the layout and looks up each required child in a fixed order. Every lookup must
     * succeed for WallpaperSheetBinding to be built and stored in mBinding.
     */
    @NotNull
    @Override
    public final View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_full_wallpaper, container, false);
        // i always holds the id of the lookup in progress, so the exception at the end names the
        // first view that was not found.
        int i = R.id.bottomSheet;
        SwipeableBottomSheet swipeableBottomSheet = (SwipeableBottomSheet) ViewBindings.findChildViewById(inflate, R.id.bottomSheet);
        if (swipeableBottomSheet != null) {
            i = R.id.bottomSheetSwipeHolder;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.bottomSheetSwipeHolder);
            if (relativeLayout != null) {
                i = R.id.dialogGuideLine;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, R.id.dialogGuideLine);
                if (guideline != null) {
                    i = R.id.guideline2;
                    Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline2);
                    if (guideline2 != null) {
                        i = R.id.horizontalLine;
                        View horizontalLine = ViewBindings.findChildViewById(inflate, R.id.horizontalLine);
                        if (horizontalLine != null) {
                            i = R.id.img_apply;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.img_apply);
                            if (appCompatImageView != null) {
                                i = R.id.ivBack;
                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivBack);
                                if (appCompatImageView2 != null) {
                                    i = R.id.ivDownload;
                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivDownload);
                                    if (appCompatImageView3 != null) {
                                        i = R.id.ivSetWallpaper;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.ivSetWallpaper);
                                        if (constraintLayout != null) {
                                            i = R.id.ivShareWallpaper;
                                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivShareWallpaper);
                                            if (appCompatImageView4 != null) {
                                                i = R.id.ivWallpaperPreview;
                                                AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivWallpaperPreview);
                                                if (appCompatImageView5 != null) {
                                                    i = R.id.llBottomSheetContent;
                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.llBottomSheetContent);
                                                    if (constraintLayout2 != null) {
                                                        // The inflated root itself must be a
                                                        // ConstraintLayout, since it becomes the binding's
                                                        // root layout.
                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate;
                                                        i = R.id.noDataFound;
                                                        View noDataFoundView = ViewBindings.findChildViewById(inflate, R.id.noDataFound);
                                                        if (noDataFoundView != null) {
                                                            // The two include layouts are bound as sub-bindings:
                                                            // noDataFound becomes the server-error binding and
                                                            // noInternet the no-network binding.
                                                            ServerErrorBinding bind = ServerErrorBinding.bind(noDataFoundView);
                                                            i = R.id.noInternet;
                                                            View noInternetView = ViewBindings.findChildViewById(inflate, R.id.noInternet);
                                                            if (noInternetView != null) {
                                                                NoNetworkBinding bind2 = NoNetworkBinding.bind(noInternetView);
                                                                i = R.id.progressbar;
                                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressbar);
                                                                if (progressBar != null) {
                                                                    i = R.id.rvRecommendedWallpaper;
                                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvRecommendedWallpaper);
                                                                    if (recyclerView != null) {
                                                                        i = R.id.slWallpaperLoading;
                                                                        View loadingView = ViewBindings.findChildViewById(inflate, R.id.slWallpaperLoading);
                                                                        if (loadingView != null) {
                                                                            ShimmerBinding shimmerBinding = new ShimmerBinding((ShimmerFrameLayout) loadingView);
                                                                            i = R.id.txt_apply;
                                                                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.txt_apply);
                                                                            if (appCompatTextView != null) {
                                                                                i = R.id.view;
                                                                                View dividerView = ViewBindings.findChildViewById(inflate, R.id.view);
                                                                                if (dividerView != null) {
                                                                                    WallpaperSheetBinding binding = new WallpaperSheetBinding(constraintLayout3, swipeableBottomSheet, guideline, horizontalLine, appCompatImageView, appCompatImageView2, appCompatImageView3, constraintLayout, appCompatImageView4, appCompatImageView5, constraintLayout2, bind, bind2, progressBar, recyclerView, shimmerBinding, appCompatTextView, dividerView);
                                                                                    this.mBinding = binding;
                                                                                    return binding.getRootLayout();
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Releases everything tied to the view and the arguments. The sheet's callback is cleared
     * while the binding is still held, because afterwards there is no reference left to clear it
     * through.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.adapterAllWallpaper = null;
        this.gridLayoutManager = null;
        this.wallpaper = null;
        this.parentViewPager = null;
        WallpaperSheetBinding wallpaperSheetBinding = this.mBinding;
        if (wallpaperSheetBinding != null) {
            wallpaperSheetBinding.bottomSheet.clearCallback();
        }
        this.mBinding = null;
        this.mDialog = null;
        this.wallpaperDownloadPath = "";
        this.category = null;
    }

    /**
     * While collapseView is still true, it posts a WallpaperReloadTask on the bottom sheet and
     * scrolls the list back to its first item. The back paths clear the flag, so leaving the
     * screen skips this.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (this.collapseView) {
            WallpaperSheetBinding wallpaperSheetBinding = this.mBinding;
            if (wallpaperSheetBinding != null) {
                wallpaperSheetBinding.bottomSheet.post(new WallpaperReloadTask(this, 0));
            }
            WallpaperSheetBinding wallpaperSheetBinding2 = this.mBinding;
            if (wallpaperSheetBinding2 != null) {
                wallpaperSheetBinding2.itemList.scrollToPosition(0);
            }
        }
    }

    /**
     * Loads the preview image, sets the download folder, wires each click action, the back
     * callback, the sheet handler and the scroll listener, then observes results and starts the
     * first load. Last, it marks the sheet as applied if this wallpaper is the one recorded in
     * preferences.
     */
    @Override
    public final void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        String str;
        super.onViewCreated(view, bundle);
        WallpaperSheetBinding wallpaperSheetBinding = this.mBinding;
        if (wallpaperSheetBinding != null) {
            AppCompatImageView appCompatImageView = wallpaperSheetBinding.imageFifth;
            // Glide is bound to the fragment, so the request follows its lifecycle. A null URL or
            // a failed load shows the placeholder drawable.
            RequestManager requestManager = com.bumptech.glide.Glide.with(this);
            AllWallpaperResponse.WallpaperAndCategory.Wallpaper current = this.wallpaper;
            ((RequestBuilder) requestManager.load(current != null ? current.getWallPaperBigPreview() : null)
                    .error(R.drawable.ic_wallpaper_placeholder)).into(appCompatImageView);
        }
        Context activity = getActivity();
        if (activity != null) {
            // Prefers the app's external DCIM folder and falls back to the external storage root
            // when that is null. Either way "/My Photo Keyboard Data/" is appended.
            File externalFilesDir = activity.getExternalFilesDir(Environment.DIRECTORY_DCIM);
            String absolutePath = externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null;
            if (absolutePath == null) {
                absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            }
            str = absolutePath.concat("/My Photo Keyboard Data/");
            if (str == null) {
                str = "";
            }
        } else {
            str = "";
        }
        this.wallpaperDownloadPath = str;
        WallpaperSheetBinding wallpaperSheetBinding2 = this.mBinding;
        if (wallpaperSheetBinding2 != null) {
            AppCompatImageView appCompatImageView2 = wallpaperSheetBinding2.imageFourth;
            // Each WallpaperClickAction gets this fragment and a number from 0 to 8 that selects
            // its action; 0 is the LiveData observer.
            ExtensionsKt.setOnClickAction(appCompatImageView2, new WallpaperClickAction(this, 1));
            ConstraintLayout constraintLayout = wallpaperSheetBinding2.contentLayout;
            ExtensionsKt.setOnClickAction(constraintLayout, new WallpaperClickAction(this, 2));
            AppCompatImageView appCompatImageView3 = wallpaperSheetBinding2.iconThird;
            ExtensionsKt.setOnClickAction(appCompatImageView3, new WallpaperClickAction(this, 3));
            AppCompatImageView appCompatImageView4 = wallpaperSheetBinding2.iconSecond;
            ExtensionsKt.setOnClickAction(appCompatImageView4, new WallpaperClickAction(this, 4));
            FragmentActivity activity2 = getActivity();
            if (activity2 != null) {
                OnBackPressedDispatcher dispatcher = activity2.getOnBackPressedDispatcher();
                if (dispatcher != null) {
                    // The callback is tied to the view lifecycle owner and starts enabled, so it
                    // stops when the view is destroyed and handles back presses only while the
                    // view exists.
                    androidx.activity.OnBackPressedDispatcherKt.addCallback(dispatcher, getViewLifecycleOwner(), true, new WallpaperClickAction(this, 5));
                }
            }
            WallpaperSheetBinding wallpaperSheetBinding3 = this.mBinding;
            DelegatingHandler handler = new DelegatingHandler(25, this, wallpaperSheetBinding2);
            // The bottom sheet receives the full binding and a DelegatingHandler bound to this
            // fragment. onDestroy calls clearCallback on the same sheet.
            wallpaperSheetBinding2.bottomSheet.attach(wallpaperSheetBinding3, handler);
            WallpaperScrollListener listener = new WallpaperScrollListener(this);
            // WallpaperScrollListener gets only this fragment, and paging state such as
            // isDataLoading, pageIndex and totalPages is reachable through the static accessors.
            wallpaperSheetBinding2.itemList.addOnScrollListener(listener);
            WallpaperSheetBinding wallpaperSheetBinding4 = this.mBinding;
            if (wallpaperSheetBinding4 != null) {
                AppCompatTextView appCompatTextView = wallpaperSheetBinding4.headerBinding.refreshText;
                ExtensionsKt.setOnClickAction(appCompatTextView, new WallpaperClickAction(this, 6));
            }
            WallpaperSheetBinding wallpaperSheetBinding5 = this.mBinding;
            if (wallpaperSheetBinding5 != null) {
                AppCompatTextView appCompatTextView2 = wallpaperSheetBinding5.contentBinding.refreshText;
                ExtensionsKt.setOnClickAction(appCompatTextView2, new WallpaperClickAction(this, 7));
            }
            WallpaperSheetBinding wallpaperSheetBinding6 = this.mBinding;
            if (wallpaperSheetBinding6 != null) {
                AppCompatTextView appCompatTextView3 = wallpaperSheetBinding6.contentBinding.openSettingText;
                ExtensionsKt.setOnClickAction(appCompatTextView3, new WallpaperClickAction(this, 8));
            }
        }
        WallPaperViewModel wallPaperViewModel = this.mViewModel;
        LiveData recommendedWallpaper = wallPaperViewModel.getRecommendedWallpaper();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        WallpaperClickAction observeAction = new WallpaperClickAction(this, 0);
        // Results are observed with the view lifecycle owner, so they stop at onDestroyView and do
        // not reach a dead binding.
        recommendedWallpaper.observe(viewLifecycleOwner, new WallpaperClickActionObserver(observeAction));
        // Called after the observer is attached, so the first result of this request reaches
        // handleRecommendedResult.
        startLoading();
        AppPreferences appPreferences = this.appPref;
        // A stored "appliedWallpaper" id equal to this wallpaper's id brings up the applied state
        // on open, the same as onWallpaperApplied does after applying.
        String stringOrEmpty = appPreferences.getStringOrEmpty("appliedWallpaper");
        AllWallpaperResponse.WallpaperAndCategory.Wallpaper wallpaper2 = this.wallpaper;
        if (Objects.equals(stringOrEmpty, wallpaper2 != null ? wallpaper2.getId() : null)) {
            WallpaperSheetBinding wallpaperSheetBinding7 = this.mBinding;
            if (wallpaperSheetBinding7 != null) {
                String appliedText = requireActivity().getString(R.string.applied);
                wallpaperSheetBinding7.titleText.setText(appliedText);
                wallpaperSheetBinding7.iconFirst.setVisibility(0);
            }
        }
    }
}
