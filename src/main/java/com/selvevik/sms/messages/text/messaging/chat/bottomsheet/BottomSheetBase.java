package com.selvevik.sms.messages.text.messaging.chat.bottomsheet;

import android.content.Context;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A bottom sheet whose content is the view binding that the subclass creates. The binding is made
 * once, when the sheet is first created, and stays readable through getBinding().
 */
public abstract class BottomSheetBase extends BottomSheetDialog {

    private ViewBinding binding;

    public BottomSheetBase(Context context) {
        super(context);
    }

    public abstract ViewBinding createBinding();

    public ViewBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = createBinding();
        setContentView(binding.getRoot());
    }
}
