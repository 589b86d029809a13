/*
 * Top-level helpers compiled into a Java class named Extensions, grouped by concern rather than
 * linked by shared state. They cover range-table lookups, view and drawable adjustments, dialog
 * and preference builders, geometry and colour math, and a small little-endian codec. In the
 * codec, writeLength and readLength share one framing format and depend on the byte helpers below
 * them, with callers passing in reusable 2- and 4-byte buffers. The elevation helpers change a
 * ShapeBackground's state first and then call invalidateElevation, so the redraw sees the new
 * value.
 */
@file:JvmName("Extensions")

package com.google.android.material.internal

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.BoolRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.TooltipCompat
import androidx.fragment.app.Fragment
import androidx.palette.graphics.Palette
import codec.CodecException
import com.fennomex.meta.BrowserApp
import corner.CornerStyle
import app.di.AppComponent
import entries.Entry
import imaging.BitmapTintListener
import model.Maybe
import preference.BooleanPreference
import preference.StringPreference
import profile.Profile
import shape.AlternateCorner
import shape.DefaultCorner
import shape.EdgeStyle
import shape.ShapeBackground
import snapshot.EntrySnapshot
import text.CaseTable
import ui.DialogStyler
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

// Each row of the table is [start, end, step]; rows are sorted by start.
fun isInTable(table: Array<IntArray>, i: Int): Boolean {
  // Small values use a linear scan that picks the first row ending at or after i, then checks its
  // start and step. For example, with row [10, 20, 2], 14 matches but 15 does not.
  if (i <= 0xff) {
    return table.firstOrNull { i <= it[1] }?.takeIf { i >= it[0] }?.let { (i - it[0]) % it[2] == 0 } ?: false
  }
  // An empty table, or a value below the first row's start, is rejected before the binary search.
  return table.takeIf { it.isNotEmpty() && i >= it[0][0] }?.let { t ->
    tailrec fun search(i: Int, start: Int, end: Int): Boolean {
      // The search covers the half-open row range [start, end), so an empty range means no match.
      if (start >= end) return false
      // Computing the midpoint as start plus half the span avoids the overflow that start + end
      // could cause.
      val x = t[(end - start) / 2 + start]
      return if (x[0] <= i && i <= x[1]) (i - x[0]) % x[2] == 0
      else if (i < x[0])
        // The midpoint is passed as the exclusive end, which drops the row just checked.
        search(i, start, (end - start) / 2 + start)
      else search(i, (end - start) / 2 + start + 1, end)
    }
    search(i, 0, t.size)
  } ?: false
}

fun createStyledDialog(builder: AlertDialog.Builder): Dialog {
  val dialog = builder.create()
  // Styling happens after create(), because it needs the built dialog, and it uses the builder's
  // context.
  DialogStyler.style(builder.context, dialog)
  return dialog
}

fun setShapeElevation(view: View, newOffset: Float) {
  val bg = view.background
  if (bg is ShapeBackground) {
    val state = bg.state
    // Invalidation runs only when the offset actually changes, and any background that is not a
    // ShapeBackground is left alone.
    if (state.offset != newOffset) {
      state.offset = newOffset
      bg.invalidateElevation()
    }
  }
}

fun ImageView.setImageBitmapWithPalette(bitmap: Bitmap?, usePalette: Boolean) {
  // Clearing the filter first stops a tint from an earlier bitmap carrying over until the palette
  // listener applies a new one.
  clearColorFilter()
  if (usePalette) {
    Palette.Builder(bitmap).generate(BitmapTintListener(bitmap, this))
  }
  setImageBitmap(bitmap)
}

fun setParentElevation(view: View, background: ShapeBackground) {
  val overlay = background.state.overlay
  // Parent elevation is tracked only while an enabled overlay exists. Otherwise the state is left
  // untouched.
  if (overlay != null && overlay.enabled) {
    val elevation = ViewUtils.getParentAbsoluteElevation(view)
    val state = background.state
    if (state.parentElevation != elevation) {
      state.parentElevation = elevation
      background.invalidateElevation()
    }
  }
}

fun swapCase(codePoint: Int): Int {
  val table = CaseTable.swapped
  if (codePoint < table.size && table[codePoint] != '\u0000') {
    return table[codePoint].code
  }
  // A code point with no table entry is lowercased if that changes it, and uppercased otherwise.
  // So 'A' becomes 'a' and 'a' becomes 'A'.
  val lower = Character.toLowerCase(codePoint)
  if (lower != codePoint) {
    return lower
  }
  return Character.toUpperCase(codePoint)
}

fun setSrcInColorFilter(drawable: Drawable, color: Int) {
  // BlendModeColorFilter exists only from API 29 (Q), so older devices get the equivalent
  // PorterDuff SRC_IN filter.
  val filter: ColorFilter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
    BlendModeColorFilter(color, BlendMode.SRC_IN)
  } else {
    PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
  }
  drawable.colorFilter = filter
}

fun <T> Maybe<out T>.valueOrNull(): T? {
  return when (this) {
    is Maybe.Some -> value
    Maybe.None -> null
  }
}

/**
 * When keys repeat, indexOf picks the first match for the initial check.
 */
fun <T> AlertDialog.Builder.withSingleChoiceItems(list: List<Pair<T, String>>, selected: T, onSelect: (T) -> Unit) {
  // If selected is absent, the index is -1 and no item starts checked.
  val indexOf = list.map { it.first }.indexOf(selected)
  val items = list.map { (_, k) -> k }.toTypedArray()
  // The clicked position is mapped back to the key, not the label, before calling onSelect.
  setSingleChoiceItems(items, indexOf) { dialogInterface, i -> onSelect(list[i].first) }
}

fun org.jsoup.nodes.Document.buildHtml(action: org.jsoup.nodes.Document.() -> Unit): String {
  // The action changes the document in place, and the whole document is serialized afterwards.
  action()
  return outerHtml()
}

/**
 * The title and url are read at call time, so the snapshot does not follow later changes.
 */
fun Entry.snapshot(): EntrySnapshot = EntrySnapshot(id, title(), url(), icon, state)

/**
 * Family 0 and any unknown value both give DefaultCorner.
 */
fun createCornerStyle(family: Int): CornerStyle = when (family) {
  0 -> DefaultCorner()
  1 -> AlternateCorner()
  else -> DefaultCorner()
}

fun createEdgeStyle(): EdgeStyle = EdgeStyle(0)

// Looks up the drawable for a state set through hidden StateListDrawable methods.
fun getStateDrawable(drawable: StateListDrawable, state: Int): Drawable {
  var result: Drawable? = null
  try {
    val indexMethod = StateListDrawable::class.java.getMethod("getStateDrawableIndex", IntArray::class.java)
    val drawableMethod = StateListDrawable::class.java.getMethod("getStateDrawable", Int::class.javaPrimitiveType)
    // The single state is wrapped in an array. Any missing method, invoke failure or cast failure
    // goes to the catch block.
    val index = indexMethod.invoke(drawable, intArrayOf(state)) as Int
    result = drawableMethod.invoke(drawable, index) as Drawable
  } catch (e: Exception) {
    // Falls back to the drawable itself.
  }
  // The StateListDrawable itself is returned whenever the lookup did not produce a drawable.
  return result ?: drawable
}

/**
 * This and the next five functions build a path under dir from a fixed prefix and the profile id,
 * for example "b_7" for id 7. No file is created.
 */
fun n(dir: File, profile: Profile): File = File(dir, "b_${profile.id}")

fun o(dir: File, profile: Profile): File = File(dir, "e_${profile.id}")

fun p(dir: File, profile: Profile): File = File(dir, "me_${profile.id}")

fun q(dir: File, profile: Profile): File = File(dir, "m_${profile.id}")

fun r(dir: File, profile: Profile): File = File(dir, "w_${profile.id}")

fun s(dir: File, profile: Profile): File = File(dir, "wp_${profile.id}")

/**
 * The application object must be a BrowserApp, or the cast throws.
 */
fun Context.appComponent(): AppComponent = (applicationContext as BrowserApp).applicationComponent

/**
 * The fragment must be attached, because a null context makes the cast throw.
 */
fun Fragment.appComponent(): AppComponent = (context?.applicationContext as BrowserApp).applicationComponent

fun lerp(start: Float, end: Float, fraction: Float): Float {
  // For example, start 10, end 20 and fraction 0.25 give 12.5. Fractions outside 0..1 extrapolate.
  return fraction * end + (1.0f - fraction) * start
}

// A length below 0xFFFF is stored in two bytes; otherwise 0xFFFF is followed by four bytes.
@Throws(IOException::class)
fun InputStream.readLength(shortBuf: ByteArray, intBuf: ByteArray): Int {
  // Both buffers are reused by the caller and are overwritten by the reads.
  if (shortBuf.size != 2) throw CodecException()
  if (intBuf.size != 4) throw CodecException()

  // A read of fewer than 2 bytes gives -1 instead of a length.
  if (read(shortBuf) != 2) return -1

  // The length is little-endian, so bytes 0x2C 0x01 give 300.
  var len = shortBuf.toUnsignedShort()
  if (len == 0xffff) {
    if (read(intBuf) != 4) return -1
    len = intBuf.toInt()
  }
  return len
}

/**
 * The former parent is returned so the caller can reattach the view. It is null when there is no
 * parent or the parent is not a ViewGroup.
 */
fun removeFromParent(view: View?): ViewGroup? {
  val parent = view?.parent as? ViewGroup ?: return null
  parent.removeView(view)
  return parent
}

fun Closeable.closeQuietly() {
  try {
    close()
  } catch (e: Exception) {
    // Any failure on close is printed and swallowed, never rethrown.
    e.printStackTrace()
  }
}

inline fun SharedPreferences.stringPreference(@StringRes stringRes: Int, defaultValue: String): kotlin.properties.ReadWriteProperty<Any, String> {
  // The key is resolved through BrowserApp.instance, so the application must be set up before the
  // delegate is created.
  return StringPreference(BrowserApp.instance.resources.getString(stringRes), defaultValue, this)
}

@Throws(CodecException::class)
fun intToBytes(i: Int, bytes: ByteArray): ByteArray {
  if (bytes.size != 4) throw CodecException("bytes size is " + bytes.size)
  // The int is written low byte first, so 0x12345678 becomes 78 56 34 12.
  bytes[0] = (i and 0xff).toByte()
  bytes[1] = (i.ushr(8) and 0xff).toByte()
  bytes[2] = (i.ushr(16) and 0xff).toByte()
  bytes[3] = (i.ushr(24) and 0xff).toByte()
  return bytes
}

@Throws(CodecException::class)
fun ByteArray.toInt(): Int {
  if (size != 4) throw CodecException()
  // Masking with 0xFF undoes sign extension before each byte is shifted into place, which reverses
  // intToBytes.
  return (this[0].toInt() and 0xFF) or (this[1].toInt() and 0xFF shl 8) or (this[2].toInt() and 0xFF shl 16) or (this[3].toInt() and 0xFF shl 24)
}

@Throws(CodecException::class)
fun shortToBytes(i: Int, bytes: ByteArray): ByteArray {
  if (bytes.size != 2) throw CodecException()
  // Only the low 16 bits of i are kept.
  bytes[0] = (i and 0xFF).toByte()
  bytes[1] = (i.ushr(8) and 0xFF).toByte()
  return bytes
}

@Throws(CodecException::class)
fun ByteArray.toUnsignedShort(): Int {
  if (size != 2) throw CodecException()
  return (this[0].toInt() and 0xFF) or (this[1].toInt() and 0xFF shl 8)
}

@Throws(IOException::class)
fun writeLength(stream: OutputStream, value: Int, shortBuf: ByteArray, intBuf: ByteArray) {
  if (shortBuf.size != 2) throw CodecException()
  if (intBuf.size != 4) throw CodecException()
  // 65535 itself takes the long form, because two 0xFF bytes mark that a 4-byte length follows.
  if (value < 65535) {
    stream.write(shortToBytes(value, shortBuf))
  } else {
    stream.write(0xff)
    stream.write(0xff)
    stream.write(intToBytes(value, intBuf))
  }
}

fun View.setTooltip(tooltipText: String) {
  TooltipCompat.setTooltipText(this, tooltipText)
}

inline fun SharedPreferences.booleanPreference(@StringRes stringRes: Int, @BoolRes defaultRes: Int): kotlin.properties.ReadWriteProperty<Any, Boolean> {
  return BooleanPreference(BrowserApp.instance.resources.getString(stringRes), BrowserApp.instance.resources.getBoolean(defaultRes), this)
}

inline fun SharedPreferences.booleanPreference(@StringRes stringRes: Int, defaultValue: Boolean): kotlin.properties.ReadWriteProperty<Any, Boolean> {
  return BooleanPreference(BrowserApp.instance.resources.getString(stringRes), defaultValue, this)
}

/**
 * The view counts as scrollable if it can scroll either up or down.
 */
fun View.isScrollable(): Boolean = canScrollVertically(-1) || canScrollVertically(1)

fun ClipboardManager.copyUrl(text: String) {
  setPrimaryClip(ClipData.newPlainText("URL", text))
}

fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
  return Math.hypot((x2 - x1).toDouble(), (y2 - y1).toDouble()).toFloat()
}

/**
 * The result is the largest of the four corner distances. For example, a start at (0, 0) in the
 * rectangle 0, 0, 3, 4 gives 5.
 */
fun distanceToFurthestCorner(startX: Float, startY: Float, farLeft: Float, farTop: Float, farRight: Float, farBottom: Float): Float {
  val topLeftDistance = distance(startX, startY, farLeft, farTop)
  val topRightDistance = distance(startX, startY, farRight, farTop)
  val bottomRightDistance = distance(startX, startY, farRight, farBottom)
  val bottomLeftDistance = distance(startX, startY, farLeft, farBottom)
  var max = topLeftDistance
  if (topRightDistance > max) {
    max = topRightDistance
  }
  if (bottomRightDistance > max) {
    max = bottomRightDistance
  }
  if (bottomLeftDistance > max) {
    max = bottomLeftDistance
  }
  return max
}

fun contrastingTextColor(background: Int): Int {
  // This uses the Rec. 709 luma weights on blue, green and red, and ignores alpha. Pure red gives
  // about 54, which is below 140, so the text is white.
  val y = (background and 0xFF) * 0.0722f + ((background shr 8 and 0xFF) * 0.7152f + (background shr 16 and 0xFF) * 0.2126f)
  return if (y < 140.0f) Color.WHITE else Color.BLACK
}

/**
 * Exact MIME types are checked first, then prefixes, and anything else returns 1. Each returned
 * value is a distinct single bit.
 */
fun String.toResourceType(): Int {
  return when (this) {
    "text/css" -> 8
    "application/x-javascript", "application/json", "application/javascript", "text/javascript" -> 2
    else -> when {
      startsWith("image/") -> 4
      startsWith("video/") || startsWith("audio/") -> 64
      startsWith("font/") -> 128
      else -> 1
    }
  }
}

/**
 * Alpha is dropped, so 0x80FF8800 gives "#FF8800".
 */
fun colorToHex(aColor: Int): String = String.format("#%06X", aColor and 0xFFFFFF)

inline fun StringBuilder.indexOfChar(ch: Char): Int {
  val length = length
  // The scan returns the first match, or -1 when the builder is empty or lacks the character.
  if (length > 0) for (i in indices) {
    if (this[i] == ch) return i
  }
  return -1
}

inline fun StringBuilder.replaceFirst(begin: String, str: String) {
  // Only the first occurrence is replaced, so "a-b-c" with "-" to "+" gives "a+b-c". Nothing
  // happens if begin is absent.
  indexOf(begin).takeIf { it >= 0 }?.let { replace(it, it + begin.length, str) }
}

inline fun StringBuilder.trimSpaces() {
  run {
    var i = lastIndex
    var spaceCount = 0
    // The post-decrement reads a character and then moves left, counting the run of trailing ' '
    // characters only. Tabs are kept.
    while (i >= 0 && this[i--] == ' ') ++spaceCount
    if (spaceCount > 0) setLength(length - spaceCount)
  }
  var spaceCount = 0
  // Leading spaces are counted after trailing ones are cut. A builder of only spaces is already
  // empty here, so "  ab " ends as "ab".
  while (spaceCount < length && this[spaceCount] == ' ') {
    ++spaceCount
  }
  if (spaceCount > 0) {
    replace(0, spaceCount, "")
  }
}
