/*
 * Filters exchange rate records by type. With no list configured, every record passes. Otherwise
 * only records whose type text is in the list pass, and the rest return null, which Spring Batch
 * treats as filtered out.
 */
package cz.talberia.colmanbatch.processor.exchange;

import cz.talberia.colmanbatch.dto.rate.Exchange;

import java.util.List;

import org.springframework.batch.item.ItemProcessor;

/**
 * Used to filter exchange data records.
 * 
 *
 */
public class ExchangeDataFilterProcessor implements ItemProcessor<Exchange, Exchange> {

	private List<String> acceptableExchangeType;

	public List<String> getAcceptableExchangeType() {
		return acceptableExchangeType;
	}

	public void setAcceptableExchangeType(List<String> acceptableExchangeType) {
		this.acceptableExchangeType = acceptableExchangeType;
	}

	@Override
	public Exchange process(Exchange item) throws Exception {
		if (this.acceptableExchangeType == null) {
			return item;
		}

		if (item.getExchangeType() == null) {
			return null;
		}

		// Matching is exact string equality on the type's toString(), so case must agree.
		if (!acceptableExchangeType.contains(item.getExchangeType().toString())) {
			return null;
		}

		return item;
	}

}
