// Stand-in for the core application's property certificate (an extract of the land register).
package cz.talberia.colman.model.collateralsandassets.realestate;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CMS_PROPERTY_CERTIFICATE")
public class PropertyCertificate extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    @Temporal(TemporalType.DATE)
    private Date ownershipCertValidityDate;

    public Date getOwnershipCertValidityDate() {
        return ownershipCertValidityDate;
    }
}
