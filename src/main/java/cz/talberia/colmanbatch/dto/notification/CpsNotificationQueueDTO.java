/*
 * Wraps a single notification held as an XML string, stored and returned as given without parsing
 * or validation.
 */
package cz.talberia.colmanbatch.dto.notification;

public class CpsNotificationQueueDTO {
	
		private String notificationXML;

		public String getNotificationXML() {
			return notificationXML;
		}

		public void setNotificationXML(String notificationXML) {
			this.notificationXML = notificationXML;
		}

}
