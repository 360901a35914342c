/*
 * An immutable menu entry made of an int id and a name, compared by id alone.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class IndexMenuBean implements Serializable {
    private int id;
    private String name;

    public IndexMenuBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Two entries are the same menu when their ids match.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof IndexMenuBean && ((IndexMenuBean) o).id == id;
    }

    @Override
    public int hashCode() {
        // Uses the id as the hash, which matches equals, so (3, "A") and (3, "B") count as one key
        // in a HashSet whatever their names.
        return id;
    }
}
