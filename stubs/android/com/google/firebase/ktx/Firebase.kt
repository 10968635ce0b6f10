// Stand-in for Firebase (com.google.firebase:firebase-common-ktx; not served by the Maven registries here).
package com.google.firebase.ktx

/** Entry point that the Firebase extension properties hang on. */
object Firebase
