// Stand-in for the core application's stage of the client ratings imported from IRMA.
package cz.talberia.colman.model.partner;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A client rating from the IRMA file, its codes already translated, waiting to be merged onto the
 * partner of its cluid.
 */
@Entity
@Table(name = "CMS_CLIENT_RATINGS_STAGE")
public class ClientRatingsStage extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String cluid;

    private String clientRating;

    @Temporal(TemporalType.DATE)
    private Date ratingDate;

    @Temporal(TemporalType.DATE)
    private Date nextReviewDate;

    private String cnbActualClassification;

    private String cnbWorstClassification;

    private String ratingSegment;

    private String ratingMethod;

    public String getCluid() {
        return cluid;
    }

    public void setCluid(String cluid) {
        this.cluid = cluid;
    }

    public String getClientRating() {
        return clientRating;
    }

    public void setClientRating(String clientRating) {
        this.clientRating = clientRating;
    }

    public Date getRatingDate() {
        return ratingDate;
    }

    public void setRatingDate(Date ratingDate) {
        this.ratingDate = ratingDate;
    }

    public Date getNextReviewDate() {
        return nextReviewDate;
    }

    public void setNextReviewDate(Date nextReviewDate) {
        this.nextReviewDate = nextReviewDate;
    }

    public String getCnbActualClassification() {
        return cnbActualClassification;
    }

    public void setCnbActualClassification(String cnbActualClassification) {
        this.cnbActualClassification = cnbActualClassification;
    }

    public String getCnbWorstClassification() {
        return cnbWorstClassification;
    }

    public void setCnbWorstClassification(String cnbWorstClassification) {
        this.cnbWorstClassification = cnbWorstClassification;
    }

    public String getRatingSegment() {
        return ratingSegment;
    }

    public void setRatingSegment(String ratingSegment) {
        this.ratingSegment = ratingSegment;
    }

    public String getRatingMethod() {
        return ratingMethod;
    }

    public void setRatingMethod(String ratingMethod) {
        this.ratingMethod = ratingMethod;
    }
}
