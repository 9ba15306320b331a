/*
 * Runs the job that imports a day's security prices from a semicolon-separated file into
 * CMS_KONDOR_SECURITY_PRICE and onto security assets. Each test writes the file into its own
 * temporary directory, points batch.kondor.inputDir at it, runs the job with date=261230, and
 * checks the stored prices, the processing flags and the item log.
 */
package cz.talberia.colmanbatch;

import static org.junit.jupiter.api.Assertions.assertEquals;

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

class KondorSecurityPricesTest extends JobTestSupport {

    /**
     * JUnit gives each test its own directory, so one test's files never reach another test.
     */
    @TempDir
    Path inputDir;

    /**
     * Writes the day's price file and loads the job file reading it.
     */
    private ClassPathXmlApplicationContext loadReading(String... lines) throws Exception {
        // The file name carries 261230, the same day that the tests pass as the date parameter.
        Files.write(inputDir.resolve("CRCO_KONDOR_261230_A001_KONDOR.PROC"), List.of(lines));
        // Set before load so that the new context reads this test's directory.
        System.setProperty("batch.kondor.inputDir", inputDir + "/");
        return load("kondorSecurityPrices");
    }

    private static Object[] price(String isin) throws Exception {
        return query("SELECT id, price, currency, importDate, processingFlags FROM CMS_KONDOR_SECURITY_PRICE WHERE isin = ?", isin).get(0);
    }

    private static Object[] asset(long id) throws Exception {
        return query("SELECT price, currency, processingFlags FROM CMS_COLLATERAL_ASSET WHERE id = ?", id).get(0);
    }

    @Test
    void pricesAreMergedByIsinOnceAndTakenOntoUnflaggedAssets() throws Exception {
        // Each line has six fields: ISIN, currency, name, issuer, a date and the price.
        ClassPathXmlApplicationContext context = loadReading("KT0000000001;CZK;Bond one;Issuer A;2020-01-15;101.5", "KT0000000002;EUR;Bond two;Issuer B;2021-03-01;99.25");
        // An existing row for the first ISIN with price 90, which the import must update in place.
        update("INSERT INTO CMS_KONDOR_SECURITY_PRICE (id, isin, currency, price) VALUES (9101, 'KT0000000001', 'CZK', 90)");
        update("INSERT INTO CMS_COLLATERAL_ASSET (DTYPE, id, isin) VALUES ('SecurityAsset', 9101, 'KT0000000001')");
        update("INSERT INTO CMS_COLLATERAL_ASSET (DTYPE, id, isin) VALUES ('SecurityAsset', 9102, 'KT0000000002')");
        // 9103 already carries the processed flag, so the import must leave its price at 1.
        update("INSERT INTO CMS_COLLATERAL_ASSET (DTYPE, id, isin, price, processingFlags) VALUES ('SecurityAsset', 9103, 'KT0000000002', 1, ',KONDOR_SEC_IMPORT_PROCESSED')");
        // Upserts SYSTEM_DATE, which ends up as the import date; the finally block deletes it
        // again.
        update("MERGE INTO CMS_SYSTEM_PROPERTY p USING (VALUES ('SYSTEM_DATE', '2026-12-30')) v (id, val) ON p.id = v.id "
                + "WHEN MATCHED THEN UPDATE SET p.prop_value = v.val WHEN NOT MATCHED THEN INSERT (id, prop_value) VALUES (v.id, v.val)");
        try {
            assertEquals(BatchStatus.COMPLETED, run(context, "kondorSecurityPrices", "date=261230").getStatus());
        } finally {
            update("DELETE FROM CMS_SYSTEM_PROPERTY WHERE id = 'SYSTEM_DATE'");
        }
        Object[] stored = price("KT0000000001");
        // The id is still 9101, so the row was merged by ISIN rather than inserted again.
        assertEquals(9101L, ((Number) stored[0]).longValue());
        assertEquals(0, new BigDecimal("101.5").compareTo((BigDecimal) stored[1]));
        // importDate is SYSTEM_DATE at midnight, not the date field from the file.
        assertEquals(Timestamp.valueOf("2026-12-30 00:00:00"), stored[3]);
        assertEquals(",KONDOR_PRICE_MERGED", stored[4]);
        assertEquals("EUR", price("KT0000000002")[2]);
        assertEquals(0, new BigDecimal("101.5").compareTo((BigDecimal) asset(9101)[0]));
        assertEquals(0, new BigDecimal("99.25").compareTo((BigDecimal) asset(9102)[0]));
        // Taking the price onto an asset also sets the asset's processed flag.
        assertEquals(",KONDOR_SEC_IMPORT_PROCESSED", asset(9102)[2]);
        assertEquals(0, BigDecimal.ONE.compareTo((BigDecimal) asset(9103)[0]));

        // A second file for the same day with price 120 changes nothing: the row already carries
        // ,KONDOR_PRICE_MERGED and stays at 101.5, and so does asset 9101.
        JobExecution again = run(loadReading("KT0000000001;CZK;Bond one;Issuer A;2020-01-15;120"), "kondorSecurityPrices", "date=261230");
        assertEquals(BatchStatus.COMPLETED, again.getStatus());
        assertEquals(0, new BigDecimal("101.5").compareTo((BigDecimal) price("KT0000000001")[1]));
        assertEquals(0, new BigDecimal("101.5").compareTo((BigDecimal) asset(9101)[0]));
    }

    @Test
    void aLineThatDoesNotParseIsSkippedAndLogged() throws Exception {
        // The three lines are one with an unparsable price, one with two of the six fields, and
        // one valid line.
        JobExecution execution = run(loadReading("KT0000000003;CZK;Bond three;Issuer C;2022-06-30;abc", "KT0000000004;CZK", "KT0000000005;CZK;Bond five;Issuer E;2022-06-30;7"),
                "kondorSecurityPrices", "date=261230");
        assertEquals(BatchStatus.COMPLETED, execution.getStatus());
        // Item log rows are keyed by the run's batchExecutionLogID.
        List<Object[]> logged = query("SELECT entityName, itemId, itemContent, errorDescription FROM CSBatchItemsProcessingLog WHERE jobId = ? ORDER BY itemId",
                execution.getJobParameters().getLong("batchExecutionLogID"));
        assertEquals(2, logged.size());
        // The file name goes into entityName, the line's position (1) into itemId, and the raw
        // line into itemContent, along with the rejected field.
        assertEquals(List.of("CRCO_KONDOR_261230_A001_KONDOR.PROC", "1", "KT0000000003;CZK;Bond three;Issuer C;2022-06-30;abc", "Field: price, Rejected: abc"),
                List.of(logged.get(0)));
        // This is the parser's error text for the line with only two fields.
        assertEquals("Incorrect number of tokens found in record: expected 6 actual 2", logged.get(1)[3]);
        // Only KT0000000005 is stored: the two bad lines are skipped and the run still completes.
        assertEquals(1L, single("SELECT COUNT(*) FROM CMS_KONDOR_SECURITY_PRICE WHERE isin IN ('KT0000000003', 'KT0000000004', 'KT0000000005')"));
    }
}
