package com.baijiayun.basic.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.baijiayun.basic.R;
import com.zzhoujay.richtext.RichText;

/** A scrolling page showing the HTML text it was made with. */
public class CommonRichTextFragment extends BaseFragment {

    private static final String EXTRA_CONTENT = "content";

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
        TextView textView = getViewById(R.id.basic_rich_text_tv);
        String content = getArguments() == null ? null : getArguments().getString(EXTRA_CONTENT);
        RichText.from(content == null ? "" : content).into(textView);
    }
}
