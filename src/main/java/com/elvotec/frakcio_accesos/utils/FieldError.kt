/*
 * Validation outcome for a form field: no error, empty, or invalid.
 */
package com.elvotec.frakcio_accesos.utils

sealed class FieldError {
    object NoError: FieldError()
    object Empty: FieldError()
    object Invalid: FieldError()
}
