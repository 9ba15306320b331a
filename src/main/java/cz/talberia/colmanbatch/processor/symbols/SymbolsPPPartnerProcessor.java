/*
 * Computes the partner description for each partner id through the batch manager. Reuses the base
 * class execution context and returns null.
 */
package cz.talberia.colmanbatch.processor.symbols;

public class SymbolsPPPartnerProcessor extends SymbolsPPProcessor<Long, Object> {

    @Override
    public String getErrorText(Long id) {
        return "Failed to post process partner with id: " + id;
    }

    @Override
    public Object processItem(Long id) throws Exception {

        // The context comes from the base constructor and is shared by all calls on this instance.
        symbolsBatchManager.calculatePartnerDescription(executionContext, id);
        return null;

    }

}
