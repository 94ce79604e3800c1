// Stand-in for firebase-analytics' KTX extension: Firebase.analytics is the app's FirebaseAnalytics,
// the one FirebaseAnalytics.getInstance(context) made (Firebase would make it from the app context
// at start-up).
package com.google.firebase.analytics

import com.google.firebase.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = checkNotNull(FirebaseAnalytics.instance) { "FirebaseAnalytics.getInstance(context) has not run yet" }
