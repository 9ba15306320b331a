/*
 * Writes the fixed block of labelled lines that opens each export file, taking the agenda, file
 * code, date, day sequence and source node from the CSOPSFile of the linked ExportItemWriter. That
 * writer and its CSOPSFile must be set before writeHeader runs. The file-name line shows the name
 * the file would have with the configured suffix.
 */
package cz.talberia.colmanbatch.writer;

import cz.talberia.colmanapi.batch.CSBatchManager;
import cz.talberia.colmanbatch.util.CSOPSFile;
import cz.talberia.colmanejb.util.ConcurrentSimpleDateFormat;

import hu.appello.webdp.util.EJBHelper;

import java.io.IOException;
import java.io.Writer;

import org.springframework.batch.item.file.FlatFileHeaderCallback;

/**
 * Writes header for exports.
 * 
 */
public class SimpleHeaderWriter implements FlatFileHeaderCallback {

	private String structureVersion;

	private CSOPSFile.Suffix desiredSuffix;

	private ExportItemWriter exportItemWriter;

	/**
	 * Default content of the control-character line, a fixed run of upper- and lower-case letters
	 * including accented ones.
	 */
	private String controlCharacter = "AÁBCČDĎEÉĚFGHIÍJKLĽMNŇOÓPQRŘSŠTŤUÚŮVWXYÝZŽaábcčdďeéěfghiíjklľmnňoópqrřsštťuúůvwxyýzž";

	private CSBatchManager batchManager = EJBHelper.getInstance().getEjb(CSBatchManager.class);

	/**
	 * Eight digits: year, month and day.
	 */
	public final static ConcurrentSimpleDateFormat dateFormat = new ConcurrentSimpleDateFormat("yyyyMMdd");
	
	/**
	 * The labels are padded to the same width so the values line up in one column.
	 */
	public static String AGENDA_CODE_LABEL = "Agenda code       : ";
	public static String EXTRACT_NAME_LABEL = "Extract name      : ";
	public static String FILE_NAME_LABEL = "File name         : ";
	public static String CURRENT_DATE_LABEL = "Current Date      : ";
	public static String DAY_SEQUENCE_LABEL = "Day Sequence      : ";
	public static String SOURCE_SYSTEM_LABEL = "Source system     : ";
	public static String S_VERSION_LABEL = "Structure Version : ";
	public static String CONTROL_CHAR_LABEL = "Control character : ";

	public SimpleHeaderWriter(ExportItemWriter exportItemWriter) {
		this.exportItemWriter = exportItemWriter;
	}

	public void writeHeader(Writer writer) throws IOException {

		CSOPSFile file = getExportItemWriter().getCsopsFile();
		StringBuilder header = new StringBuilder();
		// Overwrites the date on the shared CSOPSFile with the system date, so any date set
		// earlier, such as one from a job parameter, is replaced, and ExportItemWriter.afterStep
		// logs this date.
		file.setDate(batchManager.getSystemDate());
		// Stays empty, leaving the file-name line without a value, when no desired suffix is
		// configured.
		String fileName = "";
		if (desiredSuffix != null) {
			CSOPSFile.Suffix origSuffix = file.getSuffix();
			// The suffix is swapped only to compute the name and then restored, so the export
			// writer's own file name is unchanged.
			file.setSuffix(desiredSuffix);
			fileName = file.getFileName();
			file.setSuffix(origSuffix);
		}

		// Each line ends with "\n" whatever line separator the export writer uses.
		header.append(AGENDA_CODE_LABEL + file.getAgenda() + "\n");
		header.append(EXTRACT_NAME_LABEL + file.getFileCode() + "\n");
		header.append(FILE_NAME_LABEL + fileName + "\n");
		header.append(CURRENT_DATE_LABEL + dateFormat.format(file.getDate()) + "\n");
		header.append(DAY_SEQUENCE_LABEL + file.getDaySequenceWithoutPrefix() + "\n");
		header.append(SOURCE_SYSTEM_LABEL + file.getSourceNodeName() + "\n");
		header.append(S_VERSION_LABEL + structureVersion + "\n");
		// No newline after the last line; FlatFileItemWriter writes its line separator after the
		// header callback returns.
		header.append(CONTROL_CHAR_LABEL + controlCharacter);
		writer.write(header.toString());
	}

	public String getStructureVersion() {
		return structureVersion;
	}

	public void setStructureVersion(String structureVersion) {
		this.structureVersion = structureVersion;
	}

	public String getControlCharacter() {
		return controlCharacter;
	}

	public void setControlCharacter(String controlCharacter) {
		this.controlCharacter = controlCharacter;
	}

	public ExportItemWriter getExportItemWriter() {
		return exportItemWriter;
	}

	public void setExportItemWriter(ExportItemWriter exportItemWriter) {
		this.exportItemWriter = exportItemWriter;
	}

	public CSOPSFile.Suffix getDesiredSuffix() {
		return desiredSuffix;
	}

	public void setDesiredSuffix(CSOPSFile.Suffix desiredSuffix) {
		this.desiredSuffix = desiredSuffix;
	}

}
