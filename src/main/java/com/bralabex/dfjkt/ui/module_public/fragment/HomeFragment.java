/*
 * Fragment that inflates the public home layout once its view is created and opts out of lazy
 * creation.
 */
package com.bralabex.dfjkt.ui.module_public.fragment;

import android.os.Bundle;

import com.baijiayun.basic.fragment.LazyFragment;
import com.bralabex.dfjkt.ui.module_public.R;

public class HomeFragment extends LazyFragment {
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.public_fragment_home);
    }

    @Override
    public boolean isLazyFragment() {
        // Returning false tells LazyFragment this fragment is not lazy.
        return false;
    }
}
