package cz.talberia.colmanbatch.util;

/**
 * Interface for conversions between T instances and item arrays.
 */
public interface ItemExtractor<T, O> {

    String[] getFieldNames(T record);

    Object[] getFieldValues(T record);

    /**
     * Takes names and values in the form getFieldNames and getFieldValues return them.
     */
    O createItem(String[] fieldNames, Object[] fieldValues);
}
