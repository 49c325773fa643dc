/*
 * Wraps an EditText's TextWatcher so callers get one plain String callback; each call adds another
 * watcher to the field and never replaces an earlier one.
 */
package com.selvevik.sms.messages.text.messaging.chat.textinput

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** Calls onTextChanged with the field's whole text after every edit. */
fun EditText.onTextChangeListener(onTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        // Left empty, as TextWatcher requires both.
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // A null Editable arrives as "", so the callback never sees null.
            onTextChanged(s?.toString() ?: "")
        }
    })
}
