/*
 * Builds strings by chaining StringBuilder appends in a fixed order, and offers a few small
 * arithmetic, list and canvas utilities. Methods that take a StringBuilder change the caller's
 * builder and return a String snapshot of it. Methods that return a StringBuilder hand back a
 * fresh builder the caller can keep extending. No state is kept between calls.
 */
package app.helpers

import android.graphics.Canvas
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.io.File

object TextHelpers {
    /**
     * Appends in argument order, so base "a" with parts "b", "c", "d", "e" yields a builder
     * holding "abcde".
     */
    fun concatFive(base: String, part1: String, part2: String, part3: String, part4: String): StringBuilder {
        return StringBuilder(base).append(part1).append(part2).append(part3).append(part4)
    }

    /**
     * Declared as Nothing, so the call never returns normally and callers can use it where an
     * expression is required.
     */
    fun keyNotFound(key: String): Nothing {
        throw IllegalArgumentException("No valid saved state was found for the key '$key'.")
    }

    fun restoreCanvas(marker: Int, canvas: Canvas, count: Int, endMarker: Int) {
        // Pops every save above count, which restores the drawing state recorded at that count.
        canvas.restoreToCount(count)
    }

    fun appendAll(sb: StringBuilder, part1: String, part2: String, part3: String, part4: String) {
        sb.append(part1)
        sb.append(part2)
        sb.append(part3)
        sb.append(part4)
    }

    fun lerpScaled(value: Float, start: Float, scale: Float, offset: Float): Float {
        // Maps value linearly: value 5, start 2, scale 3 and offset 1 give (5 - 2) * 3 + 1 = 10.
        return (value - start) * scale + offset
    }

    fun hashMix(seed: Int, factor: Int, key: String): Int {
        // Int arithmetic wraps on overflow instead of throwing, so large hash codes or factors
        // still give a result.
        return (seed + key.hashCode()) * factor
    }

    fun fromEnd(offset: Int, list: List<*>): Any? {
        // Offset counts back from the end, so offset 1 returns the last element; an offset of 0 or
        // one greater than the size throws IndexOutOfBoundsException.
        return list[list.size - offset]
    }

    fun appendChar(ch: Char, base: String, suffix: String): String {
        return StringBuilder(base).append(suffix).append(ch).toString()
    }

    fun substringTrim(trimEnd: Int, start: Int, text: String): String {
        // "abcdef" with start 1 and trimEnd 2 gives "bcd"; this throws if start exceeds length -
        // trimEnd.
        return text.substring(start, text.length - trimEnd)
    }

    fun concatInts(num1: Int, num2: Int, text1: String, text2: String): String {
        return StringBuilder(text1).append(num1).append(text2).append(num2).toString()
    }

    fun concatInt(number: Int, text: String): String {
        return StringBuilder(text).append(number).toString()
    }

    fun concatLong(number: Long, text: String): String {
        return StringBuilder(text).append(number).toString()
    }

    fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
        builder.append(" $view, adapter:${view.adapter}, layout:${view.layoutManager}, context:${view.context}")
        return builder.toString()
    }

    fun concatClass(type: Class<*>, text: String): String {
        // Appending a Class uses its toString, which puts "class " or "interface " before the
        // name.
        return StringBuilder(text).append(type).toString()
    }

    @JvmStatic
    fun concatObject(value: Any?, text: String): String {
        // A null value is appended as the four letters "null".
        return StringBuilder(text).append(value).toString()
    }

    fun concatWithInt(text: String, number: Int, suffix: String): String {
        return StringBuilder(text).append(number).append(suffix).toString()
    }

    fun concatFragment(text: String, fragment: Fragment, suffix: String): String {
        return StringBuilder(text).append(fragment).append(suffix).toString()
    }

    fun concatFile(text: String, file: File): String {
        return StringBuilder(text).append(file).toString()
    }

    fun concatPair(text1: String, text2: String): String {
        return text1 + text2
    }

    fun concatTriple(text1: String, text2: String, text3: String): String {
        return StringBuilder(text1).append(text2).append(text3).toString()
    }

    fun concatQuad(text1: String, text2: String, text3: String, text4: String): String {
        return StringBuilder(text1).append(text2).append(text3).append(text4).toString()
    }

    fun appendIntChar(builder: StringBuilder, number: Int, ch: Char): String {
        builder.append(number)
        builder.append(ch)
        return builder.toString()
    }

    fun appendLongString(builder: StringBuilder, number: Long, text: String): String {
        builder.append(number)
        builder.append(text)
        return builder.toString()
    }

    fun appendStringChar(builder: StringBuilder, text: String, ch: Char): String {
        builder.append(text)
        builder.append(ch)
        return builder.toString()
    }

    fun appendStringInt(builder: StringBuilder, text: String, number: Int): String {
        // Appends the number before the text, whatever the parameter order: builder "x", text "y"
        // and number 3 leave "x3y".
        builder.append(number)
        builder.append(text)
        return builder.toString()
    }

    fun buildMixed(num1: Int, num2: Int, text1: String, text2: String, text3: String): StringBuilder {
        return StringBuilder(text1).append(num1).append(text2).append(num2).append(text3)
    }

    fun buildLongPair(number: Long, text1: String, text2: String): StringBuilder {
        return StringBuilder(text1).append(number).append(text2)
    }

    fun buildIntPair(text1: String, number: Int, text2: String): StringBuilder {
        return StringBuilder(text1).append(number).append(text2)
    }

    fun buildPair(text1: String, text2: String): StringBuilder {
        return StringBuilder().append(text1).append(text2)
    }

    fun buildTriple(text1: String, text2: String, text3: String): StringBuilder {
        return StringBuilder(text1).append(text2).append(text3)
    }
}
