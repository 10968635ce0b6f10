/*
 * Small helpers used across the app: string functions that add, strip or swap an http or https
 * prefix and screen out blank pages, wrappers that re-type a Result while keeping its status and
 * exception, and converters from cached URL rows to presentation items or to a renumbered copy.
 */
package com.sybero.add_in.showbytsmobile.extensions

import com.sybero.add_in.showbytsmobile.data.database.CachedUrlEntity
import com.sybero.add_in.showbytsmobile.data.presentation.PresentationItem
import com.sybero.add_in.showbytsmobile.data.transmit.Result
import com.sybero.add_in.showbytsmobile.utils.Empty
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

fun <T> T.builder(block: T.() -> Unit) = apply(block)

fun String.removeAnHttpScheme(): String {
    val httpSchemeIndex = if (this.startsWith("http://")) 7 else if (this.startsWith("https://")) 8 else 0
    return this.substring(httpSchemeIndex, this.length)
}

fun String.appendHttpScheme() = if (!this.contains("http://") && !this.contains("https://")) "http://$this" else this

/**
 * The builder that the block returns is ignored; only the block's edits to this builder count, and
 * the resulting text is returned.
 */
fun StringBuilder.builder(block: StringBuilder.() -> StringBuilder): String {
    block()
    return toString()
}

fun String.replaceHttpsToHttpScheme() = if (startsWith("https://")) replace("https://", "http://") else this

/**
 * False for null, for "" and for "about:blank"; any other text passes, and its form is not
 * checked.
 */
fun String?.isValidUrl() = this.isNullOrEmpty().not() && this != "about:blank"

/**
 * Transform [Result] to [Result] with data as [Empty] when data exist.
 * @receiver Result<T>
 * @return Result<Empty>
 */
fun <T> Result<T>.wrapWithAnEmptyResult() = Result<Empty>(
    status = status, result = if (result != null) Empty.getInstance() else null, exception = exception
)

/**
 * Don't touch [Result] request fields and change T type class to R.
 * @receiver Result<T>
 * @param result R
 * @return Result<R>
 */
fun <T, R> Result<T>.wrapWithAnotherResult(result: R) = Result(
    status = status, result = if (this.result == null) null else result, exception = exception
)

fun List<CachedUrlEntity>.toPresentationItems(): List<PresentationItem> {
    return map {
        PresentationItem(url = it.url)
    }
}

/**
 * Java like nullable targeting.
 * @param first A
 * @param second B
 */
inline fun <A, B, C> ifNotNull(
    first: A?, second: B?, block: (A, B) -> C
) {
    when {
        first != null && second != null -> block(first, second)
    }
}

fun Date.getRecentDateInISO8601Format(): String {
    return SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ssZZZ", Locale.US).format(Date())
}

/**
 * Each row is copied with id index+1, so three rows get ids 1, 2 and 3 whatever ids they had
 * before; URL order is kept.
 */
fun List<CachedUrlEntity>.cloneAndFixIds(): List<CachedUrlEntity> {
    return ArrayList<CachedUrlEntity>().apply {
        this@cloneAndFixIds.forEachIndexed{index, cachedUrlEntity ->
            add(CachedUrlEntity(index+1,cachedUrlEntity.url))
        }
    }.toList()
}
