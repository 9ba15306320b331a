/*
 * Builds a ClientRatingsStage from a client rating DTO. The next review date, rating date and
 * cluid are copied directly. Each coded value is upper-cased and translated by the
 * CodeTableMapManager into a code table item name, using the ODS source and one table per field.
 * The actual and worst CNB classifications share one table.
 */
package cz.talberia.colmanbatch.converter.irma;

import cz.talberia.colman.model.partner.ClientRatingsStage;
import cz.talberia.colmanapi.codetablemap.CodeTableMapManager;
import cz.talberia.colmanbatch.converter.AuditedEntityConverter;
import cz.talberia.colmanbatch.dto.irma.ClientRatingDTO;

import hu.appello.webdp.util.EJBHelper;

public class ClientRatingConverter extends AuditedEntityConverter<ClientRatingsStage, ClientRatingDTO> {

    /**
     * Resolved through EJBHelper when the converter is constructed; that one reference serves
     * every row this instance converts.
     */
    protected CodeTableMapManager codeTableMapManager = EJBHelper.getInstance().getEjb(CodeTableMapManager.class);

    @Override
    public ClientRatingsStage convert(ClientRatingDTO clientRatingDTO) {
        ClientRatingsStage clientRating = new ClientRatingsStage();
        clientRating.setNextReviewDate(clientRatingDTO.getNextReviewDate());
        // A coded value is translated only when present: a null leaves the stage field unset and
        // never reaches toUpperCase. Upper-casing means an input of "a" is looked up under the key
        // "A".
        if (clientRatingDTO.getClientRating() != null) {
            clientRating.setClientRating(codeTableMapManager.getCodeTableItemName("ODS", "CBCOL_FscsClientRating", clientRatingDTO.getClientRating().toUpperCase()));
        }
        clientRating.setCluid(clientRatingDTO.getCluid());
        if (clientRatingDTO.getCnbActualClassification() != null) {
            // The actual and worst classifications both use CBCOL_CnbClassification, so they are
            // translated through the same set of codes.
            clientRating.setCnbActualClassification(codeTableMapManager.getCodeTableItemName("ODS", "CBCOL_CnbClassification", clientRatingDTO.getCnbActualClassification().toUpperCase()));
        }
        if (clientRatingDTO.getCnbWorstClassification() != null) {
            clientRating.setCnbWorstClassification(codeTableMapManager.getCodeTableItemName("ODS", "CBCOL_CnbClassification", clientRatingDTO.getCnbWorstClassification().toUpperCase()));
        }
        clientRating.setRatingDate(clientRatingDTO.getRatingDate());
        if (clientRatingDTO.getRatingMethod() != null) {
            // The rating method and rating segment follow the same null-guarded, upper-cased
            // lookup, each against its own ODS table.
            clientRating.setRatingMethod(codeTableMapManager.getCodeTableItemName("ODS", "CBCOL_RatingMethod", clientRatingDTO.getRatingMethod().toUpperCase()));
        }
        if (clientRatingDTO.getRatingSegment() != null) {
            clientRating.setRatingSegment(codeTableMapManager.getCodeTableItemName("ODS", "CBCOL_ClientRatingSegment", clientRatingDTO.getRatingSegment().toUpperCase()));
        }
        return clientRating;
    }
}
