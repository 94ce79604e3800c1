package app.dispatch

import android.os.Handler
import android.os.Looper
import com.github.ai.AIManager
import com.github.ai.api.AIApi
import com.github.ai.auth.AuthInterceptor
import com.github.selnodex.LoadingPaywallDialog
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The app's no-argument lambdas, one class for several jobs: 19 closes the paywall loading
 * screen (dismiss, then its onClose); 20 runs the lambda it holds (the loading bar is full); 22
 * makes the AI manager's client of the AI server (setting `ai.base_url`, default the code's host;
 * each request signed by AuthInterceptor; answers on the main thread, as Retrofit gives them on Android).
 */
class SwitchLambda(val target: Any?, val kind: Int) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            22 -> return Retrofit.Builder()
                .baseUrl(System.getProperty("ai.base_url", "https://www.service.example"))
                .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor((target as AIManager).packageName, null)).build())
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                .build().create(AIApi::class.java)
            19 -> {
                val dialog = target as LoadingPaywallDialog
                dialog.dismiss()
                dialog.onClose?.invoke()
            }
            else -> (target as () -> Any?).invoke()
        }
        return Unit
    }
}
