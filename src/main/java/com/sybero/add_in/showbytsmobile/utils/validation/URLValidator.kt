package com.sybero.add_in.showbytsmobile.utils.validation

import android.content.Context
import androidx.annotation.StringRes
import com.sybero.add_in.showbytsmobile.R
import com.sybero.add_in.showbytsmobile.extensions.builder
import com.sybero.add_in.showbytsmobile.extensions.removeAnHttpScheme
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import org.apache.commons.validator.routines.UrlValidator

/**
 * A representation of an URL validator which checks the input url first, whether it has the required format and
 * if so then it tries to look for status codes to specify whether it is a real existed URL.
 *
 * @param appContext an app context to get some strings from the string.xml-definitions
 */
class URLValidator @Inject constructor (
        private val appContext: Context) {

    /**
     * Validates an URL [input].
     *
     * @return an instance of [URLValidationResult] with the validity flag and the validation error if any
     */
    fun validate(input: String) : URLValidationResult {

        // the app only supports HTTP

        val url = URL(StringBuilder().builder {
            // A malformed result makes the URL constructor throw here, outside the try below, so
            // that exception reaches the caller.
            append("http://")
            // An input that already carries an HTTP scheme has it removed first, so the result
            // keeps only this one prefix.
            append(input.removeAnHttpScheme())
        })

        // simply checks whether it is a valid URL

        return if (!validateURL(url)) URLValidationResult(isValid = false,
                validationException = URLValidationException(getErrorMessage(R.string.invalid_url_error_string)))
        else {
            // Reached only after the format check passed. A network request follows, so validate
            // must be called off the main thread.
            try {
                // checks whether the web page exists

                validateExistedURL(url)
            }
            catch(exception: URLValidationException) {

                return URLValidationResult(isValid = false,
                        validationException = exception)
            }
            catch(e: IOException) {

                // an I/O failure is reported as an invalid URL

                return URLValidationResult(isValid = false,
                        validationException = URLValidationException(getErrorMessage(R.string.invalid_url_error_string)))
            }

            // Reached only when neither check threw.
            URLValidationResult(isValid = true)
        }
    }

    /**
     * A primary check.
     *
     * @return whether the given [url] has the well-formed URL structure
     */
    private fun validateURL(url: URL) : Boolean = UrlValidator(UrlValidator.ALLOW_ALL_SCHEMES).isValid(url.toString())

    /**
     * Checks whether the actual [url] considers as an existing one. Besides the HTTP errors it also checks a hook like
     * '+'.
     *
     * @throws URLValidationException when any of a dedicated error was found during the validation,
     * no issue otherwise
     */
    private fun validateExistedURL(url: URL) {

        val testedURL = url.toString()

        // Any '+' anywhere in the URL is rejected as a missing page, without a network request.
        if (testedURL.contains("+")) {

            throw URLValidationException(getErrorMessage(R.string.page_doesnt_exist_string))
        }
        else {

            validateToHttpErrorCodes(url)
        }
    }

    /**
     * Tries to validate an [url] over the network. Checks the HTTP response codes to discover whenever any error
     * occurred. If no code related to the erroneous status was faced then it thinks the URL considers fine to work
     * properly at the current point of a time.
     *
     * @throws URLValidationException when any of a dedicated error was found during the validation,
     * no issue otherwise
     */
    private fun validateToHttpErrorCodes(url: URL) {

        var connection : HttpURLConnection? = null

        try {
            // Reading responseCode below sends the request.
            connection = url.openConnection() as HttpURLConnection

            // Only 400, 404 and 408 count as errors; every other code, including redirects and
            // 5xx, is accepted.
            val stringRes = when(connection.responseCode) {
                HttpURLConnection.HTTP_BAD_REQUEST -> R.string.illegal_request_error_string
                HttpURLConnection.HTTP_NOT_FOUND -> R.string.page_doesnt_exist_string
                HttpURLConnection.HTTP_CLIENT_TIMEOUT -> R.string.request_timeout_error_string
                else -> INVALID_RESOURCE
            }

            // -1 stands for "no error" because it differs from the three resource ids used above.
            if (INVALID_RESOURCE != stringRes) {

                throw URLValidationException(getErrorMessage(stringRes))
            }

            // TODO should we track an unknown error and take an informed decision whether to ban or not?
        }
        catch(exception: URLValidationException) {

            // Rethrown unchanged so the catch-all below does not replace its specific message.
            throw exception
        }
        catch(ignored: Throwable) {

            // any other failure is reported as an invalid URL

            throw URLValidationException(
                    getErrorMessage(R.string.invalid_url_error_string))
        }
        finally {

            // Runs on every path, including thrown validation errors.
            connection?.disconnect()
        }
    }

    /**
     * @return a readable string by the received [stringRes]-resource identifier
     */
    private fun getErrorMessage(@StringRes stringRes: Int) = appContext.getString(stringRes)

    companion object {

        /**
         * Marks an invalid string to use.
         */
        private const val INVALID_RESOURCE = -1
    }
}
