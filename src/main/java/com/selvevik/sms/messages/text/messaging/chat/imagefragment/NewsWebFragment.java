/*
 * Shows the page at the activity-shared NewsViewModel's currentURL in a WebView, along with a
 * progress bar, a title derived from that URL, and back and menu buttons. onCreateView builds the
 * binding from fragment_news_web_view, takes the view model from the activity's ViewModelProvider,
 * enables JavaScript, installs a ProgressWebViewClient and loads the URL. onPause swaps the page
 * for about:blank and clears the title, and onResume loads currentURL again and recomputes the
 * title, so the view model's URL, not the WebView's own state, decides what is shown. The binding
 * lives only between onCreateView and onDestroyView, and each use checks it for null.
 */
package com.selvevik.sms.messages.text.messaging.chat.imagefragment;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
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
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding.WebArticleBinding;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.viewmodel.NewsViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import dagger.hilt.android.AndroidEntryPoint;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@AndroidEntryPoint
public final class NewsWebFragment extends HiltFragmentBaseC {
    /**
     * Set in onCreateView and cleared in onDestroyView; every other method checks it for null, so
     * calls outside that window leave the views alone.
     */
    @Nullable
    private WebArticleBinding binding;
    /**
     * Null until onCreateView assigns it; read through getViewModel.
     */
    public NewsViewModel viewModel;
    @NotNull
    private static String url = "";

    /**
     * Returns viewModel, or throws Kotlin's UninitializedPropertyAccessException while it is still
     * null; the throw null after that call is never reached.
     */
    public final NewsViewModel getViewModel() {
        NewsViewModel newsViewModel = this.viewModel;
        if (newsViewModel != null) {
            return newsViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("newsViewModel");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // viewModel is injected on attach, so each new view starts from about:blank rather than a
        // URL left from an earlier news screen, as TopicsFragment does. A failure is only logged.
        try {
            // When viewModel is still null, getViewModel throws into the catch below and nothing
            // is reset; the reset runs only once a view model has been assigned, such as by an
            // earlier onCreateView.
            if (getViewModel().getCurrentURL() != null) {
                getViewModel().setCurrentURL("about:blank");
            }
        } catch (Exception e) {
            Log.e("TAG", "onCreateView: Exception: " + e);
        }
        // Inflated with no parent and attachToRoot false; the root is returned for the fragment
        // manager to attach.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_news_web_view, (ViewGroup) null, false);
        // i always holds the id being looked up, so when a lookup returns null the exception at
        // the end names that view.
        int i = R.id.back;
        AppCompatImageView findViewById = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.back);
        if (findViewById != null) {
            i = R.id.helpView;
            View findViewById2 = ViewBindings.findChildViewById(inflate, R.id.helpView);
            if (findViewById2 != null) {
                i = R.id.linearLayout4;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linearLayout4);
                if (linearLayout != null) {
                    i = R.id.mBottomBar;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.mBottomBar);
                    if (relativeLayout != null) {
                        i = R.id.progressbar;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressbar);
                        if (progressBar != null) {
                            i = R.id.three_dots;
                            AppCompatImageView findViewById3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.three_dots);
                            if (findViewById3 != null) {
                                i = R.id.url;
                                AppCompatTextView findViewById4 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.url);
                                if (findViewById4 != null) {
                                    i = R.id.webview;
                                    WebView webView = (WebView) ViewBindings.findChildViewById(inflate, R.id.webview);
                                    if (webView != null) {
                                        // Reached only when all eight lookups succeeded; the
                                        // inflated root itself is the ConstraintLayout passed
                                        // last.
                                        this.binding = new WebArticleBinding(findViewById2, webView, progressBar, findViewById, findViewById3, findViewById4, (ConstraintLayout) inflate);
                                        FragmentActivity requireActivity = requireActivity();
                                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                                        // Scoped to the activity, so every fragment asking this
                                        // activity's provider for NewsViewModel shares this
                                        // instance and its currentURL; it is assigned only after
                                        // the reset attempt above.
                                        NewsViewModel newsViewModel = new ViewModelProvider(requireActivity).get(NewsViewModel.class);
                                        Intrinsics.checkNotNullParameter(newsViewModel, "<set-?>");
                                        this.viewModel = newsViewModel;
                                        WebArticleBinding webArticleBinding = this.binding;
                                        if (webArticleBinding != null) {
                                            // The bar is made visible before any load starts, and
                                            // the ProgressWebViewClient below is given this same
                                            // bar.
                                            webArticleBinding.progressBar.setVisibility(View.VISIBLE);
                                        }
                                        WebArticleBinding webArticleBinding2 = this.binding;
                                        if (webArticleBinding2 != null) {
                                            WebSettings settings = webArticleBinding2.webView.getSettings();
                                            if (settings != null) {
                                                // JavaScript is enabled before the first loadUrl so
                                                // the first page already runs with it.
                                                settings.setJavaScriptEnabled(true);
                                            }
                                            WebArticleBinding progressBinding = this.binding;
                                            Intrinsics.checkNotNull(progressBinding);
                                            ProgressWebViewClient progressWebViewClient = new ProgressWebViewClient(progressBinding.progressBar);
                                            WebArticleBinding webArticleBinding3 = this.binding;
                                            if (webArticleBinding3 != null) {
                                                webArticleBinding3.webView.setWebViewClient(progressWebViewClient);
                                            }
                                            String currentURL = getViewModel().getCurrentURL();
                                            // Both scheme prefixes are passed to
                                            // StringUtils2.replace and the result to
                                            // substringBefore with "/"; a null currentURL skips
                                            // both calls and leaves host null, so the title is set
                                            // to null.
                                            String withoutScheme = currentURL != null ? StringUtils2.replace(StringUtils2.replace(currentURL, "https://", "", false), "http://", "", false) : null;
                                            String host = withoutScheme != null ? StringUtils2.substringBefore(withoutScheme, "/") : null;
                                            WebArticleBinding webArticleBinding4 = this.binding;
                                            if (webArticleBinding4 != null) {
                                                webArticleBinding4.titleText.setText(host);
                                            }
                                            WebArticleBinding webArticleBinding5 = this.binding;
                                            if (webArticleBinding5 != null) {
                                                WebView webView2 = webArticleBinding5.webView;
                                                String currentURL2 = getViewModel().getCurrentURL();
                                                // A null currentURL is loaded as an empty string
                                                // instead of being passed to loadUrl as null.
                                                if (currentURL2 == null) {
                                                    currentURL2 = "";
                                                }
                                                webView2.loadUrl(currentURL2);
                                            }
                                        }
                                        WebArticleBinding webArticleBinding6 = this.binding;
                                        if (webArticleBinding6 != null) {
                                            // NewsTabClickListener kind 0 serves the back button
                                            // and kind 1 the refresh button of this same fragment.
                                            webArticleBinding6.backButton.setOnClickListener(new NewsTabClickListener(this, 0));
                                        }
                                        WebArticleBinding webArticleBinding7 = this.binding;
                                        if (webArticleBinding7 != null) {
                                            webArticleBinding7.refreshButton.setOnClickListener(new NewsTabClickListener(this, 1));
                                        }
                                        WebArticleBinding webArticleBinding8 = this.binding;
                                        Intrinsics.checkNotNull(webArticleBinding8);
                                        View root = webArticleBinding8.getRootView();
                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id that failed into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Replacing the page with about:blank stops whatever the page was playing or running while
        // the fragment is paused; onResume loads currentURL again.
        WebArticleBinding webArticleBinding = this.binding;
        if (webArticleBinding != null) {
            WebView webView = webArticleBinding.webView;
            if (webView != null) {
                webView.loadUrl("about:blank");
            }
        }
        WebArticleBinding webArticleBinding2 = this.binding;
        if (webArticleBinding2 != null) {
            TextView urlText = webArticleBinding2.titleText;
            if (urlText != null) {
                // The title is cleared here and recomputed in onResume from currentURL.
                urlText.setText("");
            }
        }
    }

    @Override
    public final void onDestroyView() {
        WebArticleBinding webArticleBinding = this.binding;
        if (webArticleBinding != null) {
            // The WebView is destroyed before binding is cleared and before super.onDestroyView,
            // while this code still holds a reference to it.
            webArticleBinding.webView.destroy();
        }
        // With binding cleared, the null-checked steps in onPause and onResume do nothing until a
        // new view is created.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        // Because onResume always follows onCreateView, the first display calls loadUrl twice with
        // the same currentURL; later resumes reload it after onPause blanked the page.
        super.onResume();
        WebArticleBinding webArticleBinding = this.binding;
        if (webArticleBinding != null) {
            webArticleBinding.progressBar.setVisibility(View.VISIBLE);
        }
        WebArticleBinding webArticleBinding2 = this.binding;
        if (webArticleBinding2 != null) {
            WebView webView = webArticleBinding2.webView;
            // Same null-to-empty mapping as in onCreateView.
            String currentURL = getViewModel().getCurrentURL();
            if (currentURL == null) {
                currentURL = "";
            }
            webView.loadUrl(currentURL);
        }
        // The title is recomputed the same way as in onCreateView, after onPause cleared it; this
        // part runs even when binding is null, and only setText is skipped.
        String currentURL2 = getViewModel().getCurrentURL();
        String withoutScheme = currentURL2 != null ? StringUtils2.replace(StringUtils2.replace(currentURL2, "https://", "", false), "http://", "", false) : null;
        String host = withoutScheme != null ? StringUtils2.substringBefore(withoutScheme, "/") : null;
        WebArticleBinding webArticleBinding3 = this.binding;
        if (webArticleBinding3 != null) {
            webArticleBinding3.titleText.setText(host);
        }
    }

    /**
     * Static helper that opens the web_menu popup anchored on binding.refreshButton;
     * PopupMenuClickListener kind 0 handles its copy and open_browser items using the same
     * currentURL.
     */
    public static void showWebMenu(NewsWebFragment newsWebFragment) {
        WebArticleBinding webArticleBinding = newsWebFragment.binding;
        PopupMenu popupMenu = new PopupMenu(newsWebFragment.requireContext(), webArticleBinding != null ? webArticleBinding.refreshButton : null);
        popupMenu.getMenuInflater().inflate(R.menu.web_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenuClickListener(newsWebFragment, 0));
        popupMenu.show();
    }
}
