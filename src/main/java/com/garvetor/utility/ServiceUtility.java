package com.garvetor.utility;

import java.util.Random;

/**
 * Helpers for the payment flow.
 */
public class ServiceUtility {

    private static final Random RANDOM = new Random();

    private ServiceUtility() {
    }

    /**
     * The random part of an order number: always 8 digits, with no leading zero. Callers append
     * it to the account number.
     */
    public static String numbGen() {
        return String.valueOf(10000000 + RANDOM.nextInt(90000000));
    }
}
