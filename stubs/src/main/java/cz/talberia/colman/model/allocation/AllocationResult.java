// Stand-in for the core application's allocation result of a loan.
package cz.talberia.colman.model.allocation;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Embeddable;

/**
 * What the last allocation run gave the loan: the part of its risk that its collaterals cover.
 */
@Embeddable
public class AllocationResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal coveredRiskValue;

    public BigDecimal getCoveredRiskValue() {
        return coveredRiskValue;
    }

    public void setCoveredRiskValue(BigDecimal coveredRiskValue) {
        this.coveredRiskValue = coveredRiskValue;
    }
}
