// Stand-in for the core application's EJB lookup helper.
package hu.appello.webdp.util;

import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Looks local EJBs up in the embedded container's JNDI by their interface name
 * (openejb.jndiname.format={interfaceClass}).
 */
public class EJBHelper {

    private static final EJBHelper INSTANCE = new EJBHelper();

    public static EJBHelper getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public <T> T getEjb(Class<T> type) {
        Properties properties = new Properties();
        properties.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
        try {
            return (T) new InitialContext(properties).lookup(type.getName());
        } catch (NamingException e) {
            throw new IllegalStateException("EJB " + type.getName() + " not found", e);
        }
    }
}
