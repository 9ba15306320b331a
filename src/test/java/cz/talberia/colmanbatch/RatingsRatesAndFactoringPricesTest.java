/*
 * Tests three file-loading jobs (client ratings, exchange rates and factoring prices) and the
 * exchange-type filter on its own. Each job test writes the day's file into a temporary folder,
 * sets that job's input-folder property, loads the job and adds the reference rows it needs. It
 * then runs the job with a date parameter and checks both the merged table rows and the entries
 * logged for the run. The logged entries are found through the batchExecutionLogID job parameter
 * of the execution.
 */
package cz.talberia.colmanbatch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.talberia.colmanbatch.dto.rate.Exchange;
import cz.talberia.colmanbatch.processor.exchange.ExchangeDataFilterProcessor;

import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Timestamp;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.batch.core.BatchStatus;
import org.springframework.batch.core.JobExecution;
import org.springframework.context.support.ClassPathXmlApplicationContext;

class RatingsRatesAndFactoringPricesTest extends JobTestSupport {

    @TempDir
    Path inputDir;

    /**
     * Writes the day's file of the job into the folder of its setting and loads the job file.
     */
    private ClassPathXmlApplicationContext loadReading(String jobId, String part, String file, String... lines) throws Exception {
        Files.write(inputDir.resolve(file), List.of(lines));
        // part selects the property, so "rate" sets batch.rate.inputDir.
        System.setProperty("batch." + part + ".inputDir", inputDir + "/");
        return load(jobId);
    }

    private static List<Object[]> loggedErrors(JobExecution execution) throws Exception {
        return query("SELECT entityName, errorDescription FROM CSBatchItemsProcessingLog WHERE jobId = ?",
                execution.getJobParameters().getLong("batchExecutionLogID"));
    }

    @Test
    void ratingsAreTranslatedAndMergedOntoThePartnerOfTheirCluid() throws Exception {
        // The second line's cluid has no partner and is expected in the log; the file's codes are
        // lower case while the code map below holds upper-case codes, yet their names are found.
        ClassPathXmlApplicationContext context = loadReading("irmaClientRating", "irma", "CRCO_IRMA_261230_A001_IRMA.PROC",
                "2027-06-30;I10CLUID1;c1;c3;a2;2026-12-01;corp;irb", "2027-01-31;I10CLUID9;c1;c1;a2;2026-12-01;corp;irb");
        update("INSERT INTO CMS_PARTNER (id, cluid) VALUES (100001, 'I10CLUID1')");
        // Each entry holds code table, code and translated name, and all of them are stored for
        // source system ODS.
        String[][] codes = {{"CBCOL_FscsClientRating", "A2", "Rating A2"}, {"CBCOL_CnbClassification", "C1", "Standard"},
                {"CBCOL_CnbClassification", "C3", "Doubtful"}, {"CBCOL_ClientRatingSegment", "CORP", "Corporate"}};
        for (int i = 0; i < codes.length; i++) {
            update("INSERT INTO CMS_CODE_TABLE_MAP (id, sourceSystem, codeTable, code, name) VALUES (?, 'ODS', ?, ?, ?)", 100001 + i, codes[i][0], codes[i][1], codes[i][2]);
        }
        JobExecution execution = run(context, "irmaClientRating", "date=261230");

        assertEquals(BatchStatus.COMPLETED, execution.getStatus());
        // The file's first field becomes nextReviewDate and its sixth becomes ratingDate; c1
        // becomes the actual classification and c3 the worst.
        assertEquals(List.of("Rating A2", "Standard", "Doubtful", "Corporate", Timestamp.valueOf("2026-12-01 00:00:00"), Timestamp.valueOf("2027-06-30 00:00:00")),
                List.of(query("SELECT clientRating, cnbActualClassification, cnbWorstClassification, ratingSegment, ratingDate, nextReviewDate "
                        + "FROM CMS_PARTNER WHERE id = 100001").get(0)));
        assertNull(single("SELECT ratingMethod FROM CMS_PARTNER WHERE id = 100001"));
        // The merge step reads one item from a two-line file; the other line is the one logged for
        // its missing partner.
        assertEquals(1, execution.getStepExecutions().stream().filter(s -> s.getStepName().equals("clientRatingMergeStep")).findFirst().get().getReadCount());
        List<Object[]> logged = loggedErrors(execution);
        assertEquals(1, logged.size());
        assertEquals("ClientRatingsStage", logged.get(0)[0]);
        assertTrue(((String) logged.get(0)[1]).contains("No partner with cluid I10CLUID9"));
    }

    @Test
    void ratesOfTheAcceptedTypeAreStoredPerUnitFromDateAndTimeAndABadLineIsSkipped() throws Exception {
        // The fields are type, country, currency name, unit amount, code, buy, sell, mid, date, a
        // number and time. Yen with unit 100 gives 2500/100 = 25 buy, 26 sell and 25.5 mid. I10C
        // has type 2 and is dropped without a log entry, forint has unit 3 and 10/3 does not
        // terminate, and 2590 is no valid time.
        ClassPathXmlApplicationContext context = loadReading("exchangeRates", "rate", "CRCO_RATES_261230_A001_RATES.PROC",
                "1;Japan;yen;100;I10A;2500;2600;2550;2026-12-30;250;1430",
                "1;Euro area;euro;1;I10B;24.5;25.5;25;2026-12-30;250;",
                "1;United Kingdom;pound;10;I10F;300;310;305;2026-12-30;250;0905",
                "2;Euro area;euro;1;I10C;24.5;25.5;25;2026-12-30;250;1430",
                "1;Hungary;forint;3;I10D;10;10;10;2026-12-30;250;1430",
                "1;Poland;zloty;1;I10E;6;6;6;2026-12-30;250;2590");
        // MERGE inserts or overwrites, so the test works whether or not the property row already
        // exists.
        String merge = "MERGE INTO CMS_SYSTEM_PROPERTY p USING (VALUES (?, ?)) v (id, val) ON p.id = v.id "
                + "WHEN MATCHED THEN UPDATE SET p.prop_value = v.val WHEN NOT MATCHED THEN INSERT (id, prop_value) VALUES (v.id, v.val)";
        update(merge, "wdprate/rounding/currenciesWithZeroDigitScale", "JPY,HUF");
        update(merge, "wdprate/rounding/currenciesWithThreeDigitScale", "KWD");
        JobExecution execution;
        try {
            execution = run(context, "exchangeRates", "date=261230");
        } finally {
            update("DELETE FROM CMS_SYSTEM_PROPERTY WHERE id LIKE 'wdprate/rounding/%'");
        }

        assertEquals(BatchStatus.COMPLETED, execution.getStatus());
        List<Object[]> rates = query("SELECT currency, rate_value, valueBuy, valueSell, validityStart, valueDate, rate_type, state, rate_scale "
                + "FROM CMS_RATE WHERE currency LIKE 'I10%' ORDER BY currency");
        // Only I10A, I10B and I10F are stored, sorted by currency; I10B had an empty time and gets
        // midnight, and I10F's 0905 becomes 09:05.
        assertEquals(3, rates.size());
        Object[] yen = rates.get(0);
        assertEquals("I10A", yen[0]);
        // compareTo ignores scale, so 25.5 equals a stored 25.50.
        assertEquals(0, new BigDecimal("25.5").compareTo((BigDecimal) yen[1]));
        assertEquals(0, new BigDecimal("25").compareTo((BigDecimal) yen[2]));
        assertEquals(0, new BigDecimal("26").compareTo((BigDecimal) yen[3]));
        assertEquals(Timestamp.valueOf("2026-12-30 14:30:00"), yen[4]);
        // The remaining columns hold the value date, rate type cs_bank, state CREATED and
        // rate_scale 1.
        assertEquals(List.of(Timestamp.valueOf("2026-12-30 00:00:00"), "cs_bank", "CREATED", 1), List.of(yen).subList(5, 9));
        assertEquals(Timestamp.valueOf("2026-12-30 00:00:00"), rates.get(1)[4]);
        assertEquals(Timestamp.valueOf("2026-12-30 09:05:00"), rates.get(2)[4]);
        List<Object[]> logged = loggedErrors(execution);
        assertEquals(2, logged.size());
        assertTrue(logged.stream().anyMatch(row -> ((String) row[1]).contains("Non-terminating decimal expansion")));
        assertTrue(logged.stream().anyMatch(row -> ((String) row[1]).contains("Invalid exchange time format.")));
    }

    @Test
    void withoutAListEveryExchangePassesAndWithOneAnExchangeWithoutTypeIsDropped() throws Exception {
        // With no accepted list set, any exchange passes; once the list holds "1", an exchange
        // with no type gets null, which in Spring Batch means the item is filtered out.
        ExchangeDataFilterProcessor filter = new ExchangeDataFilterProcessor();
        Exchange exchange = new Exchange();
        assertEquals(exchange, filter.process(exchange));
        filter.setAcceptableExchangeType(List.of("1"));
        assertNull(filter.process(exchange));
    }

    @Test
    void stagedPricesAreTakenOntoTheirReceivableAssetsOnce() throws Exception {
        // The second line refers to asset 109999, which does not exist, so it is logged and its
        // stage row keeps null flags.
        ClassPathXmlApplicationContext context = loadReading("factoringReceivablesPrices", "factoring", "CRCO_FACTORING_261230_A001_FACTORING.PROC",
                "Client one;12345678;I10-AGR-1;ACC1;100001;EUR;1500.25;2026-12-29", "Client two;87654321;I10-AGR-2;ACC2;109999;CZK;10;2026-12-29");
        // The asset starts at value 1 in CZK, and the run overwrites it with the staged price,
        // currency and date.
        update("INSERT INTO CMS_RECEIVABLE_ASSET (id, asset_value, currency) VALUES (100001, 1, 'CZK')");
        JobExecution execution = run(context, "factoringReceivablesPrices", "date=261230");

        assertEquals(BatchStatus.COMPLETED, execution.getStatus());
        Object[] asset = query("SELECT asset_value, currency, valuationDate FROM CMS_RECEIVABLE_ASSET WHERE id = 100001").get(0);
        assertEquals(0, new BigDecimal("1500.25").compareTo((BigDecimal) asset[0]));
        assertEquals(List.of("EUR", Timestamp.valueOf("2026-12-29 00:00:00")), List.of(asset).subList(1, 3));
        // The applied stage row is flagged FACTORING_PRICE_PROCESSED, which marks it as taken.
        assertEquals(List.of(",FACTORING_PRICE_PROCESSED"), List.of(query("SELECT processingFlags FROM CMS_FACTORING_PRICE_STAGE WHERE agreementNumber = 'I10-AGR-1'").get(0)));
        assertNull(single("SELECT processingFlags FROM CMS_FACTORING_PRICE_STAGE WHERE agreementNumber = 'I10-AGR-2'"));
        List<Object[]> logged = loggedErrors(execution);
        assertEquals(1, logged.size());
        assertTrue(((String) logged.get(0)[1]).contains("No receivable asset with id 109999"));
    }
}
