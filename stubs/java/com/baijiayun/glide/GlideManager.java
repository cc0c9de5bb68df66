// Stand-in for the unserved com.baijiayun.glide library: image loading handed on to the served
// Glide 4.16 (com.bumptech.glide.Glide), with the overloads the app calls.
package com.baijiayun.glide;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public final class GlideManager {

    private static final GlideManager INSTANCE = new GlideManager();

    private GlideManager() {
    }

    public static GlideManager getInstance() {
        return INSTANCE;
    }

    /** Loads the URL into the view as is, with no placeholder. */
    public void setCommonPhoto(ImageView imageView, Context context, String url) {
        RequestBuilder<?> request = request(imageView, context, url);
        if (request != null) {
            request.into(imageView);
        }
    }

    /**
     * Loads the URL with a placeholder (also shown on error and for an empty URL); centerCrop
     * crops the image to fill the view.
     */
    public void setCommonPhoto(ImageView imageView, int placeholderRes, Context context, String url, boolean centerCrop) {
        RequestBuilder<?> request = request(imageView, context, url);
        if (request == null) {
            return;
        }
        RequestOptions options = new RequestOptions().placeholder(placeholderRes).error(placeholderRes)
                .fallback(placeholderRes);
        if (centerCrop) {
            options = options.centerCrop();
        }
        request.apply(options).into(imageView);
    }

    /** Loads the URL cropped to fill the view, with corners rounded by radius pixels. */
    public void setRoundPhoto(ImageView imageView, Context context, String url, int radius) {
        RequestBuilder<?> request = request(imageView, context, url);
        if (request != null) {
            request.apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(Math.max(1, radius))))
                    .into(imageView);
        }
    }

    /** Loads the URL cropped to a circle (avatars), with a placeholder. */
    public void setGlideRoundTransImage(ImageView imageView, int placeholderRes, Context context, String url) {
        RequestBuilder<?> request = request(imageView, context, url);
        if (request != null) {
            request.apply(RequestOptions.circleCropTransform().placeholder(placeholderRes).error(placeholderRes)
                    .fallback(placeholderRes)).into(imageView);
        }
    }

    /**
     * Clears Glide's memory cache and its disk cache. The disk part must run off the main thread;
     * this waits for it so that a size read right after sees the emptied cache.
     */
    public void clearCache(Context context) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Glide.get(app).clearMemory();
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(app).clearDiskCache();
            }
        }, "glide-clear-disk");
        worker.start();
        try {
            worker.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** A request for the URL, or null when the context's activity is already destroyed. */
    private static RequestBuilder<?> request(ImageView imageView, Context context, String url) {
        Context ctx = context != null ? context : imageView.getContext();
        if (ctx instanceof Activity && (((Activity) ctx).isDestroyed() || ((Activity) ctx).isFinishing())) {
            return null;
        }
        return Glide.with(ctx).load(url);
    }
}
