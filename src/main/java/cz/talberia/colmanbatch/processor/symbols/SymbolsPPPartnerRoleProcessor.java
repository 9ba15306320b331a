/*
 * Computes the partner role description for each partner role id through the batch manager. Reuses
 * the shared execution context and returns no output.
 */
package cz.talberia.colmanbatch.processor.symbols;

public class SymbolsPPPartnerRoleProcessor extends SymbolsPPProcessor<Long, Object> {

    @Override
    public String getErrorText(Long id) {
        return "Failed to post process partner role with id: " + id;
    }

    @Override
    public Object processItem(Long id) throws Exception {

        // Passes the one context built in the base constructor, not a fresh one per item.
        symbolsBatchManager.calculatePartnerRoleDescription(executionContext, id);
        return null;

    }

}
