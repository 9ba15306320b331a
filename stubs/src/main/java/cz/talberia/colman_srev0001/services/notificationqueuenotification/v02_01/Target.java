// Stand-in for the core application's notification queue service client's notification target.
package cz.talberia.colman_srev0001.services.notificationqueuenotification.v02_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class Target {

    private UserIdentifications users;

    public UserIdentifications getUsers() {
        return users;
    }

    public void setUsers(UserIdentifications users) {
        this.users = users;
    }
}
