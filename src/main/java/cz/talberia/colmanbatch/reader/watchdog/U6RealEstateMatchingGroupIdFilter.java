/*
 * Restricts the inherited matching-group query to cadastre events of type U6 by binding eventType
 * after the shared parameters.
 */
package cz.talberia.colmanbatch.reader.watchdog;

import org.hibernate.Query;

public class U6RealEstateMatchingGroupIdFilter extends RealEstateMatchingGroupIdFilter {

    private static final String U6_EVENT_TYPE = "U6";

    @Override
    protected void bindParameters(Query query) {
        super.bindParameters(query);
        query.setParameter("eventType", U6_EVENT_TYPE);
    }
}
