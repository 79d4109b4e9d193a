package com.pelreto.sfapi.sfobject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;

import org.w3c.dom.Element;

/**
 * The key fields, one element each: the element's name is the field, its text the value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class BusinessKeys implements Serializable {

    private final static long serialVersionUID = 1L;
    @XmlAnyElement
    protected List<Element> anies = new ArrayList<Element>();

    public List<Element> getAnies() {
        return anies;
    }
}
