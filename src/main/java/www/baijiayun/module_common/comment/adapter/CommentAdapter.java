/*
 * Binds a list of CommentsBean items to rows showing the author nickname, a formatted time, the
 * comment text, an avatar and a star rating. The base adapter supplies the data list, the inflater
 * and the context, and calls onBindViewHolder with the bean for each position. ViewHolder looks up
 * each row's views once when the row is created, so binding only sets values. Parsing the time and
 * grade strings assumes the server sends them as numbers.
 */
package www.baijiayun.module_common.comment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.basic.widget.MyRatingBar;
import com.baijiayun.glide.GlideManager;

import www.baijiayun.module_common.R;
import www.baijiayun.module_common.comment.bean.CommentsBean;

public class CommentAdapter extends CommonRecyclerAdapter<CommentsBean, CommentAdapter.ViewHolder> {
    public CommentAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflates without a parent, so the item layout root's layout parameters are not taken
        // from a parent.
        return new ViewHolder(mInflater.inflate(R.layout.common_comment_item,null));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, CommentsBean bean, int position) {
        holder.user_nice_tv.setText(bean.getUser_nickname());
        // created_at must be a decimal integer string; Long.parseLong throws NumberFormatException
        // on null or non-digit text, which would stop the bind.
        holder.time_tv.setText(TimeUtils.getDateToString(Long.parseLong(bean.getCreated_at()), "yyyy-MM-dd HH:mm"));
        holder.comment_tv.setText(bean.getContent());
        // Loads the avatar URL into the image view through GlideManager and passes the default
        // head drawable; the final true is passed as given.
        GlideManager.getInstance().setCommonPhoto(holder.user_img, R.drawable.common_default_head, mContext, bean.getAvatar(), true);
        // The rating bar is made non-clickable so it only displays the grade.
        holder.myRatingBar.setClickable(false);
        // grade must parse as a float, for example "4.5" gives four and a half stars; a null or
        // non-numeric grade throws.
        holder.myRatingBar.setStar(Float.parseFloat(bean.getGrade()));
    }

    /**
     * Holds the five row views found by id, so RecyclerView can reuse rows without repeated
     * findViewById calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView user_nice_tv,time_tv,comment_tv;
        ImageView user_img;
        MyRatingBar myRatingBar;
        public ViewHolder(View itemView) {
            super(itemView);
            user_nice_tv = itemView.findViewById(R.id.user_nice_tv);
            time_tv = itemView.findViewById(R.id.tv_time);
            comment_tv = itemView.findViewById(R.id.comment_tv);
            user_img = itemView.findViewById(R.id.user_img);
            myRatingBar = itemView.findViewById(R.id.pfxx_rb);
        }
    }
}
