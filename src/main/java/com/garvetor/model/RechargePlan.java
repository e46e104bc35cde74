package com.garvetor.model;

/**
 * One row of the recharge plan list. RechargePlanAdapter binds nothing, so the plan carries no data
 * yet.
 */
public class RechargePlan {

    public RechargePlan() {
    }
}
