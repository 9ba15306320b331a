// Stand-in for the core application's daughter-company data.
package cz.talberia.colmanapi.batch.dto.ods;

import cz.talberia.colman.model.daughtercompanies.DCLoan;

public class DaughterCompaniesDTO {

    private DCLoan dcLoan;

    public DCLoan getDcLoan() {
        return dcLoan;
    }

    public void setDcLoan(DCLoan dcLoan) {
        this.dcLoan = dcLoan;
    }
}
