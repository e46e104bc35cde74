/*
 * Shows the account dashboard: the plan's data usage, a short list of recharge or top-up packages,
 * and a rotating banner pager. When the view is created and on each swipe-to-refresh, it starts Rx
 * calls for account detail, plan detail and one package list, with the list chosen by the stored
 * "accountType". Each call shows the shared loader and hides it on completion. A successful
 * account-detail response starts RenderView, which loads a banner page into the WebView, reads its
 * markup back through a JavaScript bridge and passes it to showBanners, which fills the pager and
 * starts the auto-scroll. Tapping a package opens a dialog whose proceed button requests an order
 * and then opens WebViewActivity with the payment fields.
 */
package com.garvetor.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.library.api.ApiConfig.ResponseCodes;
import com.library.api.request.GetAccountDetailRequest;
import com.library.api.request.GetPlanDetailRequest;
import com.library.api.request.InitialPaymentRequest;
import com.library.api.response.banner.BannerDetail;
import com.library.api.response.banner.GetBannerListResponse;
import com.library.api.response.get_account_detail.GetAccountDetailResponse;
import com.library.api.response.get_plan_detail.GetPlanDetailResponse;
import com.library.api.response.payment.GetInitialPaymentRequestResponse;
import com.library.api.response.recharge_plan.GetRechargePlanListResponse;
import com.garvetor.R;
import com.garvetor.activity.MainActivity;
import com.garvetor.activity.RecentUsageActivity;
import com.garvetor.activity.RechargePackageActivity;
import com.garvetor.adapter.RechargePackageRecyclerAdapter;
import com.garvetor.adapter.SlidingImageAdapter;
import com.garvetor.base.AppBaseFragment;
import com.garvetor.payment.WebViewActivity;
import com.garvetor.utility.ServiceUtility;
import com.google.gson.JsonSyntaxException;
import com.txusballesteros.widgets.FitChart;
import com.viewpagerindicator.CirclePageIndicator;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

import rx.Observer;
import rx.Subscription;

import timber.log.Timber;

/**
 * The fragment is its own refresh listener and also the adapter's popup listener, because
 * initialize passes this to both.
 */
public class DashboardFragment extends AppBaseFragment implements SwipeRefreshLayout.OnRefreshListener, RechargePackageRecyclerAdapter.OpenRechargePopupListener {
    Unbinder unbinder;
    @BindView(R.id.tv_plan_name)
    AppCompatTextView tvPlanName;
    @BindView(R.id.tv_expire_date)
    AppCompatTextView tvExpireDate;
    @BindView(R.id.fitChart)
    FitChart fitChart;
    @BindView(R.id.tv_data_percentage)
    AppCompatTextView tvDataPercentage;
    @BindView(R.id.tv_data_left)
    AppCompatTextView tvDataLeft;
    @BindView(R.id.tv_total_volume)
    AppCompatTextView tvTotalVolume;
    @BindView(R.id.tv_used_volume)
    AppCompatTextView tvUsedVolume;
    @BindView(R.id.btn_check_usage)
    AppCompatButton btnCheckUsage;
    @BindView(R.id.tv_view_more)
    AppCompatTextView tvViewMore;
    @BindView(R.id.tv_mobile_number)
    AppCompatTextView tvMobileNumber;
    @BindView(R.id.rv_top_up_package)
    RecyclerView rvTopUpPackage;
    @BindView(R.id.srl_main)
    SwipeRefreshLayout srlMain;
    @BindView(R.id.tv_plan_recharge)
    AppCompatTextView tvPlanRecharge;
    @BindView(R.id.tv_data_used)
    AppCompatTextView tvDataUsed;
    @BindView(R.id.webview)
    WebView webview;

    /**
     * Holds the popup opened most recently. The dialog's lambdas read this field when tapped, so
     * they act on whichever dialog it holds at that moment.
     */
    private Dialog dialog;
    /**
     * The adapter receives this same list, so clearing or filling it and then calling
     * notifyDataSetChanged is how new packages reach the screen. openRechargePopup indexes it by
     * adapter position.
     */
    private ArrayList<GetRechargePlanListResponse> rechargePackageArrayList;
    private RechargePackageRecyclerAdapter rechargePackageRecyclerAdapter;

    private SlidingImageAdapter mSlidingImageAdapter;

    @BindView(R.id.vp_ad_pager)
    ViewPager vpAdPager;
    @BindView(R.id.view_pager_indicator)
    CirclePageIndicator viewPagerIndicator;
    /**
     * Holds only banners with a non-empty image URL. The same list goes to SlidingImageAdapter and
     * to the wrap-around check in the scroll callback.
     */
    private ArrayList<BannerDetail> images = new ArrayList<>();
    /**
     * Because it is static, there is one value for every instance of this class, and it survives
     * the view being rebuilt. It is the index the next timer tick moves the pager to.
     */
    private static int currentPage = 0;
    /**
     * swipeTimer, handler and callback are replaced together by setUpAutoScroll and stopped
     * together in onDestroyView and onDestroy.
     */
    private Timer swipeTimer;
    private Handler handler;
    private Runnable callback;

    /**
     * The framework re-creates fragments through this constructor, so all setup happens in
     * initialize after the view exists.
     */
    public DashboardFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        // Binding must happen here, before onViewCreated calls initialize, because initialize
        // reads the bound views at once.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping the handler and timer after unbind keeps later ticks from calling
        // setCurrentItem on vpAdPager, which is null from this point.
        unbinder.unbind();
        if (handler != null) {
            handler.removeCallbacks(callback);
        }
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Repeats the teardown in case onDestroyView did not run first. Timer.cancel has no effect
        // when called a second time.
        if (handler != null) {
            handler.removeCallbacks(callback);
        }
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only once the views are bound, since initialize touches them immediately.
        initialize();
    }

    private void initialize() {
        // Selecting the text view is what lets a marquee ellipsize scroll.
        tvPlanName.setSelected(true);
        SpannableString spanString = new SpannableString(tvViewMore.getText().toString());
        UnderlineSpan underlineSpan = new UnderlineSpan();
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(getResources().getColor(R.color.colorPrimary));
        underlineSpan.updateDrawState(textPaint);

        // The underline spans the whole current text, from index 0 to its length, with no span
        // flags.
        spanString.setSpan(underlineSpan, 0, tvViewMore.getText().toString().length(), 0);
        tvViewMore.setText(spanString);

        // The stored user name fills the format argument of R.string.prepaid.
        tvMobileNumber.setText(getString(R.string.prepaid, mPrefUtils.getString("UserName")));
        srlMain.setOnRefreshListener(this);
        rechargePackageArrayList = new ArrayList<>();
        rechargePackageRecyclerAdapter = new RechargePackageRecyclerAdapter(getActivity(), rechargePackageArrayList, this);
        rvTopUpPackage.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvTopUpPackage.setNestedScrollingEnabled(false);
        rvTopUpPackage.setAdapter(rechargePackageRecyclerAdapter);

        // "CST02" takes the branch that picks the postpaid label and the top-up list; "CST01"
        // takes the one that picks the prepaid label and the plan list. Any other value keeps the
        // layout's label and loads no package list.
        if (mPrefUtils.getString("accountType").equals("CST02")) {
            tvPlanRecharge.setText(getString(R.string.postpaid_recharge_plans));
        } else if (mPrefUtils.getString("accountType").equals("CST01")) {
            tvPlanRecharge.setText(getString(R.string.prepaid_recharge_plans));
        }

        // The three calls run in parallel, and their responses may arrive in any order. Each one
        // shows and hides the same shared loader.
        if (mNetworkUtils.isConnected()) {
            callGetAccountDetailApi();
            callGetPlanDetailApi();
            if (mPrefUtils.getString("accountType").equals("CST02")) {
                callGetTopUpPackageListApi();
            } else if (mPrefUtils.getString("accountType").equals("CST01")) {
                callGetRechargePlanApi();
            }
        } else {
            // When offline, no call is made, so the package list stays empty until a refresh
            // succeeds.
            showAlert(getString(R.string.internet_not_available));
        }
    }

    /**
     * Gives the current day as a four-digit year, a two-digit month and a two-digit day joined by
     * hyphens. Locale.ENGLISH keeps the digits ASCII whatever the device locale is, and a new
     * formatter is built on each call, so callers share no formatter state.
     */
    public String getTodayDate() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return sdf.format(date);
    }

    /**
     * The timer thread cannot touch views, so each tick posts the callback to a Handler on the
     * thread that runs this method, which is the UI thread when called from showBanners.
     */
    private void setUpAutoScroll() {
        // A timer from an earlier call is stopped first, so only one scrolls the pager.
        if (handler != null) {
            handler.removeCallbacks(callback);
        }
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
        // Handler() with no arguments binds to the calling thread's Looper and throws if that
        // thread has none.
        handler = new Handler();
        callback = new Runnable() {
            public void run() {
                // Wraps at the end of the list. With three banners the ticks show pages 0, 1 and
                // 2, and when currentPage reaches 3 it is reset to show page 0. With no banners it
                // stays at 0.
                if (currentPage == images.size()) {
                    currentPage = 0;
                }
                // The post-increment passes the current index to the pager and then advances it
                // for the next tick.
                vpAdPager.setCurrentItem(currentPage++, true);
            }
        };

        swipeTimer = new Timer();
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(callback);
            }
        }, 500, 2000);
        // The listener is set on the indicator, which showBanners bound to the pager. Page
        // selections, whether from a swipe or from the timer, set currentPage to the selected
        // position.
        viewPagerIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrolled(int pos, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int pos) {
            }
        });
    }

    /**
     * ButterKnife wires both views to this method, and the view id picks the screen to open.
     */
    @OnClick({R.id.btn_check_usage, R.id.tv_view_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_check_usage:
                startActivity(new Intent(getContext(), RecentUsageActivity.class));
                break;
            case R.id.tv_view_more:
                startActivity(new Intent(getContext(), RechargePackageActivity.class));
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Same work as initialize, but here the package list is requested before account and plan
        // detail.
        if (mNetworkUtils.isConnected()) {
            if (mPrefUtils.getString("accountType").equals("CST02")) {
                callGetTopUpPackageListApi();
            } else if (mPrefUtils.getString("accountType").equals("CST01")) {
                callGetRechargePlanApi();
            }
            callGetAccountDetailApi();
            callGetPlanDetailApi();
        } else {
            showAlert(getString(R.string.internet_not_available));
        }
        // The swipe spinner is stopped at once and does not wait for responses; the shared loader
        // shows progress instead.
        srlMain.setRefreshing(false);
    }

    /**
     * Fetches the top-up list for the stored "serviceAccountNumber", reusing the account-detail
     * request type. The full response list is shown, with no cap.
     */
    private void callGetTopUpPackageListApi() {
        showLoader();
        GetAccountDetailRequest getAccountDetailRequest = new GetAccountDetailRequest();
        getAccountDetailRequest.setAccountNumber(mPrefUtils.getString("serviceAccountNumber"));

        Subscription subscription = mApiManager.topUpPackageList(getAccountDetailRequest).subscribe(new Observer<List<GetRechargePlanListResponse>>() {
            @Override
            public void onCompleted() {
                hideLoader();
            }

            @Override
            public void onError(Throwable e) {
                handleApiError(e, "");
            }

            @Override
            public void onNext(List<GetRechargePlanListResponse> getRechargePlanListResponses) {
                // Clearing first makes a refresh replace the old packages rather than append to
                // them.
                rechargePackageArrayList.clear();
                rechargePackageArrayList.addAll(getRechargePlanListResponses);
                rechargePackageRecyclerAdapter.notifyDataSetChanged();
            }
        });
        // Kept in the base class's composite subscription together with the other calls.
        mCompositeSubscription.add(subscription);
    }

    /**
     * Fetches the recharge plans for the stored "serviceAccountNumber" and keeps only the first
     * few for the dashboard.
     */
    private void callGetRechargePlanApi() {
        showLoader();
        GetAccountDetailRequest getAccountDetailRequest = new GetAccountDetailRequest();
        getAccountDetailRequest.setAccountNumber(mPrefUtils.getString("serviceAccountNumber"));

        Subscription subscription = mApiManager.rechargePlanList(getAccountDetailRequest).subscribe(new Observer<List<GetRechargePlanListResponse>>() {
            @Override
            public void onCompleted() {
                hideLoader();
            }

            @Override
            public void onError(Throwable e) {
                handleApiError(e, "");
            }

            @Override
            public void onNext(List<GetRechargePlanListResponse> getRechargePlanListResponses) {
                // A null response leaves the current list on screen. An empty response clears it.
                if (getRechargePlanListResponses != null) {
                    rechargePackageArrayList.clear();
                    if (!getRechargePlanListResponses.isEmpty()) {
                        // Show at most the first three plans
                        if (getRechargePlanListResponses.size() >= 3) {
                            // Together these branches copy the first min(size, 3) entries: five
                            // plans give three, two give two, one gives one.
                            for (int i = 0; i < 3; i++) {
                                rechargePackageArrayList.add(getRechargePlanListResponses.get(i));
                            }
                        } else if (getRechargePlanListResponses.size() >= 2) {
                            for (int i = 0; i < 2; i++) {
                                rechargePackageArrayList.add(getRechargePlanListResponses.get(i));
                            }
                        } else if (getRechargePlanListResponses.size() >= 1) {
                            for (int i = 0; i < 1; i++) {
                                rechargePackageArrayList.add(getRechargePlanListResponses.get(i));
                            }
                        }

                    }

                    rechargePackageRecyclerAdapter.notifyDataSetChanged();
                }
            }
        });
        mCompositeSubscription.add(subscription);
    }

    /**
     * Fetches account detail. Only a success caches it, updates the drawer and starts the banner
     * load, so banners reload on every successful refresh.
     */
    private void callGetAccountDetailApi() {
        showLoader();
        GetAccountDetailRequest getAccountDetailRequest = new GetAccountDetailRequest();
        getAccountDetailRequest.setAccountNumber(mPrefUtils.getString("serviceAccountNumber"));

        Subscription subscription = mApiManager.getAccountDetailApi(getAccountDetailRequest).subscribe(new Observer<GetAccountDetailResponse>() {
            @Override
            public void onCompleted() {
                hideLoader();
            }

            @Override
            public void onError(Throwable e) {
                handleApiError(e, "");
            }

            @Override
            public void onNext(GetAccountDetailResponse getAccountDetailResponse) {
                if (getAccountDetailResponse.getResponseCode() == ResponseCodes.SUCCESS) {
                    // Caches the whole response under "customerAccountDetail". If attached, it
                    // also passes the response to the host's drawer; that cast assumes the host is
                    // MainActivity, and any other host makes it throw.
                    mPrefUtils.setObject("customerAccountDetail", getAccountDetailResponse);
                    //Set Drawer Details
                    if (getActivity() != null) {
                        ((MainActivity) getActivity()).setDrawerData(getAccountDetailResponse);
                    }

                    // Each success starts a new RenderView, which configures the WebView again and
                    // reloads the banner page.
                    new RenderView().execute();
                } else {
                    // On a non-success code the server message is shown, and banners are not
                    // loaded.
                    showAlert(getAccountDetailResponse.getResponseMessage());
                }

            }
        });
        mCompositeSubscription.add(subscription);
    }

    /**
     * position indexes rechargePackageArrayList as it is at the time of the tap. Each call builds
     * a new dialog and stores it in the dialog field.
     */
    @Override
    public void openRechargePopup(int position) {
        if (getActivity() != null) {
            dialog = new Dialog(getActivity());
            dialog.show();
            dialog.setCancelable(false);
            View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_popup, null);
            dialog.setContentView(dialogView);
            if (dialog.getWindow() != null) {
                // A transparent window background leaves only the inflated layout's own background
                // visible.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // A fresh LayoutParams replaces the window's attributes. Its default width is
                // MATCH_PARENT, and height is set to wrap content here.
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // y shifts the centred dialog by 80 pixels. dimAmount 0.7 with FLAG_DIM_BEHIND
                // darkens the screen behind it to 70 percent.
                params.y = 80;
                params.dimAmount = 0.7F;
                dialog.getWindow().setAttributes(params);
                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            AppCompatTextView tvRechargeValue = dialogView.findViewById(R.id.tv_recharge_value);
            AppCompatTextView tvNext = dialogView.findViewById(R.id.tv_next);
            FrameLayout flApplyVoucher = dialogView.findViewById(R.id.fl_apply_voucher);
            AppCompatTextView tvApplyVoucher = dialogView.findViewById(R.id.tv_apply_voucher);
            AppCompatTextView tvCancel = dialogView.findViewById(R.id.tv_cancel);
            AppCompatTextView tvProceed = dialogView.findViewById(R.id.tv_proceed);
            AppCompatEditText etVoucherCode = dialogView.findViewById(R.id.et_voucher_code);
            LinearLayoutCompat llBeforeRecharge = dialogView.findViewById(R.id.ll_before_recharge);
            LinearLayoutCompat llRechargeDone = dialogView.findViewById(R.id.ll_recharge_done);
            AppCompatTextView tvClose = dialogView.findViewById(R.id.tv_close);

            // For "CST01" a non-zero cost is shown divided by 100, so 49900 displays as 499.
            // "CST02" and zero costs show the stored value. Any other account type leaves the
            // layout's text.
            if (rechargePackageArrayList.get(position).getPackageCost() != 0) {
                if (mPrefUtils.getString("accountType").equals("CST02")) {
                    tvRechargeValue.setText(String.valueOf(rechargePackageArrayList.get(position).getPackageCost()));
                } else if (mPrefUtils.getString("accountType").equals("CST01")) {
                    tvRechargeValue.setText(String.valueOf(rechargePackageArrayList.get(position).getPackageCost() / 100));
                }
            } else {
                tvRechargeValue.setText(String.valueOf(rechargePackageArrayList.get(position).getPackageCost()));
            }
            // Tapping the voucher area hides the voucher label and next text and reveals the code
            // field.
            flApplyVoucher.setOnClickListener(v -> {
                tvApplyVoucher.setVisibility(View.GONE);
                tvNext.setVisibility(View.GONE);
                etVoucherCode.setVisibility(View.VISIBLE);
            });

            tvCancel.setOnClickListener(v -> dialog.dismiss());

            // The dialog is dismissed only while it is still showing, so a second tap does
            // nothing. The amount sent is the text shown in the dialog, which for "CST01" is the
            // divided value.
            tvProceed.setOnClickListener(v -> {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    if (mNetworkUtils.isConnected()) {
                        if (mPrefUtils.getString("accountType").equals("CST02")) {
                            callInitialPaymentRequestPostPaidApi(rechargePackageArrayList.get(position).getPackageName(), tvRechargeValue.getText().toString().trim());
                        } else if (mPrefUtils.getString("accountType").equals("CST01")) {
                            callInitialPaymentRequestPrePaidApi(rechargePackageArrayList.get(position).getPackageId(), rechargePackageArrayList.get(position).getPackageName(), tvRechargeValue.getText().toString().trim());
                        }
                    } else {
                        showAlert(getString(R.string.internet_not_available));
                    }


                }
            });

            tvClose.setOnClickListener(v -> dialog.dismiss());

        }
    }

    /**
     * Requests an order for a postpaid payment. The order number is the stored "accountNumber"
     * followed by the output of ServiceUtility.numbGen().
     */
    private void callInitialPaymentRequestPostPaidApi(String packageName, String rechargeAmount) {

        showLoader();

        InitialPaymentRequest initialPaymentRequest = new InitialPaymentRequest();
        initialPaymentRequest.setAmount(rechargeAmount);
        initialPaymentRequest.setMerchantId("MERCHANT_ID_PLACEHOLDER");
        initialPaymentRequest.setOrderNo(mPrefUtils.getString("accountNumber") + ServiceUtility.numbGen());
        initialPaymentRequest.setServiceInstanceNumber(mPrefUtils.getString("accountNumber"));
        initialPaymentRequest.setUserName(mPrefUtils.getString("UserName"));
        initialPaymentRequest.setPackageName(packageName);

        Subscription subscription = mApiManager.initialPaymentRequestPostpaid(initialPaymentRequest).subscribe(new Observer<GetInitialPaymentRequestResponse>() {
            @Override
            public void onCompleted() {
                hideLoader();
            }

            @Override
            public void onError(Throwable e) {
                handleApiError(e, "");
            }

            @Override
            public void onNext(GetInitialPaymentRequestResponse getOrderIdResponse) {
                // A non-null response opens the payment screen with the server's order id and the
                // same amount string. The response code is not checked here.
                if (getOrderIdResponse != null) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("access_code", "ACCESS_CODE_PLACEHOLDER");
                    intent.putExtra("merchant_id", "MERCHANT_ID_PLACEHOLDER");
                    intent.putExtra("order_id", getOrderIdResponse.getOrderID());
                    // The currency is fixed to INR for every payment.
                    intent.putExtra("currency", "INR");
                    intent.putExtra("amount", rechargeAmount);
                    intent.putExtra("package_name", packageName);
                    intent.putExtra("redirect_url", "https://register.example:8080/ccavenue/customResponseHandler.jsp");
                    intent.putExtra("cancel_url", "https://register.example:8080/ccavenue/customResponseHandler.jsp");
                    intent.putExtra("rsa_key_url", "https://register.example:8080/ccavenue/GetRSA.jsp");
                    startActivity(intent);
                } else {
                    showAlert("Please try again.");
                }
            }
        });
        mCompositeSubscription.add(subscription);
    }

    /**
     * Builds the same request as the postpaid path and differs in the API called and the intent
     * extras. packageId is used only for the intent, while the request carries packageName.
     */
    private void callInitialPaymentRequestPrePaidApi(String packageId, String packageName, String rechargeAmount) {

        showLoader();

        InitialPaymentRequest initialPaymentRequest = new InitialPaymentRequest();
        initialPaymentRequest.setAmount(rechargeAmount);
        initialPaymentRequest.setMerchantId("MERCHANT_ID_PLACEHOLDER");
        initialPaymentRequest.setOrderNo(mPrefUtils.getString("accountNumber") + ServiceUtility.numbGen());
        initialPaymentRequest.setServiceInstanceNumber(mPrefUtils.getString("accountNumber"));
        initialPaymentRequest.setUserName(mPrefUtils.getString("UserName"));
        initialPaymentRequest.setPackageName(packageName);

        Subscription subscription = mApiManager.initialPaymentRequestPrepaid(initialPaymentRequest).subscribe(new Observer<GetInitialPaymentRequestResponse>() {
            @Override
            public void onCompleted() {
                hideLoader();
            }

            @Override
            public void onError(Throwable e) {
                handleApiError(e, "");
            }

            @Override
            public void onNext(GetInitialPaymentRequestResponse getOrderIdResponse) {
                if (getOrderIdResponse != null) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("access_code", "ACCESS_CODE_PLACEHOLDER");
                    intent.putExtra("merchant_id", "MERCHANT_ID_PLACEHOLDER");
                    intent.putExtra("order_id", getOrderIdResponse.getOrderID());
                    intent.putExtra("currency", "INR");
                    intent.putExtra("amount", rechargeAmount);
                    // Here the "package_name" extra carries the package id, while the postpaid
                    // path sends the package name.
                    intent.putExtra("package_name", packageId);
                    intent.putExtra("redirect_url", "https://register.example:8080/ccavenue/customResponseHandler.jsp");
                    intent.putExtra("cancel_url", "https://register.example:8080/ccavenue/customResponseHandler.jsp");
                    intent.putExtra("rsa_key_url", "https://register.example:8080/ccavenue/GetRSA.jsp");
                    startActivity(intent);
                } else {
                    showAlert("Please try again.");
                }
            }
        });
        mCompositeSubscription.add(subscription);
    }

    /**
     * Fetches the stored user's plan usage and fills the name, expiry, usage text, percentage and
     * chart from the first free-balance entry only.
     */
    private void callGetPlanDetailApi() {
        showLoader();
        GetPlanDetailRequest getPlanDetailRequest = new GetPlanDetailRequest();
        getPlanDetailRequest.setUserName(mPrefUtils.getString("UserName"));

        Subscription subscription = mApiManager.getPlanDetail(getPlanDetailRequest).subscribe(new Observer<GetPlanDetailResponse>() {
            @Override
            public void onCompleted() {
                hideLoader();
            }

            @Override
            public void onError(Throwable e) {
                handleApiError(e, "");
            }

            @Override
            public void onNext(GetPlanDetailResponse getPlanDetailResponse) {
                if (getPlanDetailResponse.getResponseCode() == ResponseCodes.SUCCESS) {
                    if (null != getPlanDetailResponse.getFreeBalance() && !getPlanDetailResponse.getFreeBalance().isEmpty()
                            && null != getPlanDetailResponse.getFreeBalance().get(0)) {
                        tvPlanName.setText(getPlanDetailResponse.getFreeBalance().get(0).getPackageName());

                        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
                        // getToDate is read as epoch milliseconds.
                        cal.setTimeInMillis(getPlanDetailResponse.getFreeBalance().get(0).getToDate());
                        String date = DateFormat.format("dd-MMM-yyyy", cal).toString();
                        // Postpaid accounts show no expiry date; prepaid ones get it through
                        // R.string.format_expires_on.
                        if (mPrefUtils.getString("accountType").equals("CST02")) {
                            tvExpireDate.setText("");
                        } else if (mPrefUtils.getString("accountType").equals("CST01")) {
                            tvExpireDate.setText(getString(R.string.format_expires_on, date));
                        }


                        // Byte counts are divided by 1024³ to get GB, so 1610612736 becomes 1.5
                        // and 5368709120 becomes 5.0.
                        double balanceConsumed = Double.parseDouble(getPlanDetailResponse.getFreeBalance().get(0).getBalanceConsumed().toString()) / ((double) 1024 * 1024 * 1024);
                        double totalBalance = Double.parseDouble(getPlanDetailResponse.getFreeBalance().get(0).getTotalBalance().toString()) / ((double) 1024 * 1024 * 1024);

                        // Consumed is shown to two decimals and total with none. Those values give
                        // "1.50", "GB out of", "5", "GB USED" on four lines.
                        tvDataLeft.setText(String.format("%.2f", balanceConsumed) + "\nGB out of\n" + String.format("%.0f", (totalBalance)) + "\nGB USED");

                        DecimalFormat df = new DecimalFormat("#,##0");
                        double value;
                        // With 1.5 of 5 GB this is 30, and "#,##0" prints it as a whole number
                        // with grouping, here "30".
                        value = (balanceConsumed / totalBalance) * 100;
                        tvDataPercentage.setText("You have crossed " + df.format(value) + "% of your pack volume.");

                        // The chart's range runs from 0 to the total in GB, with the consumed
                        // amount as its value.
                        fitChart.setMinValue(0f);
                        fitChart.setMaxValue((float) totalBalance);
                        fitChart.setValue((float) balanceConsumed);

                    } else if (getPlanDetailResponse.getResponseMessage().equals("No records found.")) {
                        tvDataPercentage.setText("Your pack has been expired. Please recharge.");
                        tvDataLeft.setText("0 GB Left");

                    }
                }
            }
        });
        mCompositeSubscription.add(subscription);
    }

    /**
     * Expects the body text of the HTML to be JSON for GetBannerListResponse. Banners with an
     * empty image URL are skipped, and the adapter is rebuilt from the cleared list on every call.
     * A body that is not that JSON (such as the WebView's error page) changes nothing.
     */
    public void showBanners(String urlResponse) {
        // Jsoup always builds a body element, so get(0) has an element to read. text() joins the
        // body's text, which here is the JSON string produced by the banner page.
        Document doc = Jsoup.parse(urlResponse);
        Elements paragraphs = doc.select("body");
        String paragraph = paragraphs.get(0).text();
        GetBannerListResponse bannerListResponse;
        try {
            bannerListResponse = mGson.fromJson(paragraph, GetBannerListResponse.class);
        } catch (JsonSyntaxException e) {
            bannerListResponse = null;
        }

        // Logged at error level, whether or not parsing succeeded.
        Timber.e("Banner List" + bannerListResponse);
        if (bannerListResponse == null) {
            return;
        }
        images.clear();
        if (bannerListResponse.getAppHeaderImages() != null) {
            for (int i = 0; i < bannerListResponse.getAppHeaderImages().size(); i++) {
                if (!TextUtils.isEmpty(bannerListResponse.getAppHeaderImages().get(i).getImageUrl())) {
                    images.add(bannerListResponse.getAppHeaderImages().get(i));
                }
            }
        }

        // Each call builds a new adapter and rebinds the indicator to the pager. The auto-scroll
        // is then restarted, but currentPage keeps its value.
        mSlidingImageAdapter = new SlidingImageAdapter(getActivity(), images);
        vpAdPager.setAdapter(mSlidingImageAdapter);
        viewPagerIndicator.setViewPager(vpAdPager);
        setUpAutoScroll();
        mSlidingImageAdapter.notifyDataSetChanged();
    }

    /**
     * doInBackground does no work. The task only shows the loader, then sets up and loads the
     * WebView in onPostExecute on the UI thread.
     */
    private class RenderView extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showLoader();
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            hideLoader();
            // The dashboard's views may be unbound by now, leaving no WebView to set up.
            if (webview == null) {
                return;
            }

            if (webview.getSettings() != null) {
                // JavaScript must be on both for the javascript: URL in onPageFinished and for the
                // bridge call it makes.
                webview.getSettings().setJavaScriptEnabled(true);
                // Only methods marked @JavascriptInterface are visible to page scripts, so
                // processHTML is the only method the page can call.
                class MyJavaScriptInterface {

                    @JavascriptInterface
                    public void processHTML(final String html) {
                        // JavaScript bridge calls arrive on a WebView background thread, so the
                        // view work in showBanners is moved to the UI thread. If the fragment is
                        // detached, or its views are unbound by the time that runs, the HTML is
                        // dropped.
                        Timber.e(" HTML" + html);
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (vpAdPager != null) {
                                        showBanners(html);
                                    }
                                }
                            });
                        }
                    }
                }
                // Objects added here become visible to JavaScript only from the next page load,
                // which is why this runs before loadUrl below.
                webview.addJavascriptInterface(new MyJavaScriptInterface(), "HTMLOUT");
            }

            // The client is set before loadUrl, so its start and finish callbacks cover this load.
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Each onPageStarted shows the loader and each onPageFinished hides it.
                    hideLoader();
                    Timber.e("Page Finished URL:- " + url);
                    // Sends the loaded page's markup back through the "HTMLOUT" bridge; that name
                    // must match the one given to addJavascriptInterface. onPageFinished can fire
                    // more than once per load, and each call rebuilds the banner pager and
                    // restarts the auto-scroll timer. The page may finish after the dashboard's
                    // views are unbound, so the WebView that finished is used.
                    view.loadUrl("javascript:window.HTMLOUT.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    showLoader();
                    Timber.e("Page Start URL:- " + url);
                }
            });
            // If loadUrl throws, the stack trace is printed and the dashboard stays without
            // banners.
            try {
                webview.loadUrl("https://register.example:8080/ccavenue/resources/Banner.html");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }
    }

}
