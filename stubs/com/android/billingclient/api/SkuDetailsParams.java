// Stands in for Play Billing's SkuDetailsParams: a = product type, b = product ids.
package com.android.billingclient.api;

import java.util.List;

public class SkuDetailsParams {
    public String a;
    public List<String> b;
}
