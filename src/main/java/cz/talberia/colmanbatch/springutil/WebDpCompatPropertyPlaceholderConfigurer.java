package cz.talberia.colmanbatch.springutil;

import java.text.MessageFormat;

import org.springframework.beans.factory.config.PropertyPlaceholderConfigurer;

/**
 * This class is often used for injecting properties into Spring Beans. Spring's
 * parent allows you to define placeholders in syntax ${propertyKey}.
 * This class provides additional Spring Bean property syntax compatible with WebDP:
 * ${env:xyz} - get property "xyz" from predefined system environment  
 * ${sys:abc} - get property "abc" from JVM system variables  
 * 
 */
public class WebDpCompatPropertyPlaceholderConfigurer extends PropertyPlaceholderConfigurer {
	public static final String KEY_DELIMITER = ":";
	public static final String PREFIX_ENV = "env";
	public static final String PREFIX_SYS = "sys";

	/**
	 * The colon is the prefix delimiter here, so it cannot also separate a default value.
	 */
	public WebDpCompatPropertyPlaceholderConfigurer() {
		setValueSeparator(null);
	}
	
	/**
	 * Keys without a colon go straight to the parent's normal system-property lookup.
	 */
	@Override
	protected String resolveSystemProperty(String key) {
		final int keyDelim = key.indexOf(KEY_DELIMITER);
		if (keyDelim == -1) {
			return super.resolveSystemProperty(key);
		}
		try {
			// Splits at the first colon only, so "env:a:b" gives prefix "env" and base key "a:b".
			final String prefix = key.substring(0, keyDelim);
			final String baseKey = key.substring(keyDelim+1);
			if (baseKey.isEmpty()) {
				throw new IllegalArgumentException(MessageFormat.format("Empty base key in property key \"{0}\"", key));
			}
			// The prefix ignores case, so "ENV:x" and "Sys:x" also work.
			if (prefix.equalsIgnoreCase(PREFIX_ENV)) {
				// An unset variable yields null, which the parent treats as unresolved.
				return System.getenv(baseKey);
			} else if (prefix.equalsIgnoreCase(PREFIX_SYS)) {
				return System.getProperty(baseKey);
			} else {
				throw new IllegalArgumentException(MessageFormat.format("Unknown prefix \"{0}\" in property key \"{1}\"", prefix, key));
			}
		} catch (Throwable ex) {
			// Every failure, including the checks above, ends up here and is rethrown with the
			// full key in the message.
			throw new RuntimeException(MessageFormat.format("Cannot get value for property with key \"{0}\": {1}", key, ex.getMessage()), ex);
		}
	}
	
}
