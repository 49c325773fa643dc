/*
 * Shows a short news list for one topic inside a RecyclerView. The topic is set through setTopic
 * before the view is created. onCreateView then inflates and binds the layout, resolves a country
 * code, asks NewsViewModel to load the topic's news and attaches a TopicNewsAdapter over
 * topicNewsList. It also observes the view model's news LiveData through a DelegatingObserver
 * wrapping an AdCallback. handleNewsState takes each NewsState, ignores error, exception and
 * loading states, and on success for the current topic passes up to four items to the adapter.
 */
package com.selvevik.sms.messages.text.messaging.chat.imagefragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.binding.RecyclerPanelBinding;
import kotlin.NoWhenBranchMatchedException;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.AdCallback;
import com.selvevik.sms.messages.text.messaging.chat.listeners5.ItemClickHandler;
import com.selvevik.sms.messages.text.messaging.chat.model.NewsData;
import com.selvevik.sms.messages.text.messaging.chat.model.ProcessedText;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.ErrorState;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.ExceptionState;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.LoadingState;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.NewsState;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.NewsSuccess;
import com.selvevik.sms.messages.text.messaging.chat.newsui.TopicNewsAdapter;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.models.TopicItem;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.viewmodel.NewsViewModel;
import com.selvevik.sms.messages.text.messaging.chat.utils.DeviceCountry;
import androidx.viewbinding.ViewBindings;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.ResultKt;

@AndroidEntryPoint
public final class NewsFragment extends HiltComponentFragmentBase {
    @Nullable
    private RecyclerPanelBinding binding;
    /**
     * Empty until onCreateView fills it; if the fragment is not active at that point it stays
     * empty and the load request passes the empty string.
     */
    @NotNull
    private String countryCode = "";
    /**
     * Public and read without a null check, so it must be injected before onCreateView; otherwise
     * the load call or the LiveData lookup throws.
     */
    public NewsViewModel newsViewModel;
    @Nullable
    private TopicNewsAdapter newsAdapter;
    /**
     * When null, onCreateView sends no load request and handleNewsState ignores every success
     * state.
     */
    @Nullable
    private TopicItem topic;
    private long miliseconds = 500L;


    /**
     * Only the adapter's starting list; handleNewsState gives the adapter fresh lists through
     * updateData rather than changing this one.
     */
    @NotNull
    private ArrayList<ProcessedText> topicNewsList = new ArrayList<>();

    @Override
    @NotNull
    public final View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the container argument is not used and the layout gets no
        // parent layout params.
        View view = this.getLayoutInflater().inflate(R.layout.fragment_topic_news_list, (ViewGroup) null, false);
        // resId follows the lookup in progress so the exception at the end names the view that was
        // missing.
        int resId = R.id.noNews;
        View childView = ViewBindings.findChildViewById(view, resId);
        if (childView != null) {
            RelativeLayout noNews = (RelativeLayout) childView;
            RecyclerView recyclerTopics = (RecyclerView) ViewBindings.findChildViewById(view, R.id.topics_recycler);
            if (recyclerTopics != null) {
                ConstraintLayout rootView = (ConstraintLayout) view;
                this.binding = new RecyclerPanelBinding(rootView, noNews, recyclerTopics);
                ConstraintLayout root = this.binding.getRoot();
                // Only reads the country code while the fragment is active; otherwise countryCode
                // keeps its current value.
                if (AppUtils.isFragmentActive(this)) {
                    Context context = this.requireContext();
                    this.countryCode = DeviceCountry.getDeviceCountry(this.getResources().getInteger(R.integer.DEVICE_COUNTRY), context);
                }

                // ResultKt arrive through LiveData, which gives its latest value to the observer
                // registered below, so requesting first loses nothing. The language is always
                // "en".
                if (this.topic != null && this.binding != null) {
                    NewsViewModel viewModel = this.newsViewModel;
                    TopicItem currentTopic = this.topic;
                    String topicName = currentTopic.getTopic();
                    viewModel.loadTopicNews(topicName, "en", this.countryCode);

                }

                RecyclerPanelBinding currentBinding = this.binding;
                if (currentBinding != null) {
                    currentBinding.panelList.setLayoutManager(new LinearLayoutManager(this.requireContext()));
                }
                // Replaces the layout manager set just above with an explicit vertical,
                // non-reversed one.
                currentBinding = this.binding;
                if (currentBinding != null) {
                    currentBinding.panelList.setLayoutManager(new LinearLayoutManager(this.requireContext(), 1, false));
                }
                Context adapterContext = this.requireContext();
                ArrayList<ProcessedText> newsList = this.topicNewsList;
                ItemClickHandler clickHandler = new ItemClickHandler(this, 2);
                this.newsAdapter = new TopicNewsAdapter(adapterContext, newsList, clickHandler);
                RecyclerPanelBinding adapterBinding = this.binding;
                if (adapterBinding != null) {
                    // The adapter is attached only after the list and click handler exist; before
                    // this, updates from handleNewsState have no adapter.
                    adapterBinding.panelList.setAdapter((RecyclerView.Adapter) this.newsAdapter);
                }

                // The view is the lifecycle owner, so this observer is removed when the view is
                // destroyed.
                LiveData newsLiveData = this.newsViewModel.getTopicNewsList();
                FragmentActivity activity = this.requireActivity();
                AdCallback callback = new AdCallback(this, 29);

                newsLiveData.observe(this.getViewLifecycleOwner(), new DelegatingObserver(callback));

                return root;
            }

            // Reached when noNews exists but topics_recycler does not, so the message names
            // topics_recycler; if noNews is missing, resId still holds noNews.
            resId = R.id.topics_recycler;
        }

        String message = "Missing required view with ID: ";
        String resourceName = view.getResources().getResourceName(resId);
        message += resourceName;
        // Both missing-view cases end here, with the resource name of the missing id in the
        // message.
        throw (new NullPointerException(message));
    }

    // Shows at most four news items when the loaded news belong to the current topic.
    public static final void handleNewsState(NewsFragment fragment, NewsState uiState) {
        // The three non-success states return without touching the views, so any list already
        // shown stays visible.
        if (uiState instanceof ErrorState) {
            return;
        }

        if (uiState instanceof ExceptionState) {
            return;
        }

        if (uiState instanceof LoadingState) {
            return;
        }

        if (uiState instanceof NewsSuccess) {
            // Needs a topic and at least one item, because the topic check below reads item 0.
            if (fragment.topic == null || ((NewsData) ((NewsSuccess) uiState).getData()).getData().isEmpty()) {
                return;
            }

            TopicItem currentTopic = fragment.topic;
            String topicName = currentTopic.getTopic();
            Object firstItem = ((NewsData) ((NewsSuccess) uiState).getData()).getData().get(0);
            // Only the first item's category is compared; a result whose first item belongs to
            // another topic is dropped and the list is left as it is.
            if (Objects.equals(topicName, ((ProcessedText) firstItem).getNewsCategory())) {
                ArrayList data = ((NewsData) ((NewsSuccess) uiState).getData()).getData();
                ArrayList list = new ArrayList();
                if (!data.isEmpty()) {
                    RecyclerPanelBinding currentBinding = fragment.binding;
                    if (currentBinding != null) {
                        // 8 is View.GONE and 0 is View.VISIBLE: the empty-state panel is hidden
                        // and the list shown.
                        currentBinding.panelLayout.setVisibility(8);
                    }

                    currentBinding = fragment.binding;
                    if (currentBinding != null) {
                        currentBinding.panelList.setVisibility(0);
                    }

                    // For 7 items only items 0 to 3 are copied; for 3 items all three are copied,
                    // so the adapter never gets more than four.
                    if (data.size() > 4) {
                        Object item = data.get(0);
                        list.add(item);
                        item = data.get(1);
                        list.add(item);
                        item = data.get(2);
                        list.add(item);
                        item = data.get(3);
                        list.add(item);
                    } else {
                        list.addAll(data);
                    }
                } else {
                    RecyclerPanelBinding currentBinding = fragment.binding;
                    if (currentBinding != null) {
                        currentBinding.panelLayout.setVisibility(0);
                    }

                    currentBinding = fragment.binding;
                    if (currentBinding != null) {
                        currentBinding.panelList.setVisibility(8);
                    }
                }

                // Null before onCreateView has built the adapter, in which case the update is
                // skipped.
                TopicNewsAdapter adapter = fragment.newsAdapter;
                if (adapter != null) {
                    adapter.updateData(list);
                }
            }

            return;
        }

        // Any NewsState subtype not matched above ends here with NoWhenBranchMatchedException.
        throw (new NoWhenBranchMatchedException());
    }

    @Nullable
    public final TopicItem getTopic() {
        return this.topic;
    }

    public final void setMiliseconds(long miliseconds) {
        this.miliseconds = miliseconds;
    }

    /**
     * Must be called before onCreateView for a load request to be sent.
     */
    public final void setTopic(@Nullable TopicItem topic) {
        this.topic = topic;
    }


}
