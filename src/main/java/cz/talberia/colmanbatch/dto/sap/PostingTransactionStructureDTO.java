/*
 * Builds one semicolon-separated posting line for an accounting document. The constructor takes
 * the per-posting values, turns the two dates into yyyyMMdd text and both amounts into absolute
 * values. Company code, cost centre, profit centre and transaction text are read from system
 * properties whenever an instance is created, while the document type and several other fields are
 * fixed constants. toString cuts each field to its maximum length, formats both amounts with two
 * decimals and a comma, and joins all 24 fields with semicolons.
 */
package cz.talberia.colmanbatch.dto.sap;

import cz.talberia.colmanejb.util.ConcurrentSimpleDateFormat;

import hu.appello.webdp.api.systemproperty.SystemPropertyManager;
import hu.appello.webdp.util.EJBHelper;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Accounting document posting transaction in SAP Accounting format
 */
public class PostingTransactionStructureDTO {
    /**
     * Looked up through EJBHelper for each new instance; the property lookups below run in
     * field-initializer order after this field is set, so it has to stay declared above them.
     */
    private final SystemPropertyManager systemPropertyManager = EJBHelper.getInstance().getEjb(SystemPropertyManager.class);
    /**
     * Maximum lengths used by toString to cut each field; CCNUM and XREF3 have length 0, so any
     * value there would be cut to an empty string.
     */
    private final int ZZLFDNR_LENGTH = 10;
    private final int BUKRS_LENGTH = 4;
    private final int BLART_LENGTH = 2;
    private final int BLDAT_LENGTH = 8;
    private final int BUDAT_LENGTH = 8;
    private final int WAERS_LENGTH = 5;
    private final int XBLNR_LENGTH = 16;
    private final int BKTXT_LENGTH = 25;
    private final int VATDATE_LENGTH = 8;
    private final int CCNUM_LENGTH = 0;
    private final int XREF3_LENGTH = 0;
    private final int NEWBS_LENGTH = 2;
    private final int XNEGP_LENGTH = 1;
    private final int NEWKO_LENGTH = 17;
    private final int WRBTR_LENGTH = 14;
    private final int DMBTR_LENGTH = 14;
    private final int MWSKZ_LENGTH = 2;
    private final int HWBAS_LENGTH = 16;
    private final int FWBAS_LENGTH = 16;
    private final int ZUONR_LENGTH = 18;
    private final int KOSTL_LENGTH = 10;
    private final int PRCTR_LENGTH = 10;
    private final int VBUND_LENGTH = 6;
    private final int SGTXT_LENGTH = 50;
    private String ZZLFDNR;
    /**
     * Read from the cscollateral / SapCollateralAccounting properties once per instance; toString
     * cuts a value longer than four characters.
     */
    private final String BUKRS = systemPropertyManager.getPropertyValueAsString(
            "cscollateral", "SapCollateralAccounting", "accountingCompany");
    /**
     * Fixed document type for every posting.
     */
    private final String BLART = "2G";
    private String BLDAT;
    private String BUDAT;
    private String WAERS;
    private String XBLNR;
    private String BKTXT;
    /**
     * These constant empty fields still take a place in the output, each giving an empty column
     * between semicolons.
     */
    private final String VATDATE = "";
    private final String CCNUM = "";
    private final String XREF3 = "";
    private String NEWBS;
    private final String XNEGP = "";
    private String NEWKO;
    private BigDecimal WRBTR;
    /**
     * Held as text already rounded in the constructor, unlike WRBTR, which stays a BigDecimal and
     * is rounded only in toString.
     */
    private String DMBTR;
    private final String MWSKZ = "";
    private final String HWBAS = "";
    private final String FWBAS = "";
    private final String ZUONR = "";
    private final String KOSTL = systemPropertyManager.getPropertyValueAsString(
            "cscollateral", "SapCollateralAccounting", "costCentre");
    private final String PRCTR = systemPropertyManager.getPropertyValueAsString(
            "cscollateral", "SapCollateralAccounting", "profitCentre");
    private String VBUND;
    private final String SGTXT = systemPropertyManager.getPropertyValueAsString(
            "cscollateral", "SapCollateralAccounting", "transactionText");


    /**
     * WRBTR and DMBTR are dereferenced here, so a null amount throws NullPointerException; ZZLFDNR
     * is stored as its decimal text.
     */
    public PostingTransactionStructureDTO(int ZZLFDNR, Date BLDAT, Date BUDAT, String WAERS, String XBLNR, String BKTXT, String NEWBS, String NEWKO, BigDecimal WRBTR, BigDecimal DMBTR, String VBUND) {
        ConcurrentSimpleDateFormat DATE_FORMAT = new ConcurrentSimpleDateFormat("yyyyMMdd");
        this.ZZLFDNR = String.valueOf(ZZLFDNR);
        this.BLDAT = DATE_FORMAT.format(BLDAT);
        this.BUDAT = DATE_FORMAT.format(BUDAT);
        this.WAERS = WAERS;
        this.XBLNR = XBLNR;
        this.BKTXT = BKTXT;
        this.NEWBS = NEWBS;
        this.NEWKO = NEWKO;
        // The sign is dropped: -100.5 is stored as 100.5.
        this.WRBTR = WRBTR.abs();
        // ROUND_UP rounds away from zero, so 12.341 becomes "12.35"; toPlainString keeps the text
        // free of exponent notation.
        this.DMBTR = DMBTR.abs().setScale(2, BigDecimal.ROUND_UP).toPlainString();
        this.VBUND = VBUND;
    }


    @Override
    public String toString() {
        // Each field is cut to its maximum length; the fields are joined with semicolons
        String wrbtrText = WRBTR.setScale(2, BigDecimal.ROUND_UP).toPlainString();
        // A null field becomes an empty string, and a longer one keeps its leading characters,
        // e.g. ZZLFDNR from -2147483648 is cut to "-214748364". Each amount is then right-aligned
        // in 14 characters with its point turned into a comma, so 1234.5 becomes seven spaces
        // followed by "1234,50".
        List<String> line = Arrays.asList(
                ZZLFDNR != null && ZZLFDNR.length() > ZZLFDNR_LENGTH ? ZZLFDNR.substring(0, ZZLFDNR_LENGTH) : ZZLFDNR != null ? ZZLFDNR : "",
                BUKRS != null && BUKRS.length() > BUKRS_LENGTH ? BUKRS.substring(0, BUKRS_LENGTH) : BUKRS != null ? BUKRS : "",
                BLART != null && BLART.length() > BLART_LENGTH ? BLART.substring(0, BLART_LENGTH) : BLART != null ? BLART : "",
                BLDAT != null && BLDAT.length() > BLDAT_LENGTH ? BLDAT.substring(0, BLDAT_LENGTH) : BLDAT != null ? BLDAT : "",
                BUDAT != null && BUDAT.length() > BUDAT_LENGTH ? BUDAT.substring(0, BUDAT_LENGTH) : BUDAT != null ? BUDAT : "",
                WAERS != null && WAERS.length() > WAERS_LENGTH ? WAERS.substring(0, WAERS_LENGTH) : WAERS != null ? WAERS : "",
                XBLNR != null && XBLNR.length() > XBLNR_LENGTH ? XBLNR.substring(0, XBLNR_LENGTH) : XBLNR != null ? XBLNR : "",
                BKTXT != null && BKTXT.length() > BKTXT_LENGTH ? BKTXT.substring(0, BKTXT_LENGTH) : BKTXT != null ? BKTXT : "",
                VATDATE != null && VATDATE.length() > VATDATE_LENGTH ? VATDATE.substring(0, VATDATE_LENGTH) : VATDATE != null ? VATDATE : "",
                CCNUM != null && CCNUM.length() > CCNUM_LENGTH ? CCNUM.substring(0, CCNUM_LENGTH) : CCNUM != null ? CCNUM : "",
                XREF3 != null && XREF3.length() > XREF3_LENGTH ? XREF3.substring(0, XREF3_LENGTH) : XREF3 != null ? XREF3 : "",
                NEWBS != null && NEWBS.length() > NEWBS_LENGTH ? NEWBS.substring(0, NEWBS_LENGTH) : NEWBS != null ? NEWBS : "",
                XNEGP != null && XNEGP.length() > XNEGP_LENGTH ? XNEGP.substring(0, XNEGP_LENGTH) : XNEGP != null ? XNEGP : "",
                NEWKO != null && NEWKO.length() > NEWKO_LENGTH ? NEWKO.substring(0, NEWKO_LENGTH) : NEWKO != null ? NEWKO : "",

                String.format("%" + WRBTR_LENGTH + "s",
                        wrbtrText != null && wrbtrText.length() > WRBTR_LENGTH ? wrbtrText.substring(0, WRBTR_LENGTH) : wrbtrText != null ? wrbtrText : "").replace('.', ','),
                String.format("%" + DMBTR_LENGTH + "s",
                        DMBTR != null && DMBTR.length() > DMBTR_LENGTH ? DMBTR.substring(0, DMBTR_LENGTH) : DMBTR != null ? DMBTR : "").replace('.', ','),

                MWSKZ != null && MWSKZ.length() > MWSKZ_LENGTH ? MWSKZ.substring(0, MWSKZ_LENGTH) : MWSKZ != null ? MWSKZ : "",
                HWBAS != null && HWBAS.length() > HWBAS_LENGTH ? HWBAS.substring(0, HWBAS_LENGTH) : HWBAS != null ? HWBAS : "",
                FWBAS != null && FWBAS.length() > FWBAS_LENGTH ? FWBAS.substring(0, FWBAS_LENGTH) : FWBAS != null ? FWBAS : "",
                ZUONR != null && ZUONR.length() > ZUONR_LENGTH ? ZUONR.substring(0, ZUONR_LENGTH) : ZUONR != null ? ZUONR : "",
                KOSTL != null && KOSTL.length() > KOSTL_LENGTH ? KOSTL.substring(0, KOSTL_LENGTH) : KOSTL != null ? KOSTL : "",
                PRCTR != null && PRCTR.length() > PRCTR_LENGTH ? PRCTR.substring(0, PRCTR_LENGTH) : PRCTR != null ? PRCTR : "",
                VBUND != null && VBUND.length() > VBUND_LENGTH ? VBUND.substring(0, VBUND_LENGTH) : VBUND != null ? VBUND : "",

                SGTXT != null && SGTXT.length() > SGTXT_LENGTH ? SGTXT.substring(0, SGTXT_LENGTH) : SGTXT != null ? SGTXT : ""
        );

        // The line always has 24 values and 23 semicolons whichever are empty; VATDATE, CCNUM and
        // XREF3 give three empty columns, so BKTXT and NEWBS are separated by ";;;;".
        return String.join(";", line);
    }

    /**
     * Only NEWKO, NEWBS and WRBTR can be read from outside; getWRBTR returns the unrounded
     * absolute amount.
     */
    public String getNEWKO() {
        return NEWKO;
    }

    public String getNEWBS() {
        return NEWBS;
    }

    public BigDecimal getWRBTR() {
        return WRBTR;
    }
}
