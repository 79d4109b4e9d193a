/*
 * Builds a JAX-WS proxy for the SFAPI port and forwards each client method to the matching
 * operation. Calls must come in order: initClient reads the WSDL and creates the port, login opens
 * a session and stores its cookie on the port's request context, the data calls then ride on that
 * session, and release drops the port. Every operation shares the single port field and passes
 * through call, which turns WebServiceException, the parent of SOAP fault exceptions, into the
 * checked connector exception.
 */
package org.mule.modules.successfactors.api;

import com.pelreto.sfapi.sfobject.*;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import javax.activation.DataHandler;
import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.handler.MessageContext;

import org.mule.modules.successfactors.execptions.SuccessFactorsConnectorException;

/**
 * Calls the SFAPI service through a JAX-WS port made from the WSDL at wsdlLocation. A SOAP fault
 * or a transport failure becomes SuccessFactorsConnectorException with its message.
 */
public class PelreToClientImpl extends PelreToClientBase {

    /**
     * Qualified service name looked up among the WSDL's services; a WSDL without SFAPIService in
     * SFAPI.NS makes Service.create fail with a WebServiceException, which call converts.
     */
    private static final QName SERVICE = new QName(SFAPI.NS, "SFAPIService");

    /**
     * Null until initClient and again after release; every operation dereferences it, so calling
     * one outside that window throws NullPointerException, which call does not convert.
     */
    private SFAPI port;

    public PelreToClientImpl(final String wsdlLocation, final String companyId, final String username, final String password) {
        super(wsdlLocation, companyId, username, password);
    }

    public void initClient() throws SuccessFactorsConnectorException {
        final URL wsdl;
        // new URL throws a checked exception outside call, so a malformed location is wrapped
        // here; an unreachable or unreadable WSDL fails later inside Service.create and reaches
        // the caller through call.
        try {
            wsdl = new URL(wsdlLocation);
        } catch (MalformedURLException e) {
            throw new SuccessFactorsConnectorException(e.getMessage(), e);
        }
        // getPort gives a proxy with its own request context, which login fills; running
        // initClient again replaces the port and so drops the session cookie.
        port = call(() -> Service.create(wsdl, SERVICE).getPort(SFAPI.class));
    }

    /**
     * If the service refuses the login, call throws before the header is set, so the port keeps
     * whatever cookie it had; on success the put replaces the whole header map, so a second login
     * swaps the cookie rather than adding one.
     */
    public void login(final List<SFParameter> processingParams) throws SuccessFactorsConnectorException {
        // Every later call carries the new session as a cookie.
        final String sessionId = call(() -> port.login(companyId, username, password, processingParams));
        ((BindingProvider) port).getRequestContext().put(MessageContext.HTTP_REQUEST_HEADERS,
                Map.of("Cookie", List.of(SFAPI.SESSION_COOKIE + "=" + sessionId)));
    }

    /**
     * Returns the service's answer; the cookie stays on the port, so later calls still send the
     * ended session id.
     */
    public boolean logout() throws SuccessFactorsConnectorException {
        return call(port::logout);
    }

    public boolean isValidSession() throws SuccessFactorsConnectorException {
        return call(port::isValidSession);
    }

    /**
     * Does not log out; it only lets go of the port, so initClient and then login must run again
     * before any further call.
     */
    public void release() {
        port = null;
    }

    public List<String> listEntities() throws SuccessFactorsConnectorException {
        return call(port::list);
    }

    /**
     * Unpacks the request wrapper into the port's two parameters; a null wrapper throws
     * NullPointerException inside call, which passes it through unchanged.
     */
    public List<DescribeResult> describeEntities(final DescribeSFObjects params) throws SuccessFactorsConnectorException {
        return call(() -> port.describeSFObjects(params.getTypes(), params.getParams()));
    }

    /**
     * The four write methods pass their arguments through unchanged; only a fault or transport
     * failure throws, and anything the service reports in the WriteResult comes back as a normal
     * return.
     */
    public InsertResult insert(final String type, final List<SFObject> entityList, final List<SFParameter> processingParams) throws SuccessFactorsConnectorException {
        return call(() -> port.insert(type, entityList, processingParams));
    }

    public UpdateResult update(final String type, final List<SFObject> entityList, final List<SFParameter> processingParams) throws SuccessFactorsConnectorException {
        return call(() -> port.update(type, entityList, processingParams));
    }

    public UpsertResult upsert(final String type, final List<SFObject> entityList, final List<SFParameter> processingParams) throws SuccessFactorsConnectorException {
        return call(() -> port.upsert(type, entityList, processingParams));
    }

    public DeleteResult delete(final String type, final List<SFObject> entityList, final List<SFParameter> processingParams) throws SuccessFactorsConnectorException {
        return call(() -> port.delete(type, entityList, processingParams));
    }

    /**
     * Returns the first page only; while isHasMore is true, pass getQuerySessionId to queryMore to
     * fetch the next one.
     */
    public QueryResult query(final String queryString, final List<SFParameter> params) throws SuccessFactorsConnectorException {
        return call(() -> port.query(queryString, params));
    }

    public QueryResult queryMore(final String querySessionId) throws SuccessFactorsConnectorException {
        return call(() -> port.queryMore(querySessionId));
    }

    /**
     * The taskId of the returned TaskStatus is the key for getJobStatus, getJobResult and
     * cancelJob.
     */
    public TaskStatus submitQueryJob(final String query, final List<SFParameter> processingParams) throws SuccessFactorsConnectorException {
        return call(() -> port.submitQueryJob(query, processingParams));
    }

    public TaskStatus getJobStatus(final String queryJobId) throws SuccessFactorsConnectorException {
        return call(() -> port.getJobStatus(queryJobId));
    }

    /**
     * Unpacks the GetJobResult wrapper as describeEntities does; the job output is read from the
     * DataHandler's getInputStream.
     */
    public DataHandler getJobResult(final GetJobResult params) throws SuccessFactorsConnectorException {
        return call(() -> port.getJobResult(params.getTaskId(), params.getFormat()));
    }

    public List<TaskStatus> listJobs() throws SuccessFactorsConnectorException {
        return call(port::getJobList);
    }

    public TaskStatus cancelJob(final String jobId) throws SuccessFactorsConnectorException {
        return call(() -> port.cancelJob(jobId));
    }

    /**
     * Supplier cannot throw checked exceptions, so each port call is wrapped in a lambda and only
     * the unchecked WebServiceException, which covers SOAPFaultException and transport errors, is
     * caught and rethrown with the same message and the original as cause; other runtime
     * exceptions pass through unchanged.
     */
    private static <T> T call(final Supplier<T> request) throws SuccessFactorsConnectorException {
        try {
            return request.get();
        } catch (WebServiceException e) {
            throw new SuccessFactorsConnectorException(e.getMessage(), e);
        }
    }
}
