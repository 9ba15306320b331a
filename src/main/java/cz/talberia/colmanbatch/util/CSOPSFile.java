package cz.talberia.colmanbatch.util;

import cz.talberia.colmanejb.util.ConcurrentSimpleDateFormat;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.FileUtils;

/**
 * A file exchanged with CS OPS, named AGENDA_FILECODE_yyMMdd_A001_SOURCENODE.SUFFIX: agenda, file
 * code, date, day sequence (a prefix letter and three digits) and source node, then the suffix that
 * tells the file's state.
 */
public class CSOPSFile implements Serializable {

    private static final long serialVersionUID = 1L;

    public enum Suffix {
        PROC, SEND
    }

    public static final String DATE_FORMAT = "yyMMdd";

    public static final ConcurrentSimpleDateFormat dateFormat = new ConcurrentSimpleDateFormat(DATE_FORMAT);

    public static final String SEQ_PREFIX = "A";

    private static final Pattern FILE_NAME_PATTERN = Pattern.compile("(?:.*[/\\\\])?([^_/\\\\]*)_(.*)_(\\d{6})_(\\D?)(\\d+)(?:_([^.]*))?(?:\\.(\\w+))?");

    private String agenda;
    private String fileCode;
    private String sourceNodeName;
    private Suffix suffix;
    private Date date;
    private String daySequence = SEQ_PREFIX + "001";

    public CSOPSFile() {
    }

    /**
     * Reads agenda, file code, date, day sequence, source node and suffix from a file name such as
     * CRCO_KONDOR_261231_A001_KONDOR.PROC; the name may carry a path.
     */
    public CSOPSFile(String name) {
        Matcher matcher = FILE_NAME_PATTERN.matcher(name);
        if (!matcher.matches()) {
            throw new IllegalArgumentException("Not a CS OPS file name: " + name);
        }
        agenda = matcher.group(1);
        fileCode = matcher.group(2);
        try {
            SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
            format.setLenient(false);
            date = format.parse(matcher.group(3));
        } catch (ParseException e) {
            throw new IllegalArgumentException("Invalid date in CS OPS file name: " + name, e);
        }
        setDaySequence(matcher.group(4) + matcher.group(5));
        sourceNodeName = matcher.group(6);
        suffix = matcher.group(7) == null ? null : Suffix.valueOf(matcher.group(7));
    }

    public String getFileName() {
        return agenda + "_" + fileCode + "_" + dateFormat.format(date) + "_" + daySequence
                + (sourceNodeName == null ? "" : "_" + sourceNodeName) + (suffix == null ? "" : "." + suffix);
    }

    /**
     * Creates the directory when it is missing.
     */
    public void createIfNotExists(String dir) {
        try {
            FileUtils.forceMkdir(new File(dir));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot create directory " + dir, e);
        }
    }

    public String getAgenda() {
        return agenda;
    }

    public void setAgenda(String agenda) {
        this.agenda = agenda;
    }

    public String getFileCode() {
        return fileCode;
    }

    public void setFileCode(String fileCode) {
        this.fileCode = fileCode;
    }

    public String getSourceNodeName() {
        return sourceNodeName;
    }

    public void setSourceNodeName(String sourceNodeName) {
        this.sourceNodeName = sourceNodeName;
    }

    public Suffix getSuffix() {
        return suffix;
    }

    public void setSuffix(Suffix suffix) {
        this.suffix = suffix;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * @return the day sequence with its prefix, e.g. A001
     */
    public String getDaySequence() {
        return daySequence;
    }

    /**
     * Takes a day sequence with or without its prefix letter, e.g. A1 or A001; the number is kept with
     * three digits.
     */
    public void setDaySequence(String daySequence) {
        String prefix = Character.isDigit(daySequence.charAt(0)) ? SEQ_PREFIX : daySequence.substring(0, 1);
        this.daySequence = prefix + String.format("%03d", Integer.parseInt(daySequence.replaceAll("^\\D", "")));
    }

    public int getDaySequenceNo() {
        return Integer.parseInt(getDaySequenceWithoutPrefix());
    }

    public void setDaySequenceNo(int daySequenceNo) {
        this.daySequence = daySequence.charAt(0) + String.format("%03d", daySequenceNo);
    }

    /**
     * @return the three digits of the day sequence, e.g. 001
     */
    public String getDaySequenceWithoutPrefix() {
        return daySequence.substring(1);
    }

    /**
     * @return the day sequence number without leading zeros, e.g. 1
     */
    public String getDaySequenceForHeader() {
        return String.valueOf(getDaySequenceNo());
    }
}
