package permissions

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.lifecycle.ConsentUiHelper

object PermissionChecker {
    /** Whether the app lacks [permission]. */
    @JvmStatic
    fun isMissing(permission: String): Boolean =
        ContextCompat.checkSelfPermission(ConsentUiHelper.appContext, permission) != PackageManager.PERMISSION_GRANTED
}
