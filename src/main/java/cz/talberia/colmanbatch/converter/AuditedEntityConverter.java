/*
 * Base for converters from a DTO to an audited entity: a subclass converts one item, and
 * convertList maps a list in order, dropping each item that converts to null.
 */
package cz.talberia.colmanbatch.converter;

import com.google.common.collect.Lists;

import cz.talberia.colmanbatch.dto.BaseDTO;

import hu.appello.webdp.model.common.AuditedEntity;

import java.util.List;

public abstract class AuditedEntityConverter<TO extends AuditedEntity<Long>, FROM extends BaseDTO> {

	public abstract TO convert(FROM dto);

	public List<TO> convertList(List<FROM> list) {
		List<TO> result = Lists.newArrayList();
		for (FROM item : list) {
			TO to = convert(item);
			if (to != null) {
				result.add(to);
			}
		}
		return result;
	}
}
