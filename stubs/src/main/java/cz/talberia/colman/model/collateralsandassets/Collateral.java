// Stand-in for the core application's collateral.
package cz.talberia.colman.model.collateralsandassets;

import javax.persistence.TemporalType;
import javax.persistence.Temporal;
import java.util.Date;
import hu.appello.webdp.model.common.GeneratedIdEntity;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_COLLATERAL")
public class Collateral extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public enum States {
        ACTIVE, TERMINATED;

        public boolean equals(String value) {
            return name().equals(value);
        }
    }

    // The collateral's business id (agreement id), as outside systems name it.
    private String collateralID;

    @Temporal(TemporalType.DATE)
    private Date gracePeriodDate;

    private Boolean startExternalWorkflow;

    private String collectionBankAccount;

    public String getCollateralID() {
        return collateralID;
    }

    public Date getGracePeriodDate() {
        return gracePeriodDate;
    }

    public void setGracePeriodDate(Date gracePeriodDate) {
        this.gracePeriodDate = gracePeriodDate;
    }

    public void setStartExternalWorkflow(Boolean startExternalWorkflow) {
        this.startExternalWorkflow = startExternalWorkflow;
    }

    public String getCollectionBankAccount() {
        return collectionBankAccount;
    }

    public void setCollectionBankAccount(String collectionBankAccount) {
        this.collectionBankAccount = collectionBankAccount;
    }
}
