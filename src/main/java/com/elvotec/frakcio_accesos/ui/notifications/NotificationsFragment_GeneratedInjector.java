/*
 * Declares the one method a Hilt component implements to inject a NotificationsFragment.
 */
package com.elvotec.frakcio_accesos.ui.notifications;

public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
