/*
 * Pairs a query job's taskId with its status text; submitQueryJob, getJobStatus, getJobList and
 * cancelJob return it, and its taskId is the key each later job call takes.
 */
package com.pelreto.sfapi.sfobject;

import java.io.Serializable;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
public class TaskStatus implements Serializable {

    private final static long serialVersionUID = 1L;
    protected String taskId;
    protected String status;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String value) {
        this.taskId = value;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String value) {
        this.status = value;
    }
}
