package com.pelreto.sfapi.sfobject.holders;

/**
 * Both properties are untyped Objects meant to hold Strings; the _xxxType fields are never
 * assigned and only document the intended type.
 */
public class GetJobResultExpressionHolder {

    protected Object taskId;
    /**
     * Must be of type String;
     * 
     */
    protected String _taskIdType;
    /**
     * Expected String, but any Object, including null, is stored as given.
     */
    protected Object format;
    /**
     * Must be of type String;
     * 
     */
    protected String _formatType;

    /**
     * Sets the value for property taskId.
     * 
     * @param value
     *     Must be of type String;
     */
    public void setTaskId(Object value) {
        this.taskId = value;
    }

    /**
     * Value for property taskId.
     * 
     * @return
     *     possible value is: Must be of type String;
     *     
     */
    public Object getTaskId() {
        return taskId;
    }

    /**
     * Sets the value for property format.
     * 
     * @param value
     *     Must be of type String;
     */
    public void setFormat(Object value) {
        this.format = value;
    }

    /**
     * Value for property format.
     * 
     * @return
     *     possible value is: Must be of type String;
     *     
     */
    public Object getFormat() {
        return format;
    }

}
