/*
 * Builds the fixed-width first line of an accounting file from a marker, a product code, a file
 * name, a creation date and a file order number, written in that order. Fields start empty, null
 * or zero until the setters change them. toString formats the creation date through the shared
 * DATE_FORMAT and adds no line separator, so the caller supplies the line break after it.
 */
package cz.talberia.colmanbatch.dto.sap;

import cz.talberia.colmanejb.util.ConcurrentSimpleDateFormat;

import java.util.Date;

/**
 * Accounting document file heading in SAP Accounting format
 */
public class FileHeadingStructureDTO {


    /**
     * Field widths in write order; when no value is longer than its width the line is 2+2+20+8+4 =
     * 36 characters.
     */
    public static final int fileHeadingMarkerLength = 2;
    public static final int productCodeLength = 2;
    public static final int fileNameLength = 20;
    public static final ConcurrentSimpleDateFormat DATE_FORMAT = new ConcurrentSimpleDateFormat("yyyyMMdd");
    public static final int creationDateLength = 8;
    public static final int fileOrderNumberLength = 4;
    private String fileHeadingMarker;
    private String productCode;
    private String fileName;
    private Date creationDate;
    private Integer fileOrderNumber;

    public FileHeadingStructureDTO() {
        this.fileHeadingMarker = "";
        this.productCode = "";
        this.fileName = "";
        this.creationDate = null;
        this.fileOrderNumber = 0;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Marker and product code are right-aligned with leading spaces; String.format never cuts
        // a longer value, so it would widen the line.
        stringBuilder.append(String.format("%" + fileHeadingMarkerLength + "s", fileHeadingMarker));
        stringBuilder.append(String.format("%" + productCodeLength + "s", productCode));
        // The file name is left-aligned and padded with trailing spaces to 20 characters; a longer
        // name is written whole and shifts the date and order number.
        stringBuilder.append(String.format("%-" + fileNameLength + "s", fileName));
        stringBuilder.append(String.format("%" + creationDateLength + "s", DATE_FORMAT.format(creationDate)));
        // The order number is zero-padded to four digits, e.g. 3 becomes "0003".
        stringBuilder.append(String.format("%0" + fileOrderNumberLength + "d", fileOrderNumber));
        return stringBuilder.toString();
    }

    public void setFileHeadingMarker(String fileHeadingMarker) {
        this.fileHeadingMarker = fileHeadingMarker;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public void setFileOrderNumber(Integer fileOrderNumber) {
        this.fileOrderNumber = fileOrderNumber;
    }

    public Integer getFileOrderNumber() {
        return fileOrderNumber;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public String getFileName() {
        return fileName;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getFileHeadingMarker() {
        return fileHeadingMarker;
    }
}
