// Stand-in for the core application's document.
package cz.talberia.colman.model.documents;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_DOCUMENT")
public class Document extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;
}
