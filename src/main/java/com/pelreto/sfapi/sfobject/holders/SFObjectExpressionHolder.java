package com.pelreto.sfapi.sfobject.holders;

import com.pelreto.sfapi.sfobject.BusinessKeys;

import java.util.List;

import org.w3c.dom.Element;

/**
 * Holds four properties as Objects; each getter returns exactly what its setter stored, including
 * null, with no conversion.
 */
public class SFObjectExpressionHolder {

    /**
     * Expected to be BusinessKeys; the typed field below is never set.
     */
    protected Object businessKeys;
    /**
     * Must be of type BusinessKeys;
     * 
     */
    protected BusinessKeys _businessKeysType;
    protected Object id;
    /**
     * Must be of type String;
     * 
     */
    protected String _idType;
    /**
     * Like id, expected to be a String.
     */
    protected Object type;
    /**
     * Must be of type String;
     * 
     */
    protected String _typeType;
    /**
     * Expected List<Element>; the setter keeps the caller's reference, not a copy, so later
     * changes by the caller show through the getter.
     */
    protected Object anies;
    /**
     * Must be of type List<Element>;
     * 
     */
    protected List<Element> _aniesType;

    /**
     * Sets the value for property businessKeys.
     * 
     * @param value
     *     Must be of type BusinessKeys;
     */
    public void setBusinessKeys(Object value) {
        this.businessKeys = value;
    }

    /**
     * Value for property businessKeys.
     * 
     * @return
     *     possible value is: Must be of type BusinessKeys;
     *     
     */
    public Object getBusinessKeys() {
        return businessKeys;
    }

    /**
     * Sets the value for property id.
     * 
     * @param value
     *     Must be of type String;
     */
    public void setId(Object value) {
        this.id = value;
    }

    /**
     * Value for property id.
     * 
     * @return
     *     possible value is: Must be of type String;
     *     
     */
    public Object getId() {
        return id;
    }

    /**
     * Sets the value for property type.
     * 
     * @param value
     *     Must be of type String;
     */
    public void setType(Object value) {
        this.type = value;
    }

    /**
     * Value for property type.
     * 
     * @return
     *     possible value is: Must be of type String;
     *     
     */
    public Object getType() {
        return type;
    }

    /**
     * Sets the value for property anies.
     * 
     * @param value
     *     Must be of type List<Element>;
     */
    public void setAnies(Object value) {
        this.anies = value;
    }

    /**
     * Value for property anies.
     * 
     * @return
     *     possible value is: Must be of type List<Element>;
     *     
     */
    public Object getAnies() {
        return anies;
    }

}
