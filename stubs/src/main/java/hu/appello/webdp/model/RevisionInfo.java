// Stand-in for the core application's audit revision.
package hu.appello.webdp.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "REVINFO")
public class RevisionInfo {

    @Id
    @GeneratedValue
    private Long id;

    private long timestamp;

    public Long getId() {
        return id;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
