/*
 * Lists every outcome the visit-data screen can be told to render: field configuration, catalog
 * lists, per-field validation errors, moving on to additional data, restored data and echoes of
 * the current selection.
 */
package com.elvotec.frakcio_accesos.ui.registration.visit

import com.elvotec.frakcio_accesos.arch.State
import com.elvotec.frakcio_accesos.domain.ConfigurableField
import com.elvotec.frakcio_accesos.domain.House
import com.elvotec.frakcio_accesos.domain.Reason
import com.elvotec.frakcio_accesos.domain.Resident
import com.elvotec.frakcio_accesos.framework.room.entities.CompleteRegistration
import com.elvotec.frakcio_accesos.utils.FieldError

sealed class VisitDataState : State {

    class ConfigureFields(val configurableFields: ConfigurableField) : VisitDataState()
    class FillHouses(val houses: List<House>) : VisitDataState()
    class FillResidents(val residents: List<Resident>) : VisitDataState()
    class FillReasons(val reasons: List<Reason>) : VisitDataState()

    /**
     * There is one Required state for each of the five Set actions in VisitDataAction, and each
     * carries the FieldError to show on that field.
     */
    class RequiredHouse(val error: FieldError) : VisitDataState()
    class RequiredResident(val error: FieldError) : VisitDataState()
    class RequiredReason(val error: FieldError) : VisitDataState()
    class RequiredVisitorNumber(val error: FieldError) : VisitDataState()
    class RequiredIdBadge(val error: FieldError) : VisitDataState()

    /**
     * These two states carry no payload and are singletons, so every use refers to the same
     * instance.
     */
    object NavigateToAdditionalDataScreen : VisitDataState()
    object Init : VisitDataState()
    class ShowRestoredData(val registrationData: CompleteRegistration) : VisitDataState()
    class ShowSelectedUnity(val unity: House) : VisitDataState()
    class ShowSelectedResident(val resident: Resident) : VisitDataState()
    /**
     * Unlike the other Show states, this one holds a nullable name string rather than a domain
     * object.
     */
    class ShowWroteResident(val residentName: String?) : VisitDataState()
    class ShowSelectedReason(val reason: Reason) : VisitDataState()
}
