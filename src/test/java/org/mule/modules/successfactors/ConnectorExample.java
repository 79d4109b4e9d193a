/*
 * Runs the connector end to end from the command line against a live SFAPI endpoint: it configures
 * and connects a Config, lists entity types, inserts two Employee records, prints the query result
 * and disconnects. Each operation goes through run, which hands a lambda to the adapter's process
 * template. record and describe convert between field name-value pairs and the DOM elements an
 * SFObject carries, and PelreToConnectorTest reuses run, record, insertEmployees and describe.
 */
package org.mule.modules.successfactors;

import com.pelreto.sfapi.sfobject.InsertResult;
import com.pelreto.sfapi.sfobject.SFAPI;
import com.pelreto.sfapi.sfobject.SFObject;

import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.mule.modules.successfactors.adapters.PelreToConnectorCapabilitiesAdapter;
import org.mule.modules.successfactors.adapters.PelreToConnectorConnectionManagementAdapter;
import org.mule.security.oauth.callback.ProcessCallback;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Does the host runtime's part. Arguments: WSDL_LOCATION USERNAME PASSWORD COMPANY_ID.
 */
public class ConnectorExample {

    public static void main(String[] args) throws Exception {
        Config config = new Config();
        config.setWsdlLocation(args[0]);
        // connect takes username, password and company id in that order, so the arguments pass
        // through by position.
        config.connect(args[1], args[2], args[3]);
        PelreToConnectorConnectionManagementAdapter connector = new PelreToConnectorConnectionManagementAdapter();
        connector.setConfig(config);
        System.out.println("entity types: " + run(connector, c -> c.listEntities()));
        System.out.println("inserted: " + insertEmployees(connector).getIds());
        // Prints the first page only; rows past it would need queryMore.
        for (SFObject found : run(connector, c -> c.query("SELECT name, city FROM Employee", null)).getSfobject()) {
            System.out.println(found.getType() + " " + describe(found));
        }
        config.disconnect();
    }

    static <P> P run(PelreToConnectorConnectionManagementAdapter connector, ProcessCallback<P, PelreToConnectorCapabilitiesAdapter> operation) throws Exception {
        // The process template calls operation with the adapter and returns its value; null is
        // passed for the message processor and the event.
        return connector.<P>getProcessTemplate().execute(operation, null, null);
    }

    /**
     * A record with the given id, then field names and values in turn.
     */
    static SFObject record(String id, String... fieldsAndValues) throws Exception {
        // The new DOM document only serves as factory for the field elements, which are created in
        // SFAPI.NS.
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        SFObject object = new SFObject();
        object.setId(id);
        // Steps two at a time over name, value pairs: record("2", "city", "Rome") yields id 2 with
        // one element city holding Rome; an odd count leaves a name without value and throws
        // ArrayIndexOutOfBoundsException at i + 1.
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            Element field = document.createElementNS(SFAPI.NS, fieldsAndValues[i]);
            field.setTextContent(fieldsAndValues[i + 1]);
            object.getAnies().add(field);
        }
        return object;
    }

    static InsertResult insertEmployees(PelreToConnectorConnectionManagementAdapter connector) throws Exception {
        // Null ids let the service assign them; the result's ids follow the input order.
        return run(connector, c -> c.insert("Employee", List.of(record(null, "name", "Ada", "city", "Paris"), record(null, "name", "Alan", "city", "London")), null));
    }

    /**
     * The record's id, then its fields as name=value.
     */
    static String describe(SFObject object) {
        // new StringBuilder throws NullPointerException on a null id, so this suits records read
        // back from the service; a row with id 1 and fields name and city yields "1 name=...
        // city=...".
        StringBuilder fields = new StringBuilder(object.getId());
        object.getAnies().forEach(field -> fields.append(' ').append(field.getLocalName()).append('=').append(field.getTextContent()));
        return fields.toString();
    }
}
