package io.rong.imageloader.core.assist;

/**
 * Stand-in for the image loader bundled with RongCloud (Universal Image Loader; not served by any
 * registry): a width and a height.
 */
public class ImageSize {
    private final int width;
    private final int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
