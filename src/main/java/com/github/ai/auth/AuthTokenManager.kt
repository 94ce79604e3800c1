/*
 * Holds the Firebase ID token in memory; ensureToken signs in only while no token is held, and
 * AuthInterceptor reads the token field.
 */
package com.github.ai.auth

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.tasks.await
import logutil.AppLog

object AuthTokenManager {
    var token: String? = null
        private set

    suspend fun loginAndFetchToken(callback: (Boolean) -> Unit): String? {
        try {
            val auth = FirebaseAuth.getInstance()
            val currentUser = auth.currentUser
            // Falls back to an anonymous sign-in when no user is signed in yet
            val user = currentUser ?: auth.signInAnonymously().await().user
            if (user == null) {
                callback.invoke(false)
                return null
            }

            // getIdToken(false) accepts Firebase's cached token instead of forcing a refresh; a
            // null result counts as failure.
            val idToken = user.getIdToken(false)?.await()?.token ?: run {
                callback.invoke(false)
                return null
            }
            // Stored before the callback runs, so the callback already sees the new token.
            token = idToken
            callback.invoke(true)
            return idToken
        } catch (e: Exception) {
            Log.e("ADH_AIClient", "loginAndFetchToken: ", Throwable(e))
            callback.invoke(false)
            return null
        }
    }

    suspend fun ensureToken(callback: (Boolean) -> Unit) {
        if (token != null) {
            callback.invoke(true)
            return
        }
        // Writes the returned value again: the same token on success, null after any failure.
        token = loginAndFetchToken(callback)
        AppLog.debug("FirebaseTokenManager", (token != null).toString())
    }
}
