// Stand-in for the core application's client of the KN proxy service: the request for notification messages.
package cz.talberia.colman_sknp0001.services.knproxyservice.v02_01;

public class GetNotificationMessagesRequest {

    private MessageFilter filter;

    public MessageFilter getFilter() {
        return filter;
    }

    public void setFilter(MessageFilter filter) {
        this.filter = filter;
    }
}
