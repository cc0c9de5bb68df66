/*
 * Loads each banner picture for the banner widget. It casts the item object to BannerBean, so any
 * other item type throws ClassCastException. It then hands banner_img to GlideManager, and
 * createImageView supplies a plain ImageView for each page.
 */
package com.bralabex.dfjkt.ui.module_main.loader;

import android.content.Context;
import android.widget.ImageView;

import com.baijiayun.glide.GlideManager;
import com.youth.banner.loader.ImageLoader;

import www.baijiayun.module_common.bean.BannerBean;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        BannerBean bean = (BannerBean) path;
        GlideManager.getInstance().setCommonPhoto(imageView, context, bean.getBanner_img());
    }
    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
