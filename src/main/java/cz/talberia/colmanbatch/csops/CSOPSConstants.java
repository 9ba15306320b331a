/*
 * Holds one public static final string constant for code in the csops package.
 */
package cz.talberia.colmanbatch.csops;

public class CSOPSConstants {

	public static final String END_OF_FILE = "END OF FILE";
}
