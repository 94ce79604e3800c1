package app.callbacks

import android.location.Location
import android.util.Log
import androidx.collection.D_2
import androidx.compose.runtime.C0_2
import androidx.compose.runtime.Y0_2
import androidx.compose.runtime.snapshots.w_2
import androidx.compose.runtime.x0_2
import androidx.datastore.preferences.protobuf.P0_2
import com.github.selnodex.PaywallDialog
import com.github.selnodex.PaywallFragment
import com.github.cyvirel.base.activities.dialog.CommonExitDialog
import com.github.cyvirel.utils.service.MessagingServiceRegistry
import com.google.firebase.messaging.FirebaseMessagingService
import com.mikepenz.aboutlibraries.entity.Developer
import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.entity.License
import com.mikepenz.aboutlibraries.entity.Organization
import com.mikepenz.aboutlibraries.entity.Scm
import completion.ShutdownCompletionHandler
import database.DatabaseHandle
import app.dispatch.MappingAction
import holders.Holder
import app.interstitial.InterstitialState
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.Job
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.s
import location.LocationHolder
import location.LocationInfo
import lookup.IndexedValues
import mt.driving.satelliteview.maps.services.RadarService
import org.json.JSONObject
import report.ReportSender
import paywall.dispatch.SessionController
import session.SessionOwner
import tasks.CallableTask
import v4.ResultValue
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

@OptIn(InternalSerializationApi::class)
class CallbackHandler(val target: Any?, val kind: Int) : (Any?) -> Any? {

    constructor(controller: SessionController, owner: SessionOwner) : this(controller, 4)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return CommonExitDialog.onExitStateChanged(target as CommonExitDialog, p1 as InterstitialState)
            1 -> {
                (target as (Boolean) -> Unit).invoke(p1 as Boolean)
            }
            2 -> {
                (target as ArrayList<String>).add(p1 as String)
            }
            3 -> {
                val callback = (target as Holder).callback
                return if (callback != null) callback.handle(p1) else true
            }
            4 -> {
                (target as SessionController).release(null)
            }
            5 -> {
                val serializer = target as PolymorphicSerializer<*>
                val builder = p1 as ClassSerialDescriptorBuilder
                builder.element("type", String.serializer().descriptor)
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL))
                builder.annotations = serializer._annotations
            }
            6 -> return MessagingServiceRegistry.dispatch(
                target as FirebaseMessagingService, p1 as FirebaseMessagingService)
            7 -> {
                val licenseMap = target as LinkedHashMap<String, License>
                return (p1 as JSONObject).run {
                    val licenseArray = optJSONArray("licenses")
                    val licenseList: List<License?> = if (licenseArray == null) {
                        emptyList()
                    } else {
                        val list = ArrayList<License?>()
                        for (i in 0 until licenseArray.length()) {
                            list.add(licenseMap[licenseArray.getString(i)])
                        }
                        list
                    }
                    val licenses = licenseList.filterNotNull().toHashSet()
                    val developerArray = optJSONArray("developers")
                    val developers: List<Developer> = if (developerArray != null) {
                        val list = ArrayList<Developer>()
                        for (i in 0 until developerArray.length()) {
                            val developer = developerArray.getJSONObject(i)
                            list.add(Developer(developer.optString("name"), developer.optString("organisationUrl")))
                        }
                        list
                    } else {
                        emptyList()
                    }
                    val organization = optJSONObject("organization")?.let {
                        Organization(it.getString("name"), it.optString("url"))
                    }
                    val scm = optJSONObject("scm")?.let {
                        Scm(
                            it.optString("connection"),
                            it.optString("developerConnection"),
                            it.optString("url"))
                    }
                    val funding = P0_2.q(optJSONArray("funding"), MappingAction(16)).toSet()
                    val uniqueId = getString("uniqueId")
                    Library(
                        uniqueId,
                        optString("artifactVersion"),
                        optString("name", uniqueId),
                        optString("description"),
                        optString("website"),
                        developers.toImmutableList(),
                        organization,
                        scm,
                        licenses.toImmutableSet(),
                        funding.toImmutableSet(),
                        optString("tag"))
                }
            }
            8 -> {
                (p1 as ClassSerialDescriptorBuilder).annotations = (target as ObjectSerializer<*>)._annotations
            }
            9 -> {
                val descriptor = target as SerialDescriptor
                val index = p1 as Int
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
            10 -> {
                (target as TripleSerializer<*, *, *>).run {
                    (p1 as ClassSerialDescriptorBuilder).run {
                        element("first", aSerializer.descriptor)
                        element("second", bSerializer.descriptor)
                        element("third", cSerializer.descriptor)
                    }
                }
            }
            11 -> {
                (target as androidx.compose.runtime.y_2).x(p1)
            }
            12 -> {
                val recomposer = target as C0_2
                val cause = p1 as Throwable?
                val cancellation = CancellationException("Recomposer effect job completed")
                cancellation.initCause(cause)
                synchronized(recomposer.b) {
                    val job: Job? = recomposer.c
                    if (job != null) {
                        recomposer.t.j(x0_2.ShuttingDown)
                        job.cancel(cancellation)
                        recomposer.q = null
                        job.invokeOnCompletion(ShutdownCompletionHandler(7, recomposer, cause))
                    } else {
                        recomposer.d = cancellation
                        recomposer.t.j(x0_2.ShutDown)
                    }
                }
            }
            13 -> return Y0_2.e(target as androidx.collection.L_2, p1)
            14 -> return recordRead(p1)
            15 -> return (target as CallableTask).call()
            16 -> {
                (target as androidx.room.u_2).g = p1 as DatabaseHandle
            }
            17 -> return (target as androidx.room.y_2).g(p1 as androidx.room.b_2)
            18 -> {
                (target as MappingAction).invoke(p1 as Boolean)
            }
            19 -> {
                PaywallDialog.handleBackPress(target as PaywallDialog, p1 as androidx.activity.u_2)
            }
            20 -> {
                (target as PaywallFragment).onEvent(p1 as ResultValue)
            }
            21 -> {
                target as ReportSender
                Log.d("ADH_ReportMessage", "reportMessage: success")
            }
            22 -> {
                val service = target as RadarService
                val location = p1 as Location?
                if (location != null) {
                    service.currentLocation = location
                    Log.d("RadarService", location.toString())
                    val last = service.lastLocation
                    if (last != null &&
                        last.latitude == service.currentLocation?.latitude &&
                        service.lastLocation?.longitude == service.currentLocation?.longitude
                    ) {
                        return Unit
                    }
                    service.refreshRadars()
                    service.refreshState()
                    service.listener?.onLocationChange(service.currentLocation, service.radars)
                }
            }
            23 -> {
                val info = p1 as LocationInfo
                return (target as LocationHolder).resolve(
                    LocationInfo(null, info.descriptor, info.primary, info.secondary, info.key)).value
            }
            24 -> {
                return if (p1 === (target as AbstractCollection<*>)) "(this Collection)" else p1.toString()
            }
            25 -> {
                val map = target as AbstractMap<*, *>
                return (p1 as Map.Entry<*, *>).let {
                    val key = it.key
                    val keyStr = if (key === map) "(this Map)" else key.toString()
                    val value = it.value
                    val valueStr = if (value === map) "(this Map)" else value.toString()
                    "$keyStr=$valueStr"
                }
            }
            26 -> {
                val projection = p1 as KTypeProjection
                val variance = projection.variance
                val type = projection.type
                return if (variance == null) {
                    "*"
                } else {
                    val typeString = (type as? kotlin.jvm.internal.L_2)?.b(true) ?: type.toString()
                    when (variance) {
                        KVariance.INVARIANT -> typeString
                        KVariance.IN -> "in $typeString"
                        KVariance.OUT -> "out $typeString"
                    }
                }
            }
            27 -> {
                return (target as () -> Any?).invoke()
            }
            28 -> return (target as IndexedValues).valueAt(p1 as Int?)
            else -> {
                val encoder = target as s
                encoder.N(encoder.a.last(), p1 as JsonElement)
            }
        }
        return Unit
    }

    // Records a state read for the observer's current scope, creating the scope's read map on first use.
    private fun recordRead(value: Any?): Any {
        val observer = target as w_2
        synchronized(observer.g) {
            val scopeMap = observer.i!!
            val scope = scopeMap.b!!
            val token = scopeMap.d
            var reads = scopeMap.c
            if (reads == null) {
                reads = D_2<Any>()
                scopeMap.c = reads
                scopeMap.f.m(scope, reads)
            }
            scopeMap.c(value, token, scope, reads)
        }
        return Unit
    }
}
