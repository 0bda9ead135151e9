package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for anjlab's BillingProcessor (com.anjlab.android.iab.v3:library 1.x): not the real
 * library; Google Play billing is not reached and no purchase can be made. initialize() reports
 * onBillingInitialized on the main looper. It answers unpaid: isPurchased() is false and
 * purchase() reports onBillingError (BILLING_UNAVAILABLE) on the main looper. Only a test, through
 * setPurchasedForTest, can mark a product purchased.
 */
public class BillingProcessor {
    /** Google Play Billing's response code for "billing unavailable". */
    private static final int BILLING_UNAVAILABLE = 3;

    private static final Set<String> purchasedForTest = new HashSet<>();

    private final IBillingHandler eventHandler;
    private boolean released;

    public BillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
        eventHandler = handler;
    }

    public void initialize() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!released && eventHandler != null) {
                    eventHandler.onBillingInitialized();
                }
            }
        });
    }

    /**
     * No purchase flow is ever started, so no result is this processor's: always false.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /**
     * Starts no purchase: reports onBillingError to the handler and answers false.
     */
    public boolean purchase(Activity activity, String productId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!released && eventHandler != null) {
                    eventHandler.onBillingError(BILLING_UNAVAILABLE, null);
                }
            }
        });
        return false;
    }

    public boolean isPurchased(String productId) {
        synchronized (purchasedForTest) {
            return purchasedForTest.contains(productId);
        }
    }

    public void release() {
        released = true;
    }

    /**
     * FOR TESTS ONLY (not in the real library, and never called by the app): marks a product as
     * purchased, or unmarks it, for every BillingProcessor in this process.
     */
    public static void setPurchasedForTest(String productId, boolean purchased) {
        synchronized (purchasedForTest) {
            if (purchased) {
                purchasedForTest.add(productId);
            } else {
                purchasedForTest.remove(productId);
            }
        }
    }

    public interface IBillingHandler {
        void onProductPurchased(String productId, TransactionDetails details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }
}
