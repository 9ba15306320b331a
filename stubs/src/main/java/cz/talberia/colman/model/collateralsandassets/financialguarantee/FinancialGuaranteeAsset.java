// Stand-in for the core application's financial guarantee asset.
package cz.talberia.colman.model.collateralsandassets.financialguarantee;

import cz.talberia.colman.model.collateralsandassets.CollateralAsset;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class FinancialGuaranteeAsset extends CollateralAsset {

    private static final long serialVersionUID = 1L;

    @Temporal(TemporalType.TIMESTAMP)
    private Date callUpDate;

    @Temporal(TemporalType.TIMESTAMP)
    private Date minDefaultDate;

    private Integer callUpPeriod;

    public Date getCallUpDate() {
        return callUpDate;
    }

    public void setCallUpDate(Date callUpDate) {
        this.callUpDate = callUpDate;
    }

    public Date getMinDefaultDate() {
        return minDefaultDate;
    }

    public void setMinDefaultDate(Date minDefaultDate) {
        this.minDefaultDate = minDefaultDate;
    }

    public Integer getCallUpPeriod() {
        return callUpPeriod;
    }

    public void setCallUpPeriod(Integer callUpPeriod) {
        this.callUpPeriod = callUpPeriod;
    }
}
