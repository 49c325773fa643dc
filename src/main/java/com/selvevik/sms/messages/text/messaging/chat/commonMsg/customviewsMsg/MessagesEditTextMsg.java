/*
 * Text input that is styled through the injected TextViewStylerMsg and hands the keyboard a
 * wrapped input connection. onCreateInputConnection wraps the framework connection in
 * KeyEventInputConnection, keeps that wrapper in a field, advertises image MIME types when
 * supportsInputContent is set, and returns it wrapped again in InputConnectionWithCallback with a
 * DispatchAdapter bound to this view.
 */
package com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg;

import android.content.Context;
import android.inputmethodservice.InputMethodService;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import com.selvevik.sms.messages.text.messaging.chat.inputcontent.DispatchAdapter;
import com.selvevik.sms.messages.text.messaging.chat.inputcontent.InputConnectionWithCallback;
import com.selvevik.sms.messages.text.messaging.chat.textstyle.TextViewStylerMsg;
import com.selvevik.sms.messages.text.messaging.chat.customviews.InjectableEditText;
import com.selvevik.sms.messages.text.messaging.chat.customviews.KeyEventInputConnection;
import kotlin.jvm.internal.Intrinsics;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@AndroidEntryPoint
public final class MessagesEditTextMsg extends InjectableEditText {
    @Nullable
    private InputConnectionWrapper inputConnection;
    private boolean supportsInputContent;
    @Inject
    public TextViewStylerMsg textViewStylerMsg;

    public MessagesEditTextMsg(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Outside the layout editor the injected styler applies the XML attributes, so injection
        // must be complete when this body runs; the editor preview uses the static default style
        // instead.
        if (!this.isInEditMode()) {
            this.getTextViewStylerMsg().apply(this, attrs);
        } else {
            TextViewStylerMsg.applyDefaultStyle(this, attrs);
        }
    }

    @NotNull
    public final TextViewStylerMsg getTextViewStylerMsg() {
        TextViewStylerMsg styler = this.textViewStylerMsg;
        if (styler != null) {
            return styler;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("textViewStylerMsg");
            throw null;
        }
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        try {
            InputConnection ic = super.onCreateInputConnection(editorInfo);
            KeyEventInputConnection wrapped = new KeyEventInputConnection(ic, true);
            this.inputConnection = wrapped;
            if (this.supportsInputContent) {
                // These MIME types tell the keyboard which image formats it may commit into the
                // field; without supportsInputContent none are declared.
                String[] mimeTypes = new String[]{"image/jpeg", "image/jpg", "image/png", "image/gif"};
                editorInfo.contentMimeTypes = mimeTypes;
            }
            // The outer wrapper routes the keyboard's calls through DispatchAdapter, while the
            // KeyEventInputConnection kept in the field stays available to this view.
            DispatchAdapter callback = new DispatchAdapter(this, 0);
            ic = new InputConnectionWithCallback(wrapped, callback);
            return ic;
        } catch (Exception e) {
            InputConnection warpedInputConnection = new InputMethodService().getCurrentInputConnection();
            return warpedInputConnection;
        }
    }

    public final void setTextViewStylerMsg(@NotNull TextViewStylerMsg styler) {
        this.textViewStylerMsg = styler;
    }
}
