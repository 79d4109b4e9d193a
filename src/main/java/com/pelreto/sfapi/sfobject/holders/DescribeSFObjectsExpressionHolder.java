package com.pelreto.sfapi.sfobject.holders;

import com.pelreto.sfapi.sfobject.SFParameter;

import java.util.List;

/**
 * Each property is held as a plain Object; the typed field beside it only records the intended
 * type and is never assigned.
 */
public class DescribeSFObjectsExpressionHolder {

    /**
     * Expected to be a List<String>; the setter stores whatever it receives, including null.
     */
    protected Object types;
    /**
     * Must be of type List<String>;
     * 
     */
    protected List<String> _typesType;
    /**
     * Expected to be a List<SFParameter>; no conversion or validation happens here.
     */
    protected Object params;
    /**
     * Must be of type List<SFParameter>;
     * 
     */
    protected List<SFParameter> _paramsType;

    /**
     * Sets the value for property types.
     * 
     * @param value
     *     Must be of type List<String>;
     */
    public void setTypes(Object value) {
        this.types = value;
    }

    /**
     * Value for property types.
     * 
     * @return
     *     possible value is: Must be of type List<String>;
     *     
     */
    public Object getTypes() {
        return types;
    }

    /**
     * Sets the value for property params.
     * 
     * @param value
     *     Must be of type List<SFParameter>;
     */
    public void setParams(Object value) {
        this.params = value;
    }

    /**
     * Value for property params.
     * 
     * @return
     *     possible value is: Must be of type List<SFParameter>;
     *     
     */
    public Object getParams() {
        return params;
    }

}
