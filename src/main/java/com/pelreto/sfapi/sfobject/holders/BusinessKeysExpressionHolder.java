package com.pelreto.sfapi.sfobject.holders;

import java.util.List;

import org.w3c.dom.Element;

public class BusinessKeysExpressionHolder {

    /**
     * Typed as Object, so any value is accepted; the List<Element> shape below is only
     * documentation and is never checked.
     */
    protected Object anies;
    /**
     * Must be of type List<Element>;
     * 
     */
    protected List<Element> _aniesType;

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
