/*
 * Implemented by components that supply metadata describing their item stream.
 */
package cz.talberia.colmanbatch.reader;

public interface ItemStreamMetadataProvider {
	
	ItemStreamMetadata getItemStreamMetadata();

}
