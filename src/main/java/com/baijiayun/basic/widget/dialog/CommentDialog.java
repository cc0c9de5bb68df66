package com.baijiayun.basic.widget.dialog;

import android.content.Context;
import android.view.WindowManager;
import android.widget.EditText;

import com.baijiayun.basic.R;
import com.baijiayun.basic.widget.MyRatingBar;

/**
 * Bottom dialog to rate (1 to 5 stars, 5 at first) and write a comment. The commit button hands
 * the trimmed text and the star count to the listener; the dialog stays open (the caller closes
 * it once the comment is posted).
 */
public class CommentDialog extends BaseBottomDialog {

    private final EditText mEditText;
    private final MyRatingBar mRatingBar;
    private CommentCommitListener mListener;

    public CommentDialog(Context context) {
        super(context);
        setContentView(R.layout.basic_dialog_comment);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
        mEditText = findViewById(R.id.basic_comment_edit);
        mRatingBar = findViewById(R.id.basic_comment_rating);
        mRatingBar.setClickable(true);
        mRatingBar.setStar(5);
        findViewById(R.id.basic_comment_commit).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.commentCommit(mEditText.getText().toString().trim(), Math.max(1, (int) mRatingBar.getStar()));
            }
        });
    }

    public CommentDialog setCommentCommitListener(CommentCommitListener listener) {
        mListener = listener;
        return this;
    }

    public interface CommentCommitListener {
        /** @param score the number of stars, 1 to 5 */
        void commentCommit(String content, int score);
    }
}
