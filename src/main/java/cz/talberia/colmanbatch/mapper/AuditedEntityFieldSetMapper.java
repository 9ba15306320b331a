package cz.talberia.colmanbatch.mapper;

import cz.talberia.colmanbatch.dto.BaseDTO;

import hu.appello.webdp.util.StringUtils;

import java.text.MessageFormat;

import org.springframework.batch.item.file.mapping.BeanWrapperFieldSetMapper;
import org.springframework.batch.item.file.transform.FieldSet;
import org.springframework.validation.BindException;

/**
 * Internal mapper to support validation in purpose of auditing. 
 *
 * @param <DTO> Single DTO class to be mapped
 */
public abstract class AuditedEntityFieldSetMapper<DTO extends BaseDTO> extends BeanWrapperFieldSetMapper<DTO> {

	@Override
	public DTO mapFieldSet(FieldSet fs) throws BindException {
		// Fields are bound before validation. Any validation failure throws
		// IllegalArgumentException, so an invalid line never yields a DTO.
		DTO dto = super.mapFieldSet(fs);
		validate(dto);
		return dto;
	}

	/**
	 * Validate mapped entity
	 * 
	 * @param e
	 */
	protected abstract void validate(DTO e);
	
	/**
	 * Assert NOT NULL
	 * 
	 * @param fieldName
	 * @param o
	 */
	protected void assertNotNull(String fieldName, Object o) {
		if (o == null) {
			throw new IllegalArgumentException(MessageFormat.format("Field {0} cannot be null!", fieldName));
		}
		// A String must also be non-empty, so a blank column fails the same way as a missing one.
		if (o instanceof String && StringUtils.isEmpty((String) o)) {
			throw new IllegalArgumentException(MessageFormat.format("Field {0} cannot be empty!", fieldName));
		}
	}
	
	/**
	 * Fail with message
	 * 
	 * @param message
	 */
	protected void fail(String message) {
		throw new IllegalArgumentException(message);
	}
	
	/**
	 * Assert Y/N string
	 * 
	 * @param fieldName
	 * @param field
	 */
	protected void assertYN(String fieldName, String field) {
		// Null or empty fails first, so equalsIgnoreCase below never sees null.
		assertNotNull(fieldName, field);
		// The check ignores case, so "y" and "n" are accepted.
		if (!(field.equalsIgnoreCase("Y") || field.equalsIgnoreCase("N"))) {
			throw new IllegalArgumentException(MessageFormat.format("Field {0} has an invalid value! Valid values are: Y, N.", fieldName));
		}
	}
	
	/**
	 * Assert Insert/Update/Delete flags. Only one can be set.
	 * 
	 * @param insertFlag
	 * @param updateFlag
	 * @param deletedFlag
	 */
	protected void assertIUD(String insertFlag, String updateFlag, String deletedFlag) {
		assertYN("insertFlag", insertFlag);
		assertYN("updateFlag", updateFlag);
		assertYN("deletedFlag", deletedFlag);
		
		// Exactly one flag must be Y. For example, Y,N,N passes, while N,N,N and Y,Y,N fail.
		int cnt = 0;
		if (insertFlag.equalsIgnoreCase("Y")) cnt++;
		if (updateFlag.equalsIgnoreCase("Y")) cnt++;
		if (deletedFlag.equalsIgnoreCase("Y")) cnt++;
		
		if (cnt == 0) {
			throw new IllegalArgumentException("At least one of insertFlag, updateFlag, deletedFlag should be Y.");
		}
		if (cnt > 1) {
			throw new IllegalArgumentException("Maximum one of insertFlag, updateFlag, deletedFlag should be Y.");
		}
	}
}
