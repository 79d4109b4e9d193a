/*
 * A name and value pair sent as an extra setting with eight SFAPI operations; the test sets
 * maxRows to 1 so query pages hold one row each.
 */
package com.pelreto.sfapi.sfobject;

import java.io.Serializable;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
public class SFParameter implements Serializable {

    private final static long serialVersionUID = 1L;
    protected String name;
    protected String value;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
