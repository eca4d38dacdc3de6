/*
 * Declares the one method that hands a DoorManagementFragment its injected dependencies.
 */
package com.elvotec.frakcio_accesos.ui.doors;

public interface DoorManagementFragment_GeneratedInjector {
  void injectDoorManagementFragment(DoorManagementFragment doorManagementFragment);
}
