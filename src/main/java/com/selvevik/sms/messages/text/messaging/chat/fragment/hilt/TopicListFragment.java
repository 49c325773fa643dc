/*
 * Builds the topic list screen and reacts to the results of loading topics. onCreateView inflates
 * the layout and binds its views by hand, and may preload interstitial ads. It then launches
 * TopicsLoadCoroutine in the view model's scope with the stored country code, sets up a two-column
 * grid whose adapter starts empty, and observes the view model's topics LiveData. The static
 * helpers take the fragment as an argument and change it through its shared binding, topicList and
 * adapter fields, so they only have effect after onCreateView has set them. Every view access is
 * skipped while binding is null.
 */
package com.selvevik.sms.messages.text.messaging.chat.fragment.hilt;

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
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.AdLoaderKt;
import com.selvevik.sms.messages.text.messaging.chat.ads4.TaskRunnable;
import com.selvevik.sms.messages.text.messaging.chat.binding.RecyclerScreenBinding;
import kotlin.NoWhenBranchMatchedException;
import com.selvevik.sms.messages.text.messaging.chat.checks.NetworkChecks;
import com.selvevik.sms.messages.text.messaging.chat.dispatch2.TaskDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import com.selvevik.sms.messages.text.messaging.chat.listeners2.ClickDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.models.TopicItem;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics.viewmodel.TopicViewModel;
import com.selvevik.sms.messages.text.messaging.chat.newsreelcallbacks.DispatchLambda;
import com.selvevik.sms.messages.text.messaging.chat.newsui.TopicAdapter;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.RemoteDefaults;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.ErrorState;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.ExceptionState;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.LoadingState;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.NewsState;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.NewsSuccess;
import com.selvevik.sms.messages.text.messaging.chat.topicdata.TopicsLoadCoroutine;
import androidx.viewbinding.ViewBindings;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

@AndroidEntryPoint
public final class TopicListFragment extends Hilt_TopicListFragment {
    @Nullable
    private ActivityResultLauncher networkResult;

    /**
     * Holds the topics currently given to the adapter. It is cleared and refilled on every success
     * state, and the same list object is passed to setData each time.
     */
    @NotNull
    private final ArrayList<TopicItem> topicList = new ArrayList<>();
    @Nullable
    private TopicAdapter adapter;
    
    private boolean isAdsCalled;
    @Nullable
    private GridLayoutManager mLayoutManager;
    
    /**
     * Null until onCreateView assigns it; the static helpers test it before touching any view.
     */
    @Nullable
    private RecyclerScreenBinding binding;

    /**
     * Must be set before onCreateView runs; if it is null there, onCreateView throws an
     * uninitialized-property exception instead of returning a view.
     */
    public TopicViewModel topicViewModel;

    public static void showHeader(TopicListFragment fragment) {
        RecyclerScreenBinding recyclerScreenBinding = fragment.binding;
        if (recyclerScreenBinding != null) {
            View headerBar = recyclerScreenBinding.headerBar;
            if (headerBar != null) {
                headerBar.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Dispatches on the kind of load state. Success updates the list at once and loading leaves
     * the views as they are. Error or exception schedules work 1500 ms later on the main looper,
     * and any other NewsState subtype throws NoWhenBranchMatchedException.
     */
    public static void handleTopicsState(TopicListFragment fragment, NewsState state){
        if (state instanceof NewsSuccess){

            fragment.topicList.clear();

            // Only topics that carry an image are shown
            List<TopicItem> filteredList = new ArrayList<>();
            // The data is iterated as a raw Iterable and each element is cast to TopicItem, so a
            // non-TopicItem element throws ClassCastException.
            for (Object item : (Iterable) ((NewsSuccess) state).getData()) {
                if (((TopicItem) item).getImageUrl() != null) {
                    filteredList.add((TopicItem) item);
                }
            }

            // Example: five topics with two lacking an image URL put three in topicList, show the
            // list and hide the footer. If all five lack one, the list is hidden and the footer
            // shown, and the adapter keeps whatever items it had before, since setData is not
            // called.
            if (!filteredList.isEmpty()) {

                fragment.topicList.addAll(filteredList);

                if (fragment.adapter != null) {
                    fragment.adapter.setData(fragment.topicList);
                }

                RecyclerScreenBinding recyclerScreenBinding = fragment.binding;
                if (recyclerScreenBinding != null) {
                    recyclerScreenBinding.itemList.setVisibility(View.VISIBLE);
                }

                RecyclerScreenBinding recyclerScreenBinding2 = fragment.binding;
                if (recyclerScreenBinding2 != null) {
                    recyclerScreenBinding2.footerBar.setVisibility(View.GONE);
                }
            } else {

                RecyclerScreenBinding recyclerScreenBinding3 = fragment.binding;
                if (recyclerScreenBinding3 != null) {
                    recyclerScreenBinding3.itemList.setVisibility(View.GONE);
                }

                RecyclerScreenBinding recyclerScreenBinding4 = fragment.binding;
                if (recyclerScreenBinding4 != null) {
                    recyclerScreenBinding4.footerBar.setVisibility(View.VISIBLE);
                }
            }
        } else if (state instanceof ErrorState){
            // The TaskRunnable gets the fragment and the error state and runs after 1500 ms; no
            // reference to this Handler is kept, so nothing here cancels the post if the view goes
            // away first.
            new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(15, fragment, state), 1500);
        } else if (state instanceof LoadingState){
            // nothing to show while loading
        } else if (state instanceof ExceptionState){
            new Handler(Looper.getMainLooper()).postDelayed(new TaskDispatcher(fragment, 18), 1500);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Chooses header and footer visibility after a failed load. Offline hides the header and shows
     * the footer, and an error code of 400 hides only the header and leaves the footer as it was.
     * Any other code shows the header and hides the footer. When the device is online the state is
     * cast to ErrorState, so it must be one or the cast throws.
     */
    public static void handleNetworkState(TopicListFragment fragment, NewsState state){

        // Checked first because requireActivity below throws if the fragment is not attached to an
        // activity.
        if (!AppUtils.isFragmentActive(fragment)) {
            return;
        }

        FragmentActivity requireActivity = fragment.requireActivity();

        if (!NetworkChecks.isAvailable(requireActivity)) {
            RecyclerScreenBinding recyclerScreenBinding5 = fragment.binding;
            if (recyclerScreenBinding5 != null) {
                View headerBar2 = recyclerScreenBinding5.headerBar;
                if (headerBar2 != null) {
                    headerBar2.setVisibility(View.GONE);
                }
            }

            RecyclerScreenBinding recyclerScreenBinding6 = fragment.binding;
            if (recyclerScreenBinding6 != null) {
                View footerBar2 = recyclerScreenBinding6.footerBar;
                if (footerBar2 != null) {
                    footerBar2.setVisibility(View.VISIBLE);
                }
            }
        } else if (((ErrorState)state).getCode() == 400){

            RecyclerScreenBinding recyclerScreenBinding8 = fragment.binding;
            if (recyclerScreenBinding8 != null) {
                View headerBar3 = recyclerScreenBinding8.headerBar;
                if (headerBar3 != null) {
                    headerBar3.setVisibility(View.GONE);
                }
            }
        } else {

            RecyclerScreenBinding recyclerScreenBinding9 = fragment.binding;
            if (recyclerScreenBinding9 != null) {
                View headerBar4 = recyclerScreenBinding9.headerBar;
                if (headerBar4 != null) {
                    headerBar4.setVisibility(View.VISIBLE);
                }
            }

            RecyclerScreenBinding recyclerScreenBinding10 = fragment.binding;
            if (recyclerScreenBinding10 != null) {
                View footerBar3 = recyclerScreenBinding10.footerBar;
                if (footerBar3 != null) {
                    footerBar3.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Runs 1500 ms after the topic load threw (dispatch2.TaskDispatcher kind 18): as when offline,
     * the header is hidden and the footer is shown. Nothing changes once the views are gone.
     */
    public static void refreshBinding(TopicListFragment fragment) {
        RecyclerScreenBinding recyclerScreenBinding = fragment.binding;
        if (recyclerScreenBinding != null) {
            recyclerScreenBinding.headerBar.setVisibility(View.GONE);
            recyclerScreenBinding.footerBar.setVisibility(View.VISIBLE);
        }
    }

    @Nullable
    @Override
    public final View onCreateView( @NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState){

        View inflaterView = getLayoutInflater().inflate(R.layout.fragment_topic_list,null, false);

        // The ID being looked up, so that a missing view can be reported by name
        int missingId = R.id.back;
        // Stays null unless every lookup below succeeds. The views are checked in a fixed order
        // and missingId always names the one being looked up, so the exception reports the first
        // view absent from the layout: for example the resource name of R.id.noData when back
        // exists but noData does not.
        RecyclerScreenBinding boundViews = null;
        AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(inflaterView, R.id.back);
        if (backButton != null) {
            missingId = R.id.noData;
            LinearLayoutCompat noData = (LinearLayoutCompat) ViewBindings.findChildViewById(inflaterView, R.id.noData);
            if (noData != null) {
                missingId = R.id.noInternetConnection;
                LinearLayoutCompat noInternetConnection = (LinearLayoutCompat) ViewBindings.findChildViewById(inflaterView, R.id.noInternetConnection);
                if (noInternetConnection != null) {
                    missingId = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflaterView, R.id.recyclerView);
                    if (recyclerView != null) {
                        missingId = R.id.relativeLayout;
                        // The relative layout and title text are only required to exist; the
                        // binding does not keep them.
                        if ((RelativeLayout) ViewBindings.findChildViewById(inflaterView, R.id.relativeLayout) != null) {
                            missingId = R.id.topicTittle;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(inflaterView, R.id.topicTittle) != null) {
                                missingId = R.id.view;
                                View divider = ViewBindings.findChildViewById(inflaterView, R.id.view);
                                if (divider != null) {
                                    // The root view is cast to LinearLayoutCompat, so the layout's
                                    // root must be one.
                                    boundViews = new RecyclerScreenBinding((LinearLayoutCompat) inflaterView, backButton,
                                            noData, noInternetConnection, recyclerView, divider);
                                }
                            }
                        }
                    }
                }
            }
        }
        // A missing view is reported as a NullPointerException carrying the resource name, rather
        // than by returning a null view.
        if (boundViews == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflaterView.getResources().getResourceName(missingId)));
        }

        binding = boundViews;

        Log.e("TopicList", "onCreateView: gettingTopicList");

        // The remote ad_type_controller value decides whether interstitials are enabled for
        // news_topic; if so, they are loaded for the activity before the topic list is requested.
        String adType = RemoteDefaults.getRemoteValue("ad_type_controller");

        if (AppUtils.isInterstitialAdEnabled(adType, "news_topic")) {
            FragmentActivity requireActivity = requireActivity();
            AdLoaderKt.loadAllInterstitialAds(requireActivity, "news_act", "capp", true);
        }

        AppPreferences moPubHelper = new AppPreferences(requireContext());

        String respCountryCode = moPubHelper.getStringOrEmpty("localeCountryCode");

        // A missing stored country code becomes an empty string before it is passed to the load
        // coroutine.
        String countryCode = respCountryCode != null ? respCountryCode : "";

        TopicViewModel topicViewModel = this.topicViewModel;
        if (topicViewModel != null) {

            // The load runs in the view model's scope, so it is cancelled when the view model is
            // cleared rather than when this view is destroyed.
            BuildersKt.launch(
                    ViewModelKt.getViewModelScope(topicViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new TopicsLoadCoroutine(topicViewModel, countryCode, null));

            RecyclerScreenBinding recyclerScreenBinding = this.binding;
            if (recyclerScreenBinding != null) {
                recyclerScreenBinding.itemList.setLayoutManager(new LinearLayoutManager(requireContext()));
            }

            // The linear layout manager set just above is replaced at once by this two-column
            // grid, so the grid is the one in effect.
            RecyclerScreenBinding recyclerScreenBinding2 = this.binding;
            if (recyclerScreenBinding2 != null) {
                recyclerScreenBinding2.itemList.setLayoutManager(new GridLayoutManager(requireContext(), 2));
            }

            RecyclerScreenBinding recyclerScreenBinding3 = this.binding;
            if (recyclerScreenBinding3 != null) {
                // The back button gets a ClickDispatcher for this fragment with action kind 25.
                recyclerScreenBinding3.backButton.setOnClickListener(new ClickDispatcher(this, 25));
            }

            // The adapter starts with an empty list; items arrive later through setData in
            // handleTopicsState. It also gets a TopicClickHandler built on this fragment.
            TopicAdapter topicAdapter2 = new TopicAdapter(requireContext(), requireActivity(), (ArrayList) new ArrayList(), new TopicClickHandler(this));

            this.adapter = topicAdapter2;

            RecyclerScreenBinding recyclerScreenBinding4 = this.binding;
            if (recyclerScreenBinding4 != null) {
                recyclerScreenBinding4.itemList.setAdapter(topicAdapter2);
            }

            TopicViewModel topicViewModel3 = this.topicViewModel;
            if (topicViewModel3 != null){

                // Each update of the topics LiveData is passed to a DispatchLambda of kind 1 on
                // this fragment, wrapped as an Observer by FunctionObserver.
                LiveData liveData = topicViewModel3.getTopics();

                FragmentActivity activity = requireActivity();

                DispatchLambda function1 = new DispatchLambda(this, 1);

                // The observer is tied to the fragment view's lifecycle, so it is removed when
                // this view is destroyed.
                liveData.observe(getViewLifecycleOwner(), new FunctionObserver(function1));

                RecyclerScreenBinding recyclerScreenBinding5 = this.binding;

                return recyclerScreenBinding5.getRoot();
            }
            Intrinsics.throwUninitializedPropertyAccessException("topicViewModel");
        }
        // Reached only when topicViewModel is null. The Kotlin intrinsic always throws, so the
        // return null after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("topicViewModel");
        return null;
    }
}
