// Stand-in for Google Play Billing's Purchase: the purchase JSON and its signature.
package com.android.billingclient.api

class Purchase(val originalJson: String, val signature: String)
