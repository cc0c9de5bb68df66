/*
 * Shows the user's favorites as three swipeable pages, one FavoritesCommonFragment per favorite
 * type, under a top bar and a pager indicator. initView builds the fragment list in course, books,
 * library order and hands it to the pager. onActivityResult later picks fragments out of that same
 * list by position, so the two must stay in step. Tapping the top bar closes the screen, and the
 * presenter is created bound to this activity as its view.
 */
package com.bralabex.dfjkt.ui.module_favorites.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.adapter.CommonPagerAdapter;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.basic.widget.ViewPagerIndicator;
import com.bralabex.dfjkt.ui.module_favorites.R;
import com.bralabex.dfjkt.ui.module_favorites.contact.FavoritesCommonContact;
import com.bralabex.dfjkt.ui.module_favorites.contact.FavoritesContact;
import com.bralabex.dfjkt.ui.module_favorites.fragment.FavoritesCommonFragment;
import com.bralabex.dfjkt.ui.module_favorites.presenter.FavoritesPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 功能：收藏页Activity
 */
@Route(path = "/favorites/favorites")
public class FavoritesActivity extends MvpActivity<FavoritesPresenter> implements FavoritesContact.IFavoritesView {

  /**
   * Holds the pager's fragments. Indexes 0, 1 and 2 are read directly in onActivityResult, so the
   * list must hold at least three entries before any result arrives.
   */
  private List<Fragment> fragments;

  private TopBarView mTopBarView;
  private ViewPager mViewPager;
  private ViewPagerIndicator mPagerIndicator;

  @Override
  protected void initView(Bundle savedInstanceState) {
    setContentView(R.layout.favorites_activity_favorates_layout);
    mTopBarView = getViewById(R.id.topbarview);
    mViewPager = getViewById(R.id.viewpager);
    // With three pages, a limit of 2 keeps every page alive from any position, so a fragment is
    // not destroyed and rebuilt when the user swipes away from it.
    mViewPager.setOffscreenPageLimit(2);
    mPagerIndicator = getViewById(R.id.view_pager_indicator);
    mPagerIndicator.setIndicatorDrawable(getResources().getDrawable(R.drawable.common_shape_pager_indicator));
    fragments = new ArrayList<>();
    // The order of these three adds sets each type's page index, which the switch in
    // onActivityResult depends on.
    fragments.add(FavoritesCommonFragment.newInstance(FavoritesCommonContact.IFavoritesCommonView.FAVORITE_TYPE_COURSE));
    fragments.add(FavoritesCommonFragment.newInstance(FavoritesCommonContact.IFavoritesCommonView.FAVORITE_TYPE_BOOKS));
    fragments.add(FavoritesCommonFragment.newInstance(FavoritesCommonContact.IFavoritesCommonView.FAVORITE_TYPE_LIBRARY));
    mViewPager.setAdapter(new CommonPagerAdapter(getSupportFragmentManager(), fragments));
    mPagerIndicator.setViewPager(mViewPager, 0);
  }

  @Override
  protected void processLogic(Bundle savedInstanceState) {
  }

  /**
   * 将返回结果按请求码转发给对应类型的 Fragment
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only successful results are forwarded. The request code equals the type given to
    // newInstance, so the course, books and library types map to positions 0, 1 and 2, and any
    // other code is dropped.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case FavoritesCommonContact.IFavoritesCommonView.FAVORITE_TYPE_COURSE:
          fragments.get(0).onActivityResult(requestCode, resultCode, data);
          break;
        case FavoritesCommonContact.IFavoritesCommonView.FAVORITE_TYPE_BOOKS:
          fragments.get(1).onActivityResult(requestCode, resultCode, data);
          break;
        case FavoritesCommonContact.IFavoritesCommonView.FAVORITE_TYPE_LIBRARY:
          fragments.get(2).onActivityResult(requestCode, resultCode, data);
          break;
        default:
          break;
      }
    }
  }

  @Override
  protected FavoritesPresenter onCreatePresenter() {
    return new FavoritesPresenter(this);
  }

  @Override
  protected void registerListener() {
    // The listener ignores action and tag, so any click reported by the top bar finishes the
    // activity.
    mTopBarView.setListener(new TopBarView.OnTitleBarListener() {
      @Override
      public void onClicked(View v, int action, String tag) {
          finish();
      }
    });
  }
}
