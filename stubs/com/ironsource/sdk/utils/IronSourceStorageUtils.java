// Stand-in for the ironSource SDK's IronSourceStorageUtils: only the members this project calls.
package com.ironsource.sdk.utils;

import java.io.File;

public class IronSourceStorageUtils {
    // The folder's path once it exists, or null where it cannot be made.
    public static String makeDir(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs() ? dir.getPath() : null;
    }
}
