/*
 * Shows the six air-quality index bands as a list in a bottom sheet. createBinding inflates the
 * layout and wraps its title and list views in a RecyclerBinding. onCreate builds one row per band
 * and hands the rows to AqiLegendAdapter on that list. If either child view is missing, a
 * NullPointerException is thrown that names the missing view.
 */
package com.selvevik.sms.messages.text.messaging.chat.aqilegend;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.RecyclerBinding;
import com.selvevik.sms.messages.text.messaging.chat.bottomsheet.BottomSheetBase;
import kotlin.Triple;
import com.selvevik.sms.messages.text.messaging.chat.forecast.AqiLegendAdapter;
import androidx.viewbinding.ViewBindings;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class AqiLegendSheet extends BottomSheetBase {

    @NotNull
    private final Context context;

    public AqiLegendSheet(@NotNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_aqi_legend, null, false);
        // The ID is moved to the list only after the title is found, so the exception names the
        // first missing view: with the title present and the list absent, it names legendRecycler.
        int missingId = R.id.dialogTitle;
        if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.dialogTitle) != null) {
            missingId = R.id.legendRecycler;
            RecyclerView legendRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.legendRecycler);
            if (legendRecycler != null) {
                return new RecyclerBinding((ConstraintLayout) view, legendRecycler);
            }
        }
        // getResourceName returns the full "package:type/entry" name, which makes the message
        // clearer than a bare integer ID.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Each Triple holds the band's display name, its range text and its icon drawable ID. The
        // six rows run in order from the lowest band (0 to 50) to the highest (301 to 500), and
        // the adapter shows them in that order. The strings are resolved through the context
        // passed to the constructor.
        List<Triple> data = ListUtils.listOf(
                new Triple(context.getString(R.string.weather_good),
                        context.getString(R.string.weather_0_50),
                        R.drawable.ic_aqi_good),
                new Triple(context.getString(R.string.weather_moderate),
                        context.getString(R.string.weather_51_100),
                        R.drawable.ic_aqi_modetate),
                new Triple(context.getString(R.string.weather_unhealthy_sensitive_group),
                        context.getString(R.string.weather_101_150),
                        R.drawable.ic_aqi_unhealthy),
                new Triple(context.getString(R.string.weather_unhealthy),
                        context.getString(R.string.weather_151_200),
                        R.drawable.ic_aqi_normal_unhealthy),
                new Triple(context.getString(R.string.weather_very_unhealthy),
                        context.getString(R.string.weather_201_300),
                        R.drawable.ic_aqi_very_unhealthy),
                new Triple(context.getString(R.string.weather_dangerous),
                        context.getString(R.string.weather_301_500),
                        R.drawable.ic_aqi_dangerous)
        );

        RecyclerBinding binding = (RecyclerBinding) getBinding();
        // If getBinding returns null, no layout manager or adapter is set, and the sheet shows an
        // empty list.
        if(binding!=null){
            RecyclerView rv = binding.recyclerView;
            // A LinearLayoutManager with no orientation argument stacks the rows vertically.
            rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
            AqiLegendAdapter adapter = new AqiLegendAdapter(data);
            rv.setAdapter(adapter);
        }

    }

}
