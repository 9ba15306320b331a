/*
 * Builds the fixed-width header line of an accounting document by joining eight fields in a set
 * order: marker, company code, document type, document date and accounting date as yyyyMMdd,
 * currency, reference number and header text. Text fields start empty and both dates start null,
 * and toString passes the dates straight to the shared DATE_FORMAT, so they are set before the
 * line is built. The public width constants and getDocumentTypeLength let other code learn the
 * width of the company code and document type.
 */
package cz.talberia.colmanbatch.dto.sap;

import cz.talberia.colmanejb.util.ConcurrentSimpleDateFormat;

import java.util.Date;

/**
 * Accounting document header in SAP Accounting format
 */
public class AccountingDocumentHeaderDTO {

    /**
     * Shared by every instance and every toString call; the yyyyMMdd pattern yields exactly eight
     * characters, matching both date widths.
     */
    public static final ConcurrentSimpleDateFormat DATE_FORMAT = new ConcurrentSimpleDateFormat("yyyyMMdd");

    /**
     * Widths of the fields in the order toString writes them; when no value is longer than its
     * width the line is 2+4+2+8+8+5+16+25 = 70 characters.
     */
    private static final int documentHeadingLength = 2;

    public static final int accountingCompanyCodeLength = 4;

    public static final int documentTypeLength = 2;

    private static final int documentDateLength = 8;

    private static final int accountingDateLength = 8;

    private static final int documentCurrencyLength = 5;

    private static final int documentReferentialNumberLength = 16;

    private static final int documentHeadingTextLength = 25;

    /**
     * Exposes the document type width through a static method as well as through the public
     * constant.
     */
    public static int getDocumentTypeLength() {
        return documentTypeLength;
    }

    private String documentHeading;

    private String accountingCompanyCode;

    private String documentCurrency;

    private String documentReferentialNumber;

    private String documentHeadingText;

    private Date accountingDate;

    private String documentType;

    private Date documentDate;


    public AccountingDocumentHeaderDTO() {
        this.documentHeading = "";
        this.accountingCompanyCode = "";
        this.documentType = "";
        this.documentDate = null;
        this.accountingDate = null;
        this.documentCurrency = "";
        this.documentReferentialNumber = "";
        this.documentHeadingText = "";

    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // String.format pads but never truncates: a value shorter than its width gets leading
        // spaces, while a longer one is written whole and shifts every later field to the right.
        stringBuilder.append(String.format("%" + documentHeadingLength + "s", documentHeading));
        stringBuilder.append(String.format("%" + accountingCompanyCodeLength + "s", accountingCompanyCode));
        stringBuilder.append(String.format("%" + documentTypeLength + "s", documentType));
        stringBuilder.append(String.format("%" + documentDateLength + "s", DATE_FORMAT.format(documentDate)));
        stringBuilder.append(String.format("%" + accountingDateLength + "s", DATE_FORMAT.format(accountingDate)));
        // Currency and reference number use the minus flag, so they are left-aligned with trailing
        // spaces, e.g. "CZK" becomes "CZK  "; all other fields are right-aligned.
        stringBuilder.append(String.format("%-" + documentCurrencyLength + "s", documentCurrency));
        stringBuilder.append(String.format("%-" + documentReferentialNumberLength + "s", documentReferentialNumber));
        // The header text is right-aligned, so a 10-character text gets 15 leading spaces.
        stringBuilder.append(String.format("%" + documentHeadingTextLength + "s", documentHeadingText));

        return stringBuilder.toString();
    }

    public String getDocumentCurrency() {
        return documentCurrency;
    }

    public void setDocumentCurrency(String documentCurrency) {
        this.documentCurrency = documentCurrency;
    }

    public String getDocumentHeadingText() {
        return documentHeadingText;
    }

    public void setDocumentHeadingText(String documentHeadingText) {
        this.documentHeadingText = documentHeadingText;
    }

    public String getDocumentReferentialNumber() {
        return documentReferentialNumber;
    }

    public void setDocumentReferentialNumber(String documentReferentialNumber) {
        this.documentReferentialNumber = documentReferentialNumber;
    }

    public Date getAccountingDate() {
        return accountingDate;
    }

    public void setAccountingDate(Date accountingDate) {
        this.accountingDate = accountingDate;
    }

    public String getAccountingCompanyCode() {
        return accountingCompanyCode;
    }

    public void setAccountingCompanyCode(String accountingCompanyCode) {
        this.accountingCompanyCode = accountingCompanyCode;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public Date getDocumentDate() {
        return documentDate;
    }

    public void setDocumentDate(Date documentDate) {
        this.documentDate = documentDate;
    }

    public String getDocumentHeading() {
        return documentHeading;
    }

    public void setDocumentHeading(String documentHeading) {
        this.documentHeading = documentHeading;
    }
}
