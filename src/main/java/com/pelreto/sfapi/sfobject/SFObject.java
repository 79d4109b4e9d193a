/*
 * Carries one typed record in both directions: id and type identify it, businessKeys holds key
 * fields, and every other field travels as a DOM element in anies whose local name is the field
 * name and whose text is its value. ConnectorExample.record builds such elements in SFAPI.NS and
 * describe reads them back.
 */
package com.pelreto.sfapi.sfobject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;

import org.w3c.dom.Element;

/**
 * A record: its fields are any-elements, named by the field and holding its value as text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class SFObject implements Serializable {

    private final static long serialVersionUID = 1L;
    protected BusinessKeys businessKeys;
    protected String id;
    protected String type;
    @XmlAnyElement
    protected List<Element> anies = new ArrayList<Element>();

    public BusinessKeys getBusinessKeys() {
        return businessKeys;
    }

    public void setBusinessKeys(BusinessKeys value) {
        this.businessKeys = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public List<Element> getAnies() {
        return anies;
    }
}
