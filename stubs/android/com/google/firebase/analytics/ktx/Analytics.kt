// Stand-in for Firebase analytics (com.google.firebase:firebase-analytics-ktx; not served by the Maven registries here).
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

/** The analytics client; the same instance on every read. */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
