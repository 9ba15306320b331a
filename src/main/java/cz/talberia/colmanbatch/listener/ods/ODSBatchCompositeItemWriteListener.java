/*
 * Picks the getDcLoan value of a chunk's first item, cast to DaughterCompaniesDTO, as the item to
 * log; an empty list throws IndexOutOfBoundsException.
 */
package cz.talberia.colmanbatch.listener.ods;

import cz.talberia.colmanapi.batch.dto.ods.DaughterCompaniesDTO;
import cz.talberia.colmanbatch.listener.BatchCompositeItemWriteListener;

import java.util.List;

public class ODSBatchCompositeItemWriteListener extends BatchCompositeItemWriteListener {

	@Override
	public Object getItemToLog(@SuppressWarnings("rawtypes") List items) {
		return ((DaughterCompaniesDTO) items.get(0)).getDcLoan();
	}
}
