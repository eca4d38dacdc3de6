/*
 * Holds one invitation as a mutable value object, grouping its status, linked ids, contacts, a
 * pair of dates, visitor details and a weekly schedule of optional per-day flags and two hour
 * strings each.
 */
package com.elvotec.frakcio_accesos.domain

import java.util.Date

/**
 * Every property is a var in the data class constructor, so equals, hashCode and copy cover all of
 * them, and changing a field after storing an instance in a hash set changes its hash.
 */
data class Invitation(
    var status: InvitationStatus,
    var message: String,

    var id: Long,
    var residentId: Long,
    var houseId: Long,

    var phone1: String?,
    var phone2: String?,

    var date1: Date,
    var date2: Date,

    var name: String,

    var invitationType: InvitationType,

    var plate: String?,

    var monday: Boolean?,
    var tuesday: Boolean?,
    var wednesday: Boolean?,
    var thursday: Boolean?,
    var friday: Boolean?,
    var saturday: Boolean?,
    var sunday: Boolean?,

    var hourMonday1: String?,
    var hourMonday2: String?,
    var hourTuesday1: String?,
    var hourTuesday2: String?,
    var hourWednesday1: String?,
    var hourWednesday2: String?,
    var hourThursday1: String?,
    var hourThursday2: String?,
    var hourFriday1: String?,
    var hourFriday2: String?,
    var hourSaturday1: String?,
    var hourSaturday2: String?,
    var hourSunday1: String?,
    var hourSunday2: String?,

    var description: String?
)
