// Stand-in for the core application's client of the KN proxy service: the filter of a request.
package cz.talberia.colman_sknp0001.services.knproxyservice.v02_01;

public class MessageFilter {

    private Long messageIDFrom;

    public Long getMessageIDFrom() {
        return messageIDFrom;
    }

    public void setMessageIDFrom(Long messageIDFrom) {
        this.messageIDFrom = messageIDFrom;
    }
}
