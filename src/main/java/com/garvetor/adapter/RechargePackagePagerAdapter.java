/*
 * Supplies fragments to a ViewPager by position. getItem builds a new fragment for positions 0 to
 * 2, but getCount returns FRAGMENT_COUNT, which is 1, so only position 0, FullTalkTimeFragment, is
 * shown.
 */
package com.garvetor.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.garvetor.fragment.rechargepackage.FullTalkTimeFragment;
import com.garvetor.fragment.rechargepackage.MobileDataFragment;
import com.garvetor.fragment.rechargepackage.RoamingFragment;

public class RechargePackagePagerAdapter extends FragmentPagerAdapter {

    /**
     * Raising this to 2 or 3 exposes the mobile data and roaming pages that getItem already
     * handles.
     */
    private static int FRAGMENT_COUNT = 1;

    public RechargePackagePagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new FullTalkTimeFragment();

            case 1:
                return new MobileDataFragment();

            case 2:
                return new RoamingFragment();


            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return FRAGMENT_COUNT;
    }
}
