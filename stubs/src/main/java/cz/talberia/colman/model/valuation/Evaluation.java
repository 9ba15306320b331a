// Stand-in for the core application's valuation of a collateral asset.
package cz.talberia.colman.model.valuation;

import cz.talberia.colman.model.collateralsandassets.CollateralAsset;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CMS_EVALUATION")
public class Evaluation extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    @ManyToOne
    private CollateralAsset asset;

    private BigDecimal baseValue;

    private String evaluationType;

    @Temporal(TemporalType.TIMESTAMP)
    private Date evaluationFinishedDate;

    public void setAsset(CollateralAsset asset) {
        this.asset = asset;
    }

    public BigDecimal getBaseValue() {
        return baseValue;
    }

    public void setBaseValue(BigDecimal baseValue) {
        this.baseValue = baseValue;
    }

    public String getEvaluationType() {
        return evaluationType;
    }

    public void setEvaluationType(String evaluationType) {
        this.evaluationType = evaluationType;
    }

    public Date getEvaluationFinishedDate() {
        return evaluationFinishedDate;
    }

    public void setEvaluationFinishedDate(Date evaluationFinishedDate) {
        this.evaluationFinishedDate = evaluationFinishedDate;
    }
}
