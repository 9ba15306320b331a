// Stand-in for the core application's uploaded REAI valuation of a collateral asset.
package cz.talberia.colman.model.valuation;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * One row of a bulk upload: the new value of an asset. Its state goes CREATED, PROCESSING, then
 * PROCESSED or UNCHANGED.
 */
@Entity
@Table(name = "CMS_BULK_EVAL_REAI_UPLOAD")
public class BulkEvaluationREAIUpload extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private Long collateralAssetId;

    private BigDecimal baseValue;

    public BigDecimal getBaseValue() {
        return baseValue;
    }
}
