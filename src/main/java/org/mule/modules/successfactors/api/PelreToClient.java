/*
 * Declares the operations a connector client offers on the service, grouped into session handling,
 * entity metadata, record writes, queries and query jobs. Every method may throw
 * SuccessFactorsConnectorException; Config turns failures of initClient and login into a
 * ConnectionException and only logs logout failures.
 */
package org.mule.modules.successfactors.api;

import com.pelreto.sfapi.sfobject.DeleteResult;
import com.pelreto.sfapi.sfobject.DescribeResult;
import com.pelreto.sfapi.sfobject.DescribeSFObjects;
import com.pelreto.sfapi.sfobject.GetJobResult;
import com.pelreto.sfapi.sfobject.InsertResult;
import com.pelreto.sfapi.sfobject.QueryResult;
import com.pelreto.sfapi.sfobject.SFObject;
import com.pelreto.sfapi.sfobject.SFParameter;
import com.pelreto.sfapi.sfobject.TaskStatus;
import com.pelreto.sfapi.sfobject.UpdateResult;
import com.pelreto.sfapi.sfobject.UpsertResult;

import java.util.List;

import javax.activation.DataHandler;

import org.mule.modules.successfactors.execptions.SuccessFactorsConnectorException;

/**
 * Contract between the connector and the service. On connect, Config calls initClient and then
 * login; on disconnect, it calls logout and then release, which is declared on
 * PelreToClientBase.
 */
public interface PelreToClient {

    void initClient() throws SuccessFactorsConnectorException;

    /**
     * Config calls this with null, so implementations must accept a null parameter list.
     */
    void login(final List<SFParameter> processingParams) throws SuccessFactorsConnectorException;

    /**
     * Config ignores the returned flag.
     */
    boolean logout() throws SuccessFactorsConnectorException;

    boolean isValidSession() throws SuccessFactorsConnectorException;

    List<String> listEntities() throws SuccessFactorsConnectorException;

    List<DescribeResult> describeEntities(final DescribeSFObjects params) throws SuccessFactorsConnectorException;

    /**
     * The four write methods share one shape: an entity type name, the entities, and processing
     * parameters; each returns its own result type.
     */
    InsertResult insert(final String type, final List<SFObject> entityList, final List<SFParameter> processingParams) throws SuccessFactorsConnectorException;

    UpdateResult update(final String type, final List<SFObject> entityList, final List<SFParameter> processingParams) throws SuccessFactorsConnectorException;

    UpsertResult upsert(final String type, final List<SFObject> entityList, final List<SFParameter> processingParams) throws SuccessFactorsConnectorException;

    DeleteResult delete(final String type, final List<SFObject> entityList, final List<SFParameter> processingParams) throws SuccessFactorsConnectorException;

    QueryResult query(final String queryString, final List<SFParameter> params) throws SuccessFactorsConnectorException;

    /**
     * Takes a query session id, not a query text.
     */
    QueryResult queryMore(final String querySessionId) throws SuccessFactorsConnectorException;

    /**
     * Query jobs are addressed afterwards through getJobStatus and cancelJob by id, and through
     * getJobResult by a GetJobResult request whose result comes back as a DataHandler.
     */
    TaskStatus submitQueryJob(final String query, final List<SFParameter> processingParams) throws SuccessFactorsConnectorException;

    TaskStatus getJobStatus(final String queryJobId) throws SuccessFactorsConnectorException;

    DataHandler getJobResult(final GetJobResult params) throws SuccessFactorsConnectorException;

    List<TaskStatus> listJobs() throws SuccessFactorsConnectorException;

    TaskStatus cancelJob(final String jobId) throws SuccessFactorsConnectorException;
    
}
