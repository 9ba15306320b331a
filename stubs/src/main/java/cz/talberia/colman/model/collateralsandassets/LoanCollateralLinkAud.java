// Stand-in for the core application's audit table of loan-collateral links, which the batch fills by native SQL.
package cz.talberia.colman.model.collateralsandassets;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Maps the table cms_loan_collateral_link_aud so that the schema holds it; one row per link and revision.
 */
@Entity
@Table(name = "cms_loan_collateral_link_aud")
@IdClass(LoanCollateralLinkAud.Key.class)
public class LoanCollateralLinkAud {

    @Id
    private Long rev;

    @Id
    private Long id;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "revstart_tstmp")
    private Date revstartTstmp;

    private Integer revtype;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "create_time")
    private Date createTime;

    @Column(name = "create_user")
    private String createUser;

    @Column(name = "is_deleted")
    private Integer deleted;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "last_time")
    private Date lastTime;

    @Column(name = "last_transition")
    private String lastTransition;

    @Column(name = "last_user")
    private String lastUser;

    private String state;

    @Column(name = "business_entity_descriptor_id")
    private String businessEntityDescriptorId;

    @Column(name = "dynamic_xml")
    private String dynamicXml;

    @Column(name = "allocation_cluster_id")
    private Long allocationClusterId;

    @Column(name = "collateral_id")
    private Long collateralId;

    @Column(name = "loan_id")
    private Long loanId;

    public static class Key implements Serializable {

        private static final long serialVersionUID = 1L;

        private Long rev;

        private Long id;

        @Override
        public boolean equals(Object other) {
            return other instanceof Key && Objects.equals(rev, ((Key) other).rev) && Objects.equals(id, ((Key) other).id);
        }

        @Override
        public int hashCode() {
            return Objects.hash(rev, id);
        }
    }
}
