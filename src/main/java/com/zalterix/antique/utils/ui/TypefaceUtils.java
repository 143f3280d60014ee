package com.zalterix.antique.utils.ui;

import android.graphics.Typeface;

import com.zalterix.antique.applica.AntiqueApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's fonts. The bindings pass the font file named by R.string.typeface or
 * R.string.number_typeface (a path in the assets); each font is read once and then shared.
 */
public class TypefaceUtils {
    private static final Map<String, Typeface> typefaces = new HashMap<>();

    /** The font at the asset path fontName. */
    public static synchronized Typeface getTypeface(String fontName) {
        Typeface typeface = typefaces.get(fontName);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(AntiqueApplication.getApp().getAssets(), fontName);
            typefaces.put(fontName, typeface);
        }
        return typeface;
    }
}
