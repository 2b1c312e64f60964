package com.solmerel.countryhuman.countryball.maker.testing;

import android.content.res.AssetManager;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

/**
 * Robolectric 4.18.1 (binary resources) lists every file below a folder with its relative path
 * (assets.list("Data") gives "a/b/1.png"), where a device gives the immediate children ("a").
 * This shadow, registered in robolectric.properties, keeps the first path segment only.
 */
@Implements(value = AssetManager.class, minSdk = 34, isInAndroidSdk = false)
public class DeviceLikeAssetList extends ShadowArscAssetManager14 {
  @Implementation
  protected static String[] nativeList(long ptr, String path) throws IOException {
    String[] all = ShadowArscAssetManager14.nativeList(ptr, path);
    if (all == null) return null;
    Set<String> children = new LinkedHashSet<>();
    for (String name : all) {
      int slash = name.indexOf('/');
      children.add(slash < 0 ? name : name.substring(0, slash));
    }
    return children.toArray(new String[0]);
  }
}
