package com.renrira.ssms.model;

/**
 * A pk and a display name, as the server sends {"pk": .., "name": ..}.
 */
public class UniqueObject {
    private long pk;
    private String name;

    public UniqueObject() {
    }

    public UniqueObject(long pk, String name) {
        this.pk = pk;
        this.name = name;
    }

    public long getPk() {
        return pk;
    }

    public String getName() {
        return name;
    }

    /**
     * The name, so that adapters show it.
     */
    @Override
    public String toString() {
        return name;
    }
}
