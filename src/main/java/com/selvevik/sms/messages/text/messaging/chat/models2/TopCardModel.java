/*
 * Holds an immutable card value, made of an id, a background int and a redirection string, with
 * value equality over all three fields.
 */
package com.selvevik.sms.messages.text.messaging.chat.models2;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;

import org.jetbrains.annotations.NotNull;

public final class TopCardModel {
	private final int backgroundDrawable;
	private final int id;
	@NotNull
	private final String redirection;

	public TopCardModel(int id, int backgroundDrawable, String redirection) {
        this.id = id;
	    this.backgroundDrawable = backgroundDrawable;
	    this.redirection = redirection;
	}

	public final int getBackgroundDrawable() {
	    return backgroundDrawable;
	}

	public final String getRedirection() {
	    return redirection;
	}

	@Override
	public boolean equals(Object obj) {
	    if (this == obj) {
	        return true;
	    }
	    if (!(obj instanceof TopCardModel)) {
	        return false;
	    }
	    TopCardModel topCardModel = (TopCardModel)obj;
	    if (id != topCardModel.id) {
	        return false;
	    }
	    if (backgroundDrawable != topCardModel.backgroundDrawable) {
	        return false;
	    }
	    // Intrinsics.areEqual compares with equals and treats two nulls as equal.
	    if (!Intrinsics.areEqual(redirection, topCardModel.redirection)) {
	        return false;
	    }
	    return true;
	}

	@Override
	public int hashCode() {
	    // Mixes fields in order: for id 3, idHash is 93, which TextUtils2.combineIntHash combines
	    // with backgroundDrawable before redirection's hash is added; equal objects hash equally
	    // because equals checks the same three fields.
	    int idHash = Integer.hashCode(id) * 31;
	    int combined = TextUtils2.combineIntHash(idHash, 31, backgroundDrawable);
	    return redirection.hashCode() + combined;
	}

	@Override
	public String toString() {
	    // The label literals are passed in field order, followed by redirection and the closing
	    // parenthesis.
	    return TextUtils2.appendTwoStrings(TextUtils2.buildIntPairBuilder(id, backgroundDrawable, "TopCardModel(id=",
	            ", backgroundDrawable=", ", redirection="), redirection, ")");
	}
}
