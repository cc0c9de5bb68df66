/*
 * Picks one usable file path for each picked media item and turns path lists into file URIs. The
 * output of onLocalMediaChangeList can be passed straight to onMediaStringChangeArray. Neither
 * method keeps state between calls.
 */
package com.baijiayun.basic.utils.picture;

import android.net.Uri;
import android.util.Log;

import com.baijiayun.basic.utils.StringUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectDataManage {

    private static final String TAG = PictureSelectDataManage.class.getSimpleName();

    /**
     * 数据处理压缩 --》 原图地址 --》真实路径 --》最终Path
     */
    public static List<String> onLocalMediaChangeList(List<LocalMedia> selectList) {
        // A null or empty selection gives this empty list, never null.
        List<String> tempList = new ArrayList<>();
        if (selectList != null && selectList.size() > 0) {
            for (LocalMedia media : selectList) {
                String imgPath;
                // The first non-empty value wins, in this order: compressed copy, Android Q copy,
                // real path, then getPath. For example, a compressed, unreadable item yields its
                // compress path.
                if (!StringUtils.isEmpty(media.getCompressPath())) {
                    imgPath = media.getCompressPath();
                } else if (!StringUtils.isEmpty(media.getAndroidQToPath())) {
                    imgPath = media.getAndroidQToPath();
                } else if (!StringUtils.isEmpty(media.getRealPath())) {
                    imgPath = media.getRealPath();
                } else {
                    imgPath = media.getPath();
                }
                // An item whose fallback path is empty as well is skipped, so the result can be
                // shorter than the input.
                if (!StringUtils.isEmpty(imgPath)) {
                    tempList.add(imgPath);
                }
            }
        }
        return tempList;
    }

    /**
     * 将图片地址转uri
     */
    public static Uri[] onMediaStringChangeArray(List<String> mediaList) {
        // Unlike the list method, empty or null input gives null rather than an empty array.
        if (mediaList != null && mediaList.size() > 0) {
            Uri[] uriList = new Uri[mediaList.size()];
            try {
                for (int i = 0 ; i < mediaList.size() ; i++) {
                    // Uri.fromFile builds a file-scheme URI from the path string. Element i
                    // matches mediaList index i.
                    uriList[i] = Uri.fromFile(new File(mediaList.get(i)));
                }
            } catch (Exception e) {
                Log.i(TAG, " onMediaStringChangeArray e : " + e.getMessage());
                e.printStackTrace();
            }
            return uriList;
        }
        return null;
    }
}
