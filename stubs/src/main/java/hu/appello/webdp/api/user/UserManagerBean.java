// Stand-in for the core application's user manager.
package hu.appello.webdp.api.user;

import hu.appello.webdp.model.user.User;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(UserManager.class)
public class UserManagerBean implements UserManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @Override
    public User findUserById(Long id) {
        return em.find(User.class, id);
    }
}
