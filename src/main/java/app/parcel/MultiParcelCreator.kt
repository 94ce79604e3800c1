/*
 * Rebuilds many unrelated parcelable types through one Parcelable.Creator, where the integer fixed
 * at construction picks the branch in both createFromParcel and newArray. Kinds 1 to 14 decode the
 * SafeParcelable layout: they find the object's end offset, read tagged fields until that offset,
 * dispatch on field id, skip unknown ids, and then check that the end was reached exactly. The
 * other kinds either pass the parcel to the type's own constructor or read bare values in a fixed
 * order, sometimes both. A kind must match the way its object was written, and any kind above 28
 * or below 0 falls through to the placemark branch in both methods.
 */
package app.parcel

import android.content.Intent
import android.content.IntentSender
import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import androidx.activity.result.IntentSenderRequest
import androidx.media3.container.MdtaMetadataEntry
import androidx.media3.container.Mp4LocationData
import androidx.media3.container.Mp4OrientationData
import androidx.media3.container.Mp4TimestampData
import androidx.media3.container.XmpData

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.internal.firebase_auth_api.zzair
import com.google.android.gms.internal.firebase_auth_api.zzait
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.EmailAuthCredential
import com.google.firebase.auth.FacebookAuthCredential
import com.google.firebase.auth.GithubAuthCredential
import com.google.firebase.auth.GoogleAuthCredential
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken
import com.google.firebase.auth.PhoneMultiFactorInfo
import com.google.firebase.auth.PlayGamesAuthCredential
import com.google.firebase.auth.TotpMultiFactorInfo
import com.google.firebase.auth.TwitterAuthCredential
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.auth.zzal
import com.google.firebase.auth.zzc
import com.yalantis.ucrop.model.AspectRatio

import java.util.HashMap

import org.osmdroid.util.GeoPoint

/**
 * Parcelable.Creator shared by several parcelable types; [kind] selects the type
 * that is read from a parcel and the array type that is created.
 */
class MultiParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {

    /**
     * Each branch consumes exactly the bytes its writer produced, in the same order, so reads in
     * one branch cannot be moved or reordered without breaking later reads from the same parcel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        0 -> {
            // The sender is read first and cast without a null check, so a parcel that holds null
            // at this position fails with an exception instead of producing a request.
            val s = parcel.readParcelable<Parcelable>(IntentSender::class.java.classLoader) as IntentSender
            val i: Intent? = parcel.readParcelable(Intent::class.java.classLoader)
            // The two ints go to the constructor in read order as flagsMask and then flagsValues,
            // so swapping these reads would swap the two masks.
            val f = parcel.readInt()
            val e = parcel.readInt()
            IntentSenderRequest(s, i, f, e)
        }
        1 -> {
            var field1: String? = null
            // Reads the object header and returns the absolute end position of this object's
            // payload. For example, a payload of 40 bytes that starts at position 8 gives an end
            // of 48, and the loop stops there.
            val end = SafeParcelReader.validateObjectHeader(parcel)
            // The bound comes from the header rather than from the parcel size, so data written
            // after this object stays unread for the caller.
            while (parcel.dataPosition() < end) {
                // Each field begins with an int header that holds the field id and the payload
                // size, and every read below uses that header to consume the right number of
                // bytes.
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    // A field that never appears leaves its variable at the null it started with,
                    // and a repeated id keeps the last value read.
                    1 -> field1 = SafeParcelReader.createString(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            // Throws if the position is not exactly at end, which catches a field that consumed
            // too few or too many bytes.
            SafeParcelReader.ensureAtEnd(parcel, end)
            // A credential with no field 1 in the parcel is built with null.
            GithubAuthCredential(field1)
        }
        2 -> {
            var field1: String? = null
            var field2: String? = null
            val end = SafeParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> field1 = SafeParcelReader.createString(parcel, header)
                    2 -> field2 = SafeParcelReader.createString(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            // Field 1 is passed first and field 2 second, whatever order the fields had on the
            // wire.
            GoogleAuthCredential(field1, field2)
        }
        3 -> {
            var field1: String? = null
            var field2: String? = null
            var field3: String? = null
            val end = SafeParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> field1 = SafeParcelReader.createString(parcel, header)
                    2 -> field2 = SafeParcelReader.createString(parcel, header)
                    3 -> field3 = SafeParcelReader.createString(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            // Fields 1, 2 and 3 go to the constructor in id order.
            zzal(field1, field2, field3)
        }
        // No id 3 is read here, so a field 3 in the parcel is skipped as unknown.
        4 -> {
            var field1: String? = null
            var field2: String? = null
            var field4: String? = null
            var field6: String? = null
            // The boolean for field 5 defaults to false when the field is absent.
            var field5 = false
            val end = SafeParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> field1 = SafeParcelReader.createString(parcel, header)
                    2 -> field2 = SafeParcelReader.createString(parcel, header)
                    4 -> field4 = SafeParcelReader.createString(parcel, header)
                    5 -> field5 = SafeParcelReader.readBoolean(parcel, header)
                    6 -> field6 = SafeParcelReader.createString(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            // The constructor takes field 6 before field 5, so the arguments do not follow id
            // order.
            PhoneAuthCredential(field1, field2, field4, field6, field5)
        }
        5 -> {
            var field1: String? = null
            var field2: String? = null
            var field4: String? = null
            // The long for field 3 defaults to 0 when the parcel does not contain it.
            var l = 0L
            val end = SafeParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> field1 = SafeParcelReader.createString(parcel, header)
                    2 -> field2 = SafeParcelReader.createString(parcel, header)
                    3 -> l = SafeParcelReader.readLong(parcel, header)
                    4 -> field4 = SafeParcelReader.createString(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            // The long from field 3 sits between the two strings and the field 4 string, matching
            // the constructor's parameter order.
            PhoneMultiFactorInfo(field1, field2, l, field4)
        }
        6 -> {
            var field1: String? = null
            val end = SafeParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> field1 = SafeParcelReader.createString(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            PlayGamesAuthCredential(field1)
        }
        7 -> {
            var field1: String? = null
            var field2: String? = null
            var field3 = 0L
            var field4: zzair? = null
            val end = SafeParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> field1 = SafeParcelReader.createString(parcel, header)
                    2 -> field2 = SafeParcelReader.createString(parcel, header)
                    3 -> field3 = SafeParcelReader.readLong(parcel, header)
                    // Field 4 is a nested object that zzair.CREATOR decodes inside this field's
                    // byte range, and it stays null if absent.
                    4 -> field4 = SafeParcelReader.createParcelable(parcel, header, zzair.CREATOR)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            TotpMultiFactorInfo(field1, field2, field3, field4)
        }
        8 -> {
            var field1: String? = null
            var field2: String? = null
            val end = SafeParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> field1 = SafeParcelReader.createString(parcel, header)
                    2 -> field2 = SafeParcelReader.createString(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            TwitterAuthCredential(field1, field2)
        }
        // Field id 1 has no case here, so if present it is skipped, and the result keeps its
        // defaults except for the four assignments below.
        9 -> {
            var field2: String? = null
            var field3: String? = null
            var field4 = false
            var field5 = false
            val end = SafeParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    2 -> field2 = SafeParcelReader.createString(parcel, header)
                    3 -> field3 = SafeParcelReader.createString(parcel, header)
                    4 -> field4 = SafeParcelReader.readBoolean(parcel, header)
                    5 -> field5 = SafeParcelReader.readBoolean(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            // The request is built with the no-argument constructor and filled afterwards, so
            // every property not set below keeps its default value.
            UserProfileChangeRequest().apply {
                this.a = field2
                this.b = field3
                this.c = field4
                this.d = field5
                // The field 3 string is kept both as text and as a parsed Uri. A null or empty
                // string gives a null Uri, so "" stays "" in b while e is null.
                this.e = if (!TextUtils.isEmpty(field3)) Uri.parse(field3) else null
            }
        }
        // Locals are declared out of id order, but the constructor call below receives fields 1 to
        // 11 in id order.
        10 -> {
            var field1: String? = null
            var field2: String? = null
            var field4: String? = null
            var field3: String? = null
            var field5 = false
            var field6: String? = null
            var field7 = false
            var field8: String? = null
            // The int for field 9 defaults to 0, and the booleans for fields 5 and 7 default to
            // false when absent.
            var field9 = 0
            var field10: String? = null
            var field11: String? = null
            val end = SafeParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> field1 = SafeParcelReader.createString(parcel, header)
                    2 -> field2 = SafeParcelReader.createString(parcel, header)
                    3 -> field3 = SafeParcelReader.createString(parcel, header)
                    4 -> field4 = SafeParcelReader.createString(parcel, header)
                    5 -> field5 = SafeParcelReader.readBoolean(parcel, header)
                    6 -> field6 = SafeParcelReader.createString(parcel, header)
                    7 -> field7 = SafeParcelReader.readBoolean(parcel, header)
                    8 -> field8 = SafeParcelReader.createString(parcel, header)
                    9 -> field9 = SafeParcelReader.readInt(parcel, header)
                    10 -> field10 = SafeParcelReader.createString(parcel, header)
                    11 -> field11 = SafeParcelReader.createString(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            ActionCodeSettings(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11)
        }
        // No field id is recognized, so every field inside the object is skipped, and the header
        // and end check still have to consume the object fully.
        11 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            // The token is created empty, because no value from the parcel reaches it.
            ForceResendingToken()
        }
        12 -> {
            var field1: String? = null
            var field2: String? = null
            var field3: String? = null
            var field4: zzait? = null
            var field5: String? = null
            var field6: String? = null
            var field7: String? = null
            val end = SafeParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> field1 = SafeParcelReader.createString(parcel, header)
                    2 -> field2 = SafeParcelReader.createString(parcel, header)
                    3 -> field3 = SafeParcelReader.createString(parcel, header)
                    // Field 4 is decoded by zzait.CREATOR within its own byte range, and the
                    // strings that follow continue after it.
                    4 -> field4 = SafeParcelReader.createParcelable(parcel, header, zzait.CREATOR)
                    5 -> field5 = SafeParcelReader.createString(parcel, header)
                    6 -> field6 = SafeParcelReader.createString(parcel, header)
                    7 -> field7 = SafeParcelReader.createString(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            // All seven values, including the nested field 4 object, go to the constructor in id
            // order.
            zzc(field1, field2, field3, field4, field5, field6, field7)
        }
        13 -> {
            var field1: String? = null
            var field2: String? = null
            var field3: String? = null
            var field4: String? = null
            var field5 = false
            val end = SafeParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> field1 = SafeParcelReader.createString(parcel, header)
                    2 -> field2 = SafeParcelReader.createString(parcel, header)
                    3 -> field3 = SafeParcelReader.createString(parcel, header)
                    4 -> field4 = SafeParcelReader.createString(parcel, header)
                    // The boolean for field 5 is the last constructor argument and is false when
                    // absent.
                    5 -> field5 = SafeParcelReader.readBoolean(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            EmailAuthCredential(field1, field2, field3, field4, field5)
        }
        14 -> {
            var field1: String? = null
            val end = SafeParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> field1 = SafeParcelReader.createString(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            // A missing field 1 is passed to the constructor as null.
            FacebookAuthCredential(field1)
        }
        //region media3 implementation
        15 -> MdtaMetadataEntry(parcel)
        // For kinds 15 to 19 the media3 classes read the parcel in their own constructors, so this
        // creator does not set their layout.
        16 -> Mp4LocationData(parcel)
        17 -> Mp4OrientationData(parcel)
        18 -> Mp4TimestampData(parcel)
        19 -> XmpData(parcel)
        //endregion
        20 -> AspectRatio(parcel)
        // ColorStyle reads itself from the parcel in its constructor, and nothing more is read
        // after it.
        21 -> org.osmdroid.bonuspack.kml.ColorStyle(parcel)
        // HotSpot is built empty and then filled positionally with two floats followed by two
        // ints.
        22 -> org.osmdroid.bonuspack.kml.HotSpot().apply {
            a = parcel.readFloat()
            b = parcel.readFloat()
            // Each int is turned back into an enum value through fromOrdinal, so the ints must be
            // ordinals written in the same enum order.
            c = org.osmdroid.bonuspack.kml.HotSpot.a_2.fromOrdinal(parcel.readInt())
            d = org.osmdroid.bonuspack.kml.HotSpot.a_2.fromOrdinal(parcel.readInt())
        }
        //region org.osmdroid.bonuspack.kml implementation
        23 -> org.osmdroid.bonuspack.kml.IconStyle(parcel).apply {
            c = parcel.readFloat()
            d = parcel.readFloat()
            e = parcel.readString()
            // Bitmap and HotSpot values are read as nested parcelables, and either may be null if
            // null was written.
            f = parcel.readParcelable(Bitmap::class.java.classLoader)
            g = parcel.readParcelable(org.osmdroid.bonuspack.kml.HotSpot::class.java.classLoader)
        }
        // Reads a feature, a style count, that many key and style pairs, an int, and a string, in
        // that order.
        24 -> org.osmdroid.bonuspack.kml.KmlDocument().apply {
            a = parcel.readParcelable(org.osmdroid.bonuspack.kml.KmlFeature::class.java.classLoader)
            val styleCount = parcel.readInt()
            // The count sets the map's initial capacity, and the loop reads one key and then one
            // style per entry. With a count of 2 it reads key, style, key, style, and a repeated
            // key keeps the style read last.
            this@apply.b = HashMap<String?, org.osmdroid.bonuspack.kml.Style?>(styleCount).apply {
                repeat(styleCount) { put(parcel.readString(), parcel.readParcelable(org.osmdroid.bonuspack.kml.Style::class.java.classLoader)) }
            }
            c = parcel.readInt()
            // An empty string yields null instead of a File, and any other string is turned into a
            // File with that path.
            d = parcel.readString().run {
                if (this == "") null else java.io.File(this!!)
            }
        }
        25 -> org.osmdroid.bonuspack.kml.KmlFolder(parcel).apply {
            // The constructor reads its part first, and then the child feature list follows as a
            // list with an unchecked cast to the feature type.
            h = parcel.readArrayList(org.osmdroid.bonuspack.kml.KmlFeature::class.java.classLoader) as java.util.ArrayList<org.osmdroid.bonuspack.kml.KmlFeature>?
        }
        // After the constructor, a string, a Bitmap, an int, a float and a list of GeoPoint values
        // are read in this fixed order.
        26 -> org.osmdroid.bonuspack.kml.KmlGroundOverlay(parcel).apply {
            h = parcel.readString()
            i = parcel.readParcelable(Bitmap::class.java.classLoader)
            j = parcel.readInt()
            k = parcel.readFloat()
            // The GeoPoint list is read with GeoPoint's class loader and cast unchecked, so a list
            // of another type would fail only when its elements are used.
            l = parcel.readArrayList(GeoPoint::class.java.classLoader) as java.util.ArrayList<GeoPoint>?
        }
        // KmlLineString reads itself entirely in its constructor.
        27 -> org.osmdroid.bonuspack.kml.KmlLineString(parcel)
        // The constructor reads its base fields, and then the list of child geometries is read and
        // cast unchecked.
        28 -> org.osmdroid.bonuspack.kml.KmlMultiGeometry(parcel).apply {
            c = parcel.readArrayList(org.osmdroid.bonuspack.kml.KmlGeometry::class.java.classLoader) as java.util.ArrayList<org.osmdroid.bonuspack.kml.KmlGeometry>?
        }
        else -> org.osmdroid.bonuspack.kml.KmlPlacemark(parcel).apply {
            // Every kind not matched above lands here, and after the constructor one nested
            // geometry is read as a parcelable.
            h = parcel.readParcelable(org.osmdroid.bonuspack.kml.KmlGeometry::class.java.classLoader)
        }
        //endregion
    }

    /**
     * Gives back an array whose runtime element type matches the type that createFromParcel
     * returns for the same kind, with every slot null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = (when (kind) {
        // The kinds here must stay aligned with the branches in createFromParcel, or arrays would
        // be built for a type different from the objects put in them.
        0 -> arrayOfNulls<IntentSenderRequest>(size)
        1 -> arrayOfNulls<GithubAuthCredential>(size)
        2 -> arrayOfNulls<GoogleAuthCredential>(size)
        3 -> arrayOfNulls<zzal>(size)
        4 -> arrayOfNulls<PhoneAuthCredential>(size)
        5 -> arrayOfNulls<PhoneMultiFactorInfo>(size)
        6 -> arrayOfNulls<PlayGamesAuthCredential>(size)
        7 -> arrayOfNulls<TotpMultiFactorInfo>(size)
        8 -> arrayOfNulls<TwitterAuthCredential>(size)
        9 -> arrayOfNulls<UserProfileChangeRequest>(size)
        10 -> arrayOfNulls<ActionCodeSettings>(size)
        11 -> arrayOfNulls<ForceResendingToken>(size)
        12 -> arrayOfNulls<zzc>(size)
        13 -> arrayOfNulls<EmailAuthCredential>(size)
        14 -> arrayOfNulls<FacebookAuthCredential>(size)
        //region media3 implementation
        15 -> arrayOfNulls<MdtaMetadataEntry>(size)
        16 -> arrayOfNulls<Mp4LocationData>(size)
        17 -> arrayOfNulls<Mp4OrientationData>(size)
        18 -> arrayOfNulls<Mp4TimestampData>(size)
        19 -> arrayOfNulls<XmpData>(size)
        //endregion
        20 -> arrayOfNulls<AspectRatio>(size)
        //region org.osmdroid.bonuspack.kml implementation
        21 -> arrayOfNulls<org.osmdroid.bonuspack.kml.ColorStyle>(size)
        // Kinds 21 to 28 follow the same numbering as the KML branches above, and the else branch
        // again covers every unmatched kind with placemarks.
        22 -> arrayOfNulls<org.osmdroid.bonuspack.kml.HotSpot>(size)
        23 -> arrayOfNulls<org.osmdroid.bonuspack.kml.IconStyle>(size)
        24 -> arrayOfNulls<org.osmdroid.bonuspack.kml.KmlDocument>(size)
        25 -> arrayOfNulls<org.osmdroid.bonuspack.kml.KmlFolder>(size)
        26 -> arrayOfNulls<org.osmdroid.bonuspack.kml.KmlGroundOverlay>(size)
        27 -> arrayOfNulls<org.osmdroid.bonuspack.kml.KmlLineString>(size)
        28 -> arrayOfNulls<org.osmdroid.bonuspack.kml.KmlMultiGeometry>(size)
        else -> arrayOfNulls<org.osmdroid.bonuspack.kml.KmlPlacemark>(size)
        //endregion
    }) as Array<Any?>

}
