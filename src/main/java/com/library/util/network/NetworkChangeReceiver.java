/*
 * Reports connectivity on the Otto bus each time a broadcast arrives, using NetworkUtils for the
 * check.
 */
package com.library.util.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.squareup.otto.Bus;

/**
 * Posts the connection state (a Boolean) on the Bus whenever connectivity changes.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    private final Bus mBus;
    private final NetworkUtils mNetworkUtils;

    public NetworkChangeReceiver(Bus bus, NetworkUtils networkUtils) {
        mBus = bus;
        mNetworkUtils = networkUtils;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The boolean autoboxes to Boolean, so subscribers must accept Boolean; the intent's
        // contents are not read.
        mBus.post(mNetworkUtils.isConnected());
    }
}
