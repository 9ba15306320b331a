// Stand-in for the core application's notification manager.
package cz.talberia.colmanapi.notification;

public interface CSNotificationManager {
}
