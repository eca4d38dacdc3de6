/*
 * Carries one java.util.Date as a request payload, in the field date.
 */
package com.elvotec.frakcio_accesos.framework.retrofit.requests

import java.util.Date

data class DateRequest(val date: Date)
