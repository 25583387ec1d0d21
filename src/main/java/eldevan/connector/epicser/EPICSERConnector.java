package eldevan.connector.epicser;

import connector.common.JsonUtil;
import connector.common.Util;
import connector.common.logging.ConnectorLogger;
import connector.sdk.webservices.EndpointConfig;
import connector.sdk.webservices.WebServicesSdkConstants.HTTP_METHOD;
import connector.sdk.webservices.builder.EndpointConfigBuilder;
import connector.sdk.webservices.resource.Resource;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import eldevan.AbstractConnector;
import eldevan.ConnectorException;
import eldevan.Filter;
import eldevan.InvalidConfigurationException;
import eldevan.InvalidRequestException;
import eldevan.Item;
import eldevan.Result;

/**
 * This is Identity IQ connector. It reads the account records from a delimited file
 * and generates schema account data maps. The operations create, update, enable and disable
 * send the records (as provided by caller) to the import data URL.
 * Other operations i.e read, delete and set password are not supported.
 */
public class EPICSERConnector extends AbstractConnector {
    
    
    private static final ConnectorLogger LOGGER = ConnectorLogger.getLogger(EPICSERConnector.class);
    
    // File Record iterator loaded into memory 
    private Iterator<Map<String, Object>> it;
    
    /**
     * No records are held until iterate() runs.
     */
    public EPICSERConnector() {
        super();
        it = null;
    }
    

	/**
	 * Test Connection validates the configuration and tries to read the file
	 * for existence and then sends a http request to the import data url.
	 */
	@Override
	public void testConnection() {

		// Validation runs before any stream or transport is opened, so a bad configuration fails
		// without touching the file source.
		EPICSERUtils.validateConfiguration(config);
		EPICSERUtils epicUtils = new EPICSERUtils(config);
		InputStream  fileStreamObject = epicUtils.getFileStream(
				config.getString("filePath"),
				config.getString("fileDestination"));

		BufferedReader recordBufferedReader = null;

		BufferedInputStream bufferedInputStream;
		// The stream is wrapped only when it is not already buffered, which avoids a second
		// buffering layer.
		if (fileStreamObject instanceof BufferedInputStream) {
			bufferedInputStream = (BufferedInputStream) fileStreamObject;
		} else {
			bufferedInputStream = new BufferedInputStream(fileStreamObject);
		}
		try {
			recordBufferedReader = epicUtils.createBufferedReader(bufferedInputStream);
			// Reading a single line is enough to prove the file exists and is readable; the
			// content is not checked.
			recordBufferedReader.readLine();
		} catch (IOException e) {
			LOGGER.error(() -> "Unable to read file.", e);
			throw new InvalidConfigurationException(
					"Unable to read file. Please check the file path and permissions", e);
		} finally {
            try {
                if(Objects.nonNull(recordBufferedReader)){
                    recordBufferedReader.close();
                }
                if(Objects.nonNull(bufferedInputStream)){
                    bufferedInputStream.close();
                }
                if(Objects.nonNull(fileStreamObject)){
                    fileStreamObject.close();
                }
                // The transport is finished and disconnected only after the reader and streams
                // above are closed.
                if(Objects.nonNull(epicUtils.transport)) {
                    epicUtils.transport.completeDownload();
                    epicUtils.transport.disconnect();                    
                }
             } catch (IOException e) {
                 LOGGER.error(() -> "Failed to close streams ", e);
             }
        }
		
        // After the file check, the endpoint is probed with a payload whose Data list is empty, so
        // no account data is sent.
        Map<String, Object> payloadMap = new HashMap<>();
        payloadMap.put("Data", new ArrayList<>());

        //Send a http post request with an empty payload to verify the connection.
        EndpointConfig ep = new EndpointConfigBuilder("Create Account", "Create Account")
            .url(EPICSERRequestHelper.getImportDataURL(config))
            .body(JsonUtil.toJson(payloadMap)).headers(EPICSERRequestHelper.getHeaders(config))
            .httpMethod(HTTP_METHOD.POST)
            .sslOptions(EPICSERRequestHelper.getSslOptionMap(Util.atoi(getString("timeout"))))
            .build();

        // An error from the endpoint call propagates, so testConnection fails when the import data
        // URL rejects the request.
        EPICSERExecutor.executeEndpoint(ep, config);

    }

	@Override
	public Iterator<Map<String, Object>> iterate(Filter filter) throws ConnectorException, UnsupportedOperationException {
        EPICSERUtils.validateConfiguration(config);
        EPICSERUtils epicUtils = new EPICSERUtils(config);
        Map<String, Map<String, Object>> accountMap = new HashMap<>();
        Map<String,String> accountAttributes = (Map<String,String>)config.getAttribute("fileHeaderToSchemaMap");
        String line = null;
		InputStream  fileStreamObject = epicUtils.getFileStream(
				config.getString("filePath"),
				config.getString("fileDestination"));
		BufferedReader recordBufferedReader = null;
		BufferedInputStream bufferedInputStream;
		if (fileStreamObject instanceof BufferedInputStream) {
			bufferedInputStream = (BufferedInputStream) fileStreamObject;
		} else {
			bufferedInputStream = new BufferedInputStream(fileStreamObject);
		}
        try {
			recordBufferedReader = epicUtils.createBufferedReader(bufferedInputStream);
			
            // The first line is always treated as the column header; every later row is matched to
            // it by position.
            String columnHeader = recordBufferedReader.readLine();
            if (Util.isNullOrEmpty(columnHeader)) {
                throw new InvalidConfigurationException("SER records file is empty");
            }

            // The delimiter is used as a regular expression by String.split. The default "\\|"
            // matches a literal pipe, so a configured delimiter containing regex characters such
            // as "|" or "." must be escaped.
            String delimiter = Util.isNullOrEmpty(config.getString("delimiter")) ? "\\|" : config.getString("delimiter");
            String[] columnHeaders = columnHeader.split(delimiter);
            
            while ((line = recordBufferedReader.readLine()) != null) {
                // A limit of -1 keeps trailing empty fields, so "a|b||" gives four values and a
                // row with blank last columns still matches the header count.
                String[] data = line.split(delimiter, -1);
                // Rows whose field count differs from the header are dropped with a warning rather
                // than failing the whole read.
                if (data.length != columnHeaders.length) {
                    LOGGER.warn(() -> "Skipping Record due to column length mismatch. Skipped First column value is " + data[0]);
                    continue;
                }

                Map<String, Object> dataMap = new HashMap<>();
                // Data array and Column header array index mapping is same . Create dataMap with column header as key
                for (int dataCounter = 0; dataCounter < data.length; dataCounter++) {
                    // A header with a non-empty entry in fileHeaderToSchemaMap is renamed to that
                    // schema attribute. Any other header is used as the key exactly as it appears
                    // in the file.
                    String schemaAttribute = Util.isNullOrEmpty(accountAttributes.get(columnHeaders[dataCounter])) ? columnHeaders[dataCounter] : accountAttributes.get(columnHeaders[dataCounter]);
                    dataMap.put(schemaAttribute, data[dataCounter]);
                }
                
                //Skip record if native id schema attribute not mapped(providerId)
                if (!dataMap.containsKey("providerId")) {
                    LOGGER.warn(() -> "Skipping Record as native id schema attribute providerId not mapped . Skipped record First column value is " + data[0]);
                    continue;
                }
                // Keyed by providerId, so when two rows share a providerId the later row replaces
                // the earlier one.
                accountMap.put(Util.otos(dataMap.get("providerId")), dataMap);
            }
        } catch (Exception e) {
            LOGGER.error(() -> "Unable to read the input file", e);
            throw new ConnectorException("Unable to read the input file", e);
        } finally {
            try {
                if(Objects.nonNull(recordBufferedReader)){
                    recordBufferedReader.close();
                }
                if(Objects.nonNull(bufferedInputStream)){
                    bufferedInputStream.close();
                }
                if(Objects.nonNull(fileStreamObject)){
                    fileStreamObject.close();
                }
                if(Objects.nonNull(epicUtils.transport)) {
                    epicUtils.transport.completeDownload();
                    epicUtils.transport.disconnect();                    
                }
             } catch (IOException e) {
                 LOGGER.error(() -> "Failed to close streams ", e);
             }
        }

        // Returns an iterator over a copy of the collected accounts. Order follows the HashMap and
        // is not the file order.
        it = new ArrayList<>(accountMap.values()).iterator();
        return it;
    }

    /**
     * 1) Create payload based on given user accounts
     * and send the payload to the import data URL
     * 2) Check the response for success, using the RO map derived from the items
     * 3) Search the practitioner by providerId and set the generated providerId on the result
     * 
     * 
     * @param  id    account id (not used for create)
     * @param  items list of IdentityIQ items.
     * @return Result
     */
    @Override
    public Result create(String id, List<Item> items) {
        // The result starts as Committed. Any failure surfaces as an exception from the calls
        // below, so it never changes to another status.
        Result result = new Result(Result.Status.Committed);
        EPICSERUtils.validateConfiguration(config);
        
        int connectionTimeout = Util.atoi(getString("timeout"));
        
        // The helper returns the request body together with an "RO" entry. A null id is passed
        // because the account does not exist yet.
        Map<String, Object> payloadAndFalseROMap = EPICSERRequestHelper.getPayloadAndROMap(null, items, config);
        Map<String, Object> falseROMap = (Map<String, Object>) payloadAndFalseROMap.get("RO");
        // The RO entry is removed so it is not serialised into the request body, but it is kept
        // separately for the success check and the result.
        payloadAndFalseROMap.remove("RO");

        //Execute the http request and if result status code is success then proceed to get the provider id.
        EndpointConfig ep = new EndpointConfigBuilder("Create Account", "Create Account").url(EPICSERRequestHelper.getImportDataURL(config))
                .body(JsonUtil.toJson(payloadAndFalseROMap)).headers(EPICSERRequestHelper.getHeaders(config)).httpMethod(HTTP_METHOD.POST)
                .attributeMapping(EPICSERRequestHelper.getAttributeMapping())
                .sslOptions(EPICSERRequestHelper.getSslOptionMap(connectionTimeout)).build();

        List<Resource> lstlResource=EPICSERExecutor.executeEndpoint(ep, config);
        // The practitioner search below runs only after the import response has been checked.
        EPICSERRequestHelper.checkForSuccess(items, falseROMap, lstlResource,  connectionTimeout, "Create Account", config);
        
        // The search is keyed on the providerId taken from the RO map built from the items.
        EndpointConfig readEp = new EndpointConfigBuilder("Create Account", "Create Account")
                .url(EPICSERRequestHelper.getPractitionerSearchURL(config, (String)falseROMap.get("providerId"))).headers(EPICSERRequestHelper.getHeaders(config))
                .httpMethod(HTTP_METHOD.GET)
                .attributeMapping(EPICSERRequestHelper.getPractitionerAttributeMapping())
                .sslOptions(EPICSERRequestHelper.getSslOptionMap(connectionTimeout))
                .build();
        
        List<Resource> lstlReadResource=EPICSERExecutor.executeEndpoint(readEp, config);
        
        //From the response get the provider id
        String providerId = Util.isEmpty(lstlReadResource) ? (String) falseROMap.get("providerId")
                : EPICSERRequestHelper.getProviderId(lstlReadResource.get(0), config);
        LOGGER.debug(() -> "Generated providerId " + providerId);
        // The generated providerId overwrites the value in the RO map, so the returned object
        // carries the identifier assigned by the server. When the search finds no record, the
        // providerId that was sent is kept.
        falseROMap.put("providerId", providerId);
        result.setObject(falseROMap);
        return result;
    }

    @Override
    public Result update(String id, List<Item> items) {
        Result result = new Result(Result.Status.Committed);
        EPICSERUtils.validateConfiguration(config);
        int connectionTimeout = Util.atoi(config.getString("timeout"));
        // The existing account id is passed so the payload targets that account.
        Map<String, Object> payloadAndFalseROMap = EPICSERRequestHelper.getPayloadAndROMap(id, items, config);

        // No Need to send RO map for update.
        payloadAndFalseROMap.remove("RO");

        //Execute the http request and check the result for success.
        EndpointConfig ep = new EndpointConfigBuilder("Update Account", "Update Account").url(EPICSERRequestHelper.getImportDataURL(config))
                .body(JsonUtil.toJson(payloadAndFalseROMap)).headers(EPICSERRequestHelper.getHeaders(config)).httpMethod(HTTP_METHOD.POST)
                .attributeMapping(EPICSERRequestHelper.getAttributeMapping())
                .sslOptions(EPICSERRequestHelper.getSslOptionMap(connectionTimeout)).build();

        List<Resource> lstlResource=EPICSERExecutor.executeEndpoint(ep, config);
        // An empty RO map is passed because update sends no read-only values to compare.
        EPICSERRequestHelper.checkForSuccess(items, new HashMap<>(), lstlResource,  connectionTimeout, "Update Account", config);
        return result;
    }

   
    /**
     * 1) Send the enable payload to the import data URL
     * 2) Check the response for success
     */
    @Override
    public Result enable(String id, Map<String, Object> options) {
        Result result = new Result(Result.Status.Committed);
        EPICSERUtils.validateConfiguration(config);
        int connectionTimeout = Util.atoi(getString("timeout"));
        
        // Enable and disable send the same kind of payload to the import data URL. Only the
        // boolean flag passed to getEnableDisablePayloadMap differs.
        EndpointConfig ep = new EndpointConfigBuilder("Enable Account", "Enable Account").url(EPICSERRequestHelper.getImportDataURL(config))
                .body(JsonUtil.toJson(EPICSERRequestHelper.getEnableDisablePayloadMap(id,options,true, config))).headers(EPICSERRequestHelper.getHeaders(config))
                .httpMethod(HTTP_METHOD.POST)
                .attributeMapping(EPICSERRequestHelper.getAttributeMapping())
                .sslOptions(EPICSERRequestHelper.getSslOptionMap(connectionTimeout)).build();
        
        List<Resource> lstlResource=EPICSERExecutor.executeEndpoint(ep, config);
        // No items exist for enable, so null is passed for them along with an empty RO map.
        EPICSERRequestHelper.checkForSuccess(null, new HashMap<>(), lstlResource, connectionTimeout, "Enable Account", config);
        return result;
    }

    @Override
    public Result disable(String id, Map<String, Object> options) {
        
        Result result = new Result(Result.Status.Committed);
        EPICSERUtils.validateConfiguration(config);
        int connectionTimeout = Util.atoi(getString("timeout")); 
        
        EndpointConfig ep = new EndpointConfigBuilder("Disable Account", "Disable Account").url(EPICSERRequestHelper.getImportDataURL(config))
                .body(JsonUtil.toJson(EPICSERRequestHelper.getEnableDisablePayloadMap(id,options,false, config)))
                .headers(EPICSERRequestHelper.getHeaders(config)).httpMethod(HTTP_METHOD.POST)
                .attributeMapping(EPICSERRequestHelper.getAttributeMapping())
                .sslOptions(EPICSERRequestHelper.getSslOptionMap(connectionTimeout)).build();

        List<Resource> lstlResource=EPICSERExecutor.executeEndpoint(ep, config);
        // Same check as enable, with null items and an empty RO map.
        EPICSERRequestHelper.checkForSuccess(null, new HashMap<>(), lstlResource,  connectionTimeout, "Disable Account", config);
        return result;
    }

    // Read Operation is not supported
    @Override
    public Map<String, Object> read(String id) throws InvalidRequestException {        
        throw new InvalidRequestException("Read Operation is not supported.");
    }

    // Delete operation is not supported
    @Override
    public Result delete(String id, Map<String, Object> options) throws InvalidRequestException {
        throw new InvalidRequestException("Delete operation is not supported.");
    }

    // Set Password operation is not supported
    @Override
    public Result setPassword(String id, String newPassword, String currentPassword, Date expiration, Map<String, Object> options) throws InvalidRequestException {
        throw new InvalidRequestException("Set Password operation is not supported.");
    }
}
