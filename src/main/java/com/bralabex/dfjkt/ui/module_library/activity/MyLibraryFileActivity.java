/*
 * Shows the files of one owned library item. The top bar title comes from the intent's name extra,
 * and the files extra goes to a LibraryInfoFragment marked as bought. onCreate runs view setup,
 * then the logic, then the listeners, so the top bar exists before either of the later steps uses
 * it.
 */
package com.bralabex.dfjkt.ui.module_library.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.baijiayun.basic.activity.BaseActivity;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.widget.TopBarView;
import com.bralabex.dfjkt.ui.module_library.R;
import com.bralabex.dfjkt.ui.module_library.fragment.LibraryInfoFragment;

public class MyLibraryFileActivity extends BaseActivity implements BaseView {

    private TopBarView mTopBarView;
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_FILES = "files";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(savedInstanceState);
        processLogic(savedInstanceState);
        registerListener();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.library_activity_my_library_file);
        mTopBarView = getViewById(R.id.topbarview);
    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        String name = getIntent().getStringExtra(EXTRA_NAME);
        mTopBarView.getCenterTextView().setText(name);
        // On recreation the fragment manager restores the existing fragment, so adding one only on
        // a fresh start keeps a second copy from stacking on top.
        if (savedInstanceState == null) {
            Fragment fragment = LibraryInfoFragment.newInstance(getIntent().getParcelableArrayListExtra(EXTRA_FILES), true);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();
        }
    }
}
