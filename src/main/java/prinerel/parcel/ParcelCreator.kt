/*
 * Rebuilds objects from a Parcel, with kind choosing the type in both createFromParcel and
 * newArray, which must keep the same mapping. Each branch either hands the parcel to the type's
 * own constructor or static reader, or reads values itself in a fixed order. That order has to
 * mirror how the writing side wrote them, since one mismatched read shifts every value after it.
 * Kinds 0 through 28 each name a type, and any other value, negative ones included, yields
 * ActivityResult. One instance serves one type, so each type needs its own ParcelCreator built
 * with its kind.
 */
package prinerel.parcel

import prinerel.sdk.evtalia.model.AFAAdLoadResult
import prinerel.sdk.evtalia.model.AFACreativeFile
import prinerel.sdk.evtalia.model.AFAStatsResult
import prinerel.sdk.evtalia.model.AFATemplateResult
import prinerel.sdk.model.PrineRelBannerResponseItem
import prinerel.sdk.model.PrineRelWaterfallLog

import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.os.ResultReceiver

import androidx.activity.result.ActivityResult
import androidx.media3.extractor.metadata.id3.TextInformationFrame
import androidx.media3.extractor.metadata.id3.UrlLinkFrame
import androidx.media3.extractor.metadata.mp4.MotionPhotoMetadata
import androidx.media3.extractor.metadata.mp4.SmtaMetadataEntry
import androidx.media3.extractor.metadata.scte35.PrivateCommand
import androidx.media3.extractor.metadata.scte35.SpliceInsertCommand
import androidx.media3.extractor.metadata.scte35.SpliceNullCommand
import androidx.media3.extractor.metadata.scte35.SpliceScheduleCommand
import androidx.media3.extractor.metadata.scte35.TimeSignalCommand
import androidx.media3.extractor.metadata.vorbis.VorbisComment

import com.facebook.AccessToken
import com.facebook.AuthenticationToken
import com.facebook.AuthenticationTokenClaims
import com.facebook.AuthenticationTokenHeader
import com.facebook.FacebookRequestError
import com.facebook.GraphRequest.ParcelableResourceWithMimeType
import com.facebook.Profile
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.material.internal.ParcelableSparseBooleanArray
import com.google.android.material.internal.ParcelableSparseIntArray
import com.google.common.collect.ImmutableList
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.perf.util.Timer

import org.osmdroid.util.BoundingBox

import ipc.AdMostServiceConstants
import ipc.AdMostServiceInterface
import ipc.AdMostServiceProxy

/**
 * kind is fixed at construction and never changes, so one instance always produces the same type.
 */
class ParcelCreator(val kind: Int) : Parcelable.Creator<Any> {

    /**
     * Reads from the parcel's current position, which must be the start of a value written for the
     * type that kind selects.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        when (kind) {
            0 -> {
                // Reads two strings, then a string array. ImmutableList.copyOf rejects null
                // elements, so a null entry in the array throws here.
                return TextInformationFrame(parcel.readString(), parcel.readString(), ImmutableList.copyOf(parcel.createStringArray()))

            }
            1 -> {
                return UrlLinkFrame(parcel)

            }
            2 -> {
                return AccessToken(parcel)

            }
            3 -> {
                return AuthenticationToken(parcel)

            }
            4 -> {
                return AuthenticationTokenClaims(parcel)

            }
            5 -> {
                return AuthenticationTokenHeader(parcel)

            }
            6 -> {
                // Reads three ints, then four strings. The last three constructor arguments are
                // fixed as null, null and false rather than read.
                return FacebookRequestError(parcel.readInt(), parcel.readInt(), parcel.readInt(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), null, null,
                    false)

            }
            7 -> {
                return ParcelableResourceWithMimeType<Parcelable>(parcel)

            }
            8 -> {
                return Profile(parcel)

            }
            9 -> {
                // The layout is a size, then an int array of keys, then a boolean array of values.
                // Parcel throws when a stored array length differs from size. For example, size 2
                // with keys [3, 7] and values [true, false] puts true at 3 and false at 7.
                val size = parcel.readInt();
                val sparseArray = ParcelableSparseBooleanArray(size);
                val keys = IntArray(size);
                val values = BooleanArray(size);
                parcel.readIntArray(keys);
                parcel.readBooleanArray(values);
                var i = 0
                while (i < size) {
                    sparseArray.put(keys[i], values[i]);
                    i++;
                }
                return sparseArray

            }
            10 -> {
                // Same layout as kind 9, but with int values. A size of 0 reads two empty arrays
                // and returns an empty array object.
                val size = parcel.readInt();
                val sparseIntArray = ParcelableSparseIntArray(size);
                val keys = IntArray(size);
                val values = IntArray(size);
                parcel.readIntArray(keys);
                parcel.readIntArray(values);
                var i = 0
                while (i < size) {
                    sparseIntArray.put(keys[i], values[i]);
                    i++;
                }
                return sparseIntArray

            }
            11 -> {
                var bundle: Bundle? = null;
                // Reads the SafeParcel object header and gets the end position of this object. The
                // loop then walks field headers until that position.
                val validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader) {
                    val readHeader = SafeParcelReader.readHeader(parcel);
                    // Only field 2 is kept, as the Bundle, and any other field is skipped using
                    // its header, so unknown fields do not derail reading. If field 2 never
                    // appears, RemoteMessage receives null.
                    if (SafeParcelReader.getFieldId(readHeader) == 2) {
                        bundle = SafeParcelReader.createBundle(parcel, readHeader)
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, readHeader)
                    }
                }
                // Throws unless the walk ended exactly at the end position from the header.
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                return RemoteMessage(bundle)

            }
            12 -> {
                // Two longs, passed to the constructor in the order they are read.
                return Timer(parcel.readLong(), parcel.readLong())

            }
            13 -> {
                return MotionPhotoMetadata(parcel)

            }
            14 -> {
                return SmtaMetadataEntry(parcel)

            }
            15 -> {
                return PrivateCommand(parcel)

            }
            16 -> {
                return SpliceInsertCommand(parcel)

            }
            17 -> {
                // Nothing is read, because this type writes no data to the parcel.
                return SpliceNullCommand()

            }
            18 -> {
                return SpliceScheduleCommand(parcel)

            }
            19 -> {
                // Two longs again, in read order.
                return TimeSignalCommand(parcel.readLong(), parcel.readLong())

            }
            20 -> {
                return VorbisComment(parcel)

            }
            21 -> {
                // The constructor first consumes its own leading part of the parcel. The
                // assignments then keep reading in this exact order, which must match the writer
                // value for value.
                return AFAAdLoadResult(parcel).also {
                    it.e = "mraid"
                    it.f = parcel.readString()
                    it.g = parcel.readString()
                    it.h = parcel.readString()
                    it.e = parcel.readString()
                    it.i = parcel.readString()
                    it.j = parcel.readInt()
                    it.o = parcel.readString()
                    it.p = parcel.readString()
                    it.k = parcel.readString()
                    it.l = parcel.readString()
                    it.m = parcel.readString()
                    it.n = parcel.readString()
                    it.d = parcel.readLong()
                    it.q = parcel.readString()

                }

            }
            22 -> {
                // Four strings, read in writer order into a newly constructed object.
                return AFACreativeFile().also {
                    it.a = parcel.readString()
                    it.b = parcel.readString()
                    it.c = parcel.readString()
                    it.d = parcel.readString()

                }

            }
            23 -> {
                return AFAStatsResult(parcel)

            }
            24 -> {
                // After the constructor's reads, five strings and then one int follow.
                return AFATemplateResult(parcel).also {
                    it.d = parcel.readString()
                    it.e = parcel.readString()
                    it.f = parcel.readString()
                    it.g = parcel.readString()
                    it.h = parcel.readString()
                    it.i = parcel.readInt()

                }

            }
            25 -> {
                // y and a0 get new objects before any read. a0 is overwritten later by the log
                // read from the parcel.
                return PrineRelBannerResponseItem().also {
                    it.y = StringBuilder()
                    it.a0 = PrineRelWaterfallLog()
                    it.b = parcel.readInt()
                    it.a = parcel.readInt()
                    it.c_4 = parcel.readInt()
                    it.d = parcel.readInt()
                    it.e = parcel.readInt()
                    it.f = parcel.readInt()
                    it.g = parcel.readInt()
                    it.h = parcel.readInt()
                    it.i = parcel.readString()
                    // Booleans travel as single bytes, and any nonzero byte reads as true; for
                    // example, 2 gives true and 0 gives false.
                    it.j = parcel.readByte().toInt() != 0
                    it.k = parcel.readString()
                    it.l = parcel.readString()
                    it.m = parcel.readString()
                    it.n = parcel.readString()
                    it.o = parcel.readString()
                    it.p = parcel.readString()
                    it.q = parcel.readString()
                    it.r = parcel.readInt()
                    it.s = parcel.readString()
                    it.t = parcel.readString()
                    it.u = parcel.readInt()
                    it.v = parcel.readByte().toInt() != 0
                    it.w = parcel.readInt()
                    it.x = parcel.readInt()
                    it.z = parcel.readInt()
                    it.A = parcel.readInt()
                    it.B = parcel.readInt()
                    it.C = parcel.readString()
                    it.D = parcel.readByte().toInt() != 0
                    it.E = parcel.readByte().toInt() != 0
                    it.F = parcel.readInt()
                    it.G = parcel.readInt()
                    it.H = parcel.readByte().toInt() != 0
                    it.I = parcel.readInt()
                    it.J = parcel.readInt()
                    it.K = parcel.readByte().toInt() != 0
                    it.L = parcel.readByte().toInt() != 0
                    // The read order here (O, P, M, Q, N) is not alphabetical. It follows the
                    // writing side and must stay as it is.
                    it.O = parcel.readByte().toInt() != 0
                    it.P = parcel.readByte().toInt() != 0
                    it.M = parcel.readByte().toInt() != 0
                    it.Q = parcel.readByte().toInt() != 0
                    it.N = parcel.readByte().toInt() != 0
                    // Reads a nested parcelable using the log class's loader. When the writer
                    // stored null, this returns null and replaces the new log set above.
                    it.a0 = parcel.readParcelable(PrineRelWaterfallLog::class.java.classLoader)
                    it.b0 = parcel.readString()
                    // Doubles are interleaved with byte booleans. Each read must use the writer's
                    // type as well as its position, because plain Parcel reads carry no type tags.
                    it.R = parcel.readDouble()
                    it.S = parcel.readByte().toInt() != 0
                    it.T = parcel.readDouble()
                    it.U = parcel.readByte().toInt() != 0
                    it.V = parcel.readByte().toInt() != 0
                    it.X = parcel.readInt()
                    it.W = parcel.readByte().toInt() != 0
                    it.Y = parcel.readInt()
                    it.Z = parcel.readByte().toInt() != 0
                    it.d0 = parcel.readByte().toInt() != 0
                    it.e0 = parcel.readInt()
                    it.h0 = parcel.readString()
                    it.f0 = parcel.readInt()
                    it.i0 = parcel.readByte().toInt() != 0
                    it.j0 = parcel.readString()
                    it.g0 = parcel.readInt()

                }

            }
            26 -> {
                // Mixes byte booleans, ints, longs and one string, all in writer order. Reading an
                // int where a long was written would misalign every later value.
                return PrineRelWaterfallLog().also {
                    it.a = parcel.readByte().toInt() != 0
                    it.b = parcel.readByte().toInt() != 0
                    it.c = parcel.readString()
                    it.d = parcel.readByte().toInt() != 0
                    it.e = parcel.readInt()
                    it.f = parcel.readInt()
                    it.g = parcel.readByte().toInt() != 0
                    it.h = parcel.readLong()
                    it.i = parcel.readLong()
                    it.j = parcel.readByte().toInt() != 0
                    it.k = parcel.readLong()
                    it.l = parcel.readLong()
                    it.m = parcel.readInt()
                    it.n = parcel.readInt()
                    it.o = parcel.readByte().toInt() != 0
                    it.p = parcel.readByte().toInt() != 0
                    it.q = parcel.readInt()
                    it.r = parcel.readByte().toInt() != 0
                    it.s = parcel.readByte().toInt() != 0
                    it.t = parcel.readByte().toInt() != 0
                    it.u = parcel.readByte().toInt() != 0
                    it.v = parcel.readByte().toInt() != 0
                    it.w = parcel.readByte().toInt() != 0
                    it.x = parcel.readByte().toInt() != 0
                    it.y = parcel.readByte().toInt() != 0
                    it.z = parcel.readInt()

                }

            }
            27 -> {
                val receiver = ResultReceiver()
                // A null binder leaves service null, and the receiver is returned with no service.
                val binder: IBinder? = parcel.readStrongBinder()
                val code = AdMostServiceConstants.TRANSACTION_CODE
                var service: AdMostServiceInterface? = null
                if (binder != null) {
                    // queryLocalInterface returns the implementation itself when the service lives
                    // in this process. Otherwise a proxy is created that forwards calls to the
                    // binder.
                    val local: IInterface? = binder.queryLocalInterface(AdMostServiceInterface.DESCRIPTOR)
                    if (local is AdMostServiceInterface) {
                        service = local
                    } else {
                        val proxy = AdMostServiceProxy()
                        service = proxy
                        proxy.remote = binder
                    }
                }
                receiver.a = service
                return receiver

            }
            28 -> {
                // Delegates entirely to the static reader of BoundingBox.
                return BoundingBox.readFromParcel(parcel)

            }
            else -> {
                // Any kind outside 0 to 28 falls back to ActivityResult.
                return ActivityResult(parcel)

            }
        }
    }

    /**
     * Returns an array of nulls whose element type matches kind, using the same mapping and
     * ActivityResult fallback as createFromParcel. A size of 0 gives an empty array.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (kind) {
            0 -> arrayOfNulls<TextInformationFrame>(size)
            1 -> arrayOfNulls<UrlLinkFrame>(size)
            2 -> arrayOfNulls<AccessToken>(size)
            3 -> arrayOfNulls<AuthenticationToken>(size)
            4 -> arrayOfNulls<AuthenticationTokenClaims>(size)
            5 -> arrayOfNulls<AuthenticationTokenHeader>(size)
            6 -> arrayOfNulls<FacebookRequestError>(size)
            // A star projection is used because the element's type argument is not known here.
            7 -> arrayOfNulls<ParcelableResourceWithMimeType<*>>(size)
            8 -> arrayOfNulls<Profile>(size)
            9 -> arrayOfNulls<ParcelableSparseBooleanArray>(size)
            10 -> arrayOfNulls<ParcelableSparseIntArray>(size)
            11 -> arrayOfNulls<RemoteMessage>(size)
            12 -> arrayOfNulls<Timer>(size)
            13 -> arrayOfNulls<MotionPhotoMetadata>(size)
            14 -> arrayOfNulls<SmtaMetadataEntry>(size)
            15 -> arrayOfNulls<PrivateCommand>(size)
            16 -> arrayOfNulls<SpliceInsertCommand>(size)
            17 -> arrayOfNulls<SpliceNullCommand>(size)
            18 -> arrayOfNulls<SpliceScheduleCommand>(size)
            19 -> arrayOfNulls<TimeSignalCommand>(size)
            20 -> arrayOfNulls<VorbisComment>(size)
            21 -> arrayOfNulls<AFAAdLoadResult>(size)
            22 -> arrayOfNulls<AFACreativeFile>(size)
            23 -> arrayOfNulls<AFAStatsResult>(size)
            24 -> arrayOfNulls<AFATemplateResult>(size)
            25 -> arrayOfNulls<PrineRelBannerResponseItem>(size)
            26 -> arrayOfNulls<PrineRelWaterfallLog>(size)
            27 -> arrayOfNulls<ResultReceiver>(size)
            28 -> arrayOfNulls<BoundingBox>(size)
            else -> {
                arrayOfNulls<ActivityResult>(size)
            }
        }
    }
}
