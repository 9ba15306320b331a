/*
 * Casts an int to char, keeping only its low 16 bits; for example 65 gives 'A'.
 */
package cz.talberia.colmanbatch.util;

public class CharacterFactory {

    public static char getCharForAscii(int ascii) {
        return (char) ascii;
    }
}
