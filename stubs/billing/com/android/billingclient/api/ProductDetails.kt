// Stand-in for Play Billing's ProductDetails: the fields this app shows.
package com.android.billingclient.api

class ProductDetails(val productId: String, val title: String, val description: String, val formattedPrice: String)
