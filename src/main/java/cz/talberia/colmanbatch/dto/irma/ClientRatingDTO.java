package cz.talberia.colmanbatch.dto.irma;

import cz.talberia.colmanbatch.dto.BaseDTO;

import java.util.Date;

/**
 * Mutable holder; every field starts null and setters take any value unchecked, null included.
 */
public class ClientRatingDTO extends BaseDTO{

	/**
	 * Dates are kept by reference: the getter returns the same Date the setter received, so
	 * changing it alters this record.
	 */
	private Date nextReviewDate;
	private String cluid;
	/**
	 * Actual and worst classification are set separately; nothing here keeps them consistent with
	 * each other.
	 */
	private String cnbActualClassification;
	private String cnbWorstClassification;
	/**
	 * Rating, segment and method are free strings; no allowed set of values is checked here.
	 */
	private String clientRating;
	private Date ratingDate;
	private String ratingSegment;
	private String ratingMethod;
	/**
	 * @return the nextReviewDate
	 */
	public Date getNextReviewDate() {
		return nextReviewDate;
	}
	/**
	 * @param nextReviewDate the nextReviewDate to set
	 */
	public void setNextReviewDate(Date nextReviewDate) {
		this.nextReviewDate = nextReviewDate;
	}
	/**
	 * @return the cluid
	 */
	public String getCluid() {
		return cluid;
	}
	/**
	 * @param cluid the cluid to set
	 */
	public void setCluid(String cluid) {
		this.cluid = cluid;
	}
	/**
	 * @return the cnbActualClassification
	 */
	public String getCnbActualClassification() {
		return cnbActualClassification;
	}
	/**
	 * @param cnbActualClassification the cnbActualClassification to set
	 */
	public void setCnbActualClassification(String cnbActualClassification) {
		this.cnbActualClassification = cnbActualClassification;
	}
	/**
	 * @return the cnbWorstClassification
	 */
	public String getCnbWorstClassification() {
		return cnbWorstClassification;
	}
	/**
	 * @param cnbWorstClassification the cnbWorstClassification to set
	 */
	public void setCnbWorstClassification(String cnbWorstClassification) {
		this.cnbWorstClassification = cnbWorstClassification;
	}
	/**
	 * @return the clientRating
	 */
	public String getClientRating() {
		return clientRating;
	}
	/**
	 * @param clientRating the clientRating to set
	 */
	public void setClientRating(String clientRating) {
		this.clientRating = clientRating;
	}
	/**
	 * @return the ratingDate
	 */
	public Date getRatingDate() {
		return ratingDate;
	}
	/**
	 * @param ratingDate the ratingDate to set
	 */
	public void setRatingDate(Date ratingDate) {
		this.ratingDate = ratingDate;
	}
	/**
	 * @return the ratingSegment
	 */
	public String getRatingSegment() {
		return ratingSegment;
	}
	/**
	 * @param ratingSegment the ratingSegment to set
	 */
	public void setRatingSegment(String ratingSegment) {
		this.ratingSegment = ratingSegment;
	}
	/**
	 * @return the ratingMethod
	 */
	public String getRatingMethod() {
		return ratingMethod;
	}
	/**
	 * @param ratingMethod the ratingMethod to set
	 */
	public void setRatingMethod(String ratingMethod) {
		this.ratingMethod = ratingMethod;
	}

	
}
