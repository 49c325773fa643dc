/*
 * Shows the view model's current URL in a WebView, with a header holding the page's host, a back
 * button and a more-options button. onCreateView resets any stored URL to about:blank, binds the
 * layout, turns on JavaScript and gives the WebView a ProgressWebViewClient built with the
 * progress bar. It then shows the host and loads the URL. onPause blanks the page and title, and
 * onResume reloads the view model's URL and shows its host again. showPopupMenu opens the web menu
 * on the more-options button and hands clicks to PopupMenuClickListener.
 */
package com.selvevik.sms.messages.text.messaging.chat.imagefragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding.WebPageBinding;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics.viewmodel.TopicViewModel;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;

import dagger.hilt.android.AndroidEntryPoint;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@AndroidEntryPoint
public final class TopicsFragment extends HiltComponentFragmentWrapper {
    @Nullable
    private WebPageBinding binding;
    @NotNull
    private static String url = "";
    /**
     * Public and read through getTopicViewModel without a null check, so every use depends on it
     * being injected first.
     */
    public TopicViewModel topicViewModel;

    public final TopicViewModel getTopicViewModel() {
        return this.topicViewModel;
    }

    @Override
    @NotNull
    public final View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Any stored URL is replaced with about:blank before the view is built. Failures here,
        // including a NullPointerException when topicViewModel is still null, are only logged, and
        // view creation goes on.
        try {
            if (this.getTopicViewModel().getCurrentURL() != null) {
                this.getTopicViewModel().setCurrentURL("about:blank");
            }
        } catch (Exception e) {
            Log.e("TAG", "onCreateView: Exception: " + e);
        }

        CharSequence urlText = null;
        // Inflated without a parent, so the container argument is not used.
        View view = this.getLayoutInflater().inflate(R.layout.fragment_topic_web_view, (ViewGroup) null, false);
        // resId is set to each id before its lookup, so the exception at the end names the first
        // view that was missing; the binding is built only when every lookup succeeds.
        int resId = R.id.helpView;
        View explicitHelpView = ViewBindings.findChildViewById(view, R.id.helpView);
        if (explicitHelpView != null) {
            resId = R.id.linearLayout;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout) != null) {
                resId = R.id.topic_back;

                // topics go back
                AppCompatImageView headerGoBack = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.topic_back);
                if (headerGoBack != null) {
                    resId = R.id.topicProgressbar;

                    //progressbar
                    ProgressBar coverHelpProgressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.topicProgressbar);
                    if (coverHelpProgressBar != null) {
                        resId = R.id.topic_three_dots;

                        // Three dots
                        AppCompatImageView moreOptionButton = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.topic_three_dots);
                        if (moreOptionButton != null) {
                            resId = R.id.topic_topBar;
                            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.topic_topBar) != null) {
                                resId = R.id.topic_url;
                                AppCompatTextView panelTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.topic_url);
                                if (panelTitle != null) {
                                    resId = R.id.webview;
                                    WebView mainHelpWebView = (WebView) ViewBindings.findChildViewById(view, R.id.webview);
                                    if (mainHelpWebView != null) {
                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                        this.binding = new WebPageBinding(explicitHelpView, mainHelpWebView, coverHelpProgressBar, headerGoBack, moreOptionButton, panelTitle, rootLayout);

                                        // Shown before loading starts; the same ProgressBar is
                                        // handed to ProgressWebViewClient below.
                                        coverHelpProgressBar.setVisibility(View.VISIBLE);

                                        if (binding != null) {

                                            WebSettings webSettings = binding.webView.getSettings();
                                            // JavaScript is enabled for every page loaded into
                                            // this WebView.
                                            if (webSettings != null) webSettings.setJavaScriptEnabled(true);

                                            ProgressWebViewClient progressClient = new ProgressWebViewClient(this.binding.progressBar);
                                            if (binding != null) binding.webView.setWebViewClient(progressClient);

                                            // The address bar shows only the host of the current page.
                                            String strUrl = this.getTopicViewModel().getCurrentURL();
                                            if (strUrl != null) strUrl = StringsKt.replace(StringsKt.replace(strUrl, "https://", "", false), "http://", "", false);
                                            if (strUrl != null)
                                                urlText = StringsKt.substringBefore(strUrl, "/", strUrl);
                                            if (binding != null) binding.titleText.setText(urlText);
                                            if (binding != null) {
                                                WebView webView = binding.webView;
                                                String currentUrl = this.getTopicViewModel().getCurrentURL();
                                                // A null URL is loaded as the empty string instead
                                                // of passing null to loadUrl.
                                                if (currentUrl == null) currentUrl = "";
                                                webView.loadUrl(currentUrl);
                                            }
                                        }
                                        if (binding != null)
                                            binding.backButton.setOnClickListener((View.OnClickListener) (new TopicClickListener(this, 0)));
                                        if (binding != null)
                                            binding.refreshButton.setOnClickListener((View.OnClickListener) (new TopicClickListener(this, 1)));
                                        // The binding was just assigned above, so it is non-null
                                        // here even though the lines before check it.
                                        ConstraintLayout root = this.binding.getRoot();
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String message = "Missing required view with ID: ";
        String resourceName = view.getResources().getResourceName(resId);
        message += resourceName;
        // Thrown for the first missing id, with its resource name in the message.
        throw (new NullPointerException(message));
    }

    public static final void showPopupMenu(TopicsFragment fragment) {
        WebPageBinding currentBinding = fragment.binding;
        // Anchored on the binding's refreshButton, or on null when the view has not been built.
        PopupMenu popupMenu = new PopupMenu(fragment.requireContext(), currentBinding != null ? currentBinding.refreshButton : null);
        popupMenu.getMenuInflater().inflate(R.menu.web_menu, popupMenu.getMenu());
        PopupMenuClickListener topicMoreOption = new PopupMenuClickListener(fragment, 1);
        popupMenu.setOnMenuItemClickListener((PopupMenu.OnMenuItemClickListener) topicMoreOption);
        popupMenu.show();
    }

    @Override
    public final void onPause() {
        super.onPause();
        WebPageBinding currentBinding = this.binding;
        if (currentBinding != null && currentBinding.webView != null) {
            // Replaces the page with about:blank and clears the title; onResume restores both from
            // the view model's URL.
            currentBinding.webView.loadUrl("about:blank");
        }

        currentBinding = this.binding;
        if (currentBinding != null && currentBinding.titleText != null) {
            currentBinding.titleText.setText("");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.binding != null) {
            // Shown again because the page is loaded once more on every resume.
            this.binding.progressBar.setVisibility(0);
            WebView webView = this.binding.webView;
            String currentUrl = this.getTopicViewModel().getCurrentURL();
            if (currentUrl == null) {
                currentUrl = "";
            }

            webView.loadUrl(currentUrl);
        }

        String pageUrl = this.getTopicViewModel().getCurrentURL();
        String host = null;
        if (pageUrl != null) {
            // Same host extraction as in onCreateView: both scheme prefixes are removed, then the
            // text before the first slash is kept, or the whole string when it has no slash.
            pageUrl = StringsKt.replace(StringsKt.replace(pageUrl, "https://", "", false), "http://", "", false);
        } else {
            pageUrl = null;
        }

        if (pageUrl != null) {
            host = StringsKt.substringBefore(pageUrl, "/", pageUrl);
        }

        if (this.binding != null) {
            // A null URL leaves host null, so the title is cleared.
            this.binding.titleText.setText(host);
        }
    }
}
