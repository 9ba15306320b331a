// Stand-in for the core application's code list element.
package hu.appello.webdp.model;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_CODE_ELEMENT")
public class CodeElement extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    @ManyToOne
    private CodeBase codeBase;

    private String code;

    private String displayName;

    // The value stored on the entities.
    private String referenceName;

    public String getReferenceName() {
        return referenceName;
    }
}
