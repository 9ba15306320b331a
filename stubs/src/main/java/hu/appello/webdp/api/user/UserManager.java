// Stand-in for the core application's user manager.
package hu.appello.webdp.api.user;

import hu.appello.webdp.model.user.User;

public interface UserManager {

    User findUserById(Long id);
}
