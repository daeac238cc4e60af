package data

import app.core.ClientWrapper
import billing.BillingSource

/** The billing source and the network client that the view model works with. */
class BillingRepository(@JvmField val source: BillingSource, @JvmField val network: ClientWrapper)
