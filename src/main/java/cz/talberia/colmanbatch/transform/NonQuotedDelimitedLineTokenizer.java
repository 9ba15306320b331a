/*
 * Splits delimited lines as DelimitedLineTokenizer does, but no character counts as a quote, so
 * quote marks stay inside the field text.
 */
package cz.talberia.colmanbatch.transform;

import org.springframework.batch.item.file.transform.DelimitedLineTokenizer;

/**
 *   Delimited tokenizer, which ignore quotes.
 */
public class NonQuotedDelimitedLineTokenizer extends DelimitedLineTokenizer
{
    @Override
    protected boolean isQuoteCharacter(char c) {

        return false;
    }


}
