// Stand-in for the unserved com.youth.banner 1.x library: the old (1.x) click listener, which
// gets the page position counted from 1.
package com.youth.banner.listener;

public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
