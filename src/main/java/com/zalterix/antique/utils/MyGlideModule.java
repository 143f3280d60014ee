/*
 * Glide module that makes Glide decode images as RGB_565 and loads GlideUrl requests through the
 * HttpURLConnection-based loader.
 */
package com.zalterix.antique.utils;

import android.content.Context;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.stream.HttpUrlGlideUrlLoader;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;

public class MyGlideModule implements GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // RGB_565 uses two bytes per pixel instead of four and drops alpha.
        builder.setDecodeFormat(DecodeFormat.PREFER_RGB_565);
    }


    @Override
    public void registerComponents(Context context, Glide glide) {
        glide.register(GlideUrl.class, InputStream.class, new HttpUrlGlideUrlLoader.Factory());
    }

    /**
     * Returns an "antique" folder under external storage, and applyOptions does not use this path.
     */
    public String getCachePath() {
        return Environment.getExternalStorageDirectory()+"/antique";
    }
}
