/*
 * Extends the single-id filter with partition settings so that several copies of a step can each
 * read their own share of rows. Spring sets splitterValue, gridSize and partitionNumber, then
 * checks splitterValue in afterPropertiesSet. getHibernateQuery binds all three values, plus a
 * processing-flag pattern, into the query that the base class builds. The subclass query must
 * declare the named parameters processingFlags, splitterValue, gridSize and partitionNumber. How
 * these values pick out a partition is decided by that query text.
 */
package cz.talberia.colmanbatch.reader;

import hu.appello.webdp.model.common.AuditedEntity;

import org.hibernate.Query;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;

public abstract class AbstractPartitionedIdFilter extends AbstractIdFilter implements InitializingBean {

    private static final Logger logger = LoggerFactory.getLogger(AbstractPartitionedIdFilter.class);

    /**
     * Marker text that is placed into the processingFlags pattern.
     */
    public static final String PROCESSED = "PROCESSED";

    private int splitterValue;
    private int gridSize;
    private int partitionNumber;

    public int getSplitterValue() {
        return splitterValue;
    }

    /***
     * parametr na zaklade ktereho je urceno, do ktere partition patri zaznam (kategorie zaznamu)
     * 
     * @param splitterValue
     */
    public void setSplitterValue(int splitterValue) {
        this.splitterValue = splitterValue;
    }

    public int getGridSize() {
        return gridSize;
    }

    /**
     * velikost grid (celkovy pocet partition)
     */
    public void setGridSize(int gridSize) {
        this.gridSize = gridSize;
    }

    public int getPartitionNumber() {
        return partitionNumber;
    }

    /**
     * cislo partition
     */
    public void setPartitionNumber(int partitionNumber) {
        this.partitionNumber = partitionNumber;
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // Only splitterValue is validated. A zero value also covers a property that was never set,
        // because an int field defaults to 0. gridSize and partitionNumber are accepted as given.
        if (splitterValue == 0) {
            throw new IllegalArgumentException("splitterValue is not initialized or has 0 value");
        }
        if (splitterValue < 0) {
            throw new IllegalArgumentException("splitterValue has to be positive integer value");
        }
    }

    protected void bindParameters(Query query) {
        logger.debug("splitterValue: " + getSplitterValue());
        logger.debug("gridSize: " + getGridSize());
        logger.debug("partitionNumber: " + getPartitionNumber());

        // With the PROCESSED marker this binds the pattern %,PROCESSED%, which matches any text
        // containing ,PROCESSED anywhere.
        query.setParameter("processingFlags", "%," + PROCESSED + "%");
        query.setInteger("splitterValue", getSplitterValue());
        query.setInteger("gridSize", getGridSize());
        query.setInteger("partitionNumber", getPartitionNumber());
    }

    /**
     * Vrácí hibernate query
     */
    @Override
    public <E extends AuditedEntity<?>> Query getHibernateQuery() {
        // Passing null as the entity class leaves the query text entirely to getQuery. The call
        // also sets the inherited query field that open scrolls.
        Query query = super.getHibernateQuery(null);
        bindParameters(query);
        return query;
    }
}
