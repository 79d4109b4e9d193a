/*
 * Exposes the service operations of the connector, each a one-line pass-through to the client held
 * by the configured Config. Every call reads config.getClient() when it runs, so setConfig and a
 * successful connect must come first, and a client replaced by reconnecting is used by the next
 * call. Exceptions from the client propagate unchanged.
 */
package org.mule.modules.successfactors;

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

public class PelreToConnector {

    /**
     * Set through setConfig; every operation dereferences it, so it must not be null.
     */
    private Config config;

    public List<String> listEntities() throws SuccessFactorsConnectorException {
        return config.getClient().listEntities();
    }

    public List<DescribeResult> describeEntities(final DescribeSFObjects params) throws SuccessFactorsConnectorException {
        return config.getClient().describeEntities(params);
    }

    /**
     * insert, update, upsert and delete all take an entity type name, a list of objects and
     * processing parameters, and differ only in the client method and result type they forward to.
     */
    public InsertResult insert(final String type, final List<SFObject> objects, final List<SFParameter> processingParams) throws SuccessFactorsConnectorException {
        return config.getClient().insert(type, objects, processingParams);
    }

    public UpdateResult update(final String type, final List<SFObject> objects, final List<SFParameter> processingParams) throws SuccessFactorsConnectorException {
        return config.getClient().update(type, objects, processingParams);
    }

    public UpsertResult upsert(final String type, final List<SFObject> objects, final List<SFParameter> processingParams) throws SuccessFactorsConnectorException {
        return config.getClient().upsert(type, objects, processingParams);
    }

    public DeleteResult delete(final String type, final List<SFObject> objects, final List<SFParameter> processingParams) throws SuccessFactorsConnectorException {
        return config.getClient().delete(type, objects, processingParams);
    }

    public QueryResult query(final String queryString, final List<SFParameter> params) throws SuccessFactorsConnectorException{
        return config.getClient().query(queryString, params);
    }

    /**
     * Takes a query session id instead of a query string and forwards it as given.
     */
    public QueryResult queryMore(final String querySessionId) throws SuccessFactorsConnectorException {
        return config.getClient().queryMore(querySessionId);
    }

    /**
     * Returns a TaskStatus rather than rows; getJobStatus and cancelJob then take a task id, and
     * getJobResult returns a DataHandler.
     */
    public TaskStatus submitQueryJob(final String queryString, final List<SFParameter> params) throws SuccessFactorsConnectorException {
        return config.getClient().submitQueryJob(queryString, params);
    }

    public TaskStatus getJobStatus(final String taskId) throws SuccessFactorsConnectorException {
        return config.getClient().getJobStatus(taskId);
    }

    public DataHandler getJobResult(final GetJobResult params) throws SuccessFactorsConnectorException {
        return config.getClient().getJobResult(params);
    }

    /**
     * Returns the client's TaskStatus list as is.
     */
    public List<TaskStatus> listJobs() throws SuccessFactorsConnectorException {
        return config.getClient().listJobs();
    }

    public TaskStatus cancelJob(final String taskId) throws SuccessFactorsConnectorException {
        return config.getClient().cancelJob(taskId);
    }

    /**
     * Returns the same Config instance the operations use, not a copy.
     */
    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
    }
}
