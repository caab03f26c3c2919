package com.jallano.kangaroogoodcar.base;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;

/**
 * A plain id/name pair from a form's option list, e.g. a licence-plate region or an insurer.
 */
public class NormalModel extends BaseModel {

    @DefaultValue
    private String id;
    @DefaultValue
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
