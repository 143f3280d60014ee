package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for Umeng share (not served by any registry): an image to share, from a resource id
 * or a file. Keeps what it is given.
 */
public class UMImage {

    public enum CompressStyle {
        SCALE,
        QUALITY
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;

    private final Context context;
    private int resId;
    private File file;

    public UMImage(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    public UMImage(Context context, File file) {
        this.context = context;
        this.file = file;
    }

    public File asFileImage() {
        return file;
    }
}
