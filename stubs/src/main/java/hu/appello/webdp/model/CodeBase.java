// Stand-in for the core application's code list entry.
package hu.appello.webdp.model;

import hu.appello.webdp.model.common.AuditedEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_CODE_BASE")
public class CodeBase extends AuditedEntity<Long> {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue
    private Long id;

    private String code;

    @Column(name = "CODE_MODULE")
    private String module;

    private boolean enumBased;

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }
}
