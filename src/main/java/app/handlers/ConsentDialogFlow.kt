package app.handlers

import about.HeaderViewHolder
import about.LibraryViewHolder
import android.content.Context
import android.content.res.TypedArray
import android.net.ConnectivityManager
import androidx.collection.L_2
import androidx.compose.runtime.C0_2
import androidx.compose.runtime.x0_2
import androidx.compose.runtime.y_2
import androidx.room.util.getColumnIndexOrThrow
import androidx.work.impl.b_2
import com.github.selnodex.PaywallCallback
import com.github.selnodex.PaywallLoader
import com.github.selnodex.ProductsRequest
import com.github.selnodex.data.SelnodexViewConfig
import com.github.selnodex.data.OnboardingPaywallConfiguration
import com.github.cyvirel.base.activities.splash.CommonSplashActivity
import com.github.cyvirel.base.activities.splash.SplashFlow
import com.github.cyvirel.utils.service.CommonFirebaseMessagingService
import com.github.cyvirel.utils.setting.ConsentShowResult
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.mikepenz.aboutlibraries.R
import database.ChecklistDao_Impl
import database.SignDao_Impl
import database.ItemDao_Impl
import database.LocationDao_Impl
import database.TripDao_Impl
import database.RadarPoiDao_Impl
import database.QuestionApi_Impl
import entity.Trip
import entity.RadarPoint
import dispatch.ScheduledTask
import errors.ThrowableUtils
import java.util.concurrent.CancellationException
import kotlin.sequences.l_2
import kotlin.sequences.o_2
import kotlinx.coroutines.D_2
import mt.driving.satelliteview.maps.DrivingApplication
import mt.driving.satelliteview.maps.data.database.entity.LocationEntity
import mt.driving.satelliteview.maps.data.models.Checklist
import mt.driving.satelliteview.maps.data.models.MainModel
import mt.driving.satelliteview.maps.data.models.TestQuestion
import mt.driving.satelliteview.maps.databinding.DialogCountrySelectBinding
import mt.driving.satelliteview.maps.ui.adapters.MainAdapter
import mt.driving.satelliteview.maps.ui.dialogs.CountrySelectDialog
import mt.driving.satelliteview.maps.ui.fragments.MainItemClickListener
import navigation.BackStackEntry
import navigation.Destination
import navigation.DestinationGraph
import navigation.DestinationNavigator
import navigation.NavOptionsSpec
import navigation.NavigationExtras
import navigation.NavigationHost
import org.osmdroid.tileprovider.modules.g_2
import androidx.sqlite.SQLiteConnection
import threading.MainHandler
import timeout.TimeoutTask
import app.selnodex.PaywallResult

class ConsentDialogFlow(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (target as CoroutineContextType).handler.removeCallbacks(argument as ScheduledTask)
        1 -> (target as HeaderViewHolder).let { holder ->
            val context = argument as Context
            val typedArray = value as TypedArray
            holder.appName.setTextColor(typedArray.getColorStateList(R.styleable.AboutLibraries_aboutLibrariesDescriptionTitle))
            holder.appVersion.setTextColor(typedArray.getColorStateList(R.styleable.AboutLibraries_aboutLibrariesDescriptionText))
            holder.appDescription.setTextColor(typedArray.getColorStateList(R.styleable.AboutLibraries_aboutLibrariesDescriptionText))
            holder.divider.setBackgroundColor(
                typedArray.getColor(
                    R.styleable.AboutLibraries_aboutLibrariesDescriptionDivider,
                    g_2.i(
                        context,
                        R.attr.aboutLibrariesDescriptionDivider,
                        context.getColor(R.color.about_libraries_dividerLight_openSource)
                    )
                )
            )
            holder.specialButton1.setTextColor(typedArray.getColorStateList(R.styleable.AboutLibraries_aboutLibrariesSpecialButtonText))
            holder.specialButton2.setTextColor(typedArray.getColorStateList(R.styleable.AboutLibraries_aboutLibrariesSpecialButtonText))
            holder.specialButton3.setTextColor(typedArray.getColorStateList(R.styleable.AboutLibraries_aboutLibrariesSpecialButtonText))
        }
        2 -> (target as LibraryViewHolder).let { holder ->
            val context = argument as Context
            val typedArray = value as TypedArray
            holder.card.setCardBackgroundColor(
                typedArray.getColor(
                    R.styleable.AboutLibraries_aboutLibrariesCardBackground,
                    g_2.i(
                        context,
                        R.attr.aboutLibrariesCardBackground,
                        context.getColor(R.color.about_libraries_card)
                    )
                )
            )
            holder.rippleColor = holder.card.rippleColor
            holder.libraryName.setTextColor(typedArray.getColorStateList(R.styleable.AboutLibraries_aboutLibrariesOpenSourceTitle))
            holder.libraryCreator.setTextColor(typedArray.getColorStateList(R.styleable.AboutLibraries_aboutLibrariesOpenSourceText))
            holder.descriptionDivider.setBackgroundColor(
                typedArray.getColor(
                    R.styleable.AboutLibraries_aboutLibrariesOpenSourceDivider,
                    g_2.i(
                        context,
                        R.attr.aboutLibrariesOpenSourceDivider,
                        context.getColor(R.color.about_libraries_dividerLight_openSource)
                    )
                )
            )
            holder.libraryDescription.setTextColor(typedArray.getColorStateList(R.styleable.AboutLibraries_aboutLibrariesOpenSourceText))
            holder.bottomDivider.setBackgroundColor(
                typedArray.getColor(
                    R.styleable.AboutLibraries_aboutLibrariesOpenSourceDivider,
                    g_2.i(
                        context,
                        R.attr.aboutLibrariesOpenSourceDivider,
                        context.getColor(R.color.about_libraries_dividerLight_openSource)
                    )
                )
            )
            holder.libraryVersion.setTextColor(typedArray.getColorStateList(R.styleable.AboutLibraries_aboutLibrariesOpenSourceText))
            holder.libraryLicense.setTextColor(typedArray.getColorStateList(R.styleable.AboutLibraries_aboutLibrariesOpenSourceText))
        }
        3 -> CommonFirebaseMessagingService.handleNewToken(target as CommonFirebaseMessagingService, argument as String, value as FirebaseMessagingService)
        4 -> CommonFirebaseMessagingService.handleMessage(target as CommonFirebaseMessagingService, argument as RemoteMessage, value as FirebaseMessagingService)
        5 -> (target as TimeoutTask).let { action ->
            val result = value as ConsentShowResult
            MainHandler.lazyHandler.value.removeCallbacks(action)
            (argument as (ConsentShowResult) -> Unit).invoke(result)
            Unit
        }
        6 -> (target as y_2).let { state ->
            state.y(value)
            (argument as L_2<Any?>?)?.d(value)
            Unit
        }
        7 -> (target as C0_2).let { activity ->
            val throwable = argument as Throwable?
            val throwable2 = value as Throwable?
            synchronized(activity.b) {
                activity.d = throwable?.also {
                    if (throwable2 != null && throwable2 !is CancellationException) {
                        ThrowableUtils.addSuppressed(it, throwable2)
                    }
                }
                activity.t.j(x0_2.ShutDown)
            }
            Unit
        }
        8 -> {
            (target as ChecklistDao_Impl).insertAdapter.insert(value as SQLiteConnection, argument as Checklist)
            Unit
        }
        9 -> (target as QuestionApi_Impl).let { dao ->
            dao.insertAdapter.insert(value as SQLiteConnection, argument as TestQuestion)
            Unit
        }
        10 -> {
            val code = target as String
            val statement = (value as SQLiteConnection).prepare("SELECT * FROM dg_questions_table WHERE countryCode = ?")
            try {
                statement.bindText(1, code)
                val id = getColumnIndexOrThrow(statement, "id")
                val question = getColumnIndexOrThrow(statement, "question")
                val options = getColumnIndexOrThrow(statement, "options")
                val countryCode = getColumnIndexOrThrow(statement, "countryCode")
                val examId = getColumnIndexOrThrow(statement, "examId")
                val imageFile = getColumnIndexOrThrow(statement, "imageFile")
                val queryResult = ArrayList<TestQuestion>()
                while (statement.step()) {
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
            PaywallLoader.load(
                (config as OnboardingPaywallConfiguration.DiscountPaywall).discountPlacementId,
                PaywallCallback(2, argument as () -> Unit)
            )
            Unit
        }
        18 -> (target as DrivingApplication).let { app ->
            val selnodexViewConfig = argument as SelnodexViewConfig
            val goDefault = value as () -> Unit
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
            if (hasTransport && internetCapability) {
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
        19 -> ProductsRequest.onProducts(target as String, argument as (Any?) -> Unit, value as List<Nothing>)
        20 -> SplashFlow.ConsentCallbacks.onConsentChecked(target as D_2, argument as CommonSplashActivity, value as Boolean)
        21 -> (target as MainAdapter).let { adapter ->
            (value as Boolean).javaClass
            (adapter.onItemClick as MainItemClickListener).invoke(argument as MainModel)
            Unit
        }
        22 -> CountrySelectDialog.onCountriesLoaded(target as DialogCountrySelectBinding, argument as CountrySelectDialog, value as List<Nothing>)
        23 -> (target as Destination).let { entry ->
            val localBackStack = (argument as NavigationHost).impl
            (value as NavOptionsSpec).let { event ->
                event.anim.enter = 0
                event.anim.exit = 0
                if (entry is DestinationGraph) {
                    // Pop up to the graph's start destination when the current parent is outside this hierarchy
                    if (o_2.q0(l_2(6), entry).none { it == localBackStack.currentDestination()?.parent }) {
                        event.popUpToId = (o_2.t0(o_2.q0(l_2(7), localBackStack.graph())) as Destination).info.id
                        event.popUpToInclusive = true
                    }
                }
            }
            Unit
        }
        else -> (target as DestinationNavigator).let { navigator ->
            val callback = argument as NavigationExtras
            (value as BackStackEntry).let { backStackEntry ->
                val navBackStackEntryState = backStackEntry.impl
                backStackEntry.destination?.let { destination ->
                    navigator.navigate(destination, navBackStackEntryState.arguments(), callback)?.let { navigated ->
                        if (navigated == destination) backStackEntry
                        else navigator.state().createEntry(navigated, navigated.withDefaultArgs(navBackStackEntryState.arguments()))
                    }
                }
            }
        }
    }
}
