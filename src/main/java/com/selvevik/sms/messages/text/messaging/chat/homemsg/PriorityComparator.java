/*
 * Orders items by the position of one of their keys in a reference list, so a sort follows that
 * list's order.
 */
package com.selvevik.sms.messages.text.messaging.chat.homemsg;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import com.selrabex.systemlauncher.databases.entity.AppLauncher;
import com.selvevik.sms.messages.text.messaging.chat.model.Language;

import java.util.Comparator;
import java.util.List;

public final class PriorityComparator implements Comparator {
    public final List order;
    /**
     * 0 compares AppLauncher items by package name; any other value compares Language items by
     * trimmed country code.
     */
    public final int kind;

    public PriorityComparator(List list, int i) {
        this.kind = i;
        this.order = list;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                AppLauncher app1 = (AppLauncher) obj;
                AppLauncher app2 = (AppLauncher) obj2;
                // List.indexOf gives -1 for a package not in order, so unknown apps sort ahead of
                // listed ones; with order [b, a], app b (index 0) comes before app a (index 1).
                return Integer.compare(order.indexOf(app1.getPackageName()), order.indexOf(app2.getPackageName()));
            default:
                Language language1 = (Language) obj;
                Language language2 = (Language) obj2;
                // A null country code is looked up as null rather than trimmed.
                return Integer.compare(ListUtils.indexOf(order, language1.getCountryCode() != null ? StringUtils2.trim(language1.getCountryCode()).toString() : null), ListUtils.indexOf(order, language2.getCountryCode() != null ? StringUtils2.trim(language2.getCountryCode()).toString() : null));
        }
    }
}
