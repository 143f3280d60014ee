package com.faceunity.wrapper;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the FaceUnity Nama SDK (com.faceunity.wrapper.faceunity, not served by any
 * registry). It keeps the items (effect bundles) it is given and the parameters set on them, so a
 * caller can read back what the renderer was told, but it draws nothing: fuDualInputToTexture
 * hands back the input texture unchanged. It does no face tracking.
 */
public class faceunity {
    /**
     * Flag for fuDualInputToTexture: the input texture is an external (camera) texture.
     */
    public static final int FU_ADM_FLAG_EXTERNAL_OES_TEXTURE = 1;

    private static final Map<Integer, byte[]> items = new HashMap<>();
    private static final Map<Integer, Map<String, Object>> params = new HashMap<>();
    private static int nextItem = 1;
    private static int frameCount;

    private faceunity() {
    }

    /**
     * Registers a bundle and returns its item handle (greater than 0); 0 for a missing package.
     */
    public static synchronized int fuCreateItemFromPackage(byte[] data) {
        if (data == null) {
            return 0;
        }
        int item = nextItem++;
        items.put(item, data);
        params.put(item, new HashMap<String, Object>());
        return item;
    }

    public static synchronized void fuDestroyItem(int item) {
        items.remove(item);
        params.remove(item);
    }

    public static synchronized void fuDestroyAllItems() {
        items.clear();
        params.clear();
    }

    /**
     * Sets a number parameter of an item; returns 1 when the item exists, 0 otherwise.
     */
    public static synchronized int fuItemSetParam(int item, String name, double value) {
        Map<String, Object> itemParams = params.get(item);
        if (itemParams == null) {
            return 0;
        }
        itemParams.put(name, value);
        return 1;
    }

    /**
     * Sets a text parameter of an item; returns 1 when the item exists, 0 otherwise.
     */
    public static synchronized int fuItemSetParam(int item, String name, String value) {
        Map<String, Object> itemParams = params.get(item);
        if (itemParams == null) {
            return 0;
        }
        itemParams.put(name, value);
        return 1;
    }

    /**
     * The number parameter last set on the item, or 0.
     */
    public static synchronized double fuItemGetParam(int item, String name) {
        Map<String, Object> itemParams = params.get(item);
        if (itemParams == null || !(itemParams.get(name) instanceof Double)) {
            return 0;
        }
        return (Double) itemParams.get(name);
    }

    public static synchronized boolean fuIsItemLoaded(int item) {
        return items.containsKey(item);
    }

    /**
     * Renders the items over a camera frame (image bytes plus texture) and returns the output
     * texture. The stand-in applies nothing and returns tex.
     */
    public static synchronized int fuDualInputToTexture(byte[] img, int tex, int flags, int w, int h, int frameId, int[] itemsToRender) {
        frameCount++;
        return tex;
    }

    /**
     * Number of frames passed through fuDualInputToTexture.
     */
    public static synchronized int fuGetFrameCount() {
        return frameCount;
    }

    /**
     * Number of faces tracked in the last frame; the stand-in tracks none.
     */
    public static int fuIsTracking() {
        return 0;
    }

    public static synchronized void fuOnDeviceLost() {
        frameCount = 0;
    }
}
