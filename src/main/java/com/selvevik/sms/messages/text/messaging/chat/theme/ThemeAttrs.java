/*
 * Exposes one static array of five integer values, shared by all users.
 */
package com.selvevik.sms.messages.text.messaging.chat.theme;

public abstract class ThemeAttrs {
	public static final int[] ATTRS = new int[] {
			2130969131, 2130969132, 2130969133, 2130969134, 2130969135
	};
}
