/*
 * Builds the fixed-width footer line of an accounting document: a two-character marker followed by
 * a record count zero-padded to three digits. Marker and count start as empty and zero until the
 * setters change them.
 */
package cz.talberia.colmanbatch.dto.sap;

/**
 * Accounting document footer in SAP Accounting format
 */
public class AccountingDocumentFooterDTO {

    public static final int documentFooterLength = 2;
    public static final int numberOfRecordsLength = 3;
    private String documentFooter;
    private Integer numberOfRecords;


    public AccountingDocumentFooterDTO() {
        this.documentFooter = "";
        this.numberOfRecords = 0;
    }


    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // String.format pads the marker to two characters with leading spaces but never cuts it,
        // so a longer marker widens the line.
        stringBuilder.append(String.format("%" + documentFooterLength + "s", documentFooter));
        // A count of 7 gives "007"; a count above 999 prints all its digits.
        stringBuilder.append(String.format("%0" + numberOfRecordsLength + "d", numberOfRecords));
        return stringBuilder.toString();
    }

    public void setDocumentFooter(String documentFooter) {
        this.documentFooter = documentFooter;
    }

    public void setNumberOfRecords(Integer numberOfRecords) {
        this.numberOfRecords = numberOfRecords;
    }

    public String getDocumentFooter() {
        return documentFooter;
    }

    public Integer getNumberOfRecords() {
        return numberOfRecords;
    }
}
