// Stand-in for the core application's accounting posting record.
package cz.talberia.colman.model.accounting;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_POSTING_RECORD")
public class PostingRecord extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String currency;

    public String getCurrency() {
        return currency;
    }
}
