/*
 * Tests the SAP accounting export. Each test inserts posting records, sets the system date and the
 * SAP settings as system properties, runs the job, and reads the semicolon file written into the
 * temporary folder. The file has a header line, one line per posting and a closing FT line. In
 * both tests the FT number equals the count of currency groups written.
 */
package cz.talberia.colmanbatch;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.batch.core.BatchStatus;
import org.springframework.context.support.ClassPathXmlApplicationContext;

class SapAccountingTest extends JobTestSupport {

    /**
     * Name and value pairs; runOn walks them two at a time and prefixes each name with the
     * settings path.
     */
    private static final String[] SETTINGS = {"accountingCompany", "CS01", "costCentre", "CC16", "profitCentre", "PC16", "transactionText", "Collateral", "balancingAccount", "9999"};

    @TempDir
    Path outputDir;

    private static void record(long id, String date, String glAccountNumber, String currency, String balance) throws Exception {
        update("INSERT INTO CMS_POSTING_RECORD (id, postingDate, glAccountNumber, currency, balance, balanceBCCY) VALUES (?, ?, ?, ?, ?, ?)",
                id, java.sql.Date.valueOf(date), glAccountNumber, currency, new java.math.BigDecimal(balance), new java.math.BigDecimal(balance));
    }

    /**
     * Runs the job on the system date with the SAP settings, then restores them.
     *
     * @return the lines of the file it sent
     */
    private List<String> runOn(ClassPathXmlApplicationContext context, String date, String sentFile) throws Exception {
        // The job works on the SYSTEM_DATE property, and the expected file name carries that day's
        // digits.
        update("MERGE INTO CMS_SYSTEM_PROPERTY p USING (VALUES ('SYSTEM_DATE', ?)) v (id, val) ON p.id = v.id "
                + "WHEN MATCHED THEN UPDATE SET p.prop_value = v.val WHEN NOT MATCHED THEN INSERT (id, prop_value) VALUES (v.id, v.val)", date);
        for (int i = 0; i < SETTINGS.length; i += 2) {
            // This is a plain INSERT, so it depends on the finally below having removed the
            // previous run's settings.
            update("INSERT INTO CMS_SYSTEM_PROPERTY (id, prop_value) VALUES (?, ?)", "cscollateral/SapCollateralAccounting/" + SETTINGS[i], SETTINGS[i + 1]);
        }
        try {
            assertEquals(BatchStatus.COMPLETED, run(context, "sapAccounting").getStatus());
        } finally {
            update("DELETE FROM CMS_SYSTEM_PROPERTY WHERE id = 'SYSTEM_DATE' OR id LIKE 'cscollateral/SapCollateralAccounting/%'");
        }
        return Files.readAllLines(outputDir.resolve(sentFile));
    }

    /**
     * @return currency, posting key, account and amount of a posting line
     */
    private static String posting(String line) {
        String[] fields = line.split(";");
        // Indices 5, 11, 13 and 14 are the WAERS, NEWBS, NEWKO and WRBTR columns of the header;
        // the amount is trimmed because it is padded with leading spaces.
        return String.join(" ", fields[5], fields[11], fields[13], fields[14].trim());
    }

    /**
     * Sets the output folder before loading, so the context picks up this test's folder.
     */
    private ClassPathXmlApplicationContext load() {
        System.setProperty("batch.sap.outputDir", outputDir + "/");
        return load("sapAccounting");
    }

    @Test
    void sapAccountingWritesOneDocumentPerCurrencyWithTheBalancingLinePositiveFirstNegativeLast() throws Exception {
        ClassPathXmlApplicationContext context = load();
        // This record is dated a day earlier than the system date given to runOn, while the others
        // share that date.
        record(160001, "2026-06-15", "1000", "CZK", "100");
        record(160002, "2026-06-16", "1000", "CZK", "250");
        record(160003, "2026-06-16", "9999", "CZK", "-150");
        record(160004, "2026-06-16", "2000", "EUR", "-40");
        record(160005, "2026-06-16", "9999", "EUR", "40");
        List<String> lines = runOn(context, "2026-06-16", "CRCO_SAP_260616_A001.SEND");
        assertEquals(6, lines.size());
        assertEquals("ZZLFDNR;BUKRS;BLART;BLDAT;BUDAT;WAERS;XBLNR;BKTXT;VATDATE;CCNUM;XREF3;NEWBS;XNEGP;NEWKO;WRBTR;DMBTR;MWSKZ;HWBAS;FWBAS;ZUONR;KOSTL;PRCTR;VBUND;SGTXT", lines.get(0));
        // The first posting line shows the layout: counter 1, company and centres from the
        // settings, a reference made of date, currency and counter, and amounts padded with a
        // decimal comma.
        assertEquals("1;CS01;2G;20260616;20260616;CZK;CM260616-CZK-1;CM260616.1;;;;50;;CB1000;        150,00;        150,00;;;;;CC16;PC16;;Collateral", lines.get(1));
        // Lines with key 50 come before lines with key 40 in each currency, so the CZK account
        // line comes first and the EUR balancing line comes before the EUR account line.
        assertEquals(List.of("CZK 40 CB9999 150,00", "EUR 50 CB9999 40,00", "EUR 40 CB2000 40,00"), List.of(posting(lines.get(2)), posting(lines.get(3)), posting(lines.get(4))));
        assertEquals("FT0000002", lines.get(5));
    }

    @Test
    void groupsAllZeroOrOfOneLineAreDroppedAndAmountsAboveTheLimitSplit() throws Exception {
        ClassPathXmlApplicationContext context = load();
        // The two GBP records are both zero and the single USD record has no partner line, so
        // neither currency produces a document.
        record(160101, "2026-06-17", "1000", "GBP", "0");
        record(160102, "2026-06-17", "9999", "GBP", "0");
        record(160103, "2026-06-17", "1000", "USD", "10");
        record(160104, "2026-06-17", "1000", "CHF", "150000000000");
        record(160105, "2026-06-17", "9999", "CHF", "-150000000000");
        List<String> lines = runOn(context, "2026-06-17", "CRCO_SAP_260617_A001.SEND");
        assertEquals(6, lines.size());
        // 150000000000 is split into 50000000010,00 and 99999999990,00, which add back to
        // 150000000000; the four lines between header and trailer are all CHF.
        assertEquals(List.of("CHF 50 CB1000 50000000010,00", "CHF 50 CB1000 99999999990,00"), List.of(posting(lines.get(1)), posting(lines.get(2))));
        assertEquals("FT0000001", lines.get(5));
    }
}
