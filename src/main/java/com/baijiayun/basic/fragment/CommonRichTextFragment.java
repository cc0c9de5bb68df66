/*
 * Fetches an HTML document over HTTP on a background thread with the shared client and renders it
 * with RichText into a text view. The address comes from the fragment arguments, and the request
 * is disposed when the view is destroyed.
 */
package com.baijiayun.basic.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.baijiayun.basic.R;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.nj.baijiayun.logger.log.Logger;
import com.zzhoujay.richtext.RichText;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Request;
import okhttp3.Response;

/** A scrolling page showing the HTML text of the page at the address it was made with. */
public class CommonRichTextFragment extends BaseFragment {

    private static final String EXTRA_CONTENT = "content";
    private Disposable loading;

    /**
     * Stores the address in the arguments, which the framework restores when it recreates the
     * fragment.
     */
    public static CommonRichTextFragment newInstcace(String content) {
        CommonRichTextFragment fragment = new CommonRichTextFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_CONTENT, content);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.basic_fragment_rich_text);
        final TextView textView = getViewById(R.id.basic_rich_text_tv);
        final String url = getArguments() == null ? null : getArguments().getString(EXTRA_CONTENT);
        // With no address the layout stays blank and nothing is fetched.
        if (url == null || url.isEmpty()) {
            return;
        }
        loading = Observable.fromCallable(() -> {
            Request request = new Request.Builder().url(url).build();
            // try-with-resources closes the response after its body is read as a string.
            try (Response response = HttpManager.getInstance().getClient(mActivity).newCall(request).execute()) {
                return response.body().string();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(html -> RichText.from(html).into(textView), Logger::e);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (loading != null) {
            // Disposing stops a result from reaching the text view after the view is destroyed.
            loading.dispose();
        }
    }
}
