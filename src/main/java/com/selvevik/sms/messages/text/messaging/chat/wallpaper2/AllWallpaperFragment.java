/*
 * Shows a paged three-column grid of wallpapers for one category, taking the category and an
 * optional preloaded response from fragment arguments as JSON. onViewCreated wires the scroll
 * listener, the refresh and settings taps and an observer on the view model's wallpaper LiveData,
 * then calls loadWallpapers, which starts the shimmer and requests page 1 or hands the preloaded
 * response to the view model. handleResponse takes each API state. It builds the adapter on the
 * first successful page, appends later pages and switches among the list, shimmer, progress bar
 * and two error panels. Paging state lives in private fields that public static accessors open to
 * other classes, and onDestroyView rewinds it.
 */
package com.selvevik.sms.messages.text.messaging.chat.wallpaper2;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.SearchEngineAction;
import com.selvevik.sms.messages.text.messaging.chat.api.Result;
import com.selvevik.sms.messages.text.messaging.chat.api.Empty;
import com.selvevik.sms.messages.text.messaging.chat.api.Failure;
import com.selvevik.sms.messages.text.messaging.chat.api.Loading;
import com.selvevik.sms.messages.text.messaging.chat.api.Success;
import com.selvevik.sms.messages.text.messaging.chat.apis.WallPaperViewModel;
import com.selvevik.sms.messages.text.messaging.chat.binding2.NoNetworkBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ProgressListBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ServerErrorBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ShimmerBinding;
import kotlin.collections.EmptyList;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import com.selvevik.sms.messages.text.messaging.chat.model.AllWallpaperResponse;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import com.selvevik.sms.messages.text.messaging.chat.wallPaper.activity.FullWallpaperActivity;
import com.selvevik.sms.messages.text.messaging.chat.wallPaper.fragment.AllWallpaperFragment$onViewCreated$$inlined$fromJson$1;
import com.selvevik.sms.messages.text.messaging.chat.wallPaper.fragment.AllWallpaperFragment$onViewCreated$$inlined$fromJson$2;
import com.selvevik.sms.messages.text.messaging.chat.wallpaper.WallpaperAdapter;
import androidx.activity.result.contract.ActivityResultContracts;

import dagger.hilt.android.AndroidEntryPoint;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@AndroidEntryPoint
public final class AllWallpaperFragment extends HiltFragmentWithEntry {

    /**
     * Set in onCreateView and cleared in onDestroyView; each access in this class null-checks it,
     * so a callback arriving while no view exists leaves the UI untouched.
     */
    @Nullable
    private ProgressListBinding mBinding;
    /**
     * Public and never assigned in this class; getViewModel throws if it is still null at first
     * use.
     */
    public WallPaperViewModel viewModel;
    /**
     * Starts at 1 and is reset to 1 in onDestroyView; inside this class only setPageIndex changes
     * it, and onWallpaperClick passes it to FullWallpaperActivity.
     */
    private int pageIndex = 1;
    /**
     * Page count from the last successful page with items: getTotalPage() when present, otherwise
     * 1.
     */
    private int totalPages;
    /**
     * Load-in-progress flag; handleResponse clears it on Failure, on Empty, on a successful page
     * with items, and on a first page with bad status or no list, while setDataLoading lets other
     * classes set it.
     */
    private boolean isDataLoading;
    /**
     * Created lazily on the first successful page with items; handleResponse uses its being null
     * to tell the first page from later ones.
     */
    @Nullable
    private WallpaperAdapter adapterAllWallpaper;
    @Nullable
    private GridLayoutManager gridLayoutManager;
    /**
     * Category parsed from the categoryData argument; loadWallpapers checks its tag for "All" and
     * otherwise requests wallpapers by its id.
     */
    @Nullable
    private AllWallpaperResponse.WallpaperAndCategory.Category categoryData;
    /**
     * Optional preloaded result from the responseData argument; for the All category it is handed
     * to the view model instead of fetching page 1.
     */
    @Nullable
    private AllWallpaperResponse response;
    /**
     * Created in the constructor because activity-result launchers must be registered before the
     * fragment is created; onOpenSettingsClick uses it to open wireless settings.
     */
    @NotNull
    private final ActivityResultLauncher settingsLauncher;

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Children are bound one by one, and missingId always holds the id about to be looked up,
        // so the exception below names the first view that was not found.
        View view = inflater.inflate(R.layout.item_wallpaper_pager, container, false);
        int missingId = R.id.noDataFound;
        View noDataFound = ViewBindings.findChildViewById(view, R.id.noDataFound);
        if (noDataFound != null) {
            // The noDataFound child becomes contentSection (a ServerErrorBinding) and noInternet
            // becomes headerSection (a NoNetworkBinding); the rest of the class uses those field
            // names.
            ServerErrorBinding contentSection = ServerErrorBinding.bind(noDataFound);
            missingId = R.id.noInternet;
            View noInternet = ViewBindings.findChildViewById(view, R.id.noInternet);
            if (noInternet != null) {
                NoNetworkBinding headerSection = NoNetworkBinding.bind(noInternet);
                missingId = R.id.progressbar;
                ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressbar);
                if (progress != null) {
                    missingId = R.id.rvWallpaper;
                    RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvWallpaper);
                    if (list != null) {
                        missingId = R.id.slWallpaperLoading;
                        View shimmerView = ViewBindings.findChildViewById(view, R.id.slWallpaperLoading);
                        if (shimmerView != null) {
                            ShimmerBinding shimmer = new ShimmerBinding((ShimmerFrameLayout) shimmerView);
                            // Reached only when all five children exist; the binding is cached in
                            // mBinding and its root becomes the fragment's view.
                            return (mBinding = new ProgressListBinding((ConstraintLayout) view, contentSection, headerSection, progress, list, shimmer)).getRootView();
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding, adapter and grid keeps nothing pointing at the destroyed views,
        // and rewinding paging makes a recreated view start again from page 1 with a new adapter.
        mBinding = null;
        adapterAllWallpaper = null;
        pageIndex = 1;
        totalPages = 0;
        isDataLoading = false;
        gridLayoutManager = null;
        categoryData = null;
        response = null;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        String categoryJson;
        // Both arguments are Gson JSON strings; a missing bundle or key leaves the field null. The
        // helper instances only supply the target Type for Gson.
        categoryData = (bundle != null && (categoryJson = bundle.getString("categoryData")) != null) ? new Gson().fromJson(categoryJson, new AllWallpaperFragment$onViewCreated$$inlined$fromJson$1().getType()) : null;

        Bundle arguments = getArguments();
        String responseJson;
        response = (arguments != null && (responseJson = arguments.getString("responseData")) != null) ? new Gson().fromJson(responseJson, new AllWallpaperFragment$onViewCreated$$inlined$fromJson$2().getType()) : null;

        ProgressListBinding progressListBinding = mBinding;
        if (progressListBinding != null) {
            RecyclerView rvWallpaper = progressListBinding.list;

            rvWallpaper.addOnScrollListener(new AllWallpaperScrollListener(this));
        }

        ProgressListBinding progressListBinding2 = mBinding;
        if (progressListBinding2 != null) {
            ServerErrorBinding refreshText = progressListBinding2.contentSection;

            // Each callback is a WallpaperActionHandler bound to this fragment with its own code:
            // 0 and 1 for the refresh texts of the server-error and no-network panels, 2 for the
            // settings text, 3 for the LiveData observer.
            ExtensionsKt.setOnClickAction(refreshText.refreshText, new WallpaperActionHandler(this,0));
        }

        ProgressListBinding progressListBinding3 = mBinding;
        if (progressListBinding3 != null) {
            NoNetworkBinding refreshText = progressListBinding3.headerSection;

            ExtensionsKt.setOnClickAction(refreshText.refreshText, new WallpaperActionHandler(this,1));
        }

        ProgressListBinding progressListBinding4 = mBinding;
        if (progressListBinding4 != null) {
            NoNetworkBinding refreshText = progressListBinding4.headerSection;

            ExtensionsKt.setOnClickAction(refreshText.openSettingText, new WallpaperActionHandler(this,2));
        }

        LiveData wallpapers = getViewModel().getAllWallpaper();

        // Using the view lifecycle owner removes this observer when the view is destroyed, so a
        // recreated view registers one fresh observer instead of stacking a second one.
        wallpapers.observe(getViewLifecycleOwner(), new FunctionObserver(new WallpaperActionHandler(this,3)));

        loadWallpapers();
    }

    // Handles the wallpaper API state emitted by the view model.
    public static void handleResponse(AllWallpaperFragment allWallpaperFragment, Result apiState) {
        List<AllWallpaperResponse.WallpaperAndCategory.Wallpaper> wallpapers = null;
        // Loading changes nothing, so the shimmer started by loadWallpapers stays on screen.
        if (apiState instanceof Loading) {
            return;
        }
        Integer totalPage;
        if (apiState instanceof Success) {
            AllWallpaperResponse response = (AllWallpaperResponse) ((Success) apiState).getData();

            // A status other than TRUE, false or null, counts as no data; only a first page swaps
            // in the no-data panel, and a later page leaves the loaded grid as it is.
            if (!Intrinsics.areEqual(response.getStatus(), Boolean.TRUE)) {
                if (allWallpaperFragment.adapterAllWallpaper == null) {
                    allWallpaperFragment.isDataLoading = false;
                    allWallpaperFragment.showNoData();
                }
                return;
            }
            AllWallpaperResponse.WallpaperAndCategory data = response.getData();
            List<AllWallpaperResponse.WallpaperAndCategory.Wallpaper> list = (data != null) ? data.getWallpapers() : null;
            if (list == null) {
                if (allWallpaperFragment.adapterAllWallpaper == null) {
                    allWallpaperFragment.isDataLoading = false;
                    allWallpaperFragment.showNoData();
                }
                return;
            }
            if (list.isEmpty()) {
                // A first page with no wallpaper: the category is empty, which the no-data panel says.
                if (allWallpaperFragment.adapterAllWallpaper == null) {
                    allWallpaperFragment.showNoData();
                }
                return;
            }
            // Example: totalPage 5 stores 5; a response without totalPage stores 1, as if there
            // were only one page.
            if ((totalPage = response.getTotalPage()) != null) {
                int it = totalPage.intValue();
                allWallpaperFragment.totalPages = it;
            } else {
                allWallpaperFragment.totalPages = 1;
            }
            allWallpaperFragment.isDataLoading = false;
            // First page with items: build the 3-column grid and the adapter. Its action object
            // captures this first page's response together with the fragment.
            if (allWallpaperFragment.adapterAllWallpaper == null) {
                ProgressListBinding progressListBinding = allWallpaperFragment.mBinding;
                if (progressListBinding != null) {
                    allWallpaperFragment.requireActivity();
                    allWallpaperFragment.gridLayoutManager = new GridLayoutManager(allWallpaperFragment.requireActivity(), 3);
                    GridLayoutManager gridLayoutManager = allWallpaperFragment.gridLayoutManager;
                    RecyclerView recyclerView = progressListBinding.list;
                    recyclerView.setLayoutManager(gridLayoutManager);
                    FragmentActivity requireActivity = allWallpaperFragment.requireActivity();
                    allWallpaperFragment.adapterAllWallpaper = new WallpaperAdapter(requireActivity, new SearchEngineAction(1, response, allWallpaperFragment));
                    WallpaperAdapter wallpaperAdapter = allWallpaperFragment.adapterAllWallpaper;
                    recyclerView.setAdapter(wallpaperAdapter);
                }
            }
            WallpaperAdapter wallpaperAdapter2 = allWallpaperFragment.adapterAllWallpaper;
            if (wallpaperAdapter2 != null) {
                AllWallpaperResponse.WallpaperAndCategory data2 = response.getData();
                if (data2 != null) {
                    wallpapers = data2.getWallpapers();
                }
                // Append the new page to the items already shown.
                AsyncListDiffer differ = wallpaperAdapter2.differ;
                List currentList = differ.getCurrentList();
                // A new list is needed because AsyncListDiffer ignores a resubmitted instance of
                // the list it already holds; with 30 items shown and a 30-item page, 60 are
                // submitted and the differ inserts only the 30 new rows.
                ArrayList newList = new ArrayList<>(currentList);
                newList.addAll(wallpapers == null ? EmptyList.INSTANCE : wallpapers);
                differ.submitList(newList);
            }

            // Also hides any error panel left by an earlier failed attempt.
            allWallpaperFragment.showWallpapers();


        } else if (apiState instanceof Failure) {
            Bundle bundle = new Bundle();
            bundle.putString("failed_reason", ((Failure) apiState).getError().getMessage());
            AppUtils.logAnalyticsEvent(bundle, "wallpaper_no_data_found");
            allWallpaperFragment.isDataLoading = false;
            Throwable error = ((Failure) apiState).getError();
            allWallpaperFragment.hideShimmer();
            ProgressListBinding binding = allWallpaperFragment.mBinding;
            if (binding != null) {
                binding.progress.setVisibility(View.GONE);
            }
            // UnknownHostException and ConnectException mean the server could not be reached, so
            // they show the no-network panel; any other error shows the server-error panel. Either
            // way the list is hidden, even if earlier pages had loaded.
            if (!(error instanceof UnknownHostException) && !(error instanceof ConnectException)) {

                ProgressListBinding binding3 = allWallpaperFragment.mBinding;
                if (binding3 != null) {
                    View rootView = binding3.contentSection.getRoot();
                    if (rootView != null) {
                        rootView.setVisibility(View.VISIBLE);
                    }
                }
                ProgressListBinding binding4 = allWallpaperFragment.mBinding;
                if (binding4 != null) {
                    View rootView2 = binding4.headerSection.getRoot();
                    if (rootView2 != null) {
                        rootView2.setVisibility(View.GONE);
                    }
                }
                ProgressListBinding binding5 = allWallpaperFragment.mBinding;
                if (binding5 != null) {
                    binding5.list.setVisibility(View.GONE);
                }
                return;
            }
            ProgressListBinding binding3 = allWallpaperFragment.mBinding;
            if (binding3 != null) {
                View rootView = binding3.contentSection.getRoot();
                if (rootView != null) {
                    rootView.setVisibility(View.GONE);
                }
            }
            ProgressListBinding binding4 = allWallpaperFragment.mBinding;
            if (binding4 != null) {
                View rootView2 = binding4.headerSection.getRoot();
                if (rootView2 != null) {
                    rootView2.setVisibility(View.VISIBLE);
                }
            }
            ProgressListBinding binding5 = allWallpaperFragment.mBinding;
            if (binding5 != null) {
                binding5.list.setVisibility(View.GONE);
            }
            return;
        } else if (apiState instanceof Empty) {
            // Empty is reported as no internet: the no-network panel appears, but the list,
            // progress bar and server-error panel keep their current visibility.
            allWallpaperFragment.isDataLoading = false;
            AppUtils.logAnalyticsEvent(null, "wallpaper_no_internet");
            allWallpaperFragment.hideShimmer();
            ProgressListBinding binding = allWallpaperFragment.mBinding;
            if (binding != null) {
                View rootView2 = binding.headerSection.getRoot();
                if (rootView2 != null) {
                    rootView2.setVisibility(View.VISIBLE);
                }
                return;
            }
            return;
        } else {
            return;
        }
    }

    /** Shows the no-data panel in place of the list, with the shimmer, progress bar and no-network panel hidden. */
    public final void showNoData() {
        showWallpapers();
        if (mBinding != null) {
            mBinding.list.setVisibility(View.GONE);
            mBinding.contentSection.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Baseline list state: shimmer stopped, progress bar and both error panels gone, list visible;
     * showNoData and onOpenSettingsClick start from it and then change one part.
     */
    public final void showWallpapers() {
        hideShimmer();

        ProgressListBinding progressListBinding = mBinding;

        if (progressListBinding != null) {

            View progressListBinding2 = progressListBinding.progress;

            if (progressListBinding2 != null) {
                progressListBinding2.setVisibility(View.GONE);
            }
        }

        ProgressListBinding progressListBinding3 = mBinding;

        if (progressListBinding3 != null) {

            ServerErrorBinding progressListBinding4 = progressListBinding3.contentSection;

            if (progressListBinding4 != null) {
                View progressListBinding5 = progressListBinding4.getRoot();

                if (progressListBinding5 != null) {
                    progressListBinding5.setVisibility(View.GONE);
                }
            }
        }

        ProgressListBinding progressListBinding6 = mBinding;

        if (progressListBinding6 != null) {

            NoNetworkBinding progressListBinding7 = progressListBinding6.headerSection;

            if (progressListBinding7 != null) {
                View progressListBinding8 = progressListBinding7.getRoot();

                if (progressListBinding8 != null) {
                    progressListBinding8.setVisibility(View.GONE);
                }
            }
        }

        ProgressListBinding progressListBinding9 = mBinding;

        if (progressListBinding9 != null) {

            RecyclerView progressListBinding10 = progressListBinding9.list;

            if (progressListBinding10 != null) {

                progressListBinding10.setVisibility(View.VISIBLE);
            }

        }

    }

    /**
     * Shows and starts the shimmer, then requests page 1 only. For the All category it reuses the
     * preloaded response when there is one and otherwise fetches "All"; any other category is
     * fetched by its id.
     */
    public final void loadWallpapers() {
        ProgressListBinding binding = mBinding;
        if (binding != null) {
            ShimmerBinding shimmer = binding.shimmer;
            ShimmerFrameLayout shimmerFrameLayout = shimmer.getRootView();
            if (shimmerFrameLayout != null) {
                shimmerFrameLayout.setVisibility(View.VISIBLE);
                shimmerFrameLayout.startShimmer();
            }
        }

        AllWallpaperResponse.WallpaperAndCategory.Category category = categoryData;
        String tagCategory = (category != null) ? category.getTagCategory() : null;
        if (StringUtils2.equalsIgnoreCase(tagCategory, "All", false)) {

            AllWallpaperResponse allWallpaperResponse = response;
            if (allWallpaperResponse != null) {
                getViewModel().updateAllWallpaper(allWallpaperResponse);
            } else {
                WallPaperViewModel viewModel = getViewModel();
                FragmentActivity requireActivity = requireActivity();
                viewModel.fetchWallpapersFromActivity(requireActivity,"All",1);
            }
        } else {
            String id;
            AllWallpaperResponse.WallpaperAndCategory.Category category2 = categoryData;
            // With no category or no id nothing is requested, and the method returns with the
            // shimmer still running.
            if (category2 == null) {
                return;
            }
            if ((id = category2.getId()) == null) {
                return;
            }
            String it = id;
            WallPaperViewModel viewModel2 = getViewModel();
            FragmentActivity requireActivity2 = requireActivity();
            viewModel2.fetchWallpapersFromActivity(requireActivity2,it,1);
        }
    }

    /**
     * If viewModel was never assigned, the Intrinsics call throws with the name "mViewModel"; the
     * throw null after it is never reached and only satisfies the compiler.
     */
    public final WallPaperViewModel getViewModel() {
        WallPaperViewModel model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        return model;
    }

    /**
     * Logs the clicked wallpaper with its category, then opens FullWallpaperActivity; position
     * must be a valid index into currentList. The response's wallpaper list is first replaced by
     * currentList, every item loaded so far, so the JSON sent to the activity holds all loaded
     * pages and position indexes into them.
     */
    public static void onWallpaperClick(AllWallpaperResponse allWallpaperResponse, AllWallpaperFragment allWallpaperFragment, int position, String clickType, List currentList) {
        Bundle bundle = new Bundle();
        AllWallpaperResponse.WallpaperAndCategory.Category category = allWallpaperFragment.categoryData;
        bundle.putString("cat_name", (category != null) ? category.getTagCategory() : null);
        bundle.putString("wallpaper", ((AllWallpaperResponse.WallpaperAndCategory.Wallpaper) currentList.get(position)).getName());
        AppUtils.logAnalyticsEvent(bundle, "wallpaper_click");
        AllWallpaperResponse.WallpaperAndCategory data = allWallpaperResponse.getData();
        if (data != null) {
            data.setWallpapers(ListUtils.toArrayList(currentList));
        }


        // Skipped when the fragment has no activity, where requireActivity would throw.
        if ((allWallpaperFragment.getActivity() != null)) {
            Intent intent = new Intent(allWallpaperFragment.requireActivity(), FullWallpaperActivity.class);
            String it = new Gson().toJson(allWallpaperFragment.categoryData);
            intent.putExtra("categoryData", it);
            String it2 = new Gson().toJson(allWallpaperResponse);
            intent.putExtra("responseData", it2);
            intent.putExtra("position", position);
            intent.putExtra("from", "allWallpaper");
            intent.putExtra("pageIndex", allWallpaperFragment.pageIndex);
            allWallpaperFragment.startActivity(intent);
        }

    }

    /**
     * Logs the tap and resets the screen to the list state before opening the system wireless
     * settings through settingsLauncher; the result goes to the WallpaperResultAction registered
     * in the constructor.
     */
    public static void onOpenSettingsClick(AllWallpaperFragment allWallpaperFragment, View it) {
        AppUtils.logAnalyticsEvent(null, "wallpaper_internet_open_settings");
        allWallpaperFragment.showWallpapers();
        allWallpaperFragment.settingsLauncher.launch(new Intent("android.settings.WIRELESS_SETTINGS"));


    }


    public final void hideShimmer() {
        ProgressListBinding binding = mBinding;
        if (binding != null) {
            ShimmerBinding shimmer = binding.shimmer;
            if (shimmer != null) {
                ShimmerFrameLayout shimmerFrameLayout = shimmer.getRootView();

                if (shimmerFrameLayout != null) {
                    // Stopped before hiding so the animation does not keep running while the view
                    // is gone.
                    shimmerFrameLayout.stopShimmer();
                    shimmerFrameLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    // Static accessors for the fragment's paging state.
    public static final int getPageIndex(AllWallpaperFragment allWallpaperFragment) {
        return allWallpaperFragment.pageIndex;
    }

    public static final int getTotalPages(AllWallpaperFragment allWallpaperFragment) {
        return allWallpaperFragment.totalPages;
    }

    public static final boolean isDataLoading(AllWallpaperFragment allWallpaperFragment) {
        return allWallpaperFragment.isDataLoading;
    }

    public static final void setPageIndex(AllWallpaperFragment allWallpaperFragment, int pageIndex) {
        // Stored without bounds checks; the value reaches FullWallpaperActivity on the next
        // wallpaper click.
        allWallpaperFragment.pageIndex = pageIndex;
    }

    public static final void setDataLoading(AllWallpaperFragment allWallpaperFragment, boolean isDataLoading) {
        allWallpaperFragment.isDataLoading = isDataLoading;
    }

    public static final ProgressListBinding getBinding(AllWallpaperFragment allWallpaperFragment) {
        // Null before onCreateView and after onDestroyView.
        return allWallpaperFragment.mBinding;
    }

    public static final GridLayoutManager getGridLayoutManager(AllWallpaperFragment allWallpaperFragment) {
        // Null until the first successful page with items builds the grid, and again after
        // onDestroyView.
        return allWallpaperFragment.gridLayoutManager;
    }

    public static final AllWallpaperResponse.WallpaperAndCategory.Category getCategoryData(AllWallpaperFragment allWallpaperFragment) {
        return allWallpaperFragment.categoryData;
    }

    public AllWallpaperFragment() {
        super();
        // Registering in the constructor meets the rule that launchers be registered before the
        // fragment is created; registering later, such as in a click handler, would throw.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new WallpaperResultAction(this, 0));

        settingsLauncher = registerForActivityResult;
    }
}
