/*
 * Hilt calls this to inject dependencies into a VehicleDataFragment instance.
 */
package com.elvotec.frakcio_accesos.ui.registration.vehicle;

public interface VehicleDataFragment_GeneratedInjector {
  void injectVehicleDataFragment(VehicleDataFragment vehicleDataFragment);
}
