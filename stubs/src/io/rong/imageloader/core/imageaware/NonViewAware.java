/*
 * Describes an image target with no view: it keeps a uri, size and scale type, and its drawing
 * calls report success without showing anything.
 */
package io.rong.imageloader.core.imageaware;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import io.rong.imageloader.core.assist.ImageSize;
import io.rong.imageloader.core.assist.ViewScaleType;

/**
 * Stand-in for the image loader bundled with RongCloud (not served by any registry): an image
 * target without a view, keeping the uri, size and scale type it is given.
 */
public class NonViewAware {
    protected final String imageUri;
    protected final ImageSize imageSize;
    protected final ViewScaleType scaleType;

    public NonViewAware(ImageSize imageSize, ViewScaleType scaleType) {
        this(null, imageSize, scaleType);
    }

    public NonViewAware(String imageUri, ImageSize imageSize, ViewScaleType scaleType) {
        if (imageSize == null) throw new IllegalArgumentException("imageSize must not be null");
        if (scaleType == null) throw new IllegalArgumentException("scaleType must not be null");
        this.imageUri = imageUri;
        this.imageSize = imageSize;
        this.scaleType = scaleType;
    }

    public int getWidth() {
        return imageSize.getWidth();
    }

    public int getHeight() {
        return imageSize.getHeight();
    }

    public ViewScaleType getScaleType() {
        return scaleType;
    }

    public View getWrappedView() {
        return null;
    }

    public boolean isCollected() {
        return false;
    }

    public int getId() {
        return TextUtils.isEmpty(imageUri) ? super.hashCode() : imageUri.hashCode();
    }

    public boolean setImageDrawable(Drawable drawable) {
        return true;
    }

    public boolean setImageBitmap(Bitmap bitmap) {
        return true;
    }
}
