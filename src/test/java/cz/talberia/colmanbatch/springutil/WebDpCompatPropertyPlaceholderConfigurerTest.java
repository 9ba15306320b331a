/*
 * Checks that WebDpCompatPropertyPlaceholderConfigurer resolves sys: and env: placeholders and
 * rejects other prefixes, by running it over a one-bean factory and reading the bean back.
 */
package cz.talberia.colmanbatch.springutil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.BeanDefinitionStoreException;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;

class WebDpCompatPropertyPlaceholderConfigurerTest {

    /**
     * @return the bean's value after the configurer resolved the placeholder in it
     */
    private static Object resolve(String placeholder) {
        DefaultListableBeanFactory factory = new DefaultListableBeanFactory();
        // StringBuilder's toString returns the constructor argument as given, so the bean shows
        // exactly what the placeholder became.
        factory.registerBeanDefinition("bean", BeanDefinitionBuilder.genericBeanDefinition(StringBuilder.class)
                .addConstructorArgValue(placeholder).getBeanDefinition());
        // Placeholders in the definition are replaced here, before getBean runs; a failure comes
        // out as BeanDefinitionStoreException.
        new WebDpCompatPropertyPlaceholderConfigurer().postProcessBeanFactory(factory);
        return factory.getBean("bean").toString();
    }

    @Test
    void sysAndEnvPrefixesReadSystemPropertiesAndEnvironment() {
        System.setProperty("colmanbatch.test.key", "fromSystem");
        assertEquals("fromSystem", resolve("${sys:colmanbatch.test.key}"));
        // Uses whichever variable comes first, so no particular variable is needed, but the
        // environment must not be empty.
        Map.Entry<String, String> variable = System.getenv().entrySet().iterator().next();
        assertEquals(variable.getValue(), resolve("${ENV:" + variable.getKey() + "}"));
    }

    @Test
    void unsetVariablesStayUnresolvedAndUnknownPrefixesFail() {
        // A known prefix with nothing behind it leaves the placeholder unresolved, which fails;
        // lower-case env counts as a known prefix, like ENV above.
        assertTrue(assertThrows(BeanDefinitionStoreException.class, () -> resolve("${env:COLMANBATCH_UNSET_VARIABLE}")).getMessage()
                .contains("Could not resolve placeholder 'env:COLMANBATCH_UNSET_VARIABLE'"));
        assertTrue(assertThrows(BeanDefinitionStoreException.class, () -> resolve("${db:url}")).getMessage()
                .contains("Unknown prefix \"db\" in property key \"db:url\""));
    }
}
