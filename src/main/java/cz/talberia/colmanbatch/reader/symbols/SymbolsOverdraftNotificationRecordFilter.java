/*
 * Picks the ids of active "SYMB" Overdraft rows that have a corporate main debtor, an agreement
 * number, an original limit above 1, no parent MPL and no overdraft-sent flag. Each selected
 * overdraft must also have a collateral link or relation change item and match no notification of
 * the four event kinds. A match can be on the overdraft's id, its current agreement number or any
 * number in LoanAgreementNumberHistory. Overdrafts under an MPL are not selected here; the MPL
 * filter reaches them through ovd.mpl.
 */
package cz.talberia.colmanbatch.reader.symbols;

import cz.talberia.colman.model.collateralsandassets.Collateral;
import cz.talberia.colman.model.loan.LoanAgreementNumberHistory;
import cz.talberia.colman.model.loan.Overdraft;
import cz.talberia.colman.model.notifications.TaskNotification;

import hu.appello.webdp.model.common.AuditedEntity;

import org.hibernate.Query;

public class SymbolsOverdraftNotificationRecordFilter extends SymbolsBaseNotificationIdFilter {

    @Override
    protected <E extends AuditedEntity<?>> String getQuery(Class<E> clazz) {
        StringBuilder builder = new StringBuilder();

        builder.append("select l.id from ");
        builder.append(Overdraft.class.getSimpleName());
        builder.append(" l ");
        builder.append("where l.sourceSystemId = :sourceSystemId ");
        builder.append("and l.state='active' ");
        builder.append("and l.mainDebtor.partner.clientCategory='CORPORATE' ");
        builder.append("and l.loanAgreementNumber is not null ");

        // no matching records in TaskNotification
        builder.append("and not exists ");
        builder.append("(select 1 from ").append(TaskNotification.class.getSimpleName()).append(" n ");
        // Because of the inner join, only notifications that have a loan take part, so a
        // notification with no loan does not block an overdraft through extraField1 alone.
        builder.append("inner join n.loan bl ");
        builder.append("where n.eventId in (:loanNotifId, :guaranteeNotifId, :mplNotifId, :overdraftNotifId) ");
        builder.append("and (l.id = bl.id or n.extraField1 = l.loanAgreementNumber or n.extraField1 in ");
        builder.append("(select h.loanAgreementNumber from ").append(LoanAgreementNumberHistory.class.getSimpleName()).append(" h ");
        // For example, a notification that holds the overdraft's earlier agreement number "A1"
        // still blocks it after renumbering to "A2".
        builder.append("where h.loan.id = l.id))) ");

        // loan collateral link or relation change item must exist
        builder.append("and (exists ");
        // Either a collateral link or a relation change item that points at this overdraft is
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
        // original limit must be greater than 1
        builder.append("and l.ovdOriginalLimit > 1 ");
        // overdraft cannot be dependent
        builder.append("and l.mpl is null");
        // The null test keeps overdrafts with no flags, because NOT LIKE on a null value is not
        // true in SQL.
        builder.append(" and (l.processingFlags is null or l.processingFlags not like :processingFlags)");
        // Agreement number first, with id as the tie-breaker, gives a repeatable order.
        builder.append(" order by l.loanAgreementNumber, l.id");


        return builder.toString();
    }

    @Override
    protected void bindParameters(Query query) {
        super.bindParameters(query);

        // Overdrafts whose flags already contain ",OVERDRAFT_NOTIF_SENT" are excluded by the
        // query.
        query.setParameter("processingFlags", "%,OVERDRAFT_NOTIF_SENT%");
    }
}
