/*
 * Stand-in for the Alibaba NUI speech SDK's com.alibaba.idst.nui.CommonUtils (SDK not served): the
 * engine's workspace directory in the app's files, filled from the app's assets folder of the same
 * name (if it has one).
 */
package com.alibaba.idst.nui;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CommonUtils {

    private static final String WORKSPACE = "nui_workspace";

    public static String getModelPath(Context context) {
        return new File(context.getFilesDir(), WORKSPACE).getAbsolutePath();
    }

    public static boolean copyAssetsData(Context context) {
        File dir = new File(getModelPath(context));
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        AssetManager assets = context.getAssets();
        try {
            String[] names = assets.list(WORKSPACE);
            if (names == null) {
                return true;
            }
            byte[] buffer = new byte[8192];
            for (String name : names) {
                try (InputStream in = assets.open(WORKSPACE + "/" + name);
                     OutputStream out = new FileOutputStream(new File(dir, name))) {
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
