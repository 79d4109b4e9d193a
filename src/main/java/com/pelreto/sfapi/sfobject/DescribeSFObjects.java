/*
 * Carries the types and parameters of a describeSFObjects call as its request wrapper;
 * PelreToClientImpl unpacks both live lists into the port call, and propOrder makes JAX-WS write
 * types before params.
 */
package com.pelreto.sfapi.sfobject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;

/**
 * Request wrapper of describeSFObjects.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"types", "params"})
@XmlRootElement(name = "describeSFObjects")
public class DescribeSFObjects implements Serializable {

    private final static long serialVersionUID = 1L;
    protected List<String> types = new ArrayList<String>();
    protected List<SFParameter> params = new ArrayList<SFParameter>();

    public List<String> getTypes() {
        return types;
    }

    public List<SFParameter> getParams() {
        return params;
    }
}
