/*
 * Declares the one method a component implements to inject a SendNotificationsFragment.
 */
package com.elvotec.frakcio_accesos.ui.notifications.send;

public interface SendNotificationsFragment_GeneratedInjector {
  void injectSendNotificationsFragment(SendNotificationsFragment sendNotificationsFragment);
}
