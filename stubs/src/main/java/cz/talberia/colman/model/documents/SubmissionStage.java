// Stand-in for the core application's stage of the ELNNV submission answers.
package cz.talberia.colman.model.documents;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * One answer of the ELNNV file: the call id of the submission and its two NNV values.
 */
@Entity
@Table(name = "CMS_SUBMISSION_STAGE")
public class SubmissionStage extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    public enum States {
        PROCESSED;

        public String getText() {
            return name();
        }
    }

    private BigDecimal callID;

    private String CPR_NNV;

    private String CFR_NNV;

    public BigDecimal getCallID() {
        return callID;
    }

    public void setCallID(BigDecimal callID) {
        this.callID = callID;
    }

    public String getCPR_NNV() {
        return CPR_NNV;
    }

    public void setCPR_NNV(String cPR_NNV) {
        CPR_NNV = cPR_NNV;
    }

    public String getCFR_NNV() {
        return CFR_NNV;
    }

    public void setCFR_NNV(String cFR_NNV) {
        CFR_NNV = cFR_NNV;
    }

}
