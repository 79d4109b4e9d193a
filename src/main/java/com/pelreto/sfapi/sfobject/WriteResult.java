package com.pelreto.sfapi.sfobject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;

/**
 * What insert, update, upsert and delete answer: jobStatus OK or ERROR, a message, and the ids of
 * the records written, in input order. Each result type carries these fields as its own.
 */
@XmlTransient
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class WriteResult implements Serializable {

    private final static long serialVersionUID = 1L;
    protected String jobStatus;
    protected String message;
    protected List<String> ids = new ArrayList<String>();

    public String getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(String value) {
        this.jobStatus = value;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }

    public List<String> getIds() {
        return ids;
    }
}
