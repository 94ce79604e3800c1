package helpers

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.github.zenberix.common.CommonPermissionProvider

/**
 * Runtime permission state, read through the app context that CommonPermissionProvider keeps.
 */
object PermissionUtils {

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(CommonPermissionProvider.appContext!!, permission) ==
            PackageManager.PERMISSION_GRANTED

    fun isDenied(permission: String): Boolean = !isGranted(permission)

    fun isNotGranted(permission: String): Boolean = !isGranted(permission)
}
