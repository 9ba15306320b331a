// Stand-in for the core application's role of a partner on a loan.
package cz.talberia.colman.model.partner;

import cz.talberia.colman.model.loan.BasicLoan;
import hu.appello.webdp.model.common.GeneratedIdEntity;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_PARTNER_ROLE")
public class PartnerRole extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    @ManyToOne
    private Partner partner;

    @ManyToOne
    private BasicLoan loan;

    public Partner getPartner() {
        return partner;
    }

    public void setPartner(Partner partner) {
        this.partner = partner;
    }

    public BasicLoan getLoan() {
        return loan;
    }

    public void setLoan(BasicLoan loan) {
        this.loan = loan;
    }

    private String roleType;

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
