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
    private String collateralProviderCluid;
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

    public String getCollateralProviderCluid() {
        return collateralProviderCluid;
    }

    public void setCollateralProviderCluid(String collateralProviderCluid) {
        this.collateralProviderCluid = collateralProviderCluid;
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
