/*
 * Describes a stream of items by the names of its fields.
 */
package cz.talberia.colmanbatch.reader;

public interface ItemStreamMetadata {
	
	String[] getFieldNames();
}
