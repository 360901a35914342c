package com.talvonia.tryshopping.ui.shopcart;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.ui.scan.ScanCodeSingleActivity;

/**
 * Scans a barcode for the cart's promotion screens and returns it as "code".
 */
public class ShopCartScanActivity extends ScanCodeSingleActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, ShopCartScanActivity.class);
    }
}
