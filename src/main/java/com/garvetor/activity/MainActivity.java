/*
 * Hosts the main screen: a navigation drawer whose menu is chosen from the stored account type, a
 * toolbar with title and action views, and one container that the open methods swap fragments
 * into. initialize builds the dashboard and account fragments once and reuses them, while every
 * other screen gets a new fragment each time it opens. Each open method sets the toolbar views'
 * visibility, closes the drawer, calls replaceFragment on fragment_container with false, and
 * checks the matching drawer item. onBackPressed sends each known screen back to the dashboard,
 * and leaves the activity from the dashboard only on a second press within two seconds.
 */
package com.garvetor.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.navigation.NavigationView;
import com.library.api.response.get_account_detail.GetAccountDetailResponse;
import com.garvetor.R;
import com.garvetor.base.AppBaseActivity;
import com.garvetor.base.TimeTankBaseDialog;
import com.garvetor.fragment.ChangePasswordFragment;
import com.garvetor.fragment.DashboardFragment;
import com.garvetor.fragment.MiscServiceFragment;
import com.garvetor.fragment.RechargeByPlanFragment;
import com.garvetor.fragment.RechargeByVoucherFragment;
import com.garvetor.fragment.TariffPlanFragment;
import com.garvetor.fragment.myaccount.MyAccountFragment;

public class MainActivity extends AppBaseActivity {

    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.nv_main_activity)
    NavigationView nvMainActivity;
    @BindView(R.id.dl_main_activity)
    DrawerLayout dlMainActivity;
    @BindView(R.id.tv_hamburger)
    AppCompatTextView tvHamburger;
    @BindView(R.id.tv_notification)
    AppCompatTextView tvNotification;
    @BindView(R.id.tv_title_dashboard)
    AppCompatTextView tvTitleDashboard;
    @BindView(R.id.tb_dashboard)
    Toolbar tbDashboard;
    @BindView(R.id.tv_title_account)
    AppCompatTextView tvTitleAccount;
    @BindView(R.id.tv_edit_account)
    AppCompatTextView tvEditAccount;
    /**
     * Passed when onViewClicked starts the edit-account screen, and matched in onActivityResult to
     * decide whether the account fragment should reload.
     */
    public static final int EDIT_ACCOUNT_REQUEST_CODE = 0;


    /**
     * Built once in initialize and reused on every open, so openMyAccountFragment sets its
     * listener on the same instance each time.
     */
    private MyAccountFragment myAccountFragment;
    private DashboardFragment dashboardFragment;

    /**
     * Set by the first back press on the dashboard and cleared by a delayed task 2000 ms later. A
     * second press while it is still true finishes the activity.
     */
    private boolean doubleBackToExitPressedOnce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding has to come before initialize, which reads the bound drawer and toolbar views.
        ButterKnife.bind(this);

        initialize();
    }


    private void initialize() {
        dashboardFragment = new DashboardFragment();
        myAccountFragment = new MyAccountFragment();

        // The drawer menu depends on the stored account type. Any value other than the two checked
        // here gets the prepaid menu. It is inflated before a screen opens, so that screen's item
        // can be checked.
        if (mPrefUtils.getString("accountType").equals("CST02")) {//postpaid
            nvMainActivity.inflateMenu(R.menu.main_menu_postpaid);
        } else if (mPrefUtils.getString("accountType").equals("CST01")) {//prepaid
            nvMainActivity.inflateMenu(R.menu.main_menu);
        } else {//default prepaid
            nvMainActivity.inflateMenu(R.menu.main_menu);
        }
        // The dashboard is shown first in every case. An intent with LoadAccountFragment set to
        // true then swaps in the account screen straight away.
        openDashboardFragment();

        if(getIntent()!=null && getIntent().getBooleanExtra("LoadAccountFragment",false))
            openMyAccountFragment();

        // Each handled id returns true; an unknown id returns false. Fragment items close the
        // drawer inside their open method, while the browser, payment-history and logout items
        // close it here before they act.
        nvMainActivity.setNavigationItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.nav_dashboard) {
                openDashboardFragment();
                return true;
            } else if (id == R.id.nav_account) {
                openMyAccountFragment();
                return true;
            } else if (id == R.id.nav_recharge_by_plan) {
                openRechargeByPlanFragment();
                return true;
            } else if (id == R.id.nav_recharge_by_voucher) {
                openRechargeByVoucherFragment();
                return true;
            } else if (id == R.id.nav_tariff_plan) {
                openTariffPlanFragment();
                return true;
            } else if (id == R.id.nav_change_plan) {
                dlMainActivity.closeDrawer(GravityCompat.START);
                // The portal page goes to whichever app handles ACTION_VIEW for this URI, outside
                // this activity.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://portal.example/customercare/tariffplantrichange.asp"));
                startActivity(intent);
                return true;
            } else if (id == R.id.nav_pay_postpaid_bill) {
                dlMainActivity.closeDrawer(GravityCompat.START);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://portal.example/billviewv2/pay/login.asp"));
                startActivity(intent);
                return true;
            } else if (id == R.id.nav_misc_service) {
                openMiscServiceFragment();
                return true;
            } else if (id == R.id.nav_change_password) {
                openChangePasswordFragment();
                return true;
            } else if (id == R.id.nav_payment_history) {
                dlMainActivity.closeDrawer(GravityCompat.START);
                startActivity(new Intent(this, PaymentHistoryActivity.class));
                return true;
            } else if (id == R.id.nav_logout) {
                dlMainActivity.closeDrawer(GravityCompat.START);
                displayLogoutDialog();
                return true;
            }
            return false;
        });

        // The drawer header is filled from the account detail stored in preferences. setDrawerData
        // leaves the header as it is when this lookup returns null.
        GetAccountDetailResponse response = mPrefUtils.getObject("customerAccountDetail", GetAccountDetailResponse.class);
        setDrawerData(response);
    }

    /**
     * Both callbacks dismiss the dialog only if it is still showing. Only onPositiveClick goes on
     * to setLogoutPref.
     */
    private void displayLogoutDialog() {
        final TimeTankBaseDialog logoutDialog = new TimeTankBaseDialog(this);
        logoutDialog.setSimpleDialogData("", getString(R.string.message_logout), getString(R.string.action_no), getString(R.string.action_yes), false, new TimeTankBaseDialog.SetOnDialogClickListener() {
            @Override
            public void onPositiveClick() {
                if (logoutDialog.isShowing())
                    logoutDialog.dismissDialog();

                setLogoutPref();
            }

            @Override
            public void onNegativeClick() {
                if (logoutDialog.isShowing())
                    logoutDialog.dismissDialog();
            }
        });
    }

    /**
     * Calls clearAll on the preference store, which holds the account type and the cached account
     * detail this activity reads. It then starts LoginActivity with NEW_TASK and CLEAR_TASK, so
     * the existing task is cleared and Back cannot return here, and it finishes this activity.
     */
    public void setLogoutPref() {
        mPrefUtils.clearAll();
        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        finish();
    }

    /**
     * Uses the first drawer header (index 0). The name comes from the stored UserName preference,
     * not from the response, while the email comes from the response's contact details. A null
     * response changes nothing.
     */
    public void setDrawerData(GetAccountDetailResponse response) {
        if (response != null) {
            View headerview = nvMainActivity.getHeaderView(0);
            AppCompatTextView tv_user_name = headerview.findViewById(R.id.tv_user_name);
            AppCompatTextView tv_email = headerview.findViewById(R.id.tv_email);
            tv_user_name.setText(mPrefUtils.getString("UserName"));
            tv_email.setText(response.getCwscContactDetails().getEmailId());
        }
    }

    /**
     * Public, unlike the other open methods. Only the dashboard title stays visible; the
     * notification, account title and edit views are hidden.
     */
    public void openDashboardFragment() {
        tvTitleDashboard.setVisibility(View.VISIBLE);
        tvNotification.setVisibility(View.GONE);
        tvTitleAccount.setVisibility(View.GONE);
        tvEditAccount.setVisibility(View.GONE);
        dlMainActivity.closeDrawer(GravityCompat.START);
        replaceFragment(dashboardFragment, R.id.fragment_container, false);
        nvMainActivity.setCheckedItem(R.id.nav_dashboard);
    }

    private void openMyAccountFragment() {
        tvTitleDashboard.setVisibility(View.GONE);
        tvNotification.setVisibility(View.GONE);
        tvTitleAccount.setVisibility(View.VISIBLE);
        tvEditAccount.setVisibility(View.VISIBLE);
        dlMainActivity.closeDrawer(GravityCompat.START);
        tvTitleAccount.setText(getString(R.string.my_account));
        // The fragment reports through this callback whether the edit icon should show. The
        // toolbar edit view then follows that state rather than the VISIBLE set above.
        myAccountFragment.setCustomListener(edit_account_icon-> {
            if (edit_account_icon)
                tvEditAccount.setVisibility(View.VISIBLE);
            else
                tvEditAccount.setVisibility(View.GONE);
        });
        replaceFragment(myAccountFragment, R.id.fragment_container, false);
        nvMainActivity.setCheckedItem(R.id.nav_account);
    }

    private void openRechargeByPlanFragment() {
        tvTitleDashboard.setVisibility(View.GONE);
        tvNotification.setVisibility(View.GONE);
        tvTitleAccount.setVisibility(View.VISIBLE);
        tvEditAccount.setVisibility(View.GONE);
        dlMainActivity.closeDrawer(GravityCompat.START);
        // Same check as the drawer menu: CST02 gets tab_topup_plan, and any other value, including
        // CST01, gets tb_title_recharge_by_plan.
        if (mPrefUtils.getString("accountType").equals("CST02"))//postpaid
            tvTitleAccount.setText(getString(R.string.tab_topup_plan));
        else//prepaid, and any other type as for the drawer menu
            tvTitleAccount.setText(getString(R.string.tb_title_recharge_by_plan));
        // A new fragment is built on each open, unlike the reused dashboard and account fragments.
        replaceFragment(new RechargeByPlanFragment(), R.id.fragment_container, false);
        nvMainActivity.setCheckedItem(R.id.nav_recharge_by_plan);
    }

    private void openRechargeByVoucherFragment() {
        tvTitleDashboard.setVisibility(View.GONE);
        tvNotification.setVisibility(View.GONE);
        tvTitleAccount.setVisibility(View.VISIBLE);
        tvEditAccount.setVisibility(View.GONE);
        dlMainActivity.closeDrawer(GravityCompat.START);
        tvTitleAccount.setText(getString(R.string.tb_title_recharge_by_voucher));
        replaceFragment(new RechargeByVoucherFragment(), R.id.fragment_container, false);
        nvMainActivity.setCheckedItem(R.id.nav_recharge_by_voucher);
    }

    private void openTariffPlanFragment() {
        tvTitleDashboard.setVisibility(View.GONE);
        tvNotification.setVisibility(View.GONE);
        tvTitleAccount.setVisibility(View.VISIBLE);
        tvEditAccount.setVisibility(View.GONE);
        dlMainActivity.closeDrawer(GravityCompat.START);
        tvTitleAccount.setText(getString(R.string.tab_tariff_plan));
        replaceFragment(new TariffPlanFragment(), R.id.fragment_container, false);
        nvMainActivity.setCheckedItem(R.id.nav_tariff_plan);
    }

    private void openMiscServiceFragment() {
        tvTitleDashboard.setVisibility(View.GONE);
        tvNotification.setVisibility(View.GONE);
        tvTitleAccount.setVisibility(View.VISIBLE);
        tvEditAccount.setVisibility(View.GONE);
        dlMainActivity.closeDrawer(GravityCompat.START);
        tvTitleAccount.setText(getString(R.string.tab_misc_service));
        replaceFragment(new MiscServiceFragment(), R.id.fragment_container, false);
        nvMainActivity.setCheckedItem(R.id.nav_misc_service);
    }

    private void openChangePasswordFragment() {
        tvTitleDashboard.setVisibility(View.GONE);
        tvNotification.setVisibility(View.GONE);
        tvTitleAccount.setVisibility(View.VISIBLE);
        tvEditAccount.setVisibility(View.GONE);
        dlMainActivity.closeDrawer(GravityCompat.START);
        tvTitleAccount.setText(getString(R.string.tb_change_password));
        replaceFragment(new ChangePasswordFragment(), R.id.fragment_container, false);
        nvMainActivity.setCheckedItem(R.id.nav_change_password);
    }

    /**
     * Inflates the same menu resource chosen for the drawer. For an account type other than the
     * two checked values nothing is inflated here, whereas the drawer falls back to main_menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (mPrefUtils.getString("accountType").equals("CST02")) {//postpaid
            getMenuInflater().inflate(R.menu.main_menu_postpaid, menu);
        } else if (mPrefUtils.getString("accountType").equals("CST01")) {//prepaid
            getMenuInflater().inflate(R.menu.main_menu, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * One handler for the three click-bound toolbar views; the switch chooses the action by view
     * id.
     */
    @OnClick({R.id.tv_hamburger, R.id.tv_notification, R.id.tv_edit_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_hamburger:
                dlMainActivity.openDrawer(GravityCompat.START);
                break;
            case R.id.tv_notification:
                startActivity(new Intent(this,NotificationActivity.class));
                break;

            case R.id.tv_edit_account:
                // Started for a result, so onActivityResult can reload the account screen after
                // the edit comes back with RESULT_OK.
                startActivityForResult(new Intent(this, EditAccountActivity.class), EDIT_ACCOUNT_REQUEST_CODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return for this request code reloads data, and only while the account
        // fragment is in the container. Any other result is ignored.
        if (requestCode == EDIT_ACCOUNT_REQUEST_CODE && resultCode == RESULT_OK) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            if (fragment instanceof MyAccountFragment) {
                ((MyAccountFragment) fragment).initialization();
            }
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        // An open drawer takes the back press first. On the dashboard, a press at 0 s sets the
        // flag and shows the message, and a press at 1.5 s finishes. A press at 2.5 s finds the
        // flag reset and starts the count again. The listed screens go back to the dashboard, and
        // any other content falls through to the default handling.
        if (dlMainActivity.isDrawerOpen(GravityCompat.START))
            dlMainActivity.closeDrawer(GravityCompat.START);
        else if (fragment instanceof DashboardFragment) {
            if (doubleBackToExitPressedOnce) {
                finish();
                return;
            }

            doubleBackToExitPressedOnce = true;
            showAlert(getString(R.string.msg_back_again_to_exit));

            // new Handler() uses the current thread's looper, here the main thread, so the flag
            // reset runs on the UI thread after 2000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);

        } else if (fragment instanceof MyAccountFragment) {
            openDashboardFragment();
        } else if (fragment instanceof RechargeByPlanFragment) {
            openDashboardFragment();
        } else if (fragment instanceof RechargeByVoucherFragment) {
            openDashboardFragment();
        } else if (fragment instanceof ChangePasswordFragment) {
            openDashboardFragment();
        } else if (fragment instanceof TariffPlanFragment) {
            openDashboardFragment();
        } else if (fragment instanceof MiscServiceFragment) {
            openDashboardFragment();
        } else
            super.onBackPressed();
    }
}
