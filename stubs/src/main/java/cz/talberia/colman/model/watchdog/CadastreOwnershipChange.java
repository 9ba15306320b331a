// Stand-in for the core application's U5 changes of ownership.
package cz.talberia.colman.model.watchdog;

import javax.persistence.Entity;

@Entity
public abstract class CadastreOwnershipChange extends CadastreChange {

    private static final long serialVersionUID = 1L;

    private String cadastreLegalRelType;

    private String internalIdentification;

    private String cadastreTerritory;

    private String ownershipCertificateNumber;

    private String ownershipCertificateInterId;

    private String ownershipShare;

    public void setCadastreLegalRelType(String cadastreLegalRelType) {
        this.cadastreLegalRelType = cadastreLegalRelType;
    }

    public void setInternalIdentification(String internalIdentification) {
        this.internalIdentification = internalIdentification;
    }

    public void setCadastreTerritory(String cadastreTerritory) {
        this.cadastreTerritory = cadastreTerritory;
    }

    public void setOwnershipCertificateNumber(String ownershipCertificateNumber) {
        this.ownershipCertificateNumber = ownershipCertificateNumber;
    }

    public void setOwnershipCertificateInterId(String ownershipCertificateInterId) {
        this.ownershipCertificateInterId = ownershipCertificateInterId;
    }

    public void setOwnershipShare(String ownershipShare) {
        this.ownershipShare = ownershipShare;
    }
}
