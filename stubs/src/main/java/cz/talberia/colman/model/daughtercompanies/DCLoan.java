// Stand-in for the core application's daughter-company loan.
package cz.talberia.colman.model.daughtercompanies;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_DC_LOAN")
public class DCLoan extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;
}
