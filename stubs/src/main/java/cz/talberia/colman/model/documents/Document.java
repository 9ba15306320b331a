// Stand-in for the core application's document.
package cz.talberia.colman.model.documents;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_DOCUMENT")
public class Document extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String duid;

    private String recordPlace;

    private String recordState;

    private String recordLocation;

    private String documentType;

    private String recordForm;

    public String getDuid() {
        return duid;
    }

    public void setDuid(String duid) {
        this.duid = duid;
    }

    public String getRecordPlace() {
        return recordPlace;
    }

    public void setRecordPlace(String recordPlace) {
        this.recordPlace = recordPlace;
    }

    public String getRecordState() {
        return recordState;
    }

    public void setRecordState(String recordState) {
        this.recordState = recordState;
    }

    public String getRecordLocation() {
        return recordLocation;
    }

    public void setRecordLocation(String recordLocation) {
        this.recordLocation = recordLocation;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getRecordForm() {
        return recordForm;
    }

    public void setRecordForm(String recordForm) {
        this.recordForm = recordForm;
    }
}
