// Stand-in for the core application's cadastre-change notification.
package cz.talberia.colman.model.notifications;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

@Entity
@DiscriminatorValue("CadastreChangeKafka")
public class CadastreChangeKafkaTaskNotification extends KafkaTaskNotification {

    private static final long serialVersionUID = 1L;

    private Long changeId;

    private String changeType;
    private String loanNumber;
    private String assetId;
    private String sourceSystem;
    private String sourceSystemId;
    private String collateralProviderCluid;
    private String mainDebtorCluid;
    private String mainDebtorSegment;
    private String cadastreProcedureNumber;
    private String cadastreChangeType;
    private String cadastreEventType;

    public Long getChangeId() {
        return changeId;
    }

    public void setChangeId(Long changeId) {
        this.changeId = changeId;
    }

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public String getLoanNumber() {
        return loanNumber;
    }

    public void setLoanNumber(String loanNumber) {
        this.loanNumber = loanNumber;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public String getSourceSystem() {
        return sourceSystem;
    }

    public void setSourceSystem(String sourceSystem) {
        this.sourceSystem = sourceSystem;
    }

    public String getSourceSystemId() {
        return sourceSystemId;
    }

    public void setSourceSystemId(String sourceSystemId) {
        this.sourceSystemId = sourceSystemId;
    }

    public String getCollateralProviderCluid() {
        return collateralProviderCluid;
    }

    public void setCollateralProviderCluid(String collateralProviderCluid) {
        this.collateralProviderCluid = collateralProviderCluid;
    }

    public String getMainDebtorCluid() {
        return mainDebtorCluid;
    }

    public void setMainDebtorCluid(String mainDebtorCluid) {
        this.mainDebtorCluid = mainDebtorCluid;
    }

    public String getMainDebtorSegment() {
        return mainDebtorSegment;
    }

    public void setMainDebtorSegment(String mainDebtorSegment) {
        this.mainDebtorSegment = mainDebtorSegment;
    }

    public String getCadastreProcedureNumber() {
        return cadastreProcedureNumber;
    }

    public void setCadastreProcedureNumber(String cadastreProcedureNumber) {
        this.cadastreProcedureNumber = cadastreProcedureNumber;
    }

    public String getCadastreChangeType() {
        return cadastreChangeType;
    }

    public void setCadastreChangeType(String cadastreChangeType) {
        this.cadastreChangeType = cadastreChangeType;
    }

    public String getCadastreEventType() {
        return cadastreEventType;
    }

    public void setCadastreEventType(String cadastreEventType) {
        this.cadastreEventType = cadastreEventType;
    }
}
