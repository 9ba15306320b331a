// Stand-in for the core application's loan and collateral service client's start process request.
package cz.talberia.colman_sdmx0003.services.loanandcollateral.v02_01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class StartProcessRequest {

    private ENLCDRequestType requestType;

    private List<ENLanguage> language;

    private Boolean urgent;

    private ApplicationLinks applicationLinks;

    private CSClient client;

    private User initiator;

    private User requester;

    private Note note;

    public void setRequestType(ENLCDRequestType requestType) {
        this.requestType = requestType;
    }

    public List<ENLanguage> getLanguage() {
        if (language == null) {
            language = new ArrayList<>();
        }
        return language;
    }

    public void setUrgent(Boolean urgent) {
        this.urgent = urgent;
    }

    public void setApplicationLinks(ApplicationLinks applicationLinks) {
        this.applicationLinks = applicationLinks;
    }

    public void setClient(CSClient client) {
        this.client = client;
    }

    public User getInitiator() {
        return initiator;
    }

    public void setInitiator(User initiator) {
        this.initiator = initiator;
    }

    public void setRequester(User requester) {
        this.requester = requester;
    }

    public void setNote(Note note) {
        this.note = note;
    }
}
