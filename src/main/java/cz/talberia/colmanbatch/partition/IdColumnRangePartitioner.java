/*
 * Column range partitioner fixed to the "id" field, set at construction.
 */
package cz.talberia.colmanbatch.partition;

public class IdColumnRangePartitioner extends ColumnRangePartitioner {

	public static final String ID_FIELD_NAME = "id";
	
	public IdColumnRangePartitioner() {
		setFieldName(ID_FIELD_NAME);
	}

}
