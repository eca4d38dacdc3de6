/*
 * Every outcome the register detail screen can render. ConfigureFields, Loading and ShowDetail
 * carry data. ErrorOpenDoor carries a message. Init and the error, toast and checkout-success
 * cases are data-less singletons, so any two uses of one of them are the same instance.
 */
package com.elvotec.frakcio_accesos.ui.registers.detail

import com.elvotec.frakcio_accesos.arch.State
import com.elvotec.frakcio_accesos.domain.ConfigurableField
import com.elvotec.frakcio_accesos.domain.RegisterDetail

sealed class RegisterDetailState : State {
    object Init : RegisterDetailState()
    class ConfigureFields(val configurableFields: ConfigurableField) : RegisterDetailState()
    class Loading(val isLoading: Boolean) : RegisterDetailState()
    object GuestAlreadyLeft : RegisterDetailState()
    object NoInternetConnection : RegisterDetailState()
    object ServerError : RegisterDetailState()
    object DataBaseError : RegisterDetailState()
    class ShowDetail(
        val urlLocalService: String?,
        val registerDetail: RegisterDetail
    ) : RegisterDetailState()

    object CheckOutSuccessfully : RegisterDetailState()
    class ErrorOpenDoor(val message: String) : RegisterDetailState()
    object NoInternetConnectionToast : RegisterDetailState()
    object ErrorOnServerToast : RegisterDetailState()
}
