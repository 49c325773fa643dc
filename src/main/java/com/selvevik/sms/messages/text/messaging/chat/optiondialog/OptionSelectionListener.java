package com.selvevik.sms.messages.text.messaging.chat.optiondialog;

/** Told which option of an OptionAdapter list was tapped, with the option's action id. */
public interface OptionSelectionListener {
    void onOptionSelected(int actionId);
}
