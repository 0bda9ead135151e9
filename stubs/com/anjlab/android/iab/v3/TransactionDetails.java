package com.anjlab.android.iab.v3;

/**
 * Stand-in for anjlab's TransactionDetails (com.anjlab.android.iab.v3:library 1.x): not the real
 * library. The stand-in billing never completes a purchase, so none is ever made; the app only
 * names the type.
 */
public class TransactionDetails {
}
