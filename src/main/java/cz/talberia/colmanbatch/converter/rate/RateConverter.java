/*
 * Turns an Exchange record into a CREATED Rate of type cs_bank. Middle, sell and buy values are
 * divided by the exchange scale when there is one. The validity start is the exchange date, set to
 * the HHMM exchange time when that time is valid. The constructor first loads two comma-separated
 * currency lists from the wdprate rounding properties into a map of decimal digits.
 */
package cz.talberia.colmanbatch.converter.rate;

import com.google.common.base.Splitter;

import cz.talberia.colmanbatch.converter.AuditedEntityConverter;
import cz.talberia.colmanbatch.dto.rate.Exchange;

import hu.appello.rate.model.Rate;
import hu.appello.webdp.api.systemproperty.SystemPropertyManager;
import hu.appello.webdp.util.EJBHelper;
import hu.appello.webdp.util.StringUtils;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class RateConverter extends AuditedEntityConverter<Rate, Exchange> {
	
	private static final String RATE_CREATED_STATE = "CREATED";
	private static final String ROUNDING_SECTION = "rounding";
	private static final int DEFAULT_SCALE = 2;
	
	private SystemPropertyManager systemPropertyManager;
	
	/**
	 * Maps a currency code to its number of digits: 0 for the zero-digit list and 3 for the
	 * three-digit list.
	 */
	private Map<String, Integer> currenciesWithCustomScale = new HashMap<String, Integer>();

	public RateConverter() {
		systemPropertyManager = EJBHelper.getInstance().getEjb(SystemPropertyManager.class);
		
		initCurrenciesWithCustomScale();
	}
	
	private void initCurrenciesWithCustomScale() {
		String currenciesWithZeroDigitScaleAsString = systemPropertyManager.getPropertyValueAsString("wdprate", ROUNDING_SECTION, "currenciesWithZeroDigitScale");
		// Splitter does not trim or drop empty parts, so "A, B" yields the key " B".
		Iterable<String> currenciesWithZeroDigitScale = Splitter.on(",").split(currenciesWithZeroDigitScaleAsString);
		
		String currenciesWithThreeDigitScaleAsString = systemPropertyManager.getPropertyValueAsString("wdprate", ROUNDING_SECTION, "currenciesWithThreeDigitScale");
		Iterable<String> currenciesWithThreeDigitScale = Splitter.on(",").split(currenciesWithThreeDigitScaleAsString);
		
		for (String currency : currenciesWithZeroDigitScale) {
			currenciesWithCustomScale.put(currency, 0);
		}

		// This loop runs second, so a currency in both lists ends up with 3.
		for (String currency : currenciesWithThreeDigitScale) {
			currenciesWithCustomScale.put(currency, 3);
		}
	}
	
	
	@Override
	public Rate convert(Exchange e) {
		Rate rate = new Rate();

		rate.setState(RATE_CREATED_STATE);
		
		BigDecimal scale = (e.getExchangeScale() != null) ? new BigDecimal(e.getExchangeScale()) : BigDecimal.ZERO;
		
		// compareTo ignores scale, so 0 and 0.00 both mean no scaling, as does null; the values
		// are then copied unchanged. Example: scale 100 and middle 2345 give 23.45.
		if(BigDecimal.ZERO.compareTo(scale) != 0) {
			if(e.getMiddleValue() != null) {
				// divide with no MathContext throws ArithmeticException when the quotient has no
				// exact decimal form, such as dividing 1 by 3.
				rate.setValue(e.getMiddleValue().divide(scale));
			}
			if(e.getSellValue() != null) {
				rate.setValueSell(e.getSellValue().divide(scale));
			}
			if(e.getBuyValue() != null) {
				rate.setValueBuy(e.getBuyValue().divide(scale));
			}
			
		} else {
			rate.setValue(e.getMiddleValue());
			rate.setValueSell(e.getSellValue());
			rate.setValueBuy(e.getBuyValue());
		}

		rate.setCurrency(e.getCurrencyCode());
		rate.setType("cs_bank");
		rate.setValueDate(e.getExchangeDate());
		
		// The time is applied only with a date and a four-character value accepted by
		// StringUtils.isNumber. For example, "0930" gives 09:30 on the exchange date.
		if(e.getExchangeDate()!= null && StringUtils.isNotEmpty(e.getExchangeTime()) && e.getExchangeTime().length() == 4 && StringUtils.isNumber(e.getExchangeTime())) {
			try {
				String hhmm = e.getExchangeTime();
				String hh = hhmm.substring(0, 2);
				String mm = hhmm.substring(2, 4);
	
				Calendar calendar = Calendar.getInstance();
				// Non-lenient, so hour 25 or minute 60 throws in getTime, which the catch rethrows
				// as IllegalArgumentException.
				calendar.setLenient(false);
	
				calendar.setTime(e.getExchangeDate());
				calendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(hh));
				calendar.set(Calendar.MINUTE, Integer.valueOf(mm));
	
				rate.setValidityStart(calendar.getTime());
	
			} catch (Exception exc) {
				throw new IllegalArgumentException("Invalid exchange time format.");
			}
			
		} else {
			rate.setValidityStart(e.getExchangeDate());
		}
				
		// Always 1, whether or not the values were divided above.
		rate.setScale(1);
		
		return rate;
	}
}
