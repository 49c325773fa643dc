/*
 * Keeps one launcher app list for the whole app in a static field, which is null until
 * setHomeAppList stores a reference; getHomeAppList returns that same reference.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import com.selrabex.systemlauncher.databases.entity.AppLauncher;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public abstract class HomeAppListHolder {
    @Nullable
    private static ArrayList<AppLauncher> homeAppList;

    public static ArrayList getHomeAppList() {
        return homeAppList;
    }

    public static void setHomeAppList(ArrayList homeAppList) {
        HomeAppListHolder.homeAppList = homeAppList;
    }
}
