/*
 * Formats and parses Date values with SimpleDateFormat, using the device's default locale and time
 * zone and building a new formatter on each call. The display helpers give the weekday name, day
 * of month, month name, year, 12-hour time and a weekday-day-month label. toServer and toDate
 * handle the server's date-time and time-of-day text.
 */
package com.elvotec.frakcio_accesos.utils.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun Date.day(): String {
    val dateFormat = SimpleDateFormat("EEEE", Locale.getDefault())
    dateFormat.timeZone = TimeZone.getDefault()
    return dateFormat.format(this)
}

fun Date.dayNumber(): Int {
    val dateFormat = SimpleDateFormat("d", Locale.getDefault())
    dateFormat.timeZone = TimeZone.getDefault()
    // Pattern d gives the day without padding, so the 5th formats as "5" and toInt returns 5.
    return dateFormat.format(this).toInt()
}

fun Date.month(): String {
    val dateFormat = SimpleDateFormat("MMMM", Locale.getDefault())
    dateFormat.timeZone = TimeZone.getDefault()
    return dateFormat.format(this)
}

fun Date.year(): String {
    val dateFormat = SimpleDateFormat("yyyy", Locale.getDefault())
    dateFormat.timeZone = TimeZone.getDefault()
    return dateFormat.format(this)
}

fun Date.time(): String {
    // Pattern h:mm a is a 12-hour clock, so 14:05 formats as 2:05 PM; the AM/PM text follows the
    // locale.
    val dateFormat = SimpleDateFormat("h:mm a", Locale.getDefault())
    dateFormat.timeZone = TimeZone.getDefault()
    return dateFormat.format(this)
}

fun Date.dayMonth(): String {
    val dateFormat = SimpleDateFormat("EEEE, d MMMM", Locale.getDefault())
    dateFormat.timeZone = TimeZone.getDefault()
    return dateFormat.format(this)
}

fun Date.toServer(): String {
    // HH is the 24-hour clock, so 14:05:09 on the 3rd of March 2024 becomes "2024-03-03 14:05:09".
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    dateFormat.timeZone = TimeZone.getDefault()
    return dateFormat.format(this)
}

/**
 * Reads an hour of the day as the server sends it (HH:mm:ss); null when it does not parse.
 */
fun String?.toDate(): Date? {
    val dateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    dateFormat.timeZone = TimeZone.getDefault()
    // Only the hour, minute and second are set, so the parsed Date keeps the formatter's default
    // day, 1 January 1970 in the default zone. A null receiver also yields null.
    return this?.let { runCatching { dateFormat.parse(it) }.getOrNull() }
}
