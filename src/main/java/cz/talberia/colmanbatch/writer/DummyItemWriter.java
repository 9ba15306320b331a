/*
 * Accepts every chunk and discards it, for steps that need a writer but produce no output.
 */
package cz.talberia.colmanbatch.writer;

import java.util.List;

import org.springframework.batch.item.ItemWriter;

/**
 * DummyItemWriter - item writer which writes nothing
 * 
 */
public class DummyItemWriter implements ItemWriter {

	public DummyItemWriter() {
	}

	@Override
	public void write(List items) throws Exception {
	}

}
