/*
 * Drops items whose status is listed in filteredStatuses. For example, with the list ["A"], status
 * "B" passes and both "A" and a null status are dropped. With no list set, every item passes.
 */
package cz.talberia.colmanbatch.processor.starbank;

import cz.talberia.colmanbatch.dto.starbank.FilterableStatus;

import java.util.List;

import org.springframework.batch.item.ItemProcessor;

/**
 * Allows to filter and skip items based on their status field
 */
public class StarbankLoanDataFilterProcessor implements ItemProcessor<FilterableStatus, FilterableStatus> {

    private List<String> filteredStatuses;

    public List<String> getFilteredStatuses() {
        return filteredStatuses;
    }

    public void setFilteredStatuses(List<String> filteredStatuses) {
        this.filteredStatuses = filteredStatuses;
    }

    @Override
    public FilterableStatus process(FilterableStatus item) throws Exception {
        if (filteredStatuses == null || (item.getStatus() != null && !filteredStatuses.contains(item.getStatus()))) {
            return item;
        }
        //returning null filters the item out
        return null;
    }
}
