/*
 * Runs after a step has completed. It copies the output file named in the job execution context to
 * a name with the configured suffix, unless the file is empty, and then deletes the original. The
 * job must store the CSOPSFile and the directory path under the two public keys before the step
 * ends. Any failure turns the result into a failed status that carries the exception message.
 */
package cz.talberia.colmanbatch.listener;

import cz.talberia.colmanbatch.util.CSOPSFile;

import org.apache.commons.io.FileUtils;
import org.springframework.batch.core.ExitStatus;
import org.springframework.batch.core.StepExecution;
import org.springframework.batch.core.StepExecutionListener;
import org.springframework.core.io.UrlResource;

public class RenameFileListener implements StepExecutionListener {

    public static final String CSOPS_FILE = "PARAM_CSOPS_FILE";
    public static final String PATH_TO_RESOURCE = "PARAM_PATH_TO_RESOURCE";
    private static final int EMPTY_FILE_BYTE_LIMIT = 8;  // files of at most this size are treated as empty

    private CSOPSFile.Suffix desiredSuffix;


    @Override
    public void beforeStep(StepExecution stepExecution) {

    }

    @Override
    public ExitStatus afterStep(StepExecution stepExecution) {
        if (ExitStatus.COMPLETED.equals(stepExecution.getExitStatus())) {
            CSOPSFile csopsFile = (CSOPSFile) stepExecution.getJobExecution().getExecutionContext().get(CSOPS_FILE);
            String pathToResource = (String) stepExecution.getJobExecution().getExecutionContext().get(PATH_TO_RESOURCE);
            try {
                // The path is plain concatenation, so the stored directory must end with a
                // separator.
                String outputFilePath = "file://" + pathToResource + csopsFile.getFileName();
                UrlResource oldFile = new UrlResource(outputFilePath);

                // For an empty file no renamed copy is made, but the original is still deleted.
                if (FileUtils.sizeOf(oldFile.getFile()) > EMPTY_FILE_BYTE_LIMIT) {
                    // This changes the CSOPSFile held in the execution context itself, so later
                    // readers of that context see the new name.
                    csopsFile.setSuffix(desiredSuffix);
                    String desiredOutputFilePath = "file://" + pathToResource + csopsFile.getFileName();
                    UrlResource newFile = new UrlResource(desiredOutputFilePath);

                    FileUtils.copyFile(oldFile.getFile(), newFile.getFile());
                }

                // The file is removed here, not only when the JVM exits.
                FileUtils.forceDelete(oldFile.getFile());

            } catch (Exception ex) {
                // This also catches a missing context entry, which fails as a null dereference;
                // the exit description is the exception message, which may be null.
                return new ExitStatus(ExitStatus.FAILED.getExitCode(), ex.getMessage());
            }
        }

        // Steps that did not complete, and completed steps whose file handling succeeded, keep
        // their own exit status.
        return stepExecution.getExitStatus();
    }


    public CSOPSFile.Suffix getDesiredSuffix() {
        return desiredSuffix;
    }

    public void setDesiredSuffix(CSOPSFile.Suffix desiredSuffix) {
        this.desiredSuffix = desiredSuffix;
    }
}
