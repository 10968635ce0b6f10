package com.sybero.add_in.showbytsmobile.utils.validation

/**
 * Represents an input URL validation result. Has a validity flag and a validation exception if any.
 */
data class URLValidationResult(val isValid: Boolean, val validationException: URLValidationException? = null)
