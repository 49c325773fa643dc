package com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.languageselection;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.backup3.LanguageItem;
import com.selvevik.sms.messages.text.messaging.chat.languagelist.LanguageAdapter;
import com.selvevik.sms.messages.text.messaging.chat.languageselection.LanguageSelectionClickListener;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.languageselection.models.LanguageData;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.languageselection.models.Languages;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.languageselection.viewmodel.LanguageViewModel;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.NewsState;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.NewsSuccess;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.store.MultiTargetHandler;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The news language screen, started from MainNewsActivity's language button
 * (listeners5.MainNewsClickListener). It lists the languages the news service returns
 * (LanguageViewModel.languageState), a tap selects one (LanguageAdapter -> selectLanguage), Done
 * stores its code under "localeCountryCode", which the news screens send as the language, and
 * closes; Back closes without a change. Layout: activity_app_language_msg.
 */
@AndroidEntryPoint
public final class LanguageSelectionActivity extends Hilt_LanguageSelectionActivity {
    /** Stability flag that the Compose compiler gives the class; read by the click listener. */
    public static final int STABILITY = 8;

    public AppPreferences attachmentCache;
    public LanguageViewModel languageViewModel;
    private final ArrayList<LanguageItem> languages = new ArrayList<>();
    private LanguageAdapter languageAdapter;
    private LanguageItem selectedLanguage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_language_msg);
        findViewById(R.id.language_back).setOnClickListener(new LanguageSelectionClickListener(this, 0));
        findViewById(R.id.language_done).setOnClickListener(new LanguageSelectionClickListener(this, 2));
        RecyclerView list = findViewById(R.id.language_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        languageAdapter = new LanguageAdapter(this, languages, new MultiTargetHandler(this, 0));
        list.setAdapter(languageAdapter);
        languageViewModel.sharedPref = attachmentCache;
        languageViewModel.getLanguageState().observe(this, this::showLanguages);
        languageViewModel.fetchLanguages();
    }

    /** Fills the list from a NewsSuccess(Languages) and selects the stored language, if listed. */
    private void showLanguages(NewsState state) {
        if (!(state instanceof NewsSuccess) || !(((NewsSuccess) state).getData() instanceof Languages)) {
            return;
        }
        ArrayList<LanguageData> data = ((Languages) ((NewsSuccess) state).getData()).getData();
        String stored = attachmentCache.getStringOrEmpty("localeCountryCode");
        languages.clear();
        int selected = -1;
        for (int i = 0; i < data.size(); i++) {
            LanguageData language = data.get(i);
            languages.add(new LanguageItem(i, language.getLanguage(), language.getCode()));
            if (language.getCode().equals(stored)) {
                selected = i;
                selectedLanguage = languages.get(i);
            }
        }
        languageAdapter.setSelectedPosition(selected);
        languageAdapter.notifyDataSetChanged();
    }

    public final ArrayList<LanguageItem> getLanguages() {
        return languages;
    }

    public static void selectLanguage(LanguageSelectionActivity activity, LanguageItem item) {
        activity.selectedLanguage = item;
    }

    public static LanguageAdapter getLanguageAdapter(LanguageSelectionActivity activity) {
        return activity.languageAdapter;
    }

    /** Done: stores the selected language's code and closes; with nothing selected it stays open. */
    public static void handleActionClick(LanguageSelectionActivity activity) {
        if (activity.selectedLanguage == null) {
            return;
        }
        activity.attachmentCache.putString2("localeCountryCode", activity.selectedLanguage.getCode());
        activity.finish();
    }

    /** LanguageSelectionCallback mode 0: the list is hidden while the languages load. */
    public static void handleStateChange(LanguageSelectionActivity activity, boolean loading) {
        activity.findViewById(R.id.language_list).setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
    }

    /** LanguageSelectionCallback mode 2: the privacy options form closed; logged as the news screens do. */
    public static void handleCallbackResult(LanguageSelectionActivity activity, boolean shown) {
        AppUtils.log("languageSelection_privacyOptions", String.valueOf(shown));
    }
}
