package compositionlocal

import app.dispatch.ServiceProvider
import loader.LoaderAnchor
import androidx.compose.runtime.b1_2
import androidx.compose.runtime.t0_2

// Uses the platform's composition local unless it is missing or deprecated; otherwise a local default is created
public val LocalSavedStateRegistryOwner: t0_2 = run {
    val reflectedValue: Any? = runCatching {
        val androidCompositionLocalsClass = LoaderAnchor::class.java.classLoader!!
            .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
        val getLocalOwner = androidCompositionLocalsClass.getMethod("getLocalSavedStateRegistryOwner")
        if (getLocalOwner.annotations.any { it is Deprecated }) null else getLocalOwner.invoke(null)
    }.getOrNull()

    reflectedValue as? t0_2 ?: b1_2(ServiceProvider(3))
}
