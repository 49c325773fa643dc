/*
 * Hilt-enabled fragment that shows a single image inside a constraint layout and attaches a click
 * handler to it. The binding exists only between onCreateView and onDestroyView, and onViewCreated
 * depends on it being set.
 */
package com.selvevik.sms.messages.text.messaging.chat.calllog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ConstraintImageBinding;
import com.selvevik.sms.messages.text.messaging.chat.listeners2.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.permissions.PermissionChecker;
import androidx.viewbinding.ViewBindings;

import dagger.hilt.android.AndroidEntryPoint;

import org.jetbrains.annotations.Nullable;

@AndroidEntryPoint
public final class CallEndChatFragment extends HiltFragment {

     @Nullable
     private ConstraintImageBinding _binding;
     public PermissionChecker presenter;

     @Override
     public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
          // Inflates without attaching, because the fragment manager adds the returned root
          // itself. If the ivAiChat image is missing from the layout, a NullPointerException
          // naming that resource is thrown instead of returning a partial binding.
          Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
          View inflate = layoutInflater.inflate(R.layout.fragment_call_end_chat, viewGroup, false);
          int i = R.id.ivAiChat;
          ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.ivAiChat);
          if (shapeableImageView != null) {
               this._binding = new ConstraintImageBinding((ConstraintLayout) inflate, shapeableImageView);
               ConstraintLayout root = this._binding.getRootLayout();
               Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
               return root;
          }
          throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
     }

     @Override
     public final void onDestroyView() {
          super.onDestroyView();
          this._binding = null;
     }

     @Override
     public final void onViewCreated(View view, Bundle bundle) {
          Intrinsics.checkNotNullParameter(view, "view");
          super.onViewCreated(view, bundle);
          ConstraintImageBinding binding = this._binding;
          // Throws if no binding is live. onCreateView either sets the binding or throws, so a
          // normal lifecycle reaches this point with it set.
          Intrinsics.checkNotNull(binding);
          binding.avatarImage.setOnClickListener(new ClickDispatcher(this, 27));
     }
}
