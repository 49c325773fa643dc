/*
 * Inflates activity_app_scanning and holds eight of its views. inflate finds each child by id
 * under the new root and passes all of them, in one fixed order, to the private constructor. The
 * constructor stores them as given, and nothing else creates an instance.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvevik.sms.messages.text.messaging.chat.R;

/**
 * The views of the app-scan screen (layout activity_app_scanning): the scan progress, the scanned
 * app's icon, name and version, the result line and the buttons.
 */
public final class AppScanningBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ProgressBar progressIndicator;
    @NonNull
    public final AppCompatImageView appIcon;
    @NonNull
    public final AppCompatTextView appName;
    @NonNull
    public final AppCompatTextView appVersion;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView openButton;
    @NonNull
    public final AppCompatTextView settingsButton;
    @NonNull
    public final AppCompatImageView closeButton;

    /**
     * Five parameters share the type AppCompatTextView and two share AppCompatImageView, so a swap
     * in the call from inflate still compiles but binds the wrong view; keep the argument order
     * matched to the parameter order.
     */
    private AppScanningBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressIndicator,
            @NonNull AppCompatImageView appIcon, @NonNull AppCompatTextView appName,
            @NonNull AppCompatTextView appVersion, @NonNull AppCompatTextView statusText,
            @NonNull AppCompatTextView openButton, @NonNull AppCompatTextView settingsButton,
            @NonNull AppCompatImageView closeButton) {
        this.rootView = rootView;
        this.progressIndicator = progressIndicator;
        this.appIcon = appIcon;
        this.appName = appName;
        this.appVersion = appVersion;
        this.statusText = statusText;
        this.openButton = openButton;
        this.settingsButton = settingsButton;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppScanningBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the caller must attach getRoot() itself.
        View root = inflater.inflate(R.layout.activity_app_scanning, null, false);
        // The argument order maps pb_app_scan to progressIndicator, iv_scanned_app_icon to
        // appIcon, txt_scanned_app_name to appName, and so on through iv_scan_close to
        // closeButton. Each lookup yields null if its id is absent, and the root cast fails if the
        // layout root is not a ConstraintLayout.
        return new AppScanningBinding((ConstraintLayout) root,
                root.findViewById(R.id.pb_app_scan), root.findViewById(R.id.iv_scanned_app_icon),
                root.findViewById(R.id.txt_scanned_app_name), root.findViewById(R.id.txt_scanned_app_version),
                root.findViewById(R.id.txt_scan_status), root.findViewById(R.id.txt_scan_open),
                root.findViewById(R.id.txt_scan_settings), root.findViewById(R.id.iv_scan_close));
    }
}
