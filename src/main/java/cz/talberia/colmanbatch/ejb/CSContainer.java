/*
 * Starts an embedded EJB container configured from ApplicationProperties entries under the batch
 * prefix, and keeps it until close is called. The constructor builds its settings through
 * getProperties. These settings define the cscollDS DataSource with pool-size defaults and fixed
 * classloader and logging entries. They also add any extra parameters named in openejb.parameters,
 * and a JMS resource adapter when all four of its settings exist. getOpenejbParams supplies the
 * names for the extra-parameter step. Callers create one instance, use the container, then call
 * close.
 */
package cz.talberia.colmanbatch.ejb;

import com.google.common.collect.Lists;

import hu.appello.webdp.util.ApplicationProperties;

import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.ejb.embeddable.EJBContainer;
import javax.naming.NamingException;

import oracle.net.nt.Clock;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CSContainer {

    private static final Logger logger = LoggerFactory.getLogger(CSContainer.class);

    /**
     * Names the property that holds a comma-separated list of extra parameter names, for example
     * "a,b".
     */
    public static final String OPENEJB_CUSTOM_PARAM_LIST = "openejb.parameters";

    /**
     * Each listed name n is read from the property openejbParam.n and, if the value is non-empty,
     * registered under the plain name n.
     */
    public static final String OPENEJB_CUSTOM_PARAM_PREFIX = "openejbParam.";

    private EJBContainer container;

    /**
     * The container is created eagerly here, so construction fails if it cannot start. The results
     * of the Clock call and of getContext are discarded.
     */
    public CSContainer() throws NamingException {
        Clock.currentTimeMillis();
        container = EJBContainer.createEJBContainer(getProperties());
        container.getContext();
    }

    /**
     * Splits the list on commas with StringTokenizer, which drops empty tokens but keeps spaces:
     * "a,,b" gives [a, b] and "a, b" gives [a, " b"]. Returns an empty list when the property is
     * null or empty.
     */
    private List<String> getOpenejbParams() {
        List<String> result = Lists.newArrayList();
        String openejbParams = ApplicationProperties.getPrefixedProperty("batch", OPENEJB_CUSTOM_PARAM_LIST);
        if (StringUtils.isNotEmpty(openejbParams)) {
            StringTokenizer tokenizer = new StringTokenizer(openejbParams, ",");
            while (tokenizer.hasMoreTokens()) {
                result.add(tokenizer.nextToken());
            }
        }
        return result;
    }

    public Properties getProperties() {
        List<String> openejbParams = getOpenejbParams();
        Properties p = new Properties();
        p.put("cscollDS", "new://Resource?type=DataSource");
        p.put("cscollDS.JdbcDriver", ApplicationProperties.getPrefixedProperty("batch", "cscollDS.JdbcDriver"));
        p.put("cscollDS.JdbcUrl", ApplicationProperties.getPrefixedProperty("batch", "cscollDS.JdbcUrl"));
        p.put("cscollDS.UserName", ApplicationProperties.getPrefixedProperty("batch", "cscollDS.UserName"));
        p.put("cscollDS.Password", ApplicationProperties.getPrefixedProperty("batch", "cscollDS.Password"));
        // When these are not configured, the pool limits default to 8 for maxTotal, maxActive and
        // maxIdle, and 0 for minIdle.
        p.put("cscollDS.maxTotal", ApplicationProperties.getPrefixedProperty("batch", "cscollDS.maxTotal", "8"));
        p.put("cscollDS.maxActive", ApplicationProperties.getPrefixedProperty("batch", "cscollDS.maxActive", "8"));
        p.put("cscollDS.maxIdle", ApplicationProperties.getPrefixedProperty("batch", "cscollDS.maxIdle", "8"));
        p.put("cscollDS.minIdle", ApplicationProperties.getPrefixedProperty("batch", "cscollDS.minIdle", "0"));
        p.put("openejb.classloader.forced-skip", "org.xml.sax");
        p.put("openejb.classloader.forced-load", "javax.xml.ws");
        p.put("openejb.log.factory", "slf4j");
        // Custom parameters are put after the fixed entries, so a listed name such as
        // cscollDS.maxIdle replaces the value set above.
        if (!openejbParams.isEmpty()) {
            for (String openejbParam : openejbParams) {
                String openejbParamValue =
                        ApplicationProperties.getPrefixedProperty("batch", OPENEJB_CUSTOM_PARAM_PREFIX + openejbParam);
                if (StringUtils.isNotEmpty(openejbParamValue)) {
                    p.put(openejbParam, openejbParamValue);
                    logger.info("OpenEJB parameter registered with name: " + openejbParam + " Value set is: "
                            + openejbParamValue);
                }
            }
        }
        String jmsResourceAdapter = ApplicationProperties.getPrefixedProperty("batch", "jms.resource.adapter");
        String brokerXmlConfig =
                ApplicationProperties.getPrefixedProperty("batch", "jms.resource.adapter.config.file");
        String activemq_conf_dir = ApplicationProperties.getPrefixedProperty("batch", "activemq.config.dir");
        String activemq_data_dir = ApplicationProperties.getPrefixedProperty("batch", "activemq.data.dir");
        // The four JMS entries are added together only if all four settings are non-null, and an
        // empty string still counts as present. If any one is null, none of them are set.
        if (jmsResourceAdapter != null && brokerXmlConfig != null && activemq_conf_dir != null
                && activemq_data_dir != null) {

            p.put("Default JMS Resource Adapter", jmsResourceAdapter);
            p.put("Default JMS Resource Adapter.BrokerXmlConfig", brokerXmlConfig);
            p.put("activemq.conf", activemq_conf_dir);
            p.put("activemq.data", activemq_data_dir);
        }
        return p;
    }

    /**
     * Shuts down the container started in the constructor.
     */
    public void close() {
        container.close();
    }
}
