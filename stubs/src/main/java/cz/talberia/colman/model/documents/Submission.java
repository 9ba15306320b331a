// Stand-in for the core application's ELNNV submission.
package cz.talberia.colman.model.documents;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.CollectionTable;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A document submitted under a call id; it stays PENDING until its answer (the two NNV values)
 * comes back.
 */
@Entity
@Table(name = "CMS_SUBMISSION")
public class Submission extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    public enum States {
        PENDING, ANSWERED, TIMEOUTED;

        public String getText() {
            return name();
        }
    }

    private BigDecimal callID;

    private String CPR_NNV;

    private String CFR_NNV;

    @Temporal(TemporalType.TIMESTAMP)
    private Date submissionDate;

    @ElementCollection
    @CollectionTable(name = "CMS_SUBMISSION_ERROR")
    private List<String> errors;

    @ManyToOne(fetch = FetchType.LAZY)
    private Document elnnv;

    @ManyToOne(fetch = FetchType.LAZY)
    private Document elnnvToAct;

    public void setCPR_NNV(String cPR_NNV) {
        CPR_NNV = cPR_NNV;
    }

    public void setCFR_NNV(String cFR_NNV) {
        CFR_NNV = cFR_NNV;
    }

    public Document getElnnv() {
        return elnnv;
    }

    public void setElnnv(Document elnnv) {
        this.elnnv = elnnv;
    }

    public Document getElnnvToAct() {
        return elnnvToAct;
    }

    public void setElnnvToAct(Document elnnvToAct) {
        this.elnnvToAct = elnnvToAct;
    }
}
