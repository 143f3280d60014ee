package com.zalterix.antique.utils.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zalterix.antique.R;

/**
 * Puts pictures on views. The set* methods show a drawable of the app at once; the load* methods
 * go through Glide, which decodes in the background at the view's size (large backgrounds,
 * pictures from the server). A drawable can also be named by its resource name.
 */
public class ImageUtils {

    /** Shows the drawable resId at once. */
    public static void setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /** Shows the drawable called name (e.g. "antique_player_sign_3"); clears the view if there is none. */
    public static void setImageByName(ImageView view, String name) {
        int resId = getDrawableId(view, name);
        if (resId != 0) {
            view.setImageResource(resId);
        } else {
            view.setImageDrawable(null);
        }
    }

    /** Sets the drawable resId as the view's background at once. */
    public static void setBackground(View view, int resId) {
        view.setBackgroundResource(resId);
    }

    /** Loads the drawable resId into the view through Glide. */
    public static void loadImage(ImageView view, int resId) {
        Glide.with(view.getContext()).load(resId).into(view);
    }

    /**
     * Loads a picture into the view through Glide: a url or file path (anything with a '/'), or else
     * the name of a drawable of the app. Null or an unknown name clears the view.
     */
    public static void loadImage(ImageView view, String urlOrName) {
        if (urlOrName != null && urlOrName.contains("/")) {
            Glide.with(view.getContext()).load(urlOrName).into(view);
            return;
        }
        int resId = getDrawableId(view, urlOrName);
        if (resId != 0) {
            loadImage(view, resId);
        } else {
            Glide.clear(view);
            view.setImageDrawable(null);
        }
    }

    /**
     * Loads a player's avatar url. An empty or one-character avatar (none chosen) shows the
     * default head icon, as the friend lists do.
     */
    public static void loadAvatar(ImageView view, String avatar) {
        if (TextUtils.isEmpty(avatar) || avatar.length() == 1) {
            loadImage(view, R.drawable.antique_default_headicon);
        } else {
            Glide.with(view.getContext()).load(avatar).placeholder(R.drawable.antique_default_headicon)
                    .error(R.drawable.antique_default_headicon).into(view);
        }
    }

    /** Loads the drawable resId through Glide and sets it as the view's background. */
    public static void loadBackground(final View view, int resId) {
        Glide.with(view.getContext()).load(resId).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                view.setBackgroundDrawable(resource);
            }
        });
    }

    /**
     * Loads a player's avatar frame. With frameFlag "0" the frame is a frame id and its url is
     * built from it ("0" meaning none); with any other flag it is the url itself (one character
     * meaning none). No frame shows the default frame.
     */
    public static void loadFrame(ImageView view, String frame, String frameFlag) {
        boolean none = TextUtils.isEmpty(frame) || ("0".equals(frameFlag) ? "0".equals(frame) : frame.length() == 1);
        if (none) {
            loadImage(view, R.drawable.antique_default_frame);
        } else {
            loadImage(view, com.zalterix.antique.utils.AntiqueTools.getFrameUrlOrDefault(frame, frameFlag));
        }
    }

    private static int getDrawableId(View view, String name) {
        if (TextUtils.isEmpty(name)) {
            return 0;
        }
        return view.getResources().getIdentifier(name, "drawable", view.getContext().getPackageName());
    }
}
