/*
 * Hosts a WebView that shows either a URL or a raw HTML string passed in through fragment
 * arguments, and lets page scripts call native methods. A file-chooser request from the page is
 * stored in valueCallback. It then goes through a storage permission check and a multi-image
 * gallery picker, and the shown paths answer it with the chosen Uris or with null, then clear it.
 * A separate activity-result path resolves one picked image, compresses it off the main thread and
 * answers the same callback. The host can route back presses to onBackPress so page history is
 * walked before leaving.
 */
package com.baijiayun.basic.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.baijiayun.basic.R;
import com.baijiayun.basic.utils.FileUtils;
import com.baijiayun.basic.utils.StringUtils;
import com.baijiayun.basic.utils.picture.GlideEngine;
import com.baijiayun.basic.utils.picture.PictureSelectDataManage;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.language.LanguageConfig;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.nj.baijiayun.logger.log.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;

public class CommonWebViewFragment extends LazyFragment {
    private FrameLayout containerFl;
    private WebView webView;
    /**
     * Holds a URL or an HTML document, depending on the useUrl argument read in onCreateViewLazy.
     */
    private String content;
    private String token;
    /**
     * Upper bound on images selectable in one gallery pick, passed to maxSelectNum.
     */
    private int maxNumber = 9;
    /**
     * Pending file-chooser callback from the page; it is nulled after each answer, so the null
     * checks keep it from being answered twice.
     */
    private ValueCallback<Uri[]> valueCallback;
    /**
     * Request code matched in onActivityResult; the PictureSelector path below delivers through a
     * listener instead.
     */
    public static final int REQ_SELECT_PHOTO = 1;

    /**
     * webUrl is treated as a URL when useUrl is true and as HTML markup otherwise; the values go
     * into the argument Bundle so they survive fragment recreation.
     */
    public static CommonWebViewFragment newInstance(String webUrl, boolean useUrl, String token) {
        CommonWebViewFragment fragment = new CommonWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", webUrl);
        bundle.putBoolean("useUrl", useUrl);
        bundle.putString("token", token);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.common_fragment_rich_text);
        // getArguments() is assumed non-null, which holds when the fragment is built through
        // newInstance.
        content = getArguments().getString("content");
        token = getArguments().getString("token");
        // Without the flag, content is treated as a URL.
        boolean isUrl = getArguments().getBoolean("useUrl", true);
        containerFl = getViewById(R.id.fl_container);
        // The WebView is created in code and added to fl_container below, which lets onDestroy
        // detach and destroy it explicitly.
        webView = new WebView(mActivity);
        // Exposes MyWebView's @JavascriptInterface methods to page scripts as the global object
        // "Android".
        webView.addJavascriptInterface(new MyWebView(), "Android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each navigation is loaded in this same WebView; returning true tells WebView the
                // app handled it, so no outside browser opens.
                webView.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            //上传图片
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    WebChromeClient.FileChooserParams fileChooserParams) {
                // The callback must be answered later by the permission, picker, activity-result
                // or destroy path; a new chooser replaces any stored one.
                valueCallback = filePathCallback;
                checkStoragePermission();
                // Returning true tells WebView the callback will be invoked later.
                return true;
            }

        });
        containerFl.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        WebSettings settings = webView.getSettings();
        settings.setBuiltInZoomControls(false);
        settings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes every load go to the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setSavePassword(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content mode exists only from API 21, hence the guard; compatibility mode lets
            // an HTTPS page load some HTTP subresources.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        if (isUrl) {
            webView.loadUrl(content);
        } else {
            // With a null base URL, relative links in the HTML have no page address to resolve
            // against.
            webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }

    }

    /**
     * Runs a javascript: URL in the current page that loops over every img element; the page must
     * already be loaded for images to be found.
     */
    private void loadJS() {
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];   " +
                "    img.style.max-width = '100%';   " +
                "    img.style.height = 'auto';   " +
                "    img.style.height = 'auto';   " +
                "}" +
                "})()");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Answering a pending chooser with null before teardown releases the page's file input.
        if (valueCallback != null) {
            valueCallback.onReceiveValue(null);
            valueCallback = null;
        }
        // containerFl is null if the view was never created; the catch logs that instead of
        // crashing.
        try {
            containerFl.removeView(webView);
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
        if (webView != null) {
            try {
                // The WebView is detached from its parent before destroy(); nulling the field
                // makes onBackPress return false afterwards.
                webView.removeAllViews();
                webView.destroy();
            } catch (Exception e) {
                Logger.e(e.getMessage());
            }
            webView = null;
        }
    }

    /**
     * Wraps a body fragment in a full page with a device-width viewport, user scaling off and a
     * rule keeping images within the screen width; for example "<p>x</p>" becomes head +
     * "<p>x</p>" + "</body></html>".
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, " +
                "user-scalable=no\">" + " <style>img{max-width:100% !important; width:auto; " +
                "height:auto;}</style>" + "</head><body style:'height:auto;max-width: 100%; " +
                "width:auto;'>";
        String foot = "</body></html>";
        return head + bodyHTML + foot;
    }

    /**
     * Methods here are called from page JavaScript on a WebView background thread, not the main
     * thread.
     */
    class MyWebView {
        @JavascriptInterface
        public void goBack() {
            if (mActivity != null) {
                // Finishes the whole host activity, not just this fragment.
                mActivity.finish();
            }
        }

        @JavascriptInterface
        public void onDownloadPdf(String pdfUrl) {
            if (StringUtils.isEmpty(pdfUrl)) {
                return;
            }
            Uri pdfUri = Uri.parse(pdfUrl);
            String scheme = pdfUri.getScheme();
            if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                return;
            }
            // Implicit VIEW intent with the BROWSABLE category; clearing component and selector
            // leaves the choice of handler to the system.
            Intent intent = new Intent(Intent.ACTION_VIEW, pdfUri);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            startActivity(intent);
        }
    }


    /**
     * 权限判断监听
     */
    private void checkStoragePermission() {
        // RxPermissions asks for both permissions and emits a single Boolean that is true only
        // when all are granted.
        new RxPermissions(mActivity)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            onSelectPhoto();
                        } else {
                            // On denial the tip is shown and the chooser is answered with null so
                            // the page is not left waiting.
                            showShortToast(getString(R.string.common_permission_storage_tip));
                            if (valueCallback != null) {
                                valueCallback.onReceiveValue(null);
                                valueCallback = null;
                            }
                        }
                    }
                });
    }

    /**
     * 上传图片
     */
    private void onSelectPhoto() {
        // Opens the gallery for images only, multi-select without camera or GIFs, up to maxNumber
        // items, compressing at quality 80 unless a file is under 100 KB; results arrive through
        // the listener rather than onActivityResult.
        PictureSelector.create(this)//传入Fragment
                .openGallery(PictureMimeType.ofImage())//相册 mimeType 类型
                .imageEngine(GlideEngine.createGlideEngine())//选择器
                .theme(R.style.picture_WeChat_style)//主题样式设置
                .isWeChatStyle(true)//微信风格
                .selectionMode(PictureConfig.MULTIPLE)//多选
                .isCamera(false) // 是否显示拍照按钮
                .isGif(false) // 是否显示gif图片
                .isCompress(true)//是否压缩
                .compressQuality(80)//压缩质量 0~100
                .minimumCompressSize(100)//小于100kb不压缩
                .maxSelectNum(maxNumber)//可选择图片的数量
                .setLanguage(LanguageConfig.CHINESE)//设置语言
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Picked media become path strings, then a Uri array, through
                        // PictureSelectDataManage.
                        List<String> list = PictureSelectDataManage.onLocalMediaChangeList(result);
                        Uri[] photoUriArray = PictureSelectDataManage.onMediaStringChangeArray(list);
                        // A null or empty array is answered like a cancel, with null.
                        if (photoUriArray != null && photoUriArray.length > 0) {
                            if (valueCallback != null) {
                                valueCallback.onReceiveValue(photoUriArray);
                                valueCallback = null;
                            }
                        } else {
                            if (valueCallback != null) {
                                valueCallback.onReceiveValue(null);
                                valueCallback = null;
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (valueCallback != null) {
                            valueCallback.onReceiveValue(null);
                            valueCallback = null;
                        }
                    }
                });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with other request codes are ignored; a non-OK result or missing Intent answers
        // the chooser with null.
        if (requestCode == REQ_SELECT_PHOTO) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                onPhotoCompression(data);
            } else {
                if (valueCallback != null) {
                    valueCallback.onReceiveValue(null);
                    valueCallback = null;
                }
            }
        }
    }

    /**
     * 压缩照片
     *
     * @param data intent
     */
    private void onPhotoCompression(Intent data) {
        // FileUtils resolves the returned Uri to a file path; an exception leaves it null, which
        // the empty check below handles.
        String realPath = null;
        try {
            realPath = FileUtils.getImg(mActivity, data.getData());
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
        if (StringUtils.isEmpty(realPath)) {
            if (valueCallback != null) {
                valueCallback.onReceiveValue(null);
                valueCallback = null;
            }
            return;
        }
        // The loading view shown here is closed in the success consumer.
        showLoadV();
        // observeOn(io) moves the map, so Luban compression runs on an io thread; the result comes
        // back on the main thread before touching the callback.
        Flowable.just(realPath).observeOn(Schedulers.io()).map(new Function<String, File>() {
            @Override
            public File apply(String path) throws Exception {
                return Luban.with(mActivity)
                        .load(new File(path))
                        .get(path);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        if (valueCallback != null) {
                            valueCallback.onReceiveValue(new Uri[]{Uri.fromFile(file)});
                            valueCallback = null;
                        }
                        closeLoadV();
                    }
                });
    }

    @Override
    public boolean isLazyFragment() {
        return false;
    }

    /**
     * Returns true after stepping back in page history, so the caller should skip its default back
     * action; false when there is no WebView or no history.
     */
    public boolean onBackPress() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }
}
