// Stand-in for the core application's task notification bound for a notification queue.
package cz.talberia.colman.model.notifications;

import javax.persistence.Column;
import javax.persistence.Entity;

/**
 * The channel (CMT, CPS, CNQ or LCD) names the queue; the inherited eventId becomes the CMT control
 * type, the CNQ event id or the LCD request type; text is the CMT task note, the CPS requirement XML
 * or the CNQ description; entityList the CNQ insurance ids or the LCD collateral ids.
 */
@Entity
public class CmtTaskNotification extends TaskNotification {

    private static final long serialVersionUID = 1L;

    private String channel;

    @Column(length = 4000)
    private String text;

    private String cluid;

    private String userName;

    private String entityList;

    private String contractNumber;

    public String getChannel() {
        return channel;
    }

    public String getText() {
        return text;
    }

    public String getCluid() {
        return cluid;
    }

    public String getUserName() {
        return userName;
    }

    public String getEntityList() {
        return entityList;
    }

    public String getContractNumber() {
        return contractNumber;
    }
}
