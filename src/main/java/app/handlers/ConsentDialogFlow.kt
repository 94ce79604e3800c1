/*
 * Runs one of several callbacks, picked by the integer kind set at construction, behind a single
 * one-argument function. Each kind casts target, argument and the call's value to the types it
 * expects, so a mismatch fails with ClassCastException. Kinds 8 to 16 write or read Room tables on
 * the SQLiteConnection passed as value, and kind 5 hands a consent result to a callback. Kind 18
 * checks connectivity before loading a paywall, and for a discount paywall it uses a new kind 17
 * instance as the callback, which chains a second load.
 */
package app.handlers

import android.net.ConnectivityManager
import android.os.Handler
import app.consent.ConsentUtils
import app.dispatch2.TaskRunnable
import androidx.room.util.getColumnIndexOrThrow
import androidx.work.impl.b_2
import com.github.selnodex.PaywallCallback
import com.github.selnodex.PaywallLoader
import com.github.selnodex.data.SelnodexViewConfig
import com.github.selnodex.data.OnboardingPaywallConfiguration
import com.github.cyvirel.utils.setting.ConsentShowResult
import database.ChecklistDao_Impl
import database.SignDao_Impl
import database.ItemDao_Impl
import database.LocationDao_Impl
import database.TripDao_Impl
import database.RadarPoiDao_Impl
import database.QuestionApi_Impl
import entity.Trip
import entity.RadarPoint
import base.BaseApplication
import mt.driving.satelliteview.maps.data.database.entity.LocationEntity
import mt.driving.satelliteview.maps.data.models.Checklist
import mt.driving.satelliteview.maps.data.models.TestQuestion
import androidx.sqlite.SQLiteConnection
import app.selnodex.PaywallResult

/**
 * target and argument are fixed per instance and mean something different for each kind, while
 * value arrives with each call.
 */
class ConsentDialogFlow(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        5 -> (target as TaskRunnable).let { action ->
            val result = value as ConsentShowResult
            (ConsentUtils.lazyValue.value as Handler).removeCallbacks(action)
            (argument as (ConsentShowResult) -> Unit).invoke(result)
            Unit
        }
        8 -> {
            (target as ChecklistDao_Impl).insertAdapter.insert(value as SQLiteConnection, argument as Checklist)
            Unit
        }
        9 -> (target as QuestionApi_Impl).let { dao ->
            // an answer updates its stored question in place: the row (and so the exam list order) stays
            dao.updateAdapter.handle(value as SQLiteConnection, argument as TestQuestion)
            Unit
        }
        10 -> {
            val code = target as String
            // Reads every question row for one country: target carries the country code and
            // argument is not used.
            val statement = (value as SQLiteConnection).prepare("SELECT * FROM dg_questions_table WHERE countryCode = ?")
            try {
                // SQLite parameter indexes start at 1, so this binds the single placeholder.
                statement.bindText(1, code)
                // Column positions are looked up by name once, before stepping, and the lookup
                // throws if a column is absent.
                val id = getColumnIndexOrThrow(statement, "id")
                val question = getColumnIndexOrThrow(statement, "question")
                val options = getColumnIndexOrThrow(statement, "options")
                val countryCode = getColumnIndexOrThrow(statement, "countryCode")
                val examId = getColumnIndexOrThrow(statement, "examId")
                val imageFile = getColumnIndexOrThrow(statement, "imageFile")
                val queryResult = ArrayList<TestQuestion>()
                // Each step yields one row, so with no matching rows the loop never runs and an
                // empty list is returned.
                while (statement.step()) {
                    // imageFile is the only column read as nullable, and the options text passes
                    // through b_2.I before the TestQuestion is built.
                    val item = TestQuestion(
                        statement.getText(id),
                        statement.getText(question),
                        b_2.I(statement.getText(options)),
                        statement.getText(countryCode),
                        statement.getText(examId),
                        if (statement.isNull(imageFile)) null else statement.getText(imageFile)
                    )
                    queryResult.add(item)
                }
                queryResult
            } finally {
                // The statement is closed even when a lookup or row mapping throws.
                statement.close()
            }
        }
        11 -> (target as QuestionApi_Impl).let { dao ->
            dao.insertAdapter.insert(value as SQLiteConnection, argument as List<Nothing>)
            Unit
        }
        12 -> (target as SignDao_Impl).let { table ->
            table.insertAdapter.insert(value as SQLiteConnection, argument as List<Nothing>)
            Unit
        }
        13 -> (target as LocationDao_Impl).let { dao ->
            dao.insertAdapter.insert(value as SQLiteConnection, argument as Array<LocationEntity>)
            Unit
        }
        14 -> (target as TripDao_Impl).let { dao ->
            dao.insertAdapter.insert(value as SQLiteConnection, argument as Array<Trip>)
            Unit
        }
        15 -> (target as ItemDao_Impl).let { dao ->
            dao.insertAdapter.insert(value as SQLiteConnection, argument as List<Nothing>)
            Unit
        }
        16 -> (target as RadarPoiDao_Impl).let { dao ->
            dao.insertAdapter.insert(value as SQLiteConnection, argument as Array<RadarPoint>)
            Unit
        }
        17 -> (target as OnboardingPaywallConfiguration).let { config ->
            value as PaywallResult
            // config must be a DiscountPaywall or the cast fails, and argument, the default
            // callback, is handed on to the PaywallCallback.
            PaywallLoader.load(
                (config as OnboardingPaywallConfiguration.DiscountPaywall).discountPlacementId,
                PaywallCallback(2, argument as () -> Unit)
            )
            Unit
        }
        // kind 18
        else -> (target as BaseApplication).let { app ->
            val selnodexViewConfig = argument as SelnodexViewConfig
            // value is the fallback that runs whenever this branch loads no paywall, and any kind
            // without its own branch also lands here.
            val goDefault = value as () -> Unit
            // A missing context, active network or capability set each runs goDefault and leaves
            // the branch at once with Unit.
            val context = app.applicationContext ?: run {
                goDefault.invoke()
                return@let
            }
            val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork ?: run {
                goDefault.invoke()
                return@let
            }
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: run {
                goDefault.invoke()
                return@let
            }
            // Wi-Fi, cellular, ethernet or VPN transport
            val hasTransport = networkCapabilities.run {
                hasTransport(1) || hasTransport(0) || hasTransport(3) || hasTransport(4)
            }
            val internetCapability = networkCapabilities.hasCapability(16)
            // A paywall loads only when both a listed transport and the capability are present;
            // otherwise goDefault runs.
            if (hasTransport && internetCapability) {
                // A DiscountPaywall loads its main placement with a kind 17 callback, so its
                // discount placement loads second, while a DefaultPaywall loads once with
                // PaywallCallback(0, goDefault).
                when (val discountPaywall = selnodexViewConfig.onboardingPaywallConfiguration) {
                    is OnboardingPaywallConfiguration.DiscountPaywall -> PaywallLoader.load(
                        discountPaywall.placementId,
                        ConsentDialogFlow(17, discountPaywall, goDefault)
                    )
                    is OnboardingPaywallConfiguration.DefaultPaywall -> PaywallLoader.load(
                        discountPaywall.placementId,
                        PaywallCallback(0, goDefault)
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                goDefault.invoke()
            }
            Unit
        }
    }
}
