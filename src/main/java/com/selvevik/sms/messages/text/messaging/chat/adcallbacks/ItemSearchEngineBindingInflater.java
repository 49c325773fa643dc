package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.IconTitleBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function3;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchEngineBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * One shared instance. The arguments describe a three-argument inflate function producing the
     * binding.
     */
    public static final ItemSearchEngineBindingInflater INFLATOR = new ItemSearchEngineBindingInflater(3,IconTitleBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selvevik/sms/messages/text/messaging/chat/databinding/ItemSearchEngineBinding;", 0);

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        LayoutInflater layoutInflater = (LayoutInflater) p1;
        ViewGroup viewGroup = (ViewGroup) p2;
        boolean booleanValue = ((Boolean) p3).booleanValue();
        // Inflated with attachToRoot false, so the view is added to the parent only when the third
        // argument asks for it.
        View view = layoutInflater.inflate(R.layout.item_search_engine, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(view);
        }
        // n tracks the id being checked, so the error names the first required child that was not
        // found.
        int n = R.id.iv_radio;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_radio);
        if (appCompatImageView != null) {
            n = R.id.tv_title;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
            if (appCompatTextView != null) {
                return new IconTitleBinding((ConstraintLayout) view, appCompatImageView, appCompatTextView);
            }
        }
        // Throws rather than returning a partial binding. Both the radio icon and the title are
        // required.
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ItemSearchEngineBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
