package cz.talberia.colmanbatch.task;

/**
 * Subclass for {@link RenameCSOPSFileTask} with adjusted "empty file size limit"  
 */
public class RenameSAPCSOPSFileTask extends RenameCSOPSFileTask {
	public RenameSAPCSOPSFileTask() {
		// Runs after the parent's field initializer, so this value replaces the default of 64.
		EMPTY_FILE_BYTE_LIMIT = 256;
	}
}
