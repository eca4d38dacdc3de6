/*
 * Defines the inputs the visit-data screen can send: setup requests, per-field selection changes,
 * a save request and a restore request, as members of a closed action hierarchy.
 */
package com.elvotec.frakcio_accesos.ui.registration.visit

import com.elvotec.frakcio_accesos.arch.Action
import com.elvotec.frakcio_accesos.domain.House
import com.elvotec.frakcio_accesos.domain.Reason
import com.elvotec.frakcio_accesos.domain.Resident

sealed class VisitDataAction : Action {

    object ConfigureFields : VisitDataAction()
    object FillCatalogs : VisitDataAction()

    /**
     * Nullable payloads let a house, resident, reason or visitor number be cleared, while
     * SetIdBadge always carries a non-null string.
     */
    class SetHouse(val house: House?) : VisitDataAction()
    class SetResident(val resident: Resident?) : VisitDataAction()
    class SetReason(val reason: Reason?) : VisitDataAction()
    class SetVisitorNumber(val visitorNumber: Int?) : VisitDataAction()
    class SetIdBadge(val idBadge: String) : VisitDataAction()
    object SaveVisitData : VisitDataAction()

    object RestoreInfoIfAvailable : VisitDataAction()
}
