/*
 * Holds one entry of the describeSFObjects answer, a type name with its field names; getFields
 * hands out the live list, so the list is filled in place and has no setter.
 */
package com.pelreto.sfapi.sfobject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;

/**
 * A type and the names of the fields that it holds.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class DescribeResult implements Serializable {

    private final static long serialVersionUID = 1L;
    protected String type;
    protected List<String> fields = new ArrayList<String>();

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public List<String> getFields() {
        return fields;
    }
}
