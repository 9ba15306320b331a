/*
 * Picks the ids of active "SYMB" BasicLoan rows marked 'cscollateral/Loan' that have a corporate
 * main debtor, an agreement number, positive principle, no parent MPL and no loan-sent flag. Each
 * selected loan must also have a collateral link or relation change item and appear in no
 * notification of the four event kinds. Entity names are written as literals here rather than
 * taken from class names, so renaming an entity class means editing this text. The base class
 * binds the shared parameters and this class adds the flag pattern.
 */
package cz.talberia.colmanbatch.reader.symbols;

import hu.appello.webdp.model.common.AuditedEntity;

import org.hibernate.Query;

public class SymbolsLoanNotificationRecordFilter extends SymbolsBaseNotificationIdFilter {

    @Override
    protected <E extends AuditedEntity<?>> String getQuery(Class<E> clazz) {
        StringBuilder builder = new StringBuilder();

        builder.append("select loan.id from ");
        builder.append("BasicLoan loan ");
        builder.append("where loan.sourceSystemId = :sourceSystemId ");
        builder.append("and loan.state='active' ");
        builder.append("and loan.loanAgreementNumber is not null ");
        builder.append("and loan.businessEntityDescriptorId = 'cscollateral/Loan' ");
        builder.append("and loan.mainDebtor.partner.clientCategory='CORPORATE' ");
        // A principle of 0, a negative one or a null one fails this test, so such loans are
        // skipped.
        builder.append("and loan.principle > 0 ");
        builder.append("and loan.mpl is null ");
        // NOT LIKE on a null value is not true in SQL, so the null test keeps loans that have no
        // flags at all.
        builder.append("and (loan.processingFlags is null or loan.processingFlags not like :processingFlags) ");

        // loan collateral link or relation change item must exist
        builder.append("and ");
        builder.append("( ");
        // Either kind of link to this loan is enough.
        builder.append("exists (select link from LoanCollateralLink link where link.loan = loan) ");
        builder.append(" ");
        builder.append("or ");
        builder.append(" ");
        builder.append("exists (select rchi from RelationChangeItem rchi where rchi.basicLoan = loan) ");
        builder.append(") ");

        // loan must not occur in any notification record
        builder.append("and not exists ");
        builder.append(" (select 1 from TaskNotification n ");
        builder.append(" where n.eventId in (:loanNotifId, :guaranteeNotifId, :mplNotifId, :overdraftNotifId) ");
        builder.append(" and (");
        // The notification's loan is compared directly instead of through an inner join. A
        // notification with no loan can therefore still block this loan through its extraField1
        // value.
        builder.append("  n.loan = loan ");
        builder.append("  or n.extraField1 = loan.loanAgreementNumber ");
        builder.append("  or n.extraField1 in ");
        builder.append("(select h.loanAgreementNumber from LoanAgreementNumberHistory h ");
        builder.append("where h.loan = loan) ");
        builder.append(")) ");


        builder.append("order by loan.loanAgreementNumber, loan.id");

        return builder.toString();
    }

    @Override
    protected void bindParameters(Query query) {
        super.bindParameters(query);

        // Loans whose flags already contain ",LOAN_NOTIF_SENT" are excluded by the query.
        query.setParameter("processingFlags", "%,LOAN_NOTIF_SENT%");
    }
}
