/*
 * Turns each read error of a flat-file step into a stored item-processing log record for the
 * current batch execution. For parse exceptions, the record gets the file name taken from the
 * exception message, the raw line and its line number. The error description is built from the
 * exception's cause, with each rejected field listed for binding errors. The before-read and
 * after-read hooks do nothing.
 */
package cz.talberia.colmanbatch.listener;

import cz.talberia.colman.model.batchprocessing.CSBatchItemsProcessingLog;
import cz.talberia.colmanapi.batch.CSBatchExecutionLogManager;
import cz.talberia.colmanapi.batch.CSBatchItemsProcessingLogManager;

import hu.appello.webdp.util.EJBHelper;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.batch.core.ItemReadListener;
import org.springframework.batch.item.file.FlatFileParseException;
import org.springframework.batch.item.file.transform.IncorrectTokenCountException;
import org.springframework.validation.BindException;
import org.springframework.validation.BindingResult;
import org.springframework.validation.FieldError;

public class StagingFileReadListener implements ItemReadListener {

    private static final Logger logger = LoggerFactory.getLogger(StagingFileReadListener.class);
    /**
     * A Windows backslash separator must be escaped inside a regular expression; other separators
     * are used as they are.
     */
    private static final String SEPARATOR_REGEXP = File.separator.equals("\\") ? "\\\\" : File.separator; 
    // extracts the name of the .PROC file from the parse exception message
    private static final String FILENAME_PATTERN = "file \\[.*"+SEPARATOR_REGEXP +"([^"+SEPARATOR_REGEXP+"]*\\.PROC)\\]";
    /**
     * The group captures the last path component ending in .PROC inside "file [...]"; for example,
     * "file [/data/in/A.PROC]" gives "A.PROC", because the greedy ".*" runs up to the last
     * separator.
     */
    private Pattern filenamePattern = Pattern.compile(FILENAME_PATTERN);
    private CSBatchItemsProcessingLogManager batchItemsProcessingLogManager = EJBHelper
            .getInstance().getEjb(CSBatchItemsProcessingLogManager.class);

    
    @Override
    public void beforeRead() {
    }

    @Override
    public void afterRead(Object item) {
    }

    @Override
    public void onReadError(Exception ex) {
        logger.debug("StagingFileReadListener::onReadError");
        
        // The execution id must be in the logging MDC on the reading thread under this key.
        String batchExecutionLogId = MDC.get("batchExecutionLogID");
        
        CSBatchItemsProcessingLog batchItemsProcessingLog = new CSBatchItemsProcessingLog();
   
        // A missing id makes BigDecimal throw a NullPointerException and a non-numeric one a
        // NumberFormatException; either way no record is saved.
        batchItemsProcessingLog.setJobId(new BigDecimal(batchExecutionLogId));
        
        if(ex instanceof FlatFileParseException){
            FlatFileParseException ffpe = (FlatFileParseException) ex;
            String detailedMessage = ffpe.getMessage();
            Matcher matcher = filenamePattern.matcher(detailedMessage);
            
            // If the message names no .PROC file, the entity name stays unset.
            if (matcher.find()) {
                batchItemsProcessingLog.setEntityName(matcher.group(1));
            } 
            
            String erroneousLine = ffpe.getInput();
            batchItemsProcessingLog.setItemContent(erroneousLine);
            
            int lineNumber = ffpe.getLineNumber();
            batchItemsProcessingLog.setItemId(Integer.toString(lineNumber));            
        } else {
            // Only non-parse errors are logged here, and their record holds no line content or
            // line number.
            logger.error("Error occurred: ", ex);
        }
        
        batchItemsProcessingLog.setErrorCode(CSBatchExecutionLogManager.BatchJobExitCode.NON_CRITICAL_ERROR.getExitCode());
        batchItemsProcessingLog.setStatus(CSBatchExecutionLogManager.BatchJobExitCode.NON_CRITICAL_ERROR.getStatus());
 
        StringBuilder errorMessage = new StringBuilder();
        
        // The description depends on the cause, not on the exception itself: a BindException
        // yields "Field: x, Rejected: y" per field error joined by "; ", token-count and
        // illegal-argument causes give their message, and anything else, including no cause, gets
        // a generic text.
        Throwable t = ex.getCause();
          if (t instanceof BindException) {
            BindException bindEx = (BindException) t;
            BindingResult bindingResult = bindEx.getBindingResult();
            List<FieldError> fieldErrors = bindingResult.getFieldErrors();
            
            if(fieldErrors != null){
                for(FieldError fieldError : fieldErrors){
                    String fieldInError = fieldError.getField();
                    Object rejectedValue = fieldError.getRejectedValue();
                    
                    if(errorMessage.length() > 0){
                        errorMessage.append("; ");
                    }
                    
                    errorMessage.append("Field: " + fieldInError + ", Rejected: " + rejectedValue);
                }
                
                batchItemsProcessingLog.setErrorCode(CSBatchExecutionLogManager.BatchJobExitCode.NON_CRITICAL_ERROR.getExitCode());
            }
        } else if(t instanceof IncorrectTokenCountException){
            errorMessage.append(t.getMessage());
        } else if (t instanceof IllegalArgumentException) {
            errorMessage.append(t.getMessage());
        }
        else {
            errorMessage.append("Error while parsing file");
        }
        
        batchItemsProcessingLog.setErrorDescription(errorMessage.toString());
      
        // The record is saved for every read error, whether or not it was a parse error.
        batchItemsProcessingLogManager.save(batchItemsProcessingLog);
        
    }
    
}
