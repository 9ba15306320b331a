/*
 * Applies RWA guarantee eligibility from approved credit application events to partners. Codebtor
 * entries are merged first, then guarantor entries. Each sets its own flag on the partner found by
 * cluid and clears the other flag when the new value is Yes. Every changed partner is stamped with
 * the approval date and saved, and then the eligible guarantor values of its guarantee assets are
 * recalculated. Entries not newer than the partner's last stamped change are skipped.
 */
package cz.talberia.colmanbatch.processor.kafka;

import cz.talberia.avroschemas.creditapplication_changed.v03_01.Codebtor;
import cz.talberia.avroschemas.creditapplication_changed.v03_01.CreditApplication_changed;
import cz.talberia.avroschemas.creditapplication_changed.v03_01.Guarantor;
import cz.talberia.colman.model.collateralsandassets.CollateralAsset;
import cz.talberia.colman.model.partner.Partner;
import cz.talberia.colmanapi.asset.CollateralAssetManager;
import cz.talberia.colmanapi.collateral.EligibilityManager;
import cz.talberia.colmanapi.partner.PartnerManager;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;

import hu.appello.webdp.util.EJBHelper;
import hu.appello.webdp.util.StringUtils;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.avro.generic.GenericData;
import org.apache.avro.specific.SpecificData;
import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DCAEligibleProviderProcessor extends FaultTolerantItemProcessor<GenericData.Record, Partner> {

	private Logger logger = LoggerFactory.getLogger(DCAEligibleProviderProcessor.class);
	/**
	 * Only this workflow state is handled. The comparison is exact, so "approved" does not match.
	 */
	private final List<String> PROCESSABLE_OBJECTS = Arrays.asList("APPROVED");
	private final PartnerManager partnerManager = EJBHelper.getInstance().getEjb(PartnerManager.class);
	private final CollateralAssetManager assetManager = EJBHelper.getInstance().getEjb(CollateralAssetManager.class);
	private final EligibilityManager eligibilityManager = EJBHelper.getInstance().getEjb(EligibilityManager.class);

	@Override
	public String getErrorText(GenericData.Record item) {
		if (item == null) {
			return "Failed to process Record... no items";
		}
		return "Failed to process Record with id(s): " + item;
	}

	@Override
	public Partner processItem(GenericData.Record item) throws Exception {
		CreditApplication_changed data = (CreditApplication_changed)SpecificData.get().deepCopy(CreditApplication_changed.SCHEMA$, (Object) item);

		// The approval date is required because it drives the staleness check and the stamp
		// written later.
		if (PROCESSABLE_OBJECTS.contains(data.getParentWorkflowState().toString()) && data.getApprovalDate() != null) {
			Date approvalDate = Date.from(data.getApprovalDate());
			// Partners are collected in a set, so partners that count as equal are saved and
			// recalculated once even when named in both lists.
			Set<Partner> mergedPartners = new HashSet<>();

			logger.info("Merging codebtors");
			mergedPartners.addAll(mergeCodebtorData(data.getCodebtors(), approvalDate));
			logger.info("Merging guarantors");
			mergedPartners.addAll(mergeGuarantorData(data.getGuarantors(), approvalDate));

			for (Partner partner : mergedPartners) {
				// The stamp is set only here, after both merge passes, so the guarantor pass still
				// compares against the stored value and not this message's date.
				partner.setElgbValueChange(approvalDate);
				partnerManager.savePartner(partner, getExecutionContext());
				// Recalculation runs after the partner's new flags are set and saved.
				mergeCollateralData(partner);
			}
		}

		return null;
	}

	private void mergeCollateralData(Partner partner) {
		logger.info("Merging assets of partner " + partner.getCluid());

		Set<CollateralAsset> assets = new HashSet<>();
		// Both lookups get the same one-element filter set. Their results are pooled in a set, so
		// an asset returned by both is recalculated once.
		assets.addAll(assetManager.getFinancialGuaranteeAssets(partner, new HashSet<String>(Arrays.asList("modeled"))));
		assets.addAll(assetManager.getGuaranteeAssets(partner, new HashSet<String>(Arrays.asList("modeled"))));

		assets.forEach(asset -> eligibilityManager.calculateEligibleGuarantorValues(asset,partner, getExecutionContext()));

		logger.info("Merging assets done");
	}

	private Set<Partner> mergeCodebtorData(List<Codebtor> codebtors, Date approvalDate) {
		Set<Partner> result = new HashSet<>();

		if (CollectionUtils.isEmpty(codebtors)) {
			return result;
		}

		for (Codebtor codebtor : codebtors) {

			if (codebtor.getEligibleRwaGuarantee() == null) {
				continue;
			}

			Partner partner = getPartner(codebtor.getCluid().toString());
			if (partner == null) {
				continue;
			}
			logger.info("Starting to merge partner " + codebtor.getCluid());

			//timestamp check - is this data older than the current one?
			if (partner.getElgbValueChange() != null && !partner.getElgbValueChange().before(approvalDate)) {
				continue;
			}

			Boolean eligibleRwaGuarantee = getBooleanValue(codebtor.getEligibleRwaGuarantee().toString());
			if (eligibleRwaGuarantee == null) {
				continue;
			}

			partner.setElgbCoDebtor(eligibleRwaGuarantee);
			// A Yes as codebtor clears the guarantor flag, while a No leaves the guarantor flag as
			// it was.
			if (Boolean.TRUE.equals(eligibleRwaGuarantee)) {
				partner.setElgbGuarantor(false);
			}
			result.add(partner);
			logger.info("Set partner elgbCodebtor value to " + eligibleRwaGuarantee);
		}

		return result;
	}

	private Set<Partner> mergeGuarantorData(List<Guarantor> guarantors, Date approvalDate) {
		Set<Partner> result = new HashSet<>();

		if (CollectionUtils.isEmpty(guarantors)) {
			return result;
		}

		for (Guarantor guarantor : guarantors) {

			if (guarantor.getEligibleRwaGuarantee() == null) {
				continue;
			}

			Partner partner = getPartner(guarantor.getCluid().toString());
			if (partner == null) {
				continue;
			}
			logger.info("Starting to merge partner " + guarantor.getCluid());

			//timestamp check - is this data older than the current one?
			if (partner.getElgbValueChange() != null && !partner.getElgbValueChange().before(approvalDate)) {
				continue;
			}

			Boolean eligibleRwaGuarantee = getBooleanValue(guarantor.getEligibleRwaGuarantee().toString());
			if (eligibleRwaGuarantee == null) {
				continue;
			}

			// This mirrors the codebtor merge: a Yes as guarantor clears the codebtor flag, and a
			// No leaves it.
			partner.setElgbGuarantor(eligibleRwaGuarantee);
			if (Boolean.TRUE.equals(eligibleRwaGuarantee)) {
				partner.setElgbCoDebtor(false);
			}
			result.add(partner);
			logger.info("Set partner elgbGuarantor value to " + eligibleRwaGuarantee);
		}

		return result;
	}

	/**
	 * The mapping is case-sensitive: "Yes" gives true and "No" gives false. Anything else, e.g.
	 * "yes" or an empty string, gives null, which makes callers skip the entry.
	 */
	private Boolean getBooleanValue(String value) {
		if (StringUtils.isEmpty(value)) {
			return null;
		}

		if ("No".equals(value)) {
			return false;
		} else if ("Yes".equals(value)) {
			return true;
		}

		return null;
	}

	/**
	 * An empty or null cluid returns null without a lookup, which callers treat as partner not
	 * found.
	 */
	private Partner getPartner(String cluid) {
		if (StringUtils.isEmpty(cluid)) {
			return null;
		}

		return partnerManager.getPartner(cluid);
	}

}
