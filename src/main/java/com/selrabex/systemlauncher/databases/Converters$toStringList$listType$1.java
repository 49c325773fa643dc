/*
 * Gson TypeToken subclass that keeps the List-of-String type at runtime.
 */
package com.selrabex.systemlauncher.databases;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class Converters$toStringList$listType$1 extends TypeToken<List<? extends String>> { }
