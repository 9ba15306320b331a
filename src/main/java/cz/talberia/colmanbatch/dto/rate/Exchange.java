/*
 * Mutable bean carrying one exchange-rate record: country and currency descriptors, a scale, buy,
 * sell and middle values, a date, a list number and a time held as text. It holds no logic of its
 * own. Callers fill it through the setters and read it back through the getters. Every field
 * starts as null from the empty constructor and stays null until its setter is called.
 */
package cz.talberia.colmanbatch.dto.rate;

import cz.talberia.colmanbatch.dto.BaseDTO;

import java.math.BigDecimal;
import java.util.Date;

public class Exchange extends BaseDTO {
    private Long exchangeType;
    private String countryName;
    private String currencyName;
    private Long exchangeScale;
    private String currencyCode;
    /**
     * Rates are BigDecimal so decimal values keep their exact digits; no scale or rounding is
     * applied here, so each value keeps whatever scale the caller gave it.
     */
    private BigDecimal buyValue;
    private BigDecimal sellValue;
    private BigDecimal middleValue;
    /**
     * The setter stores the caller's Date object itself, so changing that object later also
     * changes the date this record reports.
     */
    private Date exchangeDate;
    /**
     * List number and time are kept as plain text; no parsing or format check is done on either.
     */
    private String exchangeListNo;
    private String exchangeTime;

    public Exchange() {
    }

    public Long getExchangeType() {
        return exchangeType;
    }

    public void setExchangeType(Long exchangeType) {
        this.exchangeType = exchangeType;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public Long getExchangeScale() {
        return exchangeScale;
    }

    public void setExchangeScale(Long exchangeScale) {
        this.exchangeScale = exchangeScale;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public BigDecimal getBuyValue() {
        return buyValue;
    }

    public void setBuyValue(BigDecimal buyValue) {
        this.buyValue = buyValue;
    }

    public BigDecimal getSellValue() {
        return sellValue;
    }

    public void setSellValue(BigDecimal sellValue) {
        this.sellValue = sellValue;
    }

    public BigDecimal getMiddleValue() {
        return middleValue;
    }

    public void setMiddleValue(BigDecimal middleValue) {
        this.middleValue = middleValue;
    }

    public Date getExchangeDate() {
        return exchangeDate;
    }

    public void setExchangeDate(Date exchangeDate) {
        this.exchangeDate = exchangeDate;
    }

    public String getExchangeListNo() {
        return exchangeListNo;
    }

    public void setExchangeListNo(String exchangeListNo) {
        this.exchangeListNo = exchangeListNo;
    }

    public String getExchangeTime() {
        return exchangeTime;
    }

    public void setExchangeTime(String exchangeTime) {
        this.exchangeTime = exchangeTime;
    }
}
