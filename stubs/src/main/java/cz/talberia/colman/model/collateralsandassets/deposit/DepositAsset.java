// Stand-in for the core application's deposit asset.
package cz.talberia.colman.model.collateralsandassets.deposit;

import cz.talberia.colman.model.collateralsandassets.CollateralAsset;
import cz.talberia.colman.model.partner.PartnerRole;
import java.math.BigDecimal;
import java.util.List;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

@Entity
public class DepositAsset extends CollateralAsset {

    private static final long serialVersionUID = 1L;

    @ManyToOne
    private PartnerRole accountOvner;

    private BigDecimal baseValue;

    @OneToMany(mappedBy = "deposit")
    private List<AccountBlockage> accountBlockages;

    public PartnerRole getAccountOvner() {
        return accountOvner;
    }

    public void setAccountOvner(PartnerRole accountOvner) {
        this.accountOvner = accountOvner;
    }

    public BigDecimal getBaseValue() {
        return baseValue;
    }

    public void setBaseValue(BigDecimal baseValue) {
        this.baseValue = baseValue;
    }

    public List<AccountBlockage> getAccountBlockages() {
        return accountBlockages;
    }

    public void setAccountBlockages(List<AccountBlockage> accountBlockages) {
        this.accountBlockages = accountBlockages;
    }
}
