/*
 * Wraps a lazily built LanguageIdModel in the ModuleConnector load and release lifecycle.
 * setOptions must run before load, because load reads the options only when it builds a new model.
 * identify loads on demand, asks the model for candidate languages and returns the first tag other
 * than "unknown". release frees the model so the next load rebuilds it.
 */
package com.selvevik.sms.messages.text.messaging.chat.languageid;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.nl.languageid.IdentifiedLanguage;
import com.selvevik.sms.messages.text.messaging.chat.errors.MlException;
import com.selvevik.sms.messages.text.messaging.chat.detection.ServiceScope;
import com.selvevik.sms.messages.text.messaging.chat.model.LanguageIdModel;
import com.selvevik.sms.messages.text.messaging.chat.model.ModelCreator;
import com.selvevik.sms.messages.text.messaging.chat.optionalmodule.ModuleConnector;
import com.selvevik.sms.messages.text.messaging.chat.optionalmodule.ResourceChecks;

import java.util.Iterator;

public final class LanguageIdDelegate extends ModuleConnector {
    /**
     * Set to false in the constructor and never changed, so identifiers built on this delegate
     * report the thin model type.
     */
    private final boolean thickModel;
    private final Context context;
    private final DelegateType delegateType;

    /**
     * Null until load runs, and null again after release; identify reloads it on demand.
     */
    @Nullable
    private IdentifierOptions model;
    /**
     * Read only when load builds a model, so a change after loading takes effect only after a
     * release and reload.
     */
    private ServiceScope options;

    public LanguageIdDelegate(Context context, DelegateType delegateType) {
        this.context = context;
        this.delegateType = delegateType;
        // Throws NullPointerException at construction if no delegate type was supplied.
        delegateType.getClass();
        this.thickModel = false;
    }

    @Override
    public final void release() {
        ResourceChecks.check();
        IdentifierOptions languageIdOptions = this.model;
        if (languageIdOptions != null) {
            ((LanguageIdModel) languageIdOptions).release();
            this.model = null;
        }
    }

    public final void setOptions(ServiceScope options) {
        this.options = options;
    }

    public final boolean usesThickModel() {
        return this.thickModel;
    }

    /**
     * Example: candidates [unknown, en, fr] give "en"; only "unknown" candidates, or none, give
     * "und"; "iw" gives "he".
     */
    public final String identify(String text, float threshold) throws MlException {
        IdentifiedLanguage identifiedLang;
        if (model == null) {
            // Loading happens before the empty-text check, so even empty input loads the model.
            load();
        }
        if (text.isEmpty()) {
            return "und";
        }
        // Candidates are returned in model order; the loop stops at the first one that is not
        // "unknown".
        Iterator iterator = ((LanguageIdModel) Preconditions.checkNotNull(this.model)).identifyPossibleLanguages(text, threshold).iterator();
        String str = "";
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            identifiedLang = (IdentifiedLanguage) iterator.next();
            if (!"unknown".equals(identifiedLang.getLanguageTag())) {
                str = identifiedLang.getLanguageTag();
                break;
            }
        }
        // The legacy Hebrew code "iw" is reported as "he"
        return str.isEmpty() ? "und" : "iw".equals(str) ? "he" : str;
    }

    @Override
    public final void load() throws MlException {
        ResourceChecks.check();
        // Repeated calls are no-ops while a model is held.
        if (model == null) {
            DelegateType delegateType = this.delegateType;
            Context context = this.context;
            ServiceScope options = this.options;
            ((ModelCreator) delegateType).getClass();
            LanguageIdModel newModel = new LanguageIdModel(context, options);
            model = newModel;
            newModel.load();
        }
    }
}
