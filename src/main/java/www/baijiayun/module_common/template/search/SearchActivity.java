/*
 * Runs a generic search screen with a text box, a search/cancel button, a tag cloud of past
 * searches kept in shared preferences, and a paged result list. Subclasses supply the list's
 * adapter, its styling and its item clicks. User actions go to the presenter, which calls back
 * through the SearchView methods here to switch between the history and result views, fill the
 * list and end load-more. The history list is shared by the tag adapter and the save and clear
 * code, so each change to it is followed by notifyDataChanged. Back presses go to the presenter
 * first, and only superBackPressed leaves the activity.
 */
package www.baijiayun.module_common.template.search;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.helper.RefreshUtils;
import com.baijiayun.basic.utils.SharedPrefsUtil;
import com.baijiayun.basic.utils.StringUtils;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.nj.baijiayun.logger.log.Logger;
import com.nj.baijiayun.refresh.SmartRefreshLayout;
import com.nj.baijiayun.refresh.api.RefreshLayout;
import com.nj.baijiayun.refresh.listener.OnLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import www.baijiayun.module_common.R;

/**
 * Subclasses supply the presenter, the adapter, the recycler styling, the item click handling, and
 * the preference file and key that hold the history.
 */
public abstract class SearchActivity<T> extends MvpActivity<SearchContract.SearchPresenter<T>> implements SearchContract.SearchView<T> {

    private ImageView back_img;
    private com.baijiayun.basic.widget.MultipleStatusView multipleStatusView;
    private EditText mSearchEdit;
    private TextView mSearchTxt;
    private SmartRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private CommonRecyclerAdapter mAdapter;
    private TagFlowLayout mFlowLayout;
    /**
     * Recent searches, newest first, capped at 20 by saveSearchString; the same list instance
     * backs mHistoryAdapter.
     */
    private List<String> mHistory;
    private TagAdapter<String> mHistoryAdapter;
    /**
     * True while the trimmed box text is empty. The button then reads cancel and closes the screen
     * instead of searching. It starts true to match the empty box.
     */
    private boolean showCancel = true;
    private ImageView mClearHistoryImg;


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.common_search_layout);
        multipleStatusView = getViewById(R.id.multiplestatusview);
        multipleStatusView.setContentViewResId(R.layout.common_refresh_layout);
        recyclerView = getViewById(R.id.recyclerView);
        mSearchTxt = getViewById(R.id.search_txt);
        mSearchEdit = getViewById(R.id.search_edit);
        swipeRefreshLayout = getViewById(R.id.refreshLayout);
        back_img = getViewById(R.id.back_img);
        mFlowLayout = getViewById(R.id.flow_layout);
        mClearHistoryImg = getViewById(R.id.clear_history_img);
        RefreshUtils.getInstance().defaultRefreSh(this, swipeRefreshLayout);
        initRecyclerStyle(recyclerView);
        // The adapter must be set here because registerListener attaches the item click listener
        // to it.
        mAdapter = getAdapter();
        recyclerView.setAdapter(mAdapter);
    }


    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Loads the stored history string, falling back to an empty string when nothing is stored,
        // and splits it into the list the tags display.
        String history = SharedPrefsUtil.getValue(this, getSPFileName(), getSPName(), "");
        Logger.d("get search history from sp," + history);
        mHistory = StringUtils.convertStrToList(history);
        mHistoryAdapter = new TagAdapter<String>(mHistory) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view = View.inflate(SearchActivity.this, R.layout.common_item_search_history, null);
                TextView textView = view.findViewById(R.id.history_txt);
                // Reads mHistory by position, so each redraw shows the list as it is at that
                // moment.
                textView.setText(mHistory.get(position));
                return view;
            }
        };
        mFlowLayout.setAdapter(mHistoryAdapter);
    }

    @Override
    protected abstract SearchContract.SearchPresenter<T> onCreatePresenter();

    @Override
    public void dataSuccess(List<T> list, boolean refresh) {
        multipleStatusView.showContent();
        mAdapter.addAll(list, refresh);

    }

    @Override
    public void saveSearchString(String searchString) {
        // Empty or null terms are not stored.
        if (TextUtils.isEmpty(searchString))
            return;
        // An existing copy is removed so the term moves to the front instead of appearing twice;
        // for example, [a, b] plus b gives [b, a].
        for (int i = 0; i < mHistory.size(); i++) {
            if (mHistory.get(i).equals(searchString)) {
                mHistory.remove(searchString);
            }
        }
        mHistory.add(0, searchString);
        //只保存了20条
        if (mHistory.size() > 20) {
            mHistory.remove(20);
        }
        mHistoryAdapter.notifyDataChanged();
        // Writes the whole list back, so the stored order matches the tags.
        String historyText = StringUtils.ListToStr(mHistory);
        Logger.d("save history to sp," + historyText);
        SharedPrefsUtil.putValue(this, getSPFileName(), getSPName(), historyText);
    }

    @Override
    public void showHistoryLayout(boolean isHistory) {
        // Passing true hides the status view that holds the results, and false shows it again.
        // Returning to history also restores the search button that searchFinish hid.
        multipleStatusView.setVisibility(isHistory ? View.GONE : View.VISIBLE);
        if (isHistory) {
            showSearchTxt();
        }
    }

    @Override
    public void superBackPressed() {
        hintKeyBoard();
        super.onBackPressed();
    }


    @Override
    public void LoadMore(boolean isHasMore) {
        RefreshUtils.getInstance().finishLoading(isHasMore, swipeRefreshLayout);
    }


    @Override
    protected void registerListener() {
        mSearchTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty box the button acts as cancel and closes the screen.
                if (showCancel) {
                    finish();
                } else {
                    search();
                }
            }
        });

        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Passing false keeps the current term and page and asks for the next page.
                mPresenter.getCourseList(false);
            }
        });

        mAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onEvent(int position, View v, Object obj) {
                // Rows come from the lists of T given to dataSuccess, so each item is cast back to
                // T for the subclass.
                onListItemClick(position, (T) obj);
            }
        });

        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mClearHistoryImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the shared list, redraws the tags and removes the stored entry named by
                // getSPName.
                mHistory.clear();
                mHistoryAdapter.notifyDataChanged();
                SharedPrefsUtil.clearName(SearchActivity.this, getSPName());
            }
        });

        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A keyboard search always goes to handleSearch, which switches to the result
                // view. Returning true consumes the action; other actions fall through to default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchString = mSearchEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(searchString)) {
                        showToastMsg("请输入要搜索的关键字");
                    } else {
                        hintKeyBoard();
                        mPresenter.handleSearch(searchString);
                    }
                    return true;
                }
                return false;
            }
        });
        mSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including the setText from a tag click, so the button label
                // stays in step with showCancel.
                showCancel = s.toString().trim().length() == 0;
                mSearchTxt.setText(getString(showCancel ? R.string.common_cancel : R.string.common_search));
            }
        });
        mSearchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // After searchFinish hides the button, focusing the box asks the presenter, which
                // shows the button again only while results are shown.
                if (hasFocus) {
                    if (mSearchTxt.getVisibility() == View.GONE) {
                        mPresenter.handleSearchEtClick();
                    }
                }
            }
        });
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Fills the box with the tag's term and puts the cursor at its end before
                // searching for it.
                String keyword = mHistory.get(position);
                mSearchEdit.setText(keyword);
                mSearchEdit.setSelection(keyword.length());
                mPresenter.handleSearch(keyword);
                return true;
            }
        });
    }


    /**
     * Unlike the keyboard path, the button path calls handleSearchClick, which reuses the result
     * view if it is already shown.
     */
    private void search() {
        String searchString = mSearchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(searchString)) {
            showToastMsg("请输入要搜索的关键字");
        } else {
            hintKeyBoard();
            mPresenter.handleSearchClick(searchString);
        }
    }

    protected abstract void onListItemClick(int position, T item);

    protected abstract void initRecyclerStyle(RecyclerView recyclerView);

    protected abstract CommonRecyclerAdapter getAdapter();

    protected abstract String getSPName();

    protected abstract String getSPFileName();

    public void hintKeyBoard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //如果window上view获取焦点 && view不为空
        if (imm.isActive() && getCurrentFocus() != null) {
            //拿到view的token 不为空
            if (getCurrentFocus().getWindowToken() != null) {
                //表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void hintSearchTxt() {
        mSearchTxt.setVisibility(View.GONE);
    }

    @Override
    public void showSearchTxt() {
        mSearchTxt.setVisibility(View.VISIBLE);
        mSearchTxt.setText(R.string.common_search);
    }

    @Override
    public void searchFinish() {
        hintSearchTxt();
        mSearchEdit.clearFocus();
    }

    @Override
    public void onBackPressed() {
        mPresenter.handleBackPressed();
    }

    @Override
    public void showLoadView() {
        multipleStatusView.showLoading();
    }

    @Override
    public void showNoNetWork() {
        multipleStatusView.showNoNetwork();
    }

    @Override
    public void showNoData() {
        multipleStatusView.showEmpty();
    }

    @Override
    public void showErrorData() {
        multipleStatusView.showError();
    }

    @Override
    public void finishLoadMore(boolean hasMore) {
        RefreshUtils.getInstance().finishLoading(hasMore, swipeRefreshLayout);
    }
}
