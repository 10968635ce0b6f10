package com.sybero.add_in.showbytsmobile.data.api

/**
 * The one setting for the server addresses the code names: the JVM system property cms.url (for
 * example http://127.0.0.1:8089) replaces their scheme and host, so runs and tests can use a local
 * CMS stand-in. Unset, the addresses stay as written.
 */
internal object ServerAddress {

    fun of(url: String): String = System.getProperty("cms.url")
        ?.let { url.replaceFirst(Regex("^https?://[^/]+"), it.removeSuffix("/")) }
        ?: url
}
