/*
 * Gathers stateless static helpers that Java code can call through @JvmStatic. They join strings
 * with StringBuilder, append an exception message and pass the text to a logger, and send messages
 * down measurement reporting chains. Others check that a value is null and throw
 * ClassCastException otherwise, or put a fresh list into a map. None of them share state, so they
 * can be called in any order.
 */
package app.util

import com.google.android.gms.internal.measurement.s1_2
import com.google.android.gms.internal.measurement.zzbl
import com.google.android.gms.internal.measurement.zzh
import com.google.android.gms.internal.measurement.zzki
import com.google.android.gms.internal.measurement.zzli
import com.google.android.gms.measurement.internal.zzgd
import com.kwad.sdk.core.e.c_2
import com.tencent.bugly.proguard.k_2
import com.tencent.klevin.base.log.a_2
import com.tencent.mm.opensdk.utils.Log
import com.umeng.commonsdk.debug.UMLogUtils
import java.io.File
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker

/** Shared helpers for string building, logging and collection setup. */
object StringUtils {
    @JvmStatic
    fun getBooleanFlag(field: Flags.BooleanFlagField, flags: Int, message: String): Boolean {
        val value = field.get(flags)
        // message is used only as the text of the exception thrown when get returns null.
        Intrinsics.checkNotNullExpressionValue(value, message)
        return value
    }

    @JvmStatic
    fun reportMeasurementDetail(measurement: zzgd, message: String?) {
        // Same call chain as reportMeasurementNotice and reportMeasurementIssue, except that zzk()
        // is selected before zza(message).
        measurement.zzaA().zzk().zza(message)
    }

    @JvmStatic
    fun appendAndLogError(e: Exception, builder: StringBuilder, tag: String?) {
        // A null e.message is appended as "null", so a builder holding "load failed: " logs "load
        // failed: null".
        builder.append(e.message)
        Log.e(tag, builder.toString())
    }

    @JvmStatic
    fun reportMeasurementNotice(measurement: zzgd, message: String?) {
        measurement.zzaA().zzj().zza(message)
    }

    @JvmStatic
    fun protoSizePlusTwo(fieldNumber: Int, first: Int, second: Int): Int {
        // The result is the value zzki.zzx returns for fieldNumber plus both Int arguments, using
        // plain Int addition that wraps on overflow.
        return zzki.zzx(fieldNumber) + first + second
    }

    @JvmStatic
    fun protoSizePlusThree(fieldNumber: Int, first: Int, second: Int, third: Int): Int {
        return zzki.zzx(fieldNumber) + first + second + third
    }

    @JvmStatic
    fun createAndFill(source: k_2): k_2.a_2 {
        val entry = k_2.a_2()
        // The same instance handed to source.g is returned, so whatever g sets on it is visible to
        // the caller.
        source.g(entry)
        return entry
    }

    @JvmStatic
    fun checkArgsAndGet(function: zzbl, count: Int, args: List<*>, index: Int): Any? {
        // zzh.zzh runs on the name, count and args before indexing. index is not checked here, so
        // an index outside args throws from the list lookup.
        zzh.zzh(function.name, count, args)
        return args[index]
    }

    @JvmStatic
    fun applyToCharAt(sequence: CharSequence, index: Int, function: (Char) -> Any?): Any? {
        // An index outside 0 until length throws before function is called.
        return function(sequence[index])
    }

    @JvmStatic
    fun concatTwo(first: String, second: String?): String {
        // A null second is appended as "null": concatTwo("id=", null) gives "id=null".
        return StringBuilder(first).append(second).toString()
    }

    @JvmStatic
    fun wrapFile(prefix: String, suffix: String?, file: File?): String {
        // The file is appended through its toString, so wrapFile("[", "]", File("x.txt")) gives
        // "[x.txt]", and a null file gives "[null]".
        return StringBuilder(prefix).append(file).append(suffix).toString()
    }

    @JvmStatic
    fun concatThree(first: String?, second: String?, third: String?): String {
        // Kotlin's nullable string plus turns each null into "null": concatThree(null, "a", null)
        // gives "nullanull".
        return first + second + third
    }

    @JvmStatic
    fun appendLogUrl(builder: StringBuilder, url: String?): String {
        // The caller's builder is changed in place and keeps the appended text after this returns.
        builder.append(UMLogUtils.makeUrl(url))
        return builder.toString()
    }

    @JvmStatic
    fun appendBoth(builder: StringBuilder, first: String?, second: String?): String {
        // Both values are appended to the caller's builder, which keeps them; a null value becomes
        // "null".
        builder.append(first)
        builder.append(second)
        return builder.toString()
    }

    @JvmStatic
    fun newBuilder(text: String?): StringBuilder {
        // A null text gives a builder holding "null", not an empty one.
        return StringBuilder().append(text)
    }

    @JvmStatic
    fun builderWithMarker(prefix: String, marker: SimpleTypeMarker?, suffix: String?): StringBuilder {
        return StringBuilder(prefix).append(marker).append(suffix)
    }

    @JvmStatic
    fun putNewListLinked(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        // Any value already stored under key is replaced. The returned list is the stored
        // instance, so items the caller adds show up in the map. Replacing an existing key keeps
        // its place in the LinkedHashMap order.
        map[key] = list
        return list
    }

    @JvmStatic
    fun putNewList(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        map[key] = list
        return list
    }

    @JvmStatic
    fun checkedIterator(iterable: Iterable<*>, iterableName: String, function: Function1<*, *>, functionName: String): Iterator<*> {
        // The name arguments appear only in the exception message. Both checks run before
        // iterator() is taken, so a null argument fails immediately even if nothing is ever
        // iterated.
        Intrinsics.checkNotNullParameter(iterable, iterableName)
        Intrinsics.checkNotNullParameter(function, functionName)
        return iterable.iterator()
    }

    @JvmStatic
    fun checkedSequenceIterator(sequence: Sequence<*>, sequenceName: String, function: Function1<*, *>, functionName: String): Iterator<*> {
        Intrinsics.checkNotNullParameter(sequence, sequenceName)
        Intrinsics.checkNotNullParameter(function, functionName)
        return sequence.iterator()
    }

    @JvmStatic
    fun singletonLinkedMap(key: String?, value: String?): LinkedHashMap<String?, String?> {
        val map = LinkedHashMap<String?, String?>()
        // The map holds exactly one entry, and a null key or value is allowed.
        map[key] = value
        return map
    }

    // Throws when a value is present; only null is accepted here.
    @JvmStatic
    fun rejectLiteMessage(message: zzli?) {
        if (message != null) {
            throw ClassCastException()
        }
    }

    @JvmStatic
    fun rejectMeasurementValue(value: s1_2?) {
        if (value != null) {
            throw ClassCastException()
        }
    }

    @JvmStatic
    fun reportMeasurementIssue(measurement: zzgd, message: String?) {
        measurement.zzaA().zzd().zza(message)
    }

    @JvmStatic
    fun appendAndLogKlevin(e: Exception, builder: StringBuilder, tag: String?) {
        builder.append(e.message)
        // Same append-then-log steps as appendAndLogError, but the combined text is passed to
        // a_2.b.
        a_2.b(tag, builder.toString())
    }

    @JvmStatic
    fun rejectNonNull(value: Any?) {
        if (value != null) {
            throw ClassCastException()
        }
    }

    @JvmStatic
    fun logKwad(prefix: String, message: String?, tag: String?) {
        // tag is the last parameter but is passed first to c_2.d: logKwad("size=", "3", "T") calls
        // c_2.d("T", "size=3").
        c_2.d(tag, StringBuilder(prefix).append(message).toString())
    }

    @JvmStatic
    fun logKwadFlag(prefix: String, tag: String?, flag: Boolean) {
        // The flag is appended as "true" or "false", so logKwadFlag("ready=", "T", true) logs
        // "ready=true".
        c_2.d(tag, StringBuilder(prefix).append(flag).toString())
    }

    @JvmStatic
    fun logKwadHex(builder: StringBuilder, tag: String?, value: Int) {
        // toHexString gives lowercase unsigned hex with no prefix: 255 becomes "ff" and -1 becomes
        // "ffffffff".
        builder.append(Integer.toHexString(value))
        c_2.d(tag, builder.toString())
    }

    @JvmStatic
    fun fileExists(path: String): Boolean {
        // A relative path is resolved against the process working directory.
        return File(path).exists()
    }
}
