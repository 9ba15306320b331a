// Stand-in for the core application's loan, the base of the loan kinds.
package cz.talberia.colman.model.loan;

import cz.talberia.colman.model.collateralsandassets.financialguarantee.PortfolioGurantee;
import javax.persistence.Embedded;
import cz.talberia.colman.model.allocation.AllocationResult;
import cz.talberia.colman.model.allocation.AllocationCluster;
import cz.talberia.colman.model.partner.PartnerRole;
import javax.persistence.Column;
import javax.persistence.ManyToOne;
import hu.appello.webdp.model.common.GeneratedIdEntity;

import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;
import cz.talberia.colman.model.collateralsandassets.LoanCollateralLink;
import cz.talberia.colman.model.modeling.RelationChangeItem;
import java.math.BigDecimal;
import java.util.Set;
import javax.persistence.OneToMany;
import org.hibernate.annotations.Where;

@Entity
@Table(name = "CMS_BASIC_LOAN")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class BasicLoan extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String loanNumber;

    public String getLoanNumber() {
        return loanNumber;
    }

    public void setLoanNumber(String loanNumber) {
        this.loanNumber = loanNumber;
    }

    private String loanAgreementNumber;

    public String getLoanAgreementNumber() {
        return loanAgreementNumber;
    }

    public void setLoanAgreementNumber(String loanAgreementNumber) {
        this.loanAgreementNumber = loanAgreementNumber;
    }

    private String sourceSystemId;

    public String getSourceSystemId() {
        return sourceSystemId;
    }

    public void setSourceSystemId(String sourceSystemId) {
        this.sourceSystemId = sourceSystemId;
    }

    private BigDecimal principle;

    public BigDecimal getPrinciple() {
        return principle;
    }

    public void setPrinciple(BigDecimal principle) {
        this.principle = principle;
    }

    private String currency;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    private String productCode;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    private String collectionBankAccount;

    public String getCollectionBankAccount() {
        return collectionBankAccount;
    }

    public void setCollectionBankAccount(String collectionBankAccount) {
        this.collectionBankAccount = collectionBankAccount;
    }

    @ManyToOne
    private PartnerRole mainDebtor;

    public PartnerRole getMainDebtor() {
        return mainDebtor;
    }

    public void setMainDebtor(PartnerRole mainDebtor) {
        this.mainDebtor = mainDebtor;
    }

    @ManyToOne
    private BasicLoan mpl;

    public BasicLoan getMpl() {
        return mpl;
    }

    public void setMpl(BasicLoan mpl) {
        this.mpl = mpl;
    }

    @OneToMany(mappedBy = "mpl")
    private Set<BasicLoan> loans;

    public Set<BasicLoan> getLoans() {
        return loans;
    }

    public void setLoans(Set<BasicLoan> loans) {
        this.loans = loans;
    }

    @OneToMany(mappedBy = "loan")
    @Where(clause = "is_deleted IS NULL OR is_deleted = 0")
    private Set<LoanCollateralLink> loanCollateralLinks;

    public Set<LoanCollateralLink> getLoanCollateralLinks() {
        return loanCollateralLinks;
    }

    public void setLoanCollateralLinks(Set<LoanCollateralLink> loanCollateralLinks) {
        this.loanCollateralLinks = loanCollateralLinks;
    }

    @OneToMany(mappedBy = "basicLoan")
    @Where(clause = "is_deleted IS NULL OR is_deleted = 0")
    private Set<RelationChangeItem> relationChangeItems;

    public Set<RelationChangeItem> getRelationChangeItems() {
        return relationChangeItems;
    }

    public void setRelationChangeItems(Set<RelationChangeItem> relationChangeItems) {
        this.relationChangeItems = relationChangeItems;
    }

    @Column(name = "TERMINATED_LOAN_PREFILTER")
    private Integer terminatedLoanPrefilter;

    public Integer getTerminatedLoanPrefilter() {
        return terminatedLoanPrefilter;
    }

    public void setTerminatedLoanPrefilter(Integer terminatedLoanPrefilter) {
        this.terminatedLoanPrefilter = terminatedLoanPrefilter;
    }

    @ManyToOne
    private AllocationCluster allocationCluster;

    private BigDecimal riskValue;

    @Embedded
    private AllocationResult actualResult;

    public AllocationCluster getAllocationCluster() {
        return allocationCluster;
    }

    public void setAllocationCluster(AllocationCluster allocationCluster) {
        this.allocationCluster = allocationCluster;
    }

    public BigDecimal getRiskValue() {
        return riskValue;
    }

    public void setRiskValue(BigDecimal riskValue) {
        this.riskValue = riskValue;
    }

    public AllocationResult getActualResult() {
        return actualResult;
    }

    public void setActualResult(AllocationResult actualResult) {
        this.actualResult = actualResult;
    }

    @ManyToOne
    private PortfolioGurantee portfolioGuarantee;
}
