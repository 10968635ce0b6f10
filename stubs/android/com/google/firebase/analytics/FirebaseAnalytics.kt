// Stand-in for Firebase analytics (com.google.firebase:firebase-analytics; not served by the Maven registries here).
package com.google.firebase.analytics

/** Analytics client of this build: it records nothing and sends nothing. */
class FirebaseAnalytics private constructor() {
    companion object {
        internal val instance = FirebaseAnalytics()
    }
}
