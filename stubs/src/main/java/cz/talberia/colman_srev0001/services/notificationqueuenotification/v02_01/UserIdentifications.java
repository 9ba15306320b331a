// Stand-in for the core application's notification queue service client's user list.
package cz.talberia.colman_srev0001.services.notificationqueuenotification.v02_01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class UserIdentifications {

    private List<UserIdentification> user;

    public List<UserIdentification> getUser() {
        if (user == null) {
            user = new ArrayList<>();
        }
        return user;
    }
}
