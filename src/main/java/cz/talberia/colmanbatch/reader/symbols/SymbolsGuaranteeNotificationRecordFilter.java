/*
 * Picks the ids of active "SYMB" BankGuaranteeLoan rows that have a corporate main debtor, an
 * agreement number, no parent MPL and at least one collateral link or relation change item. A
 * guarantee is also left out if it matches an existing notification of the four event kinds. A
 * match can be on the guarantee's id, its current agreement number or any past number in
 * LoanAgreementNumberHistory. The base class binds the shared parameters and this class adds the
 * guarantee-sent flag pattern.
 */
package cz.talberia.colmanbatch.reader.symbols;

import cz.talberia.colman.model.collateralsandassets.Collateral;
import cz.talberia.colman.model.loan.BankGuaranteeLoan;
import cz.talberia.colman.model.loan.LoanAgreementNumberHistory;
import cz.talberia.colman.model.notifications.TaskNotification;

import hu.appello.webdp.model.common.AuditedEntity;

import org.hibernate.Query;

public class SymbolsGuaranteeNotificationRecordFilter extends SymbolsBaseNotificationIdFilter {

    @Override
    protected <E extends AuditedEntity<?>> String getQuery(Class<E> clazz) {
        StringBuilder builder = new StringBuilder();

        builder.append("select l.id from ");
        builder.append(BankGuaranteeLoan.class.getSimpleName());
        builder.append(" l ");
        builder.append("where l.sourceSystemId = :sourceSystemId ");
        builder.append("and l.state='active' ");
        builder.append("and l.mainDebtor.partner.clientCategory='CORPORATE' ");
        builder.append("and l.loanAgreementNumber is not null ");
        // no matching notification record may exist
        builder.append("and not exists ");
        builder.append("(select 1 from ").append(TaskNotification.class.getSimpleName()).append(" n ");
        // Because of the inner join, only notifications that have a loan take part, so a
        // notification with no loan does not block a guarantee even when its extraField1 equals
        // the agreement number.
        builder.append("inner join n.loan bl ");
        builder.append("where n.eventId in (:loanNotifId, :guaranteeNotifId, :mplNotifId, :overdraftNotifId) ");
        // Checking past numbers keeps a renumbered guarantee from being picked again. For example,
        // a notification with extraField1 "A1" still matches after the number changes from A1 to
        // A2.
        builder.append("and (l.id = bl.id or n.extraField1 = l.loanAgreementNumber or n.extraField1 in ");
        builder.append("(select h.loanAgreementNumber from ").append(LoanAgreementNumberHistory.class.getSimpleName()).append(" h ");
        builder.append("where h.loan.id = l.id))) ");
        // loan collateral link or relation change item must exist
        builder.append("and (exists ");
        // Either a collateral link or a relation change item that points at this guarantee is
        // enough.
        builder.append("(select 1 from ").append(Collateral.class.getSimpleName()).append(" c ");
        builder.append("inner join c.loanCollateralLinks lcl ");
        builder.append("inner join lcl.loan lo ");
        builder.append("where l.id = lo.id) ");
        builder.append("or ");
        builder.append("exists (select 1 from ").append(Collateral.class.getSimpleName()).append(" c ");
        builder.append("inner join c.relationChangeItems rci ");
        builder.append("inner join rci.basicLoan lo ");
        builder.append("where l.id = lo.id)) ");
        // must be independent
        builder.append("and l.mpl is null");
        // The explicit null test is needed because NOT LIKE on a null value is not true in SQL, so
        // rows with no flags would otherwise drop out.
        builder.append(" and (l.processingFlags is null or l.processingFlags not like :processingFlags)");
        // Agreement number first, with id as the tie-breaker, gives a repeatable order of ids.
        builder.append(" order by l.loanAgreementNumber, l.id");


        return builder.toString();
    }

    @Override
    protected void bindParameters(Query query) {
        super.bindParameters(query);

        // Guarantees whose flags already contain ",GUARANTEE_NOTIF_SENT" are excluded by the
        // query's processingFlags test.
        query.setParameter("processingFlags", "%,GUARANTEE_NOTIF_SENT%");
    }
}
