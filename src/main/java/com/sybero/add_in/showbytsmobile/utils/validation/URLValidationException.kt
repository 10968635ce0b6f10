package com.sybero.add_in.showbytsmobile.utils.validation

/**
 * Represents a URL validation exception.
 *
 * @param message a message to present the validation details.
 */
class URLValidationException(message: String) : Throwable(message)
