/*
 * Declares the SOAP operations that PelreToClientImpl calls through a JAX-WS port and SFAPIStandIn
 * implements. Records travel as SFObject lists under a type name and come back in a WriteResult
 * subclass, queries return pages chained by querySessionId, and query jobs are tracked by the
 * taskId of a TaskStatus. Eight operations also take an SFParameter list.
 */
package com.pelreto.sfapi.sfobject;

import java.util.List;

import javax.activation.DataHandler;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The SFAPI port. login answers a session id; every call but login and isValidSession needs that
 * session, carried as the cookie SESSION_COOKIE. A refused call gets a SOAP fault.
 */
@WebService(name = "SFAPI", targetNamespace = SFAPI.NS)
public interface SFAPI {

    /**
     * Namespace of the service name, of the wrapper parameters and of the field elements that
     * ConnectorExample.record creates.
     */
    String NS = "urn:sfobject.sfapi.pelreto.com";
    String SESSION_COOKIE = "SFSESSION";

    String login(String companyId, String username, String password, List<SFParameter> params);

    boolean logout();

    boolean isValidSession();

    List<String> list();

    @RequestWrapper(className = "com.pelreto.sfapi.sfobject.DescribeSFObjects")
    List<DescribeResult> describeSFObjects(@WebParam(name = "types", targetNamespace = NS) List<String> types,
            @WebParam(name = "params", targetNamespace = NS) List<SFParameter> params);

    InsertResult insert(String type, List<SFObject> sfobject, List<SFParameter> params);

    UpdateResult update(String type, List<SFObject> sfobject, List<SFParameter> params);

    @WebResult(name = "result", targetNamespace = NS)
    @ResponseWrapper(className = "com.pelreto.sfapi.sfobject.UpsertResponse")
    UpsertResult upsert(String type, List<SFObject> sfobject, List<SFParameter> params);

    DeleteResult delete(String type, List<SFObject> sfobject, List<SFParameter> params);

    QueryResult query(String queryString, List<SFParameter> params);

    /**
     * Takes the querySessionId of a page whose hasMore is true.
     */
    QueryResult queryMore(String querySessionId);

    TaskStatus submitQueryJob(String queryString, List<SFParameter> params);

    TaskStatus getJobStatus(String taskId);

    /**
     * The DataHandler carries the job output as a stream; the request element is built from the
     * GetJobResult wrapper.
     */
    @RequestWrapper(className = "com.pelreto.sfapi.sfobject.GetJobResult")
    DataHandler getJobResult(@WebParam(name = "taskId", targetNamespace = NS) String taskId,
            @WebParam(name = "format", targetNamespace = NS) String format);

    List<TaskStatus> getJobList();

    TaskStatus cancelJob(String taskId);
}
