/*
 * Backs a RecyclerView of recharge plans with the row_recharge_plans layout; the row count is the
 * size of the list given to the constructor.
 */
package com.garvetor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvetor.R;
import com.garvetor.model.RechargePlan;

import java.util.ArrayList;

public class RechargePlanAdapter extends RecyclerView.Adapter<RechargePlanAdapter.RechargePlanViewHolder> {

    /**
     * Held by reference, so plans the caller adds to it are counted once the adapter is notified.
     */
    private ArrayList<RechargePlan> rechargePlanArrayList;

    public RechargePlanAdapter(ArrayList<RechargePlan> rechargePlanArrayList) {
        this.rechargePlanArrayList = rechargePlanArrayList;
    }

    @NonNull
    @Override
    public RechargePlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_recharge_plans, parent, false);
        return new RechargePlanViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return rechargePlanArrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RechargePlanViewHolder holder, int position) {

    }

    /**
     * Keeps only the inflated row view.
     */
    public class RechargePlanViewHolder extends RecyclerView.ViewHolder {
        public RechargePlanViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
