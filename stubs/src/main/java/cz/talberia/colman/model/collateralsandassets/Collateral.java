// Stand-in for the core application's collateral.
package cz.talberia.colman.model.collateralsandassets;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import javax.persistence.Entity;
import javax.persistence.Table;
import cz.talberia.colman.model.modeling.RelationChangeItem;
import java.util.Set;
import javax.persistence.OneToMany;
import org.hibernate.annotations.Where;

@Entity
@Table(name = "CMS_COLLATERAL")
public class Collateral extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    @OneToMany(mappedBy = "collateral")
    @Where(clause = "is_deleted IS NULL OR is_deleted = 0")
    private Set<LoanCollateralLink> loanCollateralLinks;

    public Set<LoanCollateralLink> getLoanCollateralLinks() {
        return loanCollateralLinks;
    }

    public void setLoanCollateralLinks(Set<LoanCollateralLink> loanCollateralLinks) {
        this.loanCollateralLinks = loanCollateralLinks;
    }

    @OneToMany(mappedBy = "collateral")
    @Where(clause = "is_deleted IS NULL OR is_deleted = 0")
    private Set<RelationChangeItem> relationChangeItems;

    public Set<RelationChangeItem> getRelationChangeItems() {
        return relationChangeItems;
    }

    public void setRelationChangeItems(Set<RelationChangeItem> relationChangeItems) {
        this.relationChangeItems = relationChangeItems;
    }

    // The technical key of the collateral's real estate, as the watchdog builds it for the cadastre's real estates.
    private String realEstateID;
}
