// Stand-in for the remote SFAPI service: it keeps its records in memory and works out every answer
// from the calls it gets. Start: SFAPIStandIn PORT COMPANY_ID USERNAME PASSWORD.
package standin;

import com.pelreto.sfapi.sfobject.*;
import com.sun.xml.ws.util.ByteArrayDataSource;

import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.activation.DataHandler;
import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.ws.Endpoint;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.handler.MessageContext;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

@WebService(endpointInterface = "com.pelreto.sfapi.sfobject.SFAPI", targetNamespace = SFAPI.NS,
        serviceName = "SFAPIService", portName = "SFAPIPort")
public class SFAPIStandIn implements SFAPI {

    /**
     * Accepts only a SELECT of plain column names from one entity, with at most one WHERE field =
     * 'value' test, unlike the SFAPI service, whose query language also takes AND, OR and other
     * operators.
     */
    private static final Pattern QUERY = Pattern.compile(
            "(?i)\\s*SELECT\\s+(\\w+(?:\\s*,\\s*\\w+)*)\\s+FROM\\s+(\\w+)(?:\\s+WHERE\\s+(\\w+)\\s*=\\s*'([^']*)')?\\s*");

    private record Cursor(List<SFObject> rows, int maxRows) {
    }

    @Resource
    private WebServiceContext context;

    private final List<String> credentials;
    private final Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    private final Set<String> sessions = new HashSet<>();
    /** type, then id, then field name and value */
    private final Map<String, Map<String, Map<String, String>>> records = new LinkedHashMap<>();
    private final Map<String, Cursor> cursors = new HashMap<>();
    private final Map<String, TaskStatus> jobs = new LinkedHashMap<>();
    private final Map<String, String> outputs = new HashMap<>();
    private int lastId;

    public SFAPIStandIn(String companyId, String username, String password) throws ParserConfigurationException {
        credentials = List.of(companyId, username, password);
    }

    public static void main(String[] args) throws Exception {
        String address = "http://localhost:" + args[0] + "/sfapi";
        Endpoint.publish(address, new SFAPIStandIn(args[1], args[2], args[3]));
        System.out.println("SFAPI stand-in: " + address + "?wsdl");
    }

    private static WebServiceException refuse(String message) {
        return new WebServiceException(message);
    }

    private String session() {
        var headers = (Map<?, List<String>>) context.getMessageContext().get(MessageContext.HTTP_REQUEST_HEADERS);
        return headers.getOrDefault("Cookie", List.of()).stream().map(cookie -> cookie.replaceFirst(SESSION_COOKIE + "=", ""))
                .filter(sessions::contains).findFirst().orElse(null);
    }

    private void checkSession() {
        if (session() == null) {
            throw refuse("No valid session: log in first");
        }
    }

    public synchronized String login(String companyId, String username, String password, List<SFParameter> params) {
        if (!credentials.equals(Arrays.asList(companyId, username, password))) {
            throw refuse("Login refused: wrong company id, username or password");
        }
        String id = UUID.randomUUID().toString();
        sessions.add(id);
        return id;
    }

    public synchronized boolean logout() {
        return sessions.remove(session());
    }

    public synchronized boolean isValidSession() {
        return session() != null;
    }

    public synchronized List<String> list() {
        checkSession();
        return records.keySet().stream().filter(type -> !records.get(type).isEmpty()).collect(Collectors.toList());
    }

    private Map<String, Map<String, String>> table(String type) {
        checkSession();
        // An entity type exists here only while it holds records, so describe and query refuse a
        // type with none, unlike the SFAPI service, whose entities come from its schema.
        if (records.getOrDefault(type, Map.of()).isEmpty()) {
            throw refuse("Unknown entity type: " + type);
        }
        return records.get(type);
    }

    public synchronized List<DescribeResult> describeSFObjects(List<String> types, List<SFParameter> params) {
        return types.stream().map(type -> {
            DescribeResult result = new DescribeResult();
            result.setType(type);
            // Fields are gathered from the stored records, so a field that no record holds is not
            // described, unlike the SFAPI service, which describes each field its entity defines.
            table(type).values().forEach(record -> record.keySet().stream()
                    .filter(field -> !result.getFields().contains(field)).forEach(result.getFields()::add));
            return result;
        }).collect(Collectors.toList());
    }

    private static Map<String, String> fields(List<Element> elements) {
        var fields = new LinkedHashMap<String, String>();
        elements.forEach(element -> fields.put(element.getLocalName(), element.getTextContent()));
        return fields;
    }

    /** Writes nothing when a record named by id, or an id that the call needs, is missing. */
    private <R extends WriteResult> R write(R result, String type, List<SFObject> objects, boolean idRequired, Function<SFObject, String> change) {
        checkSession();
        var table = records.computeIfAbsent(type, t -> new LinkedHashMap<>());
        for (SFObject object : objects) {
            if (object.getId() == null ? idRequired : !table.containsKey(object.getId())) {
                result.setJobStatus("ERROR");
                result.setMessage("No " + type + " record with id " + object.getId());
                return result;
            }
        }
        objects.forEach(object -> result.getIds().add(change.apply(object)));
        result.setJobStatus("OK");
        result.setMessage(objects.size() + " records written");
        return result;
    }

    private String store(String type, String id, SFObject object) {
        if (id == null) {
            id = String.valueOf(++lastId);
            records.get(type).put(id, new LinkedHashMap<>());
        }
        records.get(type).get(id).putAll(fields(object.getAnies()));
        return id;
    }

    private String findByKeys(String type, BusinessKeys keys) {
        var wanted = fields(keys == null ? List.of() : keys.getAnies()).entrySet();
        return wanted.isEmpty() ? null : records.get(type).entrySet().stream().filter(record -> record.getValue().entrySet().containsAll(wanted))
                .map(Map.Entry::getKey).findFirst().orElse(null);
    }

    public synchronized InsertResult insert(String type, List<SFObject> objects, List<SFParameter> params) {
        return write(new InsertResult(), type, objects, false, object -> store(type, null, object));
    }

    public synchronized UpdateResult update(String type, List<SFObject> objects, List<SFParameter> params) {
        return write(new UpdateResult(), type, objects, true, object -> store(type, object.getId(), object));
    }

    public synchronized UpsertResult upsert(String type, List<SFObject> objects, List<SFParameter> params) {
        return write(new UpsertResult(), type, objects, false,
                object -> store(type, object.getId() != null ? object.getId() : findByKeys(type, object.getBusinessKeys()), object));
    }

    public synchronized DeleteResult delete(String type, List<SFObject> objects, List<SFParameter> params) {
        return write(new DeleteResult(), type, objects, true, object -> {
            records.get(type).remove(object.getId());
            return object.getId();
        });
    }

    private static Matcher read(String query) {
        Matcher matcher = QUERY.matcher(query == null ? "" : query);
        if (!matcher.matches()) {
            throw refuse("Cannot read query: " + query);
        }
        return matcher;
    }

    private static List<String> columns(Matcher query) {
        return List.of(query.group(1).split("\\s*,\\s*"));
    }

    private List<SFObject> select(Matcher query) {
        String type = query.group(2), field = query.group(3);
        List<String> columns = columns(query);
        List<SFObject> rows = new ArrayList<>();
        table(type).forEach((id, record) -> {
            if (field == null || query.group(4).equals(record.get(field))) {
                SFObject row = new SFObject();
                row.setId(id);
                row.setType(type);
                columns.stream().filter(record::containsKey).forEach(column -> {
                    Element element = document.createElementNS(NS, column);
                    element.setTextContent(record.get(column));
                    row.getAnies().add(element);
                });
                rows.add(row);
            }
        });
        return rows;
    }

    private QueryResult page(List<SFObject> rows, int maxRows) {
        QueryResult result = new QueryResult();
        int count = Math.min(maxRows, rows.size());
        result.getSfobject().addAll(rows.subList(0, count));
        result.setNumResults(count);
        if (count < rows.size()) {
            result.setHasMore(true);
            result.setQuerySessionId(UUID.randomUUID().toString());
            cursors.put(result.getQuerySessionId(), new Cursor(rows.subList(count, rows.size()), maxRows));
        }
        return result;
    }

    public synchronized QueryResult query(String queryString, List<SFParameter> params) {
        int maxRows = params == null ? 200 : params.stream().filter(param -> "maxRows".equals(param.getName()))
                .mapToInt(param -> Integer.parseInt(param.getValue())).findFirst().orElse(200);
        return page(select(read(queryString)), maxRows);
    }

    public synchronized QueryResult queryMore(String querySessionId) {
        checkSession();
        Cursor cursor = Optional.ofNullable(cursors.remove(querySessionId)).orElseThrow(() -> refuse("Unknown query session: " + querySessionId));
        return page(cursor.rows(), cursor.maxRows());
    }

    private static String csv(List<String> values) {
        return values.stream().map(value -> value.matches(".*[\",\n].*") ? '"' + value.replace("\"", "\"\"") + '"' : value)
                .collect(Collectors.joining(",", "", "\n"));
    }

    public synchronized TaskStatus submitQueryJob(String queryString, List<SFParameter> params) {
        Matcher query = read(queryString);
        List<String> header = new ArrayList<>(columns(query));
        header.add(0, "id");
        StringBuilder output = new StringBuilder(csv(header));
        for (SFObject row : select(query)) {
            var fields = fields(row.getAnies());
            fields.put("id", row.getId());
            output.append(csv(header.stream().map(column -> fields.getOrDefault(column, "")).collect(Collectors.toList())));
        }
        TaskStatus status = new TaskStatus();
        status.setTaskId("job" + (jobs.size() + 1));
        // The whole job runs inside this call and is reported COMPLETED at once, unlike the SFAPI
        // service, where a submitted job is queued and finishes later.
        status.setStatus("COMPLETED");
        jobs.put(status.getTaskId(), status);
        outputs.put(status.getTaskId(), output.toString());
        return status;
    }

    public synchronized TaskStatus getJobStatus(String taskId) {
        checkSession();
        return Optional.ofNullable(jobs.get(taskId)).orElseThrow(() -> refuse("Unknown job: " + taskId));
    }

    public synchronized DataHandler getJobResult(String taskId, String format) {
        getJobStatus(taskId);
        if (!"csv".equalsIgnoreCase(format)) {
            throw refuse("Unknown format: " + format);
        }
        String output = Optional.ofNullable(outputs.get(taskId)).orElseThrow(() -> refuse("Job " + taskId + " is cancelled"));
        return new DataHandler(new ByteArrayDataSource(output.getBytes(StandardCharsets.UTF_8), "text/csv"));
    }

    public synchronized List<TaskStatus> getJobList() {
        checkSession();
        return new ArrayList<>(jobs.values());
    }

    public synchronized TaskStatus cancelJob(String taskId) {
        getJobStatus(taskId).setStatus("CANCELLED");
        outputs.remove(taskId);
        return jobs.get(taskId);
    }
}
