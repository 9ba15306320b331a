/*
 * Spring bean post-processor that gives one configured BatchInterruptionPolicy to every
 * TaskletStep bean the context creates. The policy is injected through the setter, and each
 * TaskletStep then receives that same instance after its own initialization. All other beans pass
 * through unchanged.
 */
package cz.talberia.colmanbatch.springutil;

import cz.talberia.colmanbatch.policy.BatchInterruptionPolicy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.step.tasklet.TaskletStep;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanPostProcessor;

/**
 * This post processor register our {@link BatchInterruptionPolicy} with job's step. 
 */
public class InterruptionPolicyPostProcessor implements BeanPostProcessor {

	private final static Logger logger = LoggerFactory.getLogger(InterruptionPolicyPostProcessor.class);

	/**
	 * A single instance is shared by all steps, and it stays null unless the setter is called.
	 */
	private BatchInterruptionPolicy interruptionPolicy;

	public BatchInterruptionPolicy getInterruptionPolicy() {
		return interruptionPolicy;
	}

	public void setInterruptionPolicy(BatchInterruptionPolicy interruptionPolicy) {
		this.interruptionPolicy = interruptionPolicy;
	}

	@Override
	public Object postProcessBeforeInitialization(Object bean, String beanName) throws BeansException {
		return bean;
	}

	@Override
	public Object postProcessAfterInitialization(Object bean, String beanName) throws BeansException {

		// The match is on the runtime type, so every TaskletStep bean is affected whatever its
		// name.
		if (bean instanceof TaskletStep) {
            logger.debug("Registering custom interruption policy for TaskletStep for bean: " + beanName);
			((TaskletStep)bean).setInterruptionPolicy(interruptionPolicy);
		}
		
		return bean;
	}

}
