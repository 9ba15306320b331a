// Stand-in for the core application's code list entry.
package hu.appello.webdp.model;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_CODE_BASE")
public class CodeBase extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String code;

    @Column(name = "CODE_MODULE")
    private String module;

    private boolean enumBased;
}
