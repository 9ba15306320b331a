// Stand-in for the core application's accounting posting record.
package cz.talberia.colman.model.accounting;

import hu.appello.webdp.model.common.AuditedEntity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_POSTING_RECORD")
public class PostingRecord extends AuditedEntity<Long> {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue
    private Long id;

    private String currency;

    public String getCurrency() {
        return currency;
    }

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }
}
