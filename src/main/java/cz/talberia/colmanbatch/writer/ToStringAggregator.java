/*
 * Builds each flat-file line from the item's toString, so a null item throws NullPointerException.
 */
package cz.talberia.colmanbatch.writer;

import org.springframework.batch.item.file.transform.LineAggregator;

public class ToStringAggregator implements LineAggregator {

    @Override
    public String aggregate(Object item) {
        return item.toString();
    }

}
