/*
 * Builds the file's closing line: a two-character marker, then the number of accounting documents
 * in the file zero-padded to seven digits, then the separator passed to the constructor. Marker
 * and count start as empty and zero until the setters change them.
 */
package cz.talberia.colmanbatch.dto.sap;

/**
 * Accounting document file footer in SAP Accounting format
 */
public class FileFooterStructureDTO {

    public static final int fileFooterLength = 2;
    private static final int noOfAccountingDocsInFileLength = 7;
    private String fileFooter;
    private Integer noOfAccountingDocsInFile;
    private String lineSeparator;

    public FileFooterStructureDTO(String lineSeparator) {
        this.fileFooter = "";
        this.noOfAccountingDocsInFile = 0;
        this.lineSeparator = lineSeparator;
    }


    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(String.format("%" + fileFooterLength + "s", fileFooter));
        // A count of 42 gives "0000042"; with the default empty marker the whole line is two
        // spaces, "0000042" and the separator.
        stringBuilder.append(String.format("%0" + noOfAccountingDocsInFileLength + "d", noOfAccountingDocsInFile));
        stringBuilder.append(lineSeparator);
        return stringBuilder.toString();
    }

    public void setFileFooter(String fileFooter) {
        this.fileFooter = fileFooter;
    }

    public void setNoOfAccountingDocsInFile(Integer noOfAccountingDocsInFile) {
        this.noOfAccountingDocsInFile = noOfAccountingDocsInFile;
    }

    public String getFileFooter() {
        return fileFooter;
    }

    public Integer getNoOfAccountingDocsInFile() {
        return noOfAccountingDocsInFile;
    }
}
