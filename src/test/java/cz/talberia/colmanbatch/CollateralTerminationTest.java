package cz.talberia.colmanbatch;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.batch.core.BatchStatus;
import org.springframework.context.support.ClassPathXmlApplicationContext;

class CollateralTerminationTest extends JobTestSupport {

    private static List<Object> collateral(long id) throws Exception {
        return List.of(query("SELECT state, processingFlags FROM CMS_COLLATERAL WHERE id = ?", id).get(0));
    }

    private static void link(long id, long loanId, long collateralId) throws Exception {
        update("INSERT INTO CMS_LOAN_COLLATERAL_LINK (id, loanId, collateralId) VALUES (?, ?, ?)", id, loanId, collateralId);
    }

    @Test
    void collateralsOfTerminatedLoansAreTerminatedOnceUnlessALoanIsActive() throws Exception {
        ClassPathXmlApplicationContext context = load("collTerminationByLoan");
        update("INSERT INTO CMS_BASIC_LOAN (DTYPE, id, loanNumber, state, TERMINATED_LOAN_PREFILTER) VALUES ('Loan', 140001, '14-L1', 'Terminated', 1)");
        update("INSERT INTO CMS_BASIC_LOAN (DTYPE, id, loanNumber, state, TERMINATED_LOAN_PREFILTER) VALUES ('Loan', 140002, '14-L2', 'active', 1)");
        update("INSERT INTO CMS_BASIC_LOAN (DTYPE, id, loanNumber, state) VALUES ('Loan', 140003, '14-L3', 'Terminated')");
        for (long id = 140011; id <= 140013; id++) {
            update("INSERT INTO CMS_COLLATERAL (id, state) VALUES (?, 'activated')", id);
        }
        link(140021, 140001, 140011);
        link(140022, 140001, 140012);
        link(140023, 140002, 140012);
        link(140024, 140003, 140013);

        assertEquals(BatchStatus.COMPLETED, run(context, "collTerminationByLoan").getStatus());
        assertEquals(List.of("Terminated", ",TERMINATE_COLLATERAL,TERMINATION_CONFIRMED"), collateral(140011));
        assertEquals(List.of("activated", ",TERMINATE_COLLATERAL"), collateral(140012));
        assertEquals(List.of("Terminated", ",TERMINATE_COLLATERAL,TERMINATION_CONFIRMED"), collateral(140013));
        assertEquals(",TERMINATE_LOAN", single("SELECT processingFlags FROM CMS_BASIC_LOAN WHERE id = 140002"));
        assertEquals(0L, single("SELECT COUNT(*) FROM CMS_BASIC_LOAN WHERE id BETWEEN 140001 AND 140003 AND TERMINATED_LOAN_PREFILTER IS NOT NULL"));
        String confirmations = "SELECT COUNT(*) FROM CMS_TASK_NOTIFICATION WHERE event = 'ConfirmCollateralTermination' AND entityId BETWEEN 140011 AND 140013";
        assertEquals(2L, single(confirmations));

        assertEquals(BatchStatus.COMPLETED, run("collTerminationByLoan").getStatus());
        assertEquals(List.of("activated", ",TERMINATE_COLLATERAL"), collateral(140012));
        assertEquals(2L, single(confirmations));
    }
}
