/*
 * Converts a Kondor security price DTO into a KondorSecurityPrice entity, copying all values
 * unchanged except the ISIN, which is trimmed.
 */
package cz.talberia.colmanbatch.converter.kondor;

import cz.talberia.colman.model.valuation.KondorSecurityPrice;
import cz.talberia.colmanbatch.converter.AuditedEntityConverter;
import cz.talberia.colmanbatch.dto.kondor.KondorSecurityPriceDTO;

public class KondorSecurityPriceConverter extends AuditedEntityConverter<KondorSecurityPrice, KondorSecurityPriceDTO> {

    @Override
    public KondorSecurityPrice convert(KondorSecurityPriceDTO e) {
        KondorSecurityPrice s = new KondorSecurityPrice();
        // Trimming turns padded input such as "ABC  " into "ABC". Unlike the other fields, the
        // ISIN must not be null, because trim on null throws a NullPointerException.
        s.setIsin(e.getIsin().trim());
        s.setCurrency(e.getCurrency());
        s.setDescription(e.getDescription());
        s.setImportDate(e.getImportDate());
        s.setIssuedOn(e.getIssuedOn());
        s.setIssuer(e.getIssuer());
        s.setPrice(e.getPrice());
        return s;
    }
}
