package com.garvetor.fragment.myaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garvetor.R;
import com.garvetor.base.AppBaseFragment;

/**
 * My account: a Personal tab and an Information tab in a ViewPager. The host is told through the
 * custom listener whether the edit icon should show (only on the Personal tab). MainActivity keeps
 * one instance and replaces it in and out, so the pager is built again with every new view.
 */
public class MyAccountFragment extends AppBaseFragment {

    private static final int TAB_PERSONAL = 0;
    private static final int TAB_INFORMATION = 1;

    private TabLayout tabMyAccount;
    private ViewPager vpMyAccount;
    private CustomListener customListener;

    public interface CustomListener {
        void showEditIcon(boolean show);
    }

    public void setCustomListener(CustomListener customListener) {
        this.customListener = customListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_account, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabMyAccount = view.findViewById(R.id.tab_my_account);
        vpMyAccount = view.findViewById(R.id.vp_my_account);

        tabMyAccount.setupWithViewPager(vpMyAccount);
        tabMyAccount.setTabTextColors(getResources().getColor(R.color.colorDefaultGreen), getResources().getColor(R.color.colorWhite));
        tabMyAccount.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                notifyEditIcon(tab.getPosition() == TAB_PERSONAL);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        initialization();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        tabMyAccount = null;
        vpMyAccount = null;
    }

    /**
     * Sets a new adapter, so both tabs build their views again and fetch their data again, and the
     * Personal tab is shown. Called after a successful edit as well.
     */
    public void initialization() {
        if (vpMyAccount == null || !isAdded()) {
            return;
        }
        vpMyAccount.setAdapter(new MyAccountPagerAdapter(getChildFragmentManager()));
        notifyEditIcon(vpMyAccount.getCurrentItem() == TAB_PERSONAL);
    }

    private void notifyEditIcon(boolean show) {
        if (customListener != null) {
            customListener.showEditIcon(show);
        }
    }

    private class MyAccountPagerAdapter extends FragmentPagerAdapter {

        MyAccountPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return position == TAB_INFORMATION ? new InformationFragment() : new PersonalFragment();
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(position == TAB_INFORMATION ? R.string.my_account_tab_information : R.string.my_account_tab_personal);
        }
    }
}
