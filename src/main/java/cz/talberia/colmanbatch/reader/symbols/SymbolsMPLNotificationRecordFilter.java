/*
 * Picks the ids of active "SYMB" MultiPurposeLine rows that have a corporate main debtor, an
 * agreement number, no MPL-sent flag and no matching notification of the four event kinds. An MPL
 * qualifies only if it has a collateral link or relation change item and also has at least one
 * qualifying child. A child can be a plain Loan with positive principle, an Overdraft with an
 * original limit above 1, or any BankGuaranteeLoan. The base class binds the shared parameters and
 * this class adds the flag pattern.
 */
package cz.talberia.colmanbatch.reader.symbols;

import cz.talberia.colman.model.collateralsandassets.Collateral;
import cz.talberia.colman.model.loan.BankGuaranteeLoan;
import cz.talberia.colman.model.loan.Loan;
import cz.talberia.colman.model.loan.LoanAgreementNumberHistory;
import cz.talberia.colman.model.loan.MultiPurposeLine;
import cz.talberia.colman.model.loan.Overdraft;
import cz.talberia.colman.model.notifications.TaskNotification;

import hu.appello.webdp.model.common.AuditedEntity;

import org.hibernate.Query;

public class SymbolsMPLNotificationRecordFilter extends SymbolsBaseNotificationIdFilter {

    @Override
    protected <E extends AuditedEntity<?>> String getQuery(Class<E> clazz) {
        StringBuilder builder = new StringBuilder();

        builder.append("select l.id from ");
        builder.append(MultiPurposeLine.class.getSimpleName());
        builder.append(" l ");
        builder.append("where l.sourceSystemId = :sourceSystemId ");
        builder.append("and l.state='active' ");
        builder.append("and l.mainDebtor.partner.clientCategory='CORPORATE' ");
        builder.append("and l.loanAgreementNumber is not null ");

        // no matching records in TaskNotification
        builder.append("and not exists ");
        builder.append("(select 1 from ").append(TaskNotification.class.getSimpleName()).append(" n ");
        // Because of the inner join, only notifications that have a loan are considered, including
        // for the extraField1 matches.
        builder.append("inner join n.loan bl ");
        builder.append("where n.eventId in (:loanNotifId, :guaranteeNotifId, :mplNotifId, :overdraftNotifId) ");
        builder.append("and (l.id = bl.id or n.extraField1 = l.loanAgreementNumber or n.extraField1 in ");
        builder.append("(select h.loanAgreementNumber from ").append(LoanAgreementNumberHistory.class.getSimpleName()).append(" h ");
        // A notification that carries any earlier agreement number of this MPL still counts as a
        // match.
        builder.append("where h.loan.id = l.id))) ");

        // loan collateral link or relation change item must exist
        builder.append("and (exists ");
        builder.append("(select 1 from ").append(Collateral.class.getSimpleName()).append(" c ");
        builder.append("inner join c.loanCollateralLinks lcl ");
        builder.append("inner join lcl.loan lo ");
        builder.append("where l.id = lo.id ");
        // The child tests sit inside the collateral subquery but never refer to c, so they only
        // add a second condition: a link exists and a qualifying child exists.
        builder.append ("and (");
        // any loan must exist with mpl = mpl.id
        builder.append("exists (select 1 from ").append(Loan.class.getSimpleName()).append(" loan ");
        // type(loan) = Loan keeps only rows whose concrete class is exactly Loan, so rows of a
        // subclass are not counted by this test.
        builder.append("where type(loan) = ").append(Loan.class.getSimpleName()).append(" and loan.mpl = l ");
        builder.append("and loan.principle > 0) ");
        builder.append("or ");
        // or any overdraft
        builder.append("exists (select 1 from ").append(Overdraft.class.getSimpleName()).append(" ovd ");
        // An overdraft whose original limit is exactly 1, or less, does not make the MPL qualify.
        builder.append("where ovd.mpl = l and ovd.ovdOriginalLimit > 1) ");
        builder.append("or ");
        // or any bank guarantee
        builder.append("exists (select 1 from ").append(BankGuaranteeLoan.class.getSimpleName()).append(" gua ");
        // Any guarantee counts, with no amount condition. The three closing parentheses end the
        // guarantee subquery, the child group and the collateral-link subquery.
        builder.append("where gua.mpl = l))) ");
        // This branch repeats the same three child tests for MPLs reached through a relation
        // change item, so a change to one branch's child tests has to be made in both.
        builder.append("or ");
        builder.append("exists (select 1 from ").append(Collateral.class.getSimpleName()).append(" c ");
        builder.append("inner join c.relationChangeItems rci ");
        builder.append("inner join rci.basicLoan lo ");
        builder.append("where l.id = lo.id ");
        builder.append("and (");
        // any loan must exist with mpl = mpl.id
        builder.append("exists (select 1 from ").append(Loan.class.getSimpleName()).append(" loan ");
        builder.append("where type(loan) = ").append(Loan.class.getSimpleName()).append(" and loan.mpl = l ");
        builder.append("and loan.principle > 0) ");
        builder.append("or ");
        // or any overdraft
        builder.append("exists (select 1 from ").append(Overdraft.class.getSimpleName()).append(" ovd ");
        builder.append("where ovd.mpl = l and ovd.ovdOriginalLimit > 1) ");
        builder.append("or ");
        // or any bank guarantee
        builder.append("exists (select 1 from ").append(BankGuaranteeLoan.class.getSimpleName()).append(" gua ");
        // The four closing parentheses end the guarantee subquery, the child group, the
        // relation-change subquery and the outer OR group.
        builder.append("where gua.mpl = l)))) ");

        // The null test is needed because NOT LIKE on a null value is not true in SQL, and without
        // it MPLs with no flags would drop out.
        builder.append("and (l.processingFlags is null or l.processingFlags not like :processingFlags)");
        builder.append(" order by l.loanAgreementNumber, l.id");

        return builder.toString();
    }

    @Override
    protected void bindParameters(Query query) {
        super.bindParameters(query);

        // MPLs whose flags already contain ",MPL_NOTIF_SENT" are excluded by the query.
        query.setParameter("processingFlags", "%,MPL_NOTIF_SENT%");
    }
}
