/*
 * Backs a RecyclerView of notifications, inflating row_notification for each row; the row count is
 * the size of the list given to the constructor.
 */
package com.garvetor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvetor.R;
import com.garvetor.model.NotificationItem;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

    /**
     * Held by reference, so the caller's later changes to it change the row count once the adapter
     * is notified.
     */
    private ArrayList<NotificationItem> notificationArrayList;

    public NotificationAdapter(ArrayList<NotificationItem> notificationArrayList) {
        this.notificationArrayList = notificationArrayList;
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification, parent, false);
        return new NotificationViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return notificationArrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {

    }

    /**
     * Holds only the inflated row view.
     */
    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        public NotificationViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
