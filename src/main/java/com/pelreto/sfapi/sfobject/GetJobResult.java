/*
 * Carries the task id and output format of a getJobResult call; PelreToClientImpl passes both
 * fields to the port, and propOrder makes JAX-WS write taskId before format, the operation's
 * parameter order.
 */
package com.pelreto.sfapi.sfobject;

import java.io.Serializable;

import javax.xml.bind.annotation.*;

/**
 * Request wrapper of getJobResult.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"taskId", "format"})
@XmlRootElement(name = "getJobResult")
public class GetJobResult implements Serializable {

    private final static long serialVersionUID = 1L;
    protected String taskId;
    protected String format;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String value) {
        this.taskId = value;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String value) {
        this.format = value;
    }
}
