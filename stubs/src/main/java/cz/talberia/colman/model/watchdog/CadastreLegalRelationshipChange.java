// Stand-in for the core application's U4 and U6 changes: another legal relationship.
package cz.talberia.colman.model.watchdog;

import javax.persistence.Entity;

@Entity
public abstract class CadastreLegalRelationshipChange extends CadastreChange {

    private static final long serialVersionUID = 1L;

    private String additionalDescription;

    private String description;

    private String cadastreLegalRelType;

    private String otherLegalRelationshipID;

    public void setAdditionalDescription(String additionalDescription) {
        this.additionalDescription = additionalDescription;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCadastreLegalRelType(String cadastreLegalRelType) {
        this.cadastreLegalRelType = cadastreLegalRelType;
    }

    public void setOtherLegalRelationshipID(String otherLegalRelationshipID) {
        this.otherLegalRelationshipID = otherLegalRelationshipID;
    }
}
