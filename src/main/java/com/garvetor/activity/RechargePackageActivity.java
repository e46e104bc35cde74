/*
 * Shows recharge packages as swipeable pages with a tab strip. The pager gets a fragment adapter,
 * the tabs follow the pager, and the back text closes the screen.
 */
package com.garvetor.activity;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.garvetor.R;
import com.garvetor.adapter.RechargePackagePagerAdapter;
import com.garvetor.base.AppBaseActivity;

public class RechargePackageActivity extends AppBaseActivity {

    @BindView(R.id.tab_recharge_package_pager)
    TabLayout tabRechargePackagePager;
    @BindView(R.id.vp_recharge_package)
    ViewPager vpRechargePackage;
    @BindView(R.id.tv_back)
    AppCompatTextView tvBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_recharge_package);

        ButterKnife.bind(this);

        initialize();
    }

    private void initialize() {

        RechargePackagePagerAdapter fragmentAdapter = new RechargePackagePagerAdapter(getSupportFragmentManager());
        vpRechargePackage.setAdapter(fragmentAdapter);


        // setupWithViewPager builds tabs from the adapter's pages, so the title override below
        // only works after it. Only the first tab's text is replaced, and getTabAt(0) returns null
        // if the adapter has no pages.
        tabRechargePackagePager.setupWithViewPager(vpRechargePackage);

        tabRechargePackagePager.getTabAt(0).setText(getString(R.string.tab_title_data));

        int unselectedColor = getResources().getColor(R.color.colorDefaultGreen);
        int selectedColor = getResources().getColor(R.color.colorWhite);
        // The first argument is the unselected text color and the second is the selected one.
        tabRechargePackagePager.setTabTextColors(unselectedColor, selectedColor);
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }
}
