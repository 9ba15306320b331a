package cz.talberia.colmanbatch.dto;

import org.springframework.batch.item.ResourceAware;
import org.springframework.core.io.Resource;

/**
 * Base of the DTOs read from files. MultiResourceItemReader sets the file each item comes from.
 */
public class BaseDTO implements ResourceAware {

    private Resource resource;

    public BaseDTO() {
    }

    @Override
    public void setResource(Resource resource) {
        this.resource = resource;
    }

    public Resource getResource() {
        return resource;
    }
}
