package de.jaltavo.core.database.converters;

import android.text.TextUtils;

import androidx.collection.SparseArrayCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Room converters for collections: lists are stored as JSON, sets of keys as comma-joined text.
 */
public class CollectionConverter {
  private final Gson gson = new Gson();

  public String fromList(List<String> list) {
    return list == null ? null : gson.toJson(list);
  }

  public List<String> toList(String value) {
    return value == null ? null : gson.fromJson(value, new TypeToken<List<String>>() {}.getType());
  }

  public SparseArrayCompat<String> toSparseArray(String value) {
    return gson.fromJson(value, new TypeToken<SparseArrayCompat<String>>() {}.getType());
  }

  /** Reads the comma-joined form that TextUtils.join writes. */
  public static HashSet<String> toHashSet(String value) {
    return value == null ? null : new HashSet<>(Arrays.asList(TextUtils.split(value, ",")));
  }
}
