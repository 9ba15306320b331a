/*
 * Fires the loan post-process rule for each loan id. Uses the execution context created once in
 * the base constructor, and returns null.
 */
package cz.talberia.colmanbatch.processor.symbols;

public class SymbolsPPLoanProcessor extends SymbolsPPProcessor<Long, Object> {

    @Override
    public String getErrorText(Long id) {
        return "Failed to post process loan with id: " + id;
    }

    @Override
    public Object processItem(Long id) throws Exception {

        // The same executionContext instance is passed for every id this processor handles.
        symbolsBatchManager.fireLoanPostProcessRule(executionContext, id);
        return null;

    }

}
