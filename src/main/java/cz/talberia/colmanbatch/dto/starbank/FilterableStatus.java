/*
 * Exposes a status string so that implementers can be filtered by status.
 */
package cz.talberia.colmanbatch.dto.starbank;

public interface FilterableStatus {

    String getStatus();

}
