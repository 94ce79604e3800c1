// Stand-in for Firebase's Kotlin entry point (com.google.firebase.Firebase), on which the KTX
// extensions (Firebase.analytics, ...) hang.
package com.google.firebase

object Firebase
