/*
 * Shows a paged reel of news items for one topic in a ViewPager2, with a shimmer placeholder while
 * loading and header, body and footer views for empty and error cases. onCreateView builds a
 * static ShimmerPagerBinding from the inflated layout, registers a launcher for the system
 * settings screen and calls initialize. initialize resets paging in the TopicViewModel, builds a
 * fresh ReelStateAdapter, swaps the page callback and re-attaches LiveData observers. NewsState
 * values reach the static helpers: handleViewState shows the shimmer on loading and posts delayed
 * tasks for other states; updateNewsList replaces the reel and appendNewsItems extends it, each
 * inserting ad pages unless ads are off. Because the binding is static and shared across
 * instances, forOwnView and onDestroyView compare its root with this fragment's view before acting
 * on it or clearing it.
 */
package com.selvevik.sms.messages.text.messaging.chat.fragment.hilt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.selvevik.sms.messages.text.messaging.chat.R;
import androidx.activity.result.ActivityResultLauncher;
import com.selvevik.sms.messages.text.messaging.chat.utils.DeviceCountry;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.AdLoaderKt;
import com.selvevik.sms.messages.text.messaging.chat.backup3.FunctionDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.binding.ShimmerPagerBinding;
import kotlin.NoWhenBranchMatchedException;
import androidx.activity.OnBackPressedCallback;
import com.selvevik.sms.messages.text.messaging.chat.clickactions.ScreenClickAction;
import com.selvevik.sms.messages.text.messaging.chat.dispatch2.TaskDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.listeners4.ActivityCallbackDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.model.NewsData;
import com.selvevik.sms.messages.text.messaging.chat.model.ProcessedText;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.models.TopicItem;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics.viewmodel.TopicViewModel;
import com.selvevik.sms.messages.text.messaging.chat.newsui.ReelStateAdapter;
import com.selvevik.sms.messages.text.messaging.chat.checks.NetworkChecks;
import com.selvevik.sms.messages.text.messaging.chat.pagecallbacks.PageChangeDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.ErrorState;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.ExceptionState;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.LoadingState;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.NewsState;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.NewsSuccess;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.RemoteDefaults;
import androidx.activity.result.contract.ActivityResultContracts;

import dagger.hilt.android.AndroidEntryPoint;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;

@AndroidEntryPoint
public final class TopicDetailsFragment extends HiltBaseFragment {
    /**
     * Static, so every instance shares one binding. onCreateView sets it, and onDestroyView clears
     * it only when its root is that fragment's view. The static helpers therefore act on the most
     * recently created view, and they read it into a local before each use because it can become
     * null.
     */
    @Nullable
    private static ShimmerPagerBinding binding;
    private static int parentHeight;
    @NotNull
    private static String title = "";
    /**
     * Public and not assigned in this class. getTopicViewModel throws if it is still null, so it
     * must be set before onCreateView calls initialize.
     */
    public TopicViewModel topicViewModel;
    /**
     * initialize sets this to "en". onResume then overwrites it with the stored localeCountryCode,
     * or with an empty string when none is stored.
     */
    private @Nullable String currentLangugae;
    /**
     * Registered in onCreateView with an ActivityCallbackDispatcher as the result handler. It
     * stays null before that, so a denied result in onPermissionResult launches nothing at that
     * stage.
     */
    private @Nullable ActivityResultLauncher networkResult;
    private @Nullable FragmentManager supportManager;
    /**
     * Holds the news items of the loaded pages without the ad copies. Index 0 supplies the URL
     * pushed to the view model. initialize swaps in a new list, while fetchTopicNews and
     * updateNewsList clear the existing one.
     */
    private @NotNull ArrayList<ProcessedText> reelList = new ArrayList();
    /**
     * Stays "all" until fetchTopicNews stores the topic's name. initialize sets it back to "all".
     */
    private @NotNull String currentCategory = "all";
    private int lastPageSelected = 0;
    /**
     * Empty until onCreateView resolves the device country. fetchTopicNews passes this field to
     * loadTopics.
     */
    private @NotNull String countryCode = "";
    /**
     * Replaced by initialize, and by updateNewsList when the fragment is active. The pager only
     * receives it in initialize and at the end of updateNewsList.
     */
    private @Nullable ReelStateAdapter newsReelAdapter;
    private final @NotNull OnBackPressedCallback onBackPressedCallback = new ScreenClickAction(this, 4);
    /**
     * Kept so initialize can unregister the previous callback before registering a new one.
     * Without it, repeated calls would stack callbacks on the pager.
     */
    private @Nullable PageChangeDispatcher pageChangeCallback;

    /**
     * Adds a further page of results to the reel. Error, exception and loading states are ignored.
     * A NewsState subtype outside the four known ones throws NoWhenBranchMatchedException, just as
     * in handleViewState.
     */
    public static void appendNewsItems(TopicDetailsFragment fragment, NewsState state) {
        if (state instanceof ErrorState)
            return;
        else if (state instanceof ExceptionState)
            return;
        else if (state instanceof LoadingState) {
            return;
        } else if (!(state instanceof NewsSuccess)) {
            throw new NoWhenBranchMatchedException();
        }
        ShimmerPagerBinding newsDetailsBinding = binding;
        if (newsDetailsBinding != null) {
            newsDetailsBinding.pager.setVisibility(View.VISIBLE);
        }
        ShimmerPagerBinding newsDetailsBinding2 = binding;
        if (newsDetailsBinding2 != null) {
            newsDetailsBinding2.overlayLayout.setVisibility(View.GONE);
        }
        Log.e("TopicDetails", "collectData: " + ((NewsSuccess) state).getData());

        // reelList receives the original item objects. Ad pages are built from deep copies, so
        // flagging an ad never touches these objects.
        fragment.reelList.addAll(((NewsData) ((NewsSuccess) state).getData()).getData());
        ReelStateAdapter newsReelAdapter = fragment.newsReelAdapter;

        if (newsReelAdapter != null) {
            // This size is taken once, before any fragment from this page is added. It includes ad
            // pages from earlier loads, and it does not grow as the loop adds pages.
            int baseIndex = newsReelAdapter.getDataList().size();
            int count = ((NewsData) ((NewsSuccess) state).getData()).getData().size();

            for (int j = 0; j < count; j++) {
                ProcessedText processedText = ((NewsData) ((NewsSuccess) state).getData()).getData().get(j).deepCopy();

                // Ads are only inserted while the fragment is attached and active. Otherwise every
                // item goes in as a plain page and no ad slots appear.
                if (fragment.getActivity() != null && AppUtils.isFragmentActive(fragment)) {
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    if (!new AppDisplaySettings(context).isAdsFree()) {
                        // An ad page is inserted before item j when (baseIndex - 1 + j) is a
                        // multiple of 3. With baseIndex 10, the sums for j = 0, 3 and 6 are 9, 12
                        // and 15, so ads come before those items. With baseIndex 11, they come
                        // before j = 2 and 5 instead. The ad page is a copy of item j flagged
                        // "AD".
                        if ((baseIndex - 1 + j) % 3 == 0) {
                            Log.e("TopicDetails", "collectData: adding " + j + " " + processedText.getTitle());
                            processedText.setAd("AD");
                            ReelStateAdapter adapter1 = fragment.newsReelAdapter;
                            if (adapter1 != null) {
                                adapter1.addFragment(new TopicReelFragment(), processedText, true);
                            }
                        }
                    }
                }

                processedText.setAd("");
                ReelStateAdapter adapter2 = fragment.newsReelAdapter;
                if (adapter2 != null) {
                    TopicReelFragment reelFragment = new TopicReelFragment();
                    // The plain page uses the item object from the state's list, the same one just
                    // added to reelList, not the deep copy.
                    Object item = ((NewsData) ((NewsSuccess) state).getData()).getData().get(j);
                    Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                    adapter2.addFragment(reelFragment, (ProcessedText) item, false);
                }
            }
        }
        ReelStateAdapter adapter3 = fragment.newsReelAdapter;
        if (adapter3 != null) {
            // The adapter is notified once, after the whole page has been added, rather than once
            // per insertion.
            adapter3.notifyDataSetChanged();
        }
        TopicViewModel model = fragment.getTopicViewModel();
        // Reads the first reel item even when this page added nothing. A null source URL becomes
        // "about:blank" here, whereas updateNewsList falls back to an empty string.
        String sourceUrl1 = (fragment.reelList.get(0)).getSourceUrl();
        model.setCurrentURL(sourceUrl1 != null ? sourceUrl1 : "about:blank");

    }

    /**
     * Does nothing when the fragment is not added or not active, because requireActivity would
     * throw in those states.
     */
    public static void updateErrorVisibility(TopicDetailsFragment fragment, NewsState state) {
        if (fragment.isAdded() && AppUtils.isFragmentActive(fragment)) {
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            // There are three outcomes. Offline, the list is hidden and the
            // footer shown. Code 400 hides the list only. Any other code shows the list and hides
            // the footer.
            if (!NetworkChecks.isAvailable(activity)) {
                ShimmerPagerBinding newsDetailsBinding = binding;
                if (newsDetailsBinding != null) {
                    View listContainerView = newsDetailsBinding.listContainer;
                    if (listContainerView != null) {
                        listContainerView.setVisibility(View.GONE);
                    }
                }
                ShimmerPagerBinding newsDetailsBinding2 = binding;
                if (newsDetailsBinding2 != null) {
                    View view = newsDetailsBinding2.footerContainer;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                }
            } else if (((ErrorState) state).getCode() != 400) {
                ShimmerPagerBinding newsDetailsBinding3 = binding;
                if (newsDetailsBinding3 != null) {
                    View listContainerView = newsDetailsBinding3.listContainer;
                    if (listContainerView != null) {
                        listContainerView.setVisibility(View.VISIBLE);
                    }
                }
                ShimmerPagerBinding newsDetailsBinding4 = binding;
                if (newsDetailsBinding4 != null) {
                    View view = newsDetailsBinding4.footerContainer;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }
            } else {
                ShimmerPagerBinding newsDetailsBinding5 = binding;
                if (newsDetailsBinding5 != null) {
                    View listContainerView = newsDetailsBinding5.listContainer;
                    if (listContainerView != null) {
                        listContainerView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Shows the body container, hides the header, then hides and stops the shimmer. It only checks
     * isAdded, so it also runs when the fragment is not active, provided the static binding is
     * set.
     */
    public static void resetLoadingViews(TopicDetailsFragment fragment) {
        if (fragment.isAdded()) {
            ShimmerPagerBinding newsDetailsBinding = binding;
            if (newsDetailsBinding != null) {
                View view = newsDetailsBinding.bodyContainer;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            }
            ShimmerPagerBinding newsDetailsBinding2 = binding;
            if (newsDetailsBinding2 != null) {
                View view = newsDetailsBinding2.headerContainer;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
            ShimmerPagerBinding newsDetailsBinding3 = binding;
            if (newsDetailsBinding3 != null) {
                View view = newsDetailsBinding3.shimmerLayout;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
            ShimmerPagerBinding newsDetailsBinding4 = binding;
            if (newsDetailsBinding4 != null) {
                ShimmerFrameLayout msg = newsDetailsBinding4.shimmerLayout;
                if (msg != null) {
                    msg.stopShimmer();
                }
            }
        }
    }

    /**
     * Returns null before any view is created and after the owning view is destroyed.
     */
    public static final ShimmerPagerBinding getBinding() {
        return binding;
    }

    public static final String getCountryCode(TopicDetailsFragment fragment) {

        return fragment.countryCode;
    }

    public static final int getParentHeight() {

        return parentHeight;
    }

    /**
     * When access is granted, the footer is hidden and initialize rebuilds the adapter, callback
     * and observers. When it is denied, the general system settings screen
     * (android.settings.SETTINGS) is launched through networkResult, whose result goes to the
     * handler registered in onCreateView.
     */
    public static void onPermissionResult(TopicDetailsFragment fragment, boolean isGranted) {
        if (isGranted) {
            ShimmerPagerBinding topicBinding = binding;
            if (topicBinding != null) {
                topicBinding.footerContainer.setVisibility(View.GONE);
            }
            fragment.initialize();
        } else {
            Intent settingsIntent = new Intent("android.settings.SETTINGS");
            ActivityResultLauncher networkResult = fragment.networkResult;
            if (networkResult != null) {
                networkResult.launch(settingsIntent);
            }
        }
    }

    /**
     * Writes into whichever view the static binding currently holds, which may belong to another
     * instance. Does nothing when no binding is set.
     */
    public static void setHeaderTitle(String headerTitle) {

        ShimmerPagerBinding topicBinding = binding;
        if (topicBinding != null) {
            topicBinding.subtitleText.setText(headerTitle);
        }
    }

    /**
     * Replaces the whole reel with the first page of results. It casts the state to NewsSuccess
     * without checking, so only success states may be passed. The old list and the old adapter are
     * both cleared before rebuilding.
     */
    public static void updateNewsList(TopicDetailsFragment fragment, NewsState state) {
        ShimmerPagerBinding newsDetailsBinding = binding;
        if (newsDetailsBinding != null) {
            newsDetailsBinding.pager.setVisibility(View.VISIBLE);
        }
        ShimmerPagerBinding newsDetailsBinding2 = binding;
        if (newsDetailsBinding2 != null) {
            newsDetailsBinding2.overlayLayout.setVisibility(View.GONE);
        }
        fragment.reelList.clear();
        fragment.reelList.addAll(((NewsData) ((NewsSuccess) state).getData()).getData());
        ReelStateAdapter currentAdapter = fragment.newsReelAdapter;
        if (currentAdapter != null) {
            currentAdapter.clear();
        }
        ReelStateAdapter adapter2 = fragment.newsReelAdapter;
        if (adapter2 != null) {
            adapter2.notifyDataSetChanged();
        }

        // A new adapter is built only while the fragment is active. Otherwise the loop below fills
        // the old adapter that was just cleared.
        if (fragment.getActivity() != null && AppUtils.isFragmentActive(fragment)) {

            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            FragmentActivity activity2 = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity(...)");

            fragment.newsReelAdapter = new ReelStateAdapter(activity, activity2);
        }

        int itemCount = ((NewsData) ((NewsSuccess) state).getData()).getData().size();
        for (int i = 0; i < itemCount; i++) {
            ProcessedText adItem = ((NewsData) ((NewsSuccess) state).getData()).getData().get(i).deepCopy();
            if (fragment.getActivity() != null && AppUtils.isFragmentActive(fragment)) {
                Context ctx = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(ctx, "requireContext(...)");
                // Here the ad rule counts from the start of the reel. Position 0 never gets an ad,
                // and every later index divisible by 3 gets one. For 7 items the pages run 0, 1,
                // 2, AD, 3, 4, 5, AD, 6, which makes 9 pages.
                if (!new AppDisplaySettings(ctx).isAdsFree() && i != 0 && i % 3 == 0) {

                    adItem.setAd("AD");

                    ReelStateAdapter adapter = fragment.newsReelAdapter;
                    if (adapter != null) {
                        adapter.addFragment(new TopicReelFragment(), adItem, true);
                    }
                }
            }

            ((NewsData) ((NewsSuccess) state).getData()).getData().get(i).setAd("");

            ReelStateAdapter adapter = fragment.newsReelAdapter;
            if (adapter != null) {
                TopicReelFragment reelFragment = new TopicReelFragment();
                Object item = ((NewsData) ((NewsSuccess) state).getData()).getData().get(i);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                adapter.addFragment(reelFragment, (ProcessedText) item, false);
            }
        }

        TopicViewModel model = fragment.getTopicViewModel();
        String sourceUrl = (fragment.reelList.get(0)).getSourceUrl();
        model.setCurrentURL(sourceUrl != null ? sourceUrl : "");

        // The empty case shows the body and header and stops the shimmer, then returns before the
        // pager is given the new adapter.
        if (fragment.reelList.size() == 0) {
            ShimmerPagerBinding newsDetailsBinding3 = binding;
            if (newsDetailsBinding3 != null) {
                newsDetailsBinding3.bodyContainer.setVisibility(View.VISIBLE);
            }
            ShimmerPagerBinding newsDetailsBinding4 = binding;
            if (newsDetailsBinding4 != null) {
                newsDetailsBinding4.shimmerLayout.setVisibility(View.GONE);
            }
            ShimmerPagerBinding newsDetailsBinding5 = binding;
            if (newsDetailsBinding5 != null) {
                newsDetailsBinding5.headerContainer.setVisibility(View.VISIBLE);
            }
            ShimmerPagerBinding newsDetailsBinding6 = binding;
            if (newsDetailsBinding6 != null) {
                newsDetailsBinding6.shimmerLayout.stopShimmer();
            }
            return;
        }

        ShimmerPagerBinding newsDetailsBinding7 = binding;
        if (newsDetailsBinding7 != null) {
            newsDetailsBinding7.shimmerLayout.setVisibility(View.GONE);
        }
        ShimmerPagerBinding newsDetailsBinding8 = binding;
        if (newsDetailsBinding8 != null) {
            newsDetailsBinding8.bodyContainer.setVisibility(View.GONE);
        }
        ShimmerPagerBinding newsDetailsBinding9 = binding;
        if (newsDetailsBinding9 != null) {
            newsDetailsBinding9.pager.setVisibility(View.VISIBLE);
        }
        ShimmerPagerBinding newsDetailsBinding10 = binding;
        if (newsDetailsBinding10 != null) {
            // The adapter is attached only after all of its fragments have been added, and the
            // notify below makes the pager redraw from the new list.
            newsDetailsBinding10.pager.setAdapter(fragment.newsReelAdapter);
        }

        ReelStateAdapter adapter3 = fragment.newsReelAdapter;
        if (adapter3 != null) {
            adapter3.notifyDataSetChanged();
        }

    }




    /**
     * Receives every NewsState and returns at once while no view is bound. Error and exception
     * states are handled after 3000 ms and a non-empty success after 1000 ms. Each posted task is
     * wrapped in forOwnView, so it does nothing if this fragment's view is gone when it fires.
     */
    public static void handleViewState(TopicDetailsFragment fragment, NewsState state) {
        if (binding == null)
            return;
        else if (state instanceof ErrorState) {
            new Handler(Looper.getMainLooper()).postDelayed(forOwnView(fragment, new DeferredTask(fragment, state, 1)), 3000L);
        } else if (state instanceof ExceptionState) {
            new Handler(Looper.getMainLooper()).postDelayed(forOwnView(fragment, new TaskDispatcher(fragment, 17)), 3000L);
        } else if (state instanceof LoadingState) {

            // Loading hides the pager and the body and starts the shimmer. Nothing is changed
            // while the fragment is detached.
            if (fragment.isAdded()) {
                ShimmerPagerBinding newsDetailsBinding = binding;

                if (newsDetailsBinding != null) {
                    newsDetailsBinding.pager.setVisibility(View.GONE);
                }

                ShimmerPagerBinding newsDetailsBinding2 = binding;

                if (newsDetailsBinding2 != null) {
                    newsDetailsBinding2.bodyContainer.setVisibility(View.GONE);
                }

                ShimmerPagerBinding newsDetailsBinding3 = binding;

                if (newsDetailsBinding3 != null) {
                    newsDetailsBinding3.shimmerLayout.setVisibility(View.VISIBLE);
                }

                ShimmerPagerBinding newsDetailsBinding4 = binding;

                if (newsDetailsBinding4 != null) {
                    newsDetailsBinding4.shimmerLayout.startShimmer();
                }

            }

        } else if (!(state instanceof NewsSuccess)) {
            throw new NoWhenBranchMatchedException();

        } else {

            Log.e("TopicDetails", "collectData: Success " + ((NewsSuccess) state).getData());

            if (!((NewsData) ((NewsSuccess) state).getData()).getData().isEmpty()) {
                new Handler(Looper.getMainLooper()).postDelayed(forOwnView(fragment, new DeferredTask(fragment, state, 0)), 1000L);
            } else {
                ShimmerPagerBinding newsDetailsBinding5 = binding;

                if (newsDetailsBinding5 != null) {
                    newsDetailsBinding5.bodyContainer.setVisibility(View.VISIBLE);
                }

                ShimmerPagerBinding newsDetailsBinding6 = binding;

                if (newsDetailsBinding6 != null) {
                    newsDetailsBinding6.headerContainer.setVisibility(View.VISIBLE);
                }

                ShimmerPagerBinding newsDetailsBinding7 = binding;

                if (newsDetailsBinding7 != null) {
                    newsDetailsBinding7.shimmerLayout.setVisibility(View.GONE);
                }

                ShimmerPagerBinding newsDetailsBinding8 = binding;

                if (newsDetailsBinding8 != null) {
                    newsDetailsBinding8.shimmerLayout.stopShimmer();
                }

            }
        }
    }

    /**
     * The check runs when the task fires, not when it is posted. If the view is destroyed two
     * seconds into a three-second delay, binding is either null or holds another instance's root,
     * which differs from getView(), so the task is dropped.
     */
    private static Runnable forOwnView(TopicDetailsFragment fragment, Runnable task) {
        return () -> {
            ShimmerPagerBinding current = binding;
            if (current != null && current.getRoot() == fragment.getView()) {
                task.run();
            }
        };
    }

    public final ArrayList<ProcessedText> getReelList() {
        return this.reelList;
    }

    public final String getCurrentCategory() {
        return this.currentCategory;
    }

    public final int getLastPageSelected() {
        return this.lastPageSelected;
    }

    public final ReelStateAdapter getNewsReelAdapter() {
        return this.newsReelAdapter;
    }

    /**
     * Follows the Kotlin lateinit pattern. A null field throws
     * UninitializedPropertyAccessException naming the property, and the trailing throw only
     * satisfies the compiler's return check.
     */
    public final TopicViewModel getTopicViewModel() {
        TopicViewModel model = this.topicViewModel;
        if (model != null) {
            return model;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("topicViewModel");

            throw null;
        }
    }

    /**
     * Resets the list, the category and paging, then rebuilds the adapter and wires up the pager,
     * observers and click listeners. It is called from onCreateView and after permission is
     * granted. Each call replaces the page callback and the LiveData observers that an earlier
     * call registered on the view lifecycle owner.
     */
    public final void initialize() {
        Log.e("TopicDetails", "initialize: called");
        // A new list object is assigned instead of clearing the old one. A list obtained earlier
        // through getReelList keeps its contents but is no longer the fragment's.
        this.reelList = new ArrayList<ProcessedText>();
        this.currentCategory = "all";
        // Resets the view model's per-page and current-page values before the observers are
        // attached, so the first load after this call starts from the beginning.
        this.getTopicViewModel().resetPerPage();
        this.getTopicViewModel().resetCurrentPage();

        // This local has the same name as the static field and hides it. Every later read of
        // binding in this method, including the click listeners and the reflection block, uses
        // this snapshot taken at the start of the call.
        ShimmerPagerBinding binding = this.binding;
        ReelStateAdapter adapter;

        // The adapter is rebuilt and attached only when a view exists and the fragment is active.
        // Otherwise the previous adapter stays on the pager.
        if (binding != null && this.getActivity() != null && AppUtils.isFragmentActive(this)) {
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            FragmentActivity activity2 = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity(...)");

            this.newsReelAdapter = new ReelStateAdapter(activity, activity2);

            adapter = this.newsReelAdapter;

            ShimmerPagerBinding binding2 = this.binding;

            if (binding2 != null) {
                binding2.pager.setAdapter(adapter);
            }
        }

        ShimmerPagerBinding binding3 = this.binding;
        if (binding3 != null) {
            if (this.pageChangeCallback != null) {
                binding3.pager.unregisterOnPageChangeCallback(this.pageChangeCallback);
            }
            this.pageChangeCallback = new PageChangeDispatcher(this, 3);
            binding3.pager.registerOnPageChangeCallback(this.pageChangeCallback);
        }
        Log.e("TopicDetails", "setupViewPager: ViewPagerSetup");
        LiveData currentTopicData = this.getTopicViewModel().getCurrentTopic();

        if (currentTopicData != null) {
            LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
            FunctionDispatcher dispatcher = new FunctionDispatcher(3);

            // removeObservers clears every observer of this LiveData tied to the view lifecycle
            // owner. Re-running initialize therefore leaves exactly one observer per stream
            // instead of adding duplicates.
            currentTopicData.removeObservers(viewLifecycleOwner);
            currentTopicData.observe(viewLifecycleOwner, new FunctionObserver2(dispatcher));
        }

        LiveData categoryData = this.getTopicViewModel().getCategoryData();

        if (categoryData != null) {
            LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
            TopicDetailsCallback callback = new TopicDetailsCallback(this, 1);

            categoryData.removeObservers(viewLifecycleOwner);
            categoryData.observe(viewLifecycleOwner, new FunctionObserver2(callback));
        }

        LiveData addReelData = this.getTopicViewModel().getAddReelData();

        if (addReelData != null) {
            LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
            TopicDetailsCallback callback = new TopicDetailsCallback(this, 2);
            addReelData.removeObservers(viewLifecycleOwner);
            addReelData.observe(viewLifecycleOwner, new FunctionObserver2(callback));
        }

        // Interstitial ads are preloaded only when the remotely supplied "ad_type_controller"
        // value enables them for the "news_topic" placement.
        String adType = RemoteDefaults.getRemoteValue("ad_type_controller");
        if (AppUtils.isInterstitialAdEnabled(adType, "news_topic")) {
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            AdLoaderKt.loadAllInterstitialAds(activity, "news_act", "capp", true);
        }

        ShimmerPagerBinding newsDetailsBinding = binding;

        if (newsDetailsBinding != null) {
            newsDetailsBinding.titleText.setOnClickListener(new NewsNavigationClickListener(this, 0));
        }

        ShimmerPagerBinding newsDetailsBinding2 = binding;

        if (newsDetailsBinding2 != null) {
            newsDetailsBinding2.actionContainer.setOnClickListener(new NewsNavigationClickListener(this, 1));
        }

        ShimmerPagerBinding newsDetailsBinding3 = binding;

        if (newsDetailsBinding3 != null) {
            newsDetailsBinding3.iconImage.setOnClickListener(new NewsNavigationClickListener(this, 2));
        }

        // Sets the private fields mFlingDistance and mMinimumVelocity, declared on ViewPager, on
        // the pager object by reflection. Any exception is caught and printed, so setup continues
        // without these values.
        try {
            Field mFlingDistance = ViewPager.class.getDeclaredField("mFlingDistance");
            Field mMinimumVelocity = ViewPager.class.getDeclaredField("mMinimumVelocity");
            mFlingDistance.setAccessible(true);
            mMinimumVelocity.setAccessible(true);
            ShimmerPagerBinding newsDetailsBinding4 = binding;
            mFlingDistance.set(newsDetailsBinding4 != null ? newsDetailsBinding4.pager : null, 1);
            ShimmerPagerBinding newsDetailsBinding5 = binding;
            mMinimumVelocity.set(newsDetailsBinding5 != null ? newsDetailsBinding5.pager : null, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Sets a default language that onResume replaces with the stored locale code.
            currentLangugae = "en";
        } catch (Exception e) {
        }
    }

    public final void setLastPageSelected(int lastPageSelected) {

        this.lastPageSelected = lastPageSelected;
    }

    /**
     * Switches the reel to another topic: it clears the list, records the topic name as the
     * category and resets paging. It then requests the topic with the stored localeCountryCode
     * (empty when absent) and the country code field that onCreateView filled.
     */
    public final void fetchTopicNews(TopicItem topic, String countryCode) {
        this.reelList.clear();
        this.currentCategory = topic.getTopic();
        this.getTopicViewModel().resetPerPage();
        this.getTopicViewModel().resetCurrentPage();

        Context ctx = requireContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "requireContext(...)");
        String raw = new AppPreferences(ctx).getStringOrEmpty("localeCountryCode");
        String localeCode = raw != null ? raw : "";
        // The first page; loadNextPage counts on from it.
        this.getTopicViewModel().loadTopics(topic.getTopic(), localeCode, this.countryCode);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the child fragment manager, taken once when the fragment is created.
        this.supportManager = getChildFragmentManager();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // The layout is inflated without a parent. Each required child is then looked up in turn,
        // and the first one missing throws a NullPointerException that names its resource, thrown
        // from the matching else branch further down.
        View rootView = this.getLayoutInflater().inflate(R.layout.fragment_topic_details, null, false);

        int btnRefreshId = R.id.btnRefresh;
        AppCompatTextView btnRefresh = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, btnRefreshId);

        if (btnRefresh != null) {

            int emptyId = R.id.empty;
            LinearLayoutCompat empty = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(rootView, emptyId);

            if (empty != null) {
                int emptyListId = R.id.empty_list;
                RelativeLayout emptyList = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, emptyListId);

                if (emptyList != null) {
                    int emptyTextId = R.id.empty_text;
                    AppCompatTextView emptyText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, emptyTextId);

                    if (emptyText != null) {
                        int errorLayoutId = R.id.errorLayout;
                        LinearLayoutCompat errorLayout = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(rootView, errorLayoutId);

                        if (errorLayout != null) {
                            int headerTitleId = R.id.headerTitle;
                            AppCompatTextView headerTitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, headerTitleId);

                            if (headerTitle != null) {
                                int linear2Id = R.id.linearLayout2;
                                LinearLayoutCompat linear2 = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(rootView, linear2Id);

                                if (linear2 != null) {
                                    // The layout's root must be a ConstraintLayout, because the
                                    // cast would fail otherwise.
                                    ConstraintLayout parentLayout = (ConstraintLayout) rootView;
                                    int pagerId = R.id.mainViewPager;
                                    ViewPager2 mainViewPager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(rootView, pagerId);

                                    if (mainViewPager != null) {
                                        int noDataId = R.id.noData;
                                        LinearLayoutCompat noData = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(rootView, noDataId);

                                        if (noData != null) {
                                            int noInternetId = R.id.noInternetConnection;
                                            LinearLayoutCompat noInternetConnection = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(rootView, noInternetId);

                                            if (noInternetConnection != null) {
                                                int shimmerId = R.id.shimmerEffect;
                                                ShimmerFrameLayout shimmerEffect = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, shimmerId);

                                                if (shimmerEffect != null) {
                                                    int topHeaderId = R.id.top_header;
                                                    LinearLayoutCompat topHeader = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(rootView, topHeaderId);

                                                    if (topHeader != null) {
                                                        int topicBackId = R.id.topicBack;
                                                        AppCompatImageView topicBack = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, topicBackId);
                                                        if (topicBack != null) {

                                                            ShimmerPagerBinding binding = new ShimmerPagerBinding(parentLayout, btnRefresh, empty, emptyList, errorLayout, headerTitle, mainViewPager, 
                                                            noData, noInternetConnection, shimmerEffect, topHeader, topicBack);
                                                            
                                                            // Replaces any binding another instance stored. It
                                                            // has to be set before initialize, which reads it to
                                                            // attach the adapter, callback and listeners.
                                                            this.binding = binding;
                                                            ConstraintLayout root = binding.getRoot();
                                                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

                                                            // The launcher is registered while the fragment is
                                                            // in its created state, before it starts, which
                                                            // ActivityResult registration requires.
                                                            this.networkResult = this.registerForActivityResult(
                                                                    new ActivityResultContracts.StartActivityForResult(),
                                                                    new ActivityCallbackDispatcher(this, 12));
                                                            // initialize runs before the country code is
                                                            // resolved below, so countryCode is still empty
                                                            // during this first setup.
                                                            this.initialize();

                                                            if (AppUtils.isFragmentActive(this)) {
                                                                Context ctx = this.requireContext();
                                                                Intrinsics.checkNotNullExpressionValue(ctx, "requireContext(...)");

                                                                // Resolved only while the fragment is active.
                                                                // Otherwise countryCode keeps its empty default, and
                                                                // fetchTopicNews later passes that empty value.
                                                                this.countryCode = DeviceCountry.getDeviceCountry(this.getResources().getInteger(R.integer.DEVICE_COUNTRY), ctx);
                                                            }

                                                            return root;
                                                        }

                                                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(topicBackId)));
                                                    }

                                                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(topHeaderId)));
                                                }

                                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(shimmerId)));
                                            }

                                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(noInternetId)));
                                        }

                                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(noDataId)));
                                    }

                                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(pagerId)));
                                }

                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(linear2Id)));
                            }

                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(headerTitleId)));
                        }

                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(errorLayoutId)));
                    }

                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(emptyTextId)));
                }

                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(emptyListId)));
            }

            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(emptyId)));
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(btnRefreshId)));
    }

    @Override
    public final void onDestroyView() {
        // Clears the static binding only if it still belongs to this view. If another instance has
        // created its view since, that newer binding is kept, and tasks still pending from
        // forOwnView see the mismatch and skip.
        ShimmerPagerBinding current = binding;
        if (current != null && current.getRoot() == getView()) {
            binding = null;
        }
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Context ctx = requireContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "requireContext(...)");
        // Re-reads the stored locale code on every resume, so a change made elsewhere is picked up
        // when the fragment returns to the foreground.
        String raw = new AppPreferences(ctx).getStringOrEmpty("localeCountryCode");
        this.currentLangugae = raw != null ? raw : "";
    }
}
