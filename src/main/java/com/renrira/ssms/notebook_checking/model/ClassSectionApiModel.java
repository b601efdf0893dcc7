package com.renrira.ssms.notebook_checking.model;

import com.renrira.ssms.model.UniqueObject;

/**
 * A class section as the server lists it, such as class "5" and section "A".
 */
public class ClassSectionApiModel {
    private long pk;
    private String class_name;
    private String section_name;

    /**
     * The section's pk with the joined name, such as "5A".
     */
    public UniqueObject toUniqueObject() {
        return new UniqueObject(pk, class_name + section_name);
    }
}
