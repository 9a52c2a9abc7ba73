/*
 * Sets the two fragment fields of WalletActivity by direct assignment. Those fields are
 * package-private, so this helper has to stay in the activity's package.
 */
package com.module.customer.mvp.wallet;

import com.module.customer.mvp.wallet.coupons.CouponFragment;
import com.module.customer.mvp.wallet.wallet.WalletFragment;

public final class WalletActivityInjector {

    public static void injectWalletFragment(WalletActivity target, WalletFragment walletFragment) {

        target.walletFragment = walletFragment;
    }

    public static void injectCouponFragment(WalletActivity target, CouponFragment couponFragment) {

        target.couponFragment = couponFragment;
    }
}
