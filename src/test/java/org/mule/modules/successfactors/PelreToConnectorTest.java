/*
 * Tests the connector against an in-memory SFAPIStandIn published as a real SOAP endpoint on a
 * free local port, so every call crosses JAX-WS and HTTP. Each test gets a fresh service and a
 * connected Config from start, and stop disconnects and unpublishes it, so record ids restart at 1
 * and tests share no data. Operations run through ConnectorExample.run, and rows turns query
 * answers into "id field=value" strings so whole result sets compare in one assertEquals.
 */
package org.mule.modules.successfactors;

import static org.junit.Assert.*;
import static org.mule.modules.successfactors.ConnectorExample.record;

import com.pelreto.sfapi.sfobject.*;

import java.net.ServerSocket;
import java.util.List;
import java.util.stream.Collectors;

import javax.xml.ws.Endpoint;

import org.junit.*;
import org.mule.api.*;
import org.mule.modules.successfactors.adapters.PelreToConnectorCapabilitiesAdapter;
import org.mule.modules.successfactors.adapters.PelreToConnectorConnectionManagementAdapter;
import org.mule.modules.successfactors.api.PelreToClient;
import org.mule.modules.successfactors.execptions.SuccessFactorsConnectorException;
import org.mule.security.oauth.callback.ProcessCallback;

import standin.SFAPIStandIn;

public class PelreToConnectorTest {

    private Endpoint service;
    private String wsdl;
    private Config config = new Config();
    /**
     * JUnit builds a new instance for each test, so the Config and adapter start fresh every time.
     */
    private PelreToConnectorConnectionManagementAdapter connector = new PelreToConnectorConnectionManagementAdapter();

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port; the socket closes when the try ends so
        // Endpoint.publish can bind that port next.
        try (ServerSocket socket = new ServerSocket(0)) {
            wsdl = "http://localhost:" + socket.getLocalPort() + "/sfapi";
        }
        // The service expects the same company id, username and password that connect passes below
        // in its own order, so login succeeds.
        service = Endpoint.publish(wsdl, new SFAPIStandIn("ACME", "admin", "secret"));
        // Appending ?wsdl gives the URL where the published endpoint serves its WSDL, and wsdl
        // keeps that form for the failure test.
        config.setWsdlLocation(wsdl += "?wsdl");
        config.connect("admin", "secret", "ACME");
        connector.setConfig(config);
    }

    @After
    public void stop() {
        // Disconnect runs before service.stop so its calls can still reach the service.
        config.disconnect();
        service.stop();
    }

    private <P> P run(ProcessCallback<P, PelreToConnectorCapabilitiesAdapter> operation) throws Exception {
        return ConnectorExample.run(connector, operation);
    }

    private List<String> insertEmployees() throws Exception {
        return ConnectorExample.insertEmployees(connector).getIds();
    }

    private static List<String> rows(QueryResult result) {
        return result.getSfobject().stream().map(ConnectorExample::describe).collect(Collectors.toList());
    }

    private List<String> employees() throws Exception {
        return rows(run(c -> c.query("SELECT name, city FROM Employee", null)));
    }

    private static void assertWritten(WriteResult result, String... ids) {
        // Comparing status and ids as one list makes a failure show both values.
        assertEquals(List.of("OK", List.of(ids)), List.of(result.getJobStatus(), result.getIds()));
    }

    @Test
    public void connectOpensASessionThatLogoutEnds() throws Exception {
        assertTrue(config.isConnected());
        assertEquals("admin", config.connectionId());
        PelreToClient client = config.getClient();
        assertTrue(client.isValidSession());
        client.logout();
        // Logout ends the session in the service, but the client still sends the old cookie, so
        // isValidSession now answers false.
        assertFalse(client.isValidSession());
    }

    @Test
    public void connectFailuresAreConnectionExceptions() {
        // Two kinds of failure: the reachable service with a wrong password, where login is
        // refused, and a port with nothing listening, where reading the WSDL fails; both must
        // surface as a ConnectionException with code UNKNOWN wrapping the connector exception and
        // leave the Config unconnected.
        for (String location : new String[] {wsdl, "http://localhost:1/missing?wsdl"}) {
            Config other = new Config();
            other.setWsdlLocation(location);
            ConnectionException e = assertThrows(ConnectionException.class, () -> other.connect("admin", "wrong", "ACME"));
            assertEquals(ConnectionExceptionCode.UNKNOWN, e.getCode());
            assertTrue(e.getCause() instanceof SuccessFactorsConnectorException);
            assertFalse(other.isConnected());
        }
    }

    @Test
    public void disconnectClearsTheClientEvenWhenLogoutFails() throws Exception {
        config.disconnect();
        assertFalse(config.isConnected());
        config.connect("admin", "secret", "ACME");
        // Stopping the service first makes every call disconnect sends fail; the client must still
        // be cleared.
        service.stop();
        config.disconnect();
        assertNull(config.getClient());
    }

    @Test
    public void insertedRecordsAreListedAndDescribed() throws Exception {
        // SFAPIStandIn numbers new records from a counter starting at 1 per instance, so the two
        // inserted records get ids 1 and 2 in input order.
        assertEquals(List.of("1", "2"), insertEmployees());
        assertEquals(List.of("1 name=Ada city=Paris", "2 name=Alan city=London"), employees());
        assertEquals(List.of("Employee"), run(c -> c.listEntities()));
        DescribeSFObjects describe = new DescribeSFObjects();
        describe.getTypes().add("Employee");
        // describe lists field names in the order first seen across the records, name then city.
        assertEquals(List.of("name", "city"), run(c -> c.describeEntities(describe)).get(0).getFields());
    }

    @Test
    public void updateChangesRecordsFoundById() throws Exception {
        insertEmployees();
        // Updating record 2 with only city keeps its name, because the given fields are merged
        // into the stored record.
        assertWritten(run(c -> c.update("Employee", List.of(record("2", "city", "Rome")), null)), "2");
        // One unknown id makes the whole call answer ERROR before any change, so record 1 keeps
        // its city, as the check below shows.
        UpdateResult unknown = run(c -> c.update("Employee", List.of(record("1", "city", "Oslo"), record("9")), null));
        assertEquals(List.of("ERROR", "No Employee record with id 9"), List.of(unknown.getJobStatus(), unknown.getMessage()));
        assertEquals(List.of("1 name=Ada city=Paris", "2 name=Alan city=Rome"), employees());
    }

    @Test
    public void upsertUpdatesByIdOrBusinessKeysAndInsertsTheRest() throws Exception {
        insertEmployees();
        // byKey has no id but a business key on name, so upsert finds the second record by that
        // key and sets its city; the third record has neither and is inserted with the next id, 3.
        SFObject byKey = record(null, "city", "Berlin");
        byKey.setBusinessKeys(new BusinessKeys());
        byKey.getBusinessKeys().getAnies().addAll(record(null, "name", "Alan").getAnies());
        assertWritten(run(c -> c.upsert("Employee", List.of(record("1", "city", "Rome"), byKey, record(null, "name", "Linus")), null)), "1", "2", "3");
        assertEquals(List.of("1 name=Ada city=Rome", "2 name=Alan city=Berlin", "3 name=Linus"), employees());
    }

    @Test
    public void deleteRemovesRecordsById() throws Exception {
        insertEmployees();
        assertWritten(run(c -> c.delete("Employee", List.of(record("1")), null)), "1");
        assertEquals(List.of("2 name=Alan city=London"), employees());
    }

    @Test
    public void queryAnswersTheMatchingRecords() throws Exception {
        insertEmployees();
        // WHERE supports one field = 'literal' test only; a select list with no field does not
        // parse, and the fault arrives as the connector exception.
        assertEquals(List.of("1 name=Ada"), rows(run(c -> c.query("SELECT name FROM Employee WHERE city = 'Paris'", null))));
        assertThrows(SuccessFactorsConnectorException.class, () -> run(c -> c.query("SELECT FROM Employee", null)));
    }

    @Test
    public void queryMoreAnswersTheNextPage() throws Exception {
        insertEmployees();
        var maxRows = new SFParameter();
        maxRows.setName("maxRows");
        // maxRows 1 makes each page one row: the first page reports hasMore and a querySessionId,
        // and queryMore on that id returns the remaining row with hasMore false.
        maxRows.setValue("1");
        QueryResult first = run(c -> c.query("SELECT name FROM Employee", List.of(maxRows)));
        assertEquals(List.of("1 name=Ada", true), List.of(rows(first).get(0), first.isHasMore()));
        QueryResult next = run(c -> c.queryMore(first.getQuerySessionId()));
        assertEquals(List.of("2 name=Alan", false), List.of(rows(next).get(0), next.isHasMore()));
    }

    @Test
    public void queryJobsAreSubmittedReportedAndCancelled() throws Exception {
        insertEmployees();
        String taskId = run(c -> c.submitQueryJob("SELECT name, city FROM Employee", null)).getTaskId();
        // The job is run during submit, so its status is already COMPLETED.
        assertEquals("COMPLETED", run(c -> c.getJobStatus(taskId)).getStatus());
        assertEquals(taskId, run(c -> c.listJobs()).get(0).getTaskId());
        GetJobResult request = new GetJobResult();
        request.setTaskId(taskId);
        request.setFormat("csv");
        // The CSV puts an id column before the selected fields and ends every line, the last
        // included, with a newline.
        assertEquals("id,name,city\n1,Ada,Paris\n2,Alan,London\n", new String(run(c -> c.getJobResult(request)).getInputStream().readAllBytes()));
        assertEquals("CANCELLED", run(c -> c.cancelJob(taskId)).getStatus());
        // Cancelling drops the job's output, so fetching its result afterwards is a fault.
        assertThrows(SuccessFactorsConnectorException.class, () -> run(c -> c.getJobResult(request)));
    }

    @Test
    public void adapterReportsModuleMetadata() {
        // The expected values are fixed strings, so this test must change whenever the module or
        // devkit version changes.
        assertEquals(List.of("Success Factors", "1.1.4-SNAPSHOT", "3.7.1", "UNNAMED.2613.77421cc", "3.5.0"), List.of(connector.getModuleName(),
                connector.getModuleVersion(), connector.getDevkitVersion(), connector.getDevkitBuild(), connector.getMinMuleVersion()));
    }

    @Test
    public void processTemplateRunsTheCallbackOnTheAdapter() throws Exception {
        // The callback receives the adapter itself, which the lambdas in run rely on to call
        // operations such as c.query.
        assertSame(connector, run(c -> c));
    }
}
