/*
 * Restricts the inherited matching-group query to cadastre events of type U7 by binding eventType
 * after the shared parameters.
 */
package cz.talberia.colmanbatch.reader.watchdog;

import org.hibernate.Query;

public class U7RealEstateMatchingGroupIdFilter extends RealEstateMatchingGroupIdFilter {

    private static final String U7_EVENT_TYPE = "U7";

    @Override
    protected void bindParameters(Query query) {
        super.bindParameters(query);
        query.setParameter("eventType", U7_EVENT_TYPE);
    }
}
