/*
 * Shows a vertical list of notifications and a back view that finishes the activity. initialize
 * attaches an adapter built on an empty list. It then adds three NotificationItem objects made
 * with the no-argument constructor to that same list and calls notifyDataSetChanged so the adapter
 * redraws.
 */
package com.garvetor.activity;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvetor.R;
import com.garvetor.adapter.NotificationAdapter;
import com.garvetor.base.AppBaseActivity;
import com.garvetor.model.NotificationItem;

import java.util.ArrayList;

public class NotificationActivity extends AppBaseActivity {

    @BindView(R.id.tv_back)
    AppCompatTextView tvBack;
    @BindView(R.id.rv_notification)
    RecyclerView rvNotification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        ButterKnife.bind(this);
        initialize();
    }

    private void initialize() {
        ArrayList<NotificationItem> notifyList = new ArrayList<>();
        NotificationAdapter notificationAdapter = new NotificationAdapter(notifyList);
        rvNotification.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvNotification.setAdapter(notificationAdapter);

        for (int i = 0; i < 3; i++) {
            notifyList.add(new NotificationItem());
        }
        notificationAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }
}
