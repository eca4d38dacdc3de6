/*
 * Lists the states the register screen can be shown in. Only ShowGuests carries data: a non-empty
 * register list and a local service URL, which may be null.
 */
package com.elvotec.frakcio_accesos.ui.registers

import com.elvotec.frakcio_accesos.arch.State
import com.elvotec.frakcio_accesos.domain.Register

sealed class RegisterState:State {
  object NoSelectedCondominium:RegisterState()
  object NoSessionActive:RegisterState()
  object ServerError:RegisterState()
  object DataBaseError:RegisterState()
  object NoInternetConnection:RegisterState()
  object Init:RegisterState()
  object Loading:RegisterState()
  class ShowGuests(val urlLocalService: String?,val registers:List<Register>):RegisterState()
  object ShowEmptyGuests:RegisterState()

}
