// Stand-in for the core application's collateral.
package cz.talberia.colman.model.collateralsandassets;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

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

    private String agreementNumber;

    private String businessEntityDescriptorId;

    private String collateralID;

    @Temporal(TemporalType.DATE)
    private Date validToForFutureReceivables;

    public String getAgreementNumber() {
        return agreementNumber;
    }

    public String getBusinessEntityDescriptorId() {
        return businessEntityDescriptorId;
    }

    public String getCollateralID() {
        return collateralID;
    }

    public Date getValidToForFutureReceivables() {
        return validToForFutureReceivables;
    }
}
