/*
 * Lists recharge plans in a RecyclerView and reports taps back to the caller. Each bind fills a
 * row_recharge_package row with the plan's description, validity in days, cost, name and free
 * data. It also attaches click handlers to both the price button and the whole row, which pass the
 * row's current position to OpenRechargePopupListener. The cost format depends on the account type
 * read through the hosting activity's preferences.
 */
package com.garvetor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.library.api.response.recharge_plan.GetRechargePlanListResponse;
import com.garvetor.R;
import com.garvetor.base.AppBaseActivity;

import java.util.ArrayList;

public class RechargePackageRecyclerAdapter extends RecyclerView.Adapter<RechargePackageRecyclerAdapter.RechargePackageViewHolder> {

    private ArrayList<GetRechargePlanListResponse> rechargePackageArrayList;
    private OpenRechargePopupListener openRechargePopupListener;
    private Context mContext;

    public RechargePackageRecyclerAdapter(Context mContext, ArrayList<GetRechargePlanListResponse> rechargePackageArrayList,
                                          OpenRechargePopupListener openRechargePopupListener) {
        this.rechargePackageArrayList = rechargePackageArrayList;
        this.openRechargePopupListener = openRechargePopupListener;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RechargePackageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_recharge_package, parent, false);
        return new RechargePackageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RechargePackageViewHolder holder, int position) {
        GetRechargePlanListResponse rechargePlan = rechargePackageArrayList.get(position);
        holder.tvPlanDetail.setText(rechargePlan.getPkgDescription());
        // Builds text such as "30 Days" from the validity count.
        holder.tvValidity.setText(TextUtils.concat(String.valueOf(rechargePlan.getValidityDay()), " ", "Days"));
        if (rechargePlan.getPackageCost() != 0) {
            // mContext must be an AppBaseActivity for this cast. "CST02" shows the cost as is;
            // "CST01", and any other account type as prepaid, divides it by 100, so 19900
            // becomes 199.
            if (((AppBaseActivity) mContext).mPrefUtils.getString("accountType").equals("CST02")) {
                holder.btnRechargeValue.setText("Rs "+String.valueOf(rechargePlan.getPackageCost()));
            } else {
                holder.btnRechargeValue.setText("Rs "+String.valueOf(rechargePlan.getPackageCost()/100));
            }
        }else{
            // A zero cost shows as "Rs 0" without reading the account type.
            holder.btnRechargeValue.setText("Rs "+String.valueOf(rechargePlan.getPackageCost()));
        }
        holder.tvTalkTime.setText(rechargePlan.getPackageName());
        // TextUtils.isEmpty is true for null and for empty text, and both show as a dash.
        if(TextUtils.isEmpty(rechargePlan.getFreeUsage())){
            holder.tvData.setText("-");

        }else if (Long.parseLong(rechargePlan.getFreeUsage())>=999999999){ //handling for unlimited data plans
            holder.tvData.setText("Unlimited");
        }else{
            // Below 999999999 the text is shown as given plus " MB", so "1024" becomes "1024 MB".
            // Text that is not a whole number has already made Long.parseLong throw
            // NumberFormatException.
            holder.tvData.setText(rechargePlan.getFreeUsage()+" MB");
        }
        // The position is read with getAdapterPosition at click time rather than captured from
        // this bind, so it stays right after items move. It is RecyclerView.NO_POSITION (-1) if
        // the row was removed and layout has not caught up.
        holder.btnRechargeValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openRechargePopupListener.openRechargePopup(holder.getAdapterPosition());
            }
        });
        // A tap anywhere on the row opens the same popup as the button.
        holder.itemView.setOnClickListener(v -> openRechargePopupListener.openRechargePopup(holder.getAdapterPosition()));
    }


    @Override
    public int getItemCount() {
        return rechargePackageArrayList.size();
    }

    public class RechargePackageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_recharge_value)
        AppCompatButton btnRechargeValue;
        @BindView(R.id.tv_talk_time)
        AppCompatTextView tvTalkTime;
        @BindView(R.id.tv_data)
        AppCompatTextView tvData;
        @BindView(R.id.tv_validity)
        AppCompatTextView tvValidity;
        @BindView(R.id.tv_plan_detail)
        AppCompatTextView tvPlanDetail;

        public RechargePackageViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvTalkTime.setSelected(true);
        }
    }

    /**
     * Implemented by the caller to open the recharge popup for the plan at the given list
     * position.
     */
    public interface OpenRechargePopupListener {
        void openRechargePopup(int position);
    }
}
