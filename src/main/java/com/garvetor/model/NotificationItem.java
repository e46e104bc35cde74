package com.garvetor.model;

/**
 * One row of the notification list. The rows show their layout as inflated, so the item carries
 * no data yet.
 */
public class NotificationItem {

    public NotificationItem() {
    }
}
