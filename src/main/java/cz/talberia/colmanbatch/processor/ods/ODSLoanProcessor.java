package cz.talberia.colmanbatch.processor.ods;

import cz.talberia.colmanapi.batch.dto.ods.DaughterCompaniesDTO;
import cz.talberia.colmanbatch.dto.ods.LoanDTO;

import org.springframework.batch.item.ItemProcessor;

/**
 * Delegate of the ODS composite processor: the manager builds the daughter-company data of a loan
 * row, whose DC loan the writer saves.
 */
public class ODSLoanProcessor extends BaseODSProcessor implements ItemProcessor<LoanDTO, DaughterCompaniesDTO> {

	@Override
	public DaughterCompaniesDTO process(LoanDTO loanDTO) {
		return daughterCompaniesBatchManager.createDaughterCompaniesDTO(loanDTO);
	}
}
