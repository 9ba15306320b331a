// Stand-in for the core application's stored procedure call logging.
package cz.talberia.colmanejb.batch.logging;

import java.sql.Connection;
import java.sql.SQLException;

import org.hibernate.Session;
import org.slf4j.Logger;

/**
 * Logs the start of a database call and how long it took.
 */
public class DbLogProcessor {

    private final Connection connection;
    private final Logger logger;
    private long started;

    public DbLogProcessor(Connection connection, Session session, Logger logger) {
        this.connection = connection;
        this.logger = logger;
    }

    public void beforeCall() throws SQLException {
        started = System.currentTimeMillis();
        logger.info("Database call started on {}", connection.getMetaData().getURL());
    }

    public void afterCall() throws SQLException {
        logger.info("Database call finished in {} ms", System.currentTimeMillis() - started);
    }
}
