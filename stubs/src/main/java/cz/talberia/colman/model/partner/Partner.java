// Stand-in for the core application's partner (a client).
package cz.talberia.colman.model.partner;

import javax.persistence.ManyToOne;
import hu.appello.webdp.model.common.GeneratedIdEntity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CMS_PARTNER")
public class Partner extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String cluid;

    public String getCluid() {
        return cluid;
    }

    public void setCluid(String cluid) {
        this.cluid = cluid;
    }

    // The client rating from IRMA.
    private String clientRating;

    @Temporal(TemporalType.DATE)
    private Date ratingDate;

    @Temporal(TemporalType.DATE)
    private Date nextReviewDate;

    private String cnbActualClassification;

    private String cnbWorstClassification;

    private String ratingSegment;

    private String ratingMethod;

    public void setClientRating(String clientRating) {
        this.clientRating = clientRating;
    }

    public void setRatingDate(Date ratingDate) {
        this.ratingDate = ratingDate;
    }

    public void setNextReviewDate(Date nextReviewDate) {
        this.nextReviewDate = nextReviewDate;
    }

    public void setCnbActualClassification(String cnbActualClassification) {
        this.cnbActualClassification = cnbActualClassification;
    }

    public void setCnbWorstClassification(String cnbWorstClassification) {
        this.cnbWorstClassification = cnbWorstClassification;
    }

    public void setRatingSegment(String ratingSegment) {
        this.ratingSegment = ratingSegment;
    }

    public void setRatingMethod(String ratingMethod) {
        this.ratingMethod = ratingMethod;
    }

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String clientCategory;

    public String getClientCategory() {
        return clientCategory;
    }

    public void setClientCategory(String clientCategory) {
        this.clientCategory = clientCategory;
    }

    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    private String taxResidency;

    @Temporal(TemporalType.DATE)
    private Date taxResidencyUntil;

    /**
     * The partner this one was merged into, if any.
     */
    @ManyToOne
    private Partner mergedInto;

    public void setTaxResidency(String taxResidency) {
        this.taxResidency = taxResidency;
    }

    public void setTaxResidencyUntil(Date taxResidencyUntil) {
        this.taxResidencyUntil = taxResidencyUntil;
    }

    public Partner getMergedInto() {
        return mergedInto;
    }

    public void setMergedInto(Partner mergedInto) {
        this.mergedInto = mergedInto;
    }

    @ManyToOne
    private ClientRating fscsClientRating;

    public ClientRating getFscsClientRating() {
        return fscsClientRating;
    }

    public void setFscsClientRating(ClientRating fscsClientRating) {
        this.fscsClientRating = fscsClientRating;
    }

    // Eligibility of the partner's guarantees, from the credit applications (DCA), and when it last changed.
    private Boolean elgbCoDebtor;

    private Boolean elgbGuarantor;

    @Temporal(TemporalType.TIMESTAMP)
    private Date elgbValueChange;

    public Boolean getElgbCoDebtor() {
        return elgbCoDebtor;
    }

    public void setElgbCoDebtor(Boolean elgbCoDebtor) {
        this.elgbCoDebtor = elgbCoDebtor;
    }

    public Boolean getElgbGuarantor() {
        return elgbGuarantor;
    }

    public void setElgbGuarantor(Boolean elgbGuarantor) {
        this.elgbGuarantor = elgbGuarantor;
    }

    public Date getElgbValueChange() {
        return elgbValueChange;
    }

    public void setElgbValueChange(Date elgbValueChange) {
        this.elgbValueChange = elgbValueChange;
    }

    // The numbers a watchdog partner is matched by: birth number of a person, registration number (ICO) of an organization.
    private String birthNumber;

    private String registrationNumber;
}
