// Stand-in for the core application's user entity.
package hu.appello.webdp.model.user;

import hu.appello.webdp.model.common.AuditedEntity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_USER")
public class User extends AuditedEntity<Long> {

    private static final long serialVersionUID = 1L;

    /** The user the batch works as. */
    public static final User SYSTEM_USER = new User(1L);

    @Id
    private Long id;

    private String languageCode;

    public User() {
    }

    public User(Long id) {
        this.id = id;
    }

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public String getLanguageCode() {
        return languageCode;
    }
}
