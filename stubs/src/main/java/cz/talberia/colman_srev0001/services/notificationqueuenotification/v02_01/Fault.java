// Stand-in for the core application's notification queue service client's fault.
package cz.talberia.colman_srev0001.services.notificationqueuenotification.v02_01;

public class Fault extends Exception {

    private static final long serialVersionUID = 1L;
}
