/*
 * Produces one value per call, with the kind fixed at construction choosing a new object, a shared
 * instance, a reflective lookup or an exception. The two-argument constructor drops owner, so
 * behaviour depends on kind alone. Branches that build objects build a fresh one on every invoke,
 * including the Handler, the registry and the Retrofit client.
 */
package app.dispatch

import adsetup.SplashConfig

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper

import androidx.compose.runtime.b1_2
import androidx.compose.runtime.t_2
import androidx.lifecycle.e0_2

import com.github.cyvirel.base.activities.onboarding.CommonOnboardingActivity
import com.github.cyvirel.base.activities.splash.AppTypeAds
import com.github.cyvirel.base.activities.splash.CommonSplashActivity
import com.github.ai.auth.AuthTokenManager

import core.KotlinUnit
import core.LazyValue
import core.UnreachableException

import countries.CountryLocalDataSource

import interstitial.IntersState

import java.lang.reflect.Method

import jsonelements.AdEvents
import jsonelements.ArrayElementSerializer
import jsonelements.FactoryBuilder
import jsonelements.LiteralElementSerializer
import jsonelements.ObjectElementSerializer
import jsonelements.PrimitiveElementSerializer

import locals.LocalDeclarations
import locals.LocalDefinitions

import network.FileIoInterceptor

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import saveable.RegistryLocals
import saveable.RestoredValuesRegistry

import settings.DefaultState
import settings.StateWrapper

import sqlitecompat.SqliteReflection

class ServiceProvider(val kind: Int) : () -> Any? {

  constructor(owner: Any?, kind: Int) : this(kind)

  override fun invoke(): Any? = when (kind) {
      0 -> e0_2()
      1 -> {
        val builder = FactoryBuilder(2)
        // The factory is given MappingAction(0) for SavedStateViewModel, which creates the model
        // from the SavedStateHandle of the CreationExtras.
        builder.addInitializer(SavedStateViewModel::class, MappingAction(0))
        builder.build()
      }
      2 -> Handler(Looper.getMainLooper())
      // Serves as a default that fails with this message, and the else branch fails the same way
      // for the lifecycle owner.
      3 -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
      // Hidden SQLiteDatabase method; null when it cannot be resolved.
      4 -> try {
        // getDeclaredMethod finds the non-public method and isAccessible lets it be invoked; any
        // failure, including a missing method, yields null.
        val declaredMethod = SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession")
        declaredMethod.isAccessible = true
        declaredMethod
      } catch (e: Throwable) {
        null
      }
      // beginTransaction on the thread session's class; null when it cannot be resolved.
      5 -> try {
        // Looks up beginTransaction with the (int, SQLiteTransactionListener, int,
        // CancellationSignal) signature on the return type of the resolved method. A null method
        // makes the ?. chain return null, and any lookup error is caught as well.
        val threadSession = (SqliteReflection.threadSessionMethod as LazyValue).value as Method?
        threadSession?.returnType?.getDeclaredMethod(
            "beginTransaction",
            Int::class.javaPrimitiveType,
            SQLiteTransactionListener::class.java,
            Int::class.javaPrimitiveType,
            CancellationSignal::class.java
        )
      } catch (e: Throwable) {
        null
      }
      6 -> RestoredValuesRegistry(LinkedHashMap())
      // The composition local is only read; no default value is provided.
      7 -> {
        val local: b1_2 = RegistryLocals.localRegistry
        null
      }
      8 -> {
        val local: b1_2 = LocalDefinitions.local
        null
      }
      9 -> {
        val local: b1_2 = LocalDeclarations.local
        null
      }
      10 -> CountryLocalDataSource()
      11 -> Handler(Looper.getMainLooper())
      12 -> PrimitiveElementSerializer.descriptor
      13 -> AdEvents.descriptor
      14 -> LiteralElementSerializer.descriptor
      15 -> ObjectElementSerializer.descriptor
      16 -> ArrayElementSerializer.descriptor
      17 -> StateWrapper(DefaultState.INSTANCE)
      18 -> {
        // t_2.d is called before the throw, so this branch never returns a value.
        t_2.d("Unexpected call to default provider")
        throw UnreachableException()
      }
      19 -> KotlinUnit.INSTANCE
      20 -> true
      21 -> org.osmdroid.tileprovider.modules.g_2.f()
      22 -> CommonOnboardingActivity.getInstance()
      23 -> KotlinUnit.INSTANCE
      24 -> {
        val launchCount = CommonSplashActivity.launchCount
        SplashConfig.load()
      }
      25 -> {
        val launchCount = CommonSplashActivity.launchCount
        // Returns the AppTypeAds held in p_2.a, or a new default one when that is null; the new
        // one is not stored back.
        val current: AppTypeAds? = com.facebook.appevents.p_2.a
        current ?: AppTypeAds()
      }
      26 -> IntersState.DEFAULT
      27 -> AuthTokenManager.shared
      28 -> {
        val builder = OkHttpClient.Builder()
        // Each call builds a new OkHttpClient with FileIoInterceptor and a Retrofit that uses the
        // Gson converter, so nothing is shared between calls.
        builder.addInterceptor(FileIoInterceptor())
        val client = builder.build()
        Retrofit.Builder().baseUrl("https://www.service.example").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
      }
      else -> throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
  }
}
