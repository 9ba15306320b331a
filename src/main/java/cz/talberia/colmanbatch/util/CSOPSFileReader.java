/*
 * Loads a whole CSOPS file into memory as rows of fields, using opencsv. readData joins agenda and
 * file code with a hyphen and looks up separator, quote and lines to skip in CSV_PARMS. Keys that
 * are not listed fall back to pipe, double quote and no skipped lines. read then parses the file
 * as UTF-8 with those settings and returns every row.
 */
package cz.talberia.colmanbatch.util;

import au.com.bytecode.opencsv.CSVReader;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads delimited (CSV) data from CSOPS files.
 */
public class CSOPSFileReader {

    private static final Logger LOGGER = LoggerFactory.getLogger(CSOPSFileReader.class);

    private static final String ENCODING = "UTF-8";

    private static final String CSV_SEPARATOR = "|";
    private static final String CSV_QUOTE = "\"";

    /**
     * Each value holds separator, quote character and skip count as strings. Only the first
     * character of the first two is used, and the third must parse as an int.
     */
    private static final Map<String, String[]> CSV_PARMS = Maps.newHashMap();

    static {
        CSV_PARMS.put("CRCO-MS", new String[]{CSV_SEPARATOR, CSV_QUOTE, "8"});
        CSV_PARMS.put("CRCO-AL", new String[]{CSV_SEPARATOR, CSV_QUOTE, "8"});
        CSV_PARMS.put("CRCO-EM", new String[]{CSV_SEPARATOR, CSV_QUOTE, "8"});
        CSV_PARMS.put("CRCO-ER", new String[]{CSV_SEPARATOR, CSV_QUOTE, "8"});
        CSV_PARMS.put("CRCO-TR", new String[]{CSV_SEPARATOR, CSV_QUOTE, "8"});
    }

    private CSOPSFileReader() {
    }


    /**
     * Reads data from file. CSV parameters are chosen by the file's agenda and file code.
     * @param csOPSFile csOPSFile
     */
    public static List<String[]> readData(CSOPSFile csOPSFile) {
        // Example: agenda CRCO with file code MS gives key CRCO-MS, which skips the first 8 lines.
        // CRCO-XX is not listed, so its file is read from the first line.
        String[] csvParms = CSV_PARMS.get(csOPSFile.getAgenda() + "-" + csOPSFile.getFileCode());
        if (csvParms != null) {
            return read(csOPSFile, csvParms[0].charAt(0), csvParms[1].charAt(0), Integer.parseInt(csvParms[2]));
        }
        return read(csOPSFile, CSV_SEPARATOR.charAt(0), CSV_QUOTE.charAt(0), 0);
    }

    public static List<String[]> read(CSOPSFile csOPSFile, char separator, char quotechar, int skipLines) {
        List<String[]> result = Lists.newArrayList();
        CSVReader reader = null;
        try {
            InputStreamReader fileReader = new InputStreamReader(new FileInputStream(csOPSFile.getFileName()), ENCODING);
            reader = new CSVReader(fileReader, separator, quotechar, skipLines);
            // readAll reads every remaining line at once, so memory use grows with file size.
            result = reader.readAll();
        } catch (Exception e) {
            // A file that is missing, unreadable or malformed fails the read, so the caller does
            // not take it for a file without records.
            LOGGER.error("", e);
            throw new IllegalStateException("Can't read file " + csOPSFile.getFileName(), e);
        } finally {
            // Closing runs on both success and failure. A close error is only logged, so the
            // parsed rows are still returned or the earlier exception still propagates.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                LOGGER.error("", e);
            }
        }
        return result;
    }
}
