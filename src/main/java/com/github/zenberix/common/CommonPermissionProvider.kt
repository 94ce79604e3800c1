/*
 * Stores the application context in a static field when the provider is created, so code can reach
 * it without an activity; CommonPermissionActivity sets the same field itself if it is still null.
 * Every data operation is a stub that returns null or 0.
 */
package com.github.zenberix.common

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import logutil.AppLog

class CommonPermissionProvider : ContentProvider() {
    companion object {
        /**
         * Stays null until onCreate here or CommonPermissionActivity assigns it.
         */
        var appContext: Context? = null
    }
    override fun onCreate(): Boolean {
        val context = context
        if (context != null){
            // Prefers the application context and falls back to the provider's own context when
            // that is null.
            appContext = context.applicationContext ?: context
            AppLog.debug("ADH_CommonPermissionProvider", "Context initialized via ContentProvider")
        }else{
            AppLog.error("ADH_CommonPermissionProvider", "Failed to initialize context via ContentProvider")
        }
        return false
    }

    override fun query(
        uri: Uri,
        projection: Array<out String?>?,
        selection: String?,
        selectionArgs: Array<out String?>?,
        sortOrder: String?
    ): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String?>?): Int  = 0

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String?>?
    ): Int = 0
}
