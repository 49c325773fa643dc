/*
 * A single Comparator whose rule is chosen by kind, with target holding the collaborator it needs.
 * Kind 0 orders objects by a Scorer's score, highest first. Kind 1 orders buttons within a
 * MaterialButtonToggleGroup. Any other kind compares through an array of ValueSelectors, taken in
 * order.
 */
package com.selvevik.sms.messages.text.messaging.chat.media;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.selvevik.sms.messages.text.messaging.chat.compare.ComparisonUtils;
import com.selvevik.sms.messages.text.messaging.chat.lambdas.ValueSelector;

import java.util.Comparator;

public final class OrderComparator implements Comparator {
    public final int kind;
    public final Object target;

    public OrderComparator(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Subtracting obj's score from obj2's sorts in descending order: if obj scores 1
                // and obj2 scores 0, the result is -1, so obj comes first.
                return ((Scorer) this.target).score(obj2) - ((Scorer) this.target).score(obj);
            case 1:
                MaterialButton materialButton = (MaterialButton) obj;
                MaterialButton materialButton2 = (MaterialButton) obj2;
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) this.target;
                // Boolean ordering puts false before true, so unchecked buttons come before
                // checked ones, then unpressed before pressed; a tie on both falls back to the
                // buttons' child positions in the group.
                int compareTo = Boolean.valueOf(materialButton.isChecked()).compareTo(Boolean.valueOf(materialButton2.isChecked()));
                if (compareTo == 0 && (compareTo = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()))) == 0) {
                    return Integer.compare(materialButtonToggleGroup.indexOfChild(materialButton), materialButtonToggleGroup.indexOfChild(materialButton2));
                }
                return compareTo;
            default:
                // The first selector whose values differ decides the order; if every selector
                // ties, or the array is empty, the two objects compare as equal.
                for (ValueSelector selector : (ValueSelector[]) this.target) {
                    int comparison = ComparisonUtils.compareValues((Comparable) selector.invoke(obj), (Comparable) selector.invoke(obj2));
                    if (comparison != 0) {
                        return comparison;
                    }
                }
                return 0;
        }
    }
}
