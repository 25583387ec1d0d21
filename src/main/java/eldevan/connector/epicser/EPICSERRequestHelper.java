/*
 * Builds the URLs, headers, timeout options, attribute mappings and payloads for a remote record
 * import service and a practitioner search, and reads back their results. The payload from
 * getPayloadAndROMap or getEnableDisablePayloadMap, the URL from getImportDataURL, getHeaders and
 * getSslOptionMap together describe an import request. getAttributeMapping names the response
 * fields that checkForSuccess reads. checkForSuccess has to run after the import call, because it
 * needs that call's resources to fetch the import log, and it trims the RO map that
 * getPayloadAndROMap produced. getPractitionerSearchURL, getPractitionerAttributeMapping and
 * getProviderId together find a provider id from a search result.
 */
package eldevan.connector.epicser;

import connector.common.Util;
import connector.common.http.HttpUtils;
import connector.common.logging.ConnectorLogger;
import connector.sdk.webservices.EndpointConfig;
import connector.sdk.webservices.WebServicesSdkConstants;
import connector.sdk.webservices.builder.EndpointConfigBuilder;
import connector.sdk.webservices.resource.Resource;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.security.SecureRandom;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import eldevan.ConnectorConfig;
import eldevan.ConnectorException;
import eldevan.InvalidRequestException;
import eldevan.Item;
import eldevan.Result;

import org.apache.commons.net.util.Base64;

public class EPICSERRequestHelper {
	private static final ConnectorLogger LOGGER = ConnectorLogger.getLogger(EPICSERRequestHelper.class);

	/**
	 * Reads the log indices from the first resource of the import response, then posts to the
	 * import log endpoint with the same headers and timeouts and inspects the returned Log list.
	 * An empty log response ends the check without any action. A log containing the not-imported
	 * message fails the whole operation. Otherwise, each item whose name has an entry in
	 * schemaAttributeToErrorMap is marked Failed when any log line contains that entry's text, and
	 * it is removed from roMap.
	 */
	protected static void checkForSuccess(List<Item> items, Map<String, Object> roMap,
			List<Resource> lstlResource, int connectionTimeout, String operation,
			ConnectorConfig config) {
		// When lstlResource is empty, all three values stay null, so getImportDataLogURL throws
		// instead of building a URL without indices.
		String[] responseStr = retrieveImportDataResponse(lstlResource);
		// Only Log and LinesRemaining are copied from the log response, and only Log is read
		// below.
		Map<String, String> attributeMapping = new HashMap<>();
        attributeMapping.put("Log", "Log");
        attributeMapping.put("LinesRemaining", "LinesRemaining");

        EndpointConfig importDataLogEp = new EndpointConfigBuilder(operation, operation)
				.url(getImportDataLogURL(responseStr, config))
				.headers(getHeaders(config))
				.httpMethod(WebServicesSdkConstants.HTTP_METHOD.POST)
				.attributeMapping(attributeMapping)
				.sslOptions(getSslOptionMap(connectionTimeout))
				.build();

        // Reassigning the parameter changes only the local reference; the caller's list is not
        // replaced.
        lstlResource = EPICSERExecutor.executeEndpoint(importDataLogEp, config);

        if(!Util.isEmpty(lstlResource)) {
			Map<?,?> returnedResource = (Map<?,?>)lstlResource.get(0);
			LOGGER.debug(()->{return "Import Data Log Response "+returnedResource;});
	        List<String> lstlLog = Util.otol(returnedResource.get("Log"));
	        // The not-imported marker must equal a whole log line, since List.contains compares
	        // elements with equals, unlike the substring test used for per-attribute errors below.
	        if (lstlLog.contains("This record has not been imported.")) {
	        	LOGGER.error(()->{return "Operation failed: "+ lstlLog;});
	            throw new ConnectorException("Operation failed: "+ lstlLog);
			} else {
				HashMap<String, String> schemaAttributeToErrorMap = (HashMap<String, String>) config
						.getAttribute("schemaAttributeToErrorMap");
				// Example: with schemaAttributeToErrorMap {title: "Invalid title"} and a log line
				// "Item 10: Invalid title value", the title item gets a Failed result carrying
				// that line and title leaves roMap.
				if (!Util.isEmpty(schemaAttributeToErrorMap) && !Util.isEmpty(items)) {
					Set<String> schemaAttributes = schemaAttributeToErrorMap.keySet();
					// Mark items whose configured error text appears in the import log as failed
					for (Item item : items) {
						if (schemaAttributes.contains(item.getName())) {
							String errorString = schemaAttributeToErrorMap.get(item.getName());
							// Every matching line replaces the item's result, so when several
							// lines match, the item keeps the last one.
							for (String logMessage : lstlLog) {
								if (logMessage.contains(errorString)) {
									LOGGER.error(()->{return "Update attribute " + item.getName() + " failed. " + logMessage;});
									Result itemResult = new Result(Result.Status.Failed);
									itemResult.add(logMessage);
									itemResult.setMessages(new ArrayList<String>(Arrays.asList(logMessage)));
									item.setResult(itemResult);
									roMap.remove(item.getName());
								}
							}
						}
					}
				}
			}
        }
	}

	/**
	 * Result shape is <url><apiSpec>?ImportSpecificationID=<id>&ImportSpecificationIDType=<type>.
	 * The config values are appended as they are, without the encoding step used in
	 * getPractitionerSearchURL. The importDataAPI setting replaces only the path, not the base
	 * url.
	 */
	protected static String getImportDataURL(ConnectorConfig config) {
		String url = config.getString("url");
		String apiSpec = Util.isNotNullOrEmpty(config.getString("importDataAPI")) ? config.getString("importDataAPI")
				: "/api/epic/2019/Core/DataUtility/ImportData/ImportData";
		String importSpecificationID = "ImportSpecificationID".concat("=")
				.concat(config.getString("importSpecificationID"));
		String importSpecificationIDType = "ImportSpecificationIDType".concat("=")
				.concat(config.getString("importSpecificationIDType"));
		String importDataURL = url.concat(apiSpec).concat("?").concat(importSpecificationID).concat("&")
				.concat(importSpecificationIDType);
		LOGGER.debug(()->{return "Import data URL: "+importDataURL;});
		return importDataURL;
	}

	/**
	 * Returns a three-slot array of FirstLogIndex, SecondLogIndex and LogLength taken from the
	 * first resource only. Slots stay null when the list is empty or a field is absent.
	 */
	private static String[] retrieveImportDataResponse(List<Resource> lstlResource) {
		String[] responseValues = new String[3];
		if(!Util.isEmpty(lstlResource)) {
			Map<?,?> returnedResource = (Map<?,?>)lstlResource.get(0);
			LOGGER.debug(()->{return "Import Data Response "+returnedResource;});
			responseValues[0] = Util.otos(returnedResource.get("FirstLogIndex"));
			responseValues[1] = Util.otos(returnedResource.get("SecondLogIndex"));
			responseValues[2] = Util.otos(returnedResource.get("LogLength"));
		}
		return responseValues;
	}

	/**
	 * Needs both log indices, and MasterFile defaults to SER. Example: indices 100 and 140 give
	 * <url><apiSpec>?MasterFile=SER&FirstLogIndex=100&SecondLogIndex=140.
	 */
	private static String getImportDataLogURL(String[] params, ConnectorConfig config) {
		if (params[0] == null || params[1] == null)
			throw new ConnectorException("Import Data returned no log indices");
		String url = config.getString("url");
		String apiSpec = Util.isNotNullOrEmpty(config.getString("importDataLogAPI")) ? config.getString("importDataLogAPI")
				: "/api/epic/2016/Core/DataUtility/GetImportDataLog/GetImportLog";
		String masterFileValue = Util.isNotNullOrEmpty(config.getString("MasterFile")) ? config.getString("MasterFile")
				: "SER";
		String masterFile = "MasterFile".concat("=").concat(masterFileValue);
		String firstLogIndex = "FirstLogIndex".concat("=")
				.concat(params[0]);
		String secondLogIndex = "SecondLogIndex".concat("=")
				.concat(params[1]);
		String importDataLogURL = url.concat(apiSpec).concat("?").concat(masterFile).concat("&").concat(firstLogIndex)
				.concat("&").concat(secondLogIndex);
		LOGGER.debug(()->{return "Import data log URL: "+importDataLogURL;});
		return importDataLogURL;
	}

	/**
	 * Builds <url><apiSpec>?identifier=<providerTypeName>|<sailpointId> and passes the whole
	 * string through HttpUtils.encodeUrl. Any of its three checked exceptions becomes an
	 * InvalidRequestException with the cause attached.
	 */
	protected static String getPractitionerSearchURL(ConnectorConfig config, String sailpointId) {
		String url = config.getString("url");
		String apiSpec = Util.isNotNullOrEmpty(config.getString("practitionerAPI")) ? config.getString("practitionerAPI")
				: "/api/FHIR/STU3/Practitioner";
		String queryParam = "identifier"
				.concat("=").concat(config.getString("providerTypeName")).concat("|").concat(sailpointId);
		String practitionerSearchURL = null;
		try {
			practitionerSearchURL = HttpUtils.encodeUrl(url.concat(apiSpec).concat("?").concat(queryParam));
		} catch (URISyntaxException | MalformedURLException | UnsupportedEncodingException e) {
			throw new InvalidRequestException("Malformed Provider Search URL", e);
		}
		// The logging lambda can capture only an effectively final variable, hence the copy.
		String finalPractitionerSearchURL = practitionerSearchURL;
		LOGGER.debug(()->{return "Practitioner search URL: "+finalPractitionerSearchURL;});
		return practitionerSearchURL;
	}

	/**
	 * Credentials are joined as apiUsername:apiPassword and Base64-encoded for HTTP Basic
	 * authentication. getBytes() uses the platform default charset, so how non-ASCII credentials
	 * are encoded depends on the runtime. serClientId goes in its own header.
	 */
	protected static Map<String, String> getHeaders(ConnectorConfig config) {
		String authorization = new String(Base64.encodeBase64(
				(config.getString("apiUsername") + ":" + config.getString("apiPassword"))
						.getBytes()));
		Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
		headers.put("Authorization", "Basic " + authorization);
		headers.put("Epic-Client-ID", config.getString("serClientId"));
		return headers;
	}

	/**
	 * Scans the identifier list that getPractitionerAttributeMapping extracts from the first
	 * search entry, looking for an entry whose identifierType key (default system) equals
	 * identifierTypeValue (default POTFID). The value of the last matching entry wins, and null is
	 * returned when none match.
	 */
	protected static String getProviderId(Map<?, ?> resource, ConnectorConfig config) {

		String providerId = null;
		List<?> lstlIdentifier = (ArrayList<?>) resource.get("identifier");

		String identifierType = Util.isEmpty(config.getString("identifierType")) ? "system"
				: config.getString("identifierType");
		String providerIdType = Util.isEmpty(config.getString("identifierTypeValue")) ? "POTFID"
				: config.getString("identifierTypeValue");

		for (Map<?, ?> identifierValues : (List<Map<?,?>>)lstlIdentifier) {
			if (providerIdType.equals(identifierValues.get(identifierType))) {
				providerId = (String) identifierValues.get("value");
			}
		}
		return providerId;
	}

	/**
	 * A zero or negative timeout falls back to 30000, and the same value is used for both the
	 * connection and socket timeouts. For example, a timeout of -1 gives 30000 for both.
	 */
	protected static Map<String, Object> getSslOptionMap(int timeout) {
		Map<String, Object> sslOptionMap = new HashMap<>();
		int timeOutActual = timeout > 0 ? timeout : 30000;
		LOGGER.debug(()->{return "Timeout for operation : "+timeOutActual;});
		sslOptionMap.put("http.connection.timeout", timeOutActual);
		sslOptionMap.put("http.socket.timeout", timeOutActual);
		return sslOptionMap;
	}

	/**
	 * These field names must match the keys that retrieveImportDataResponse reads from the import
	 * response.
	 */
	protected static Map<String, String> getAttributeMapping() {
		Map<String, String> attributeMapping = new HashMap<>();
		attributeMapping.put("FirstLogIndex", "FirstLogIndex");
        attributeMapping.put("SecondLogIndex", "SecondLogIndex");
        attributeMapping.put("LogLength", "LogLength");
        return attributeMapping;
	}

	/**
	 * identifier is a JSON path into the first search entry only, so getProviderId sees no other
	 * practitioner when a search returns several.
	 */
	protected static Map<String, String> getPractitionerAttributeMapping() {
		Map<String, String> attributeMapping = new HashMap<>();
		attributeMapping.put("entry", "entry");
		attributeMapping.put("identifier", "$.entry[0].resource.identifier");
        return attributeMapping;
	}

	/**
	 * Turns items into an import Data list of "<itemNumber>,<value>" lines headed by ##INI=SER,
	 * plus an RO map of the attributes sent. A null id means create: the record line carries
	 * {{MPI}} and a provider id, either given or generated. A non-null id means update: the record
	 * line is "1,<id>" and providerId items are dropped. Items without an item number in
	 * schemaToItemNumberMap are skipped with a warning.
	 */
	protected static Map<String, Object> getPayloadAndROMap(String id, List<Item> items, ConnectorConfig config) {
		Map<String, Object> resourceObject = new HashMap<>();
		String defaultContactComment = id != null ? "SER account modified by SailPoint Identity Management."
				: "SER account created by SailPoint Identity Management.";
		String providerName = null;
		// Counts the blueprint override lines, which shows where the header block ends so the
		// record line can be placed right after it.
		Integer indexCounter = 0;
		Boolean isProviderIDAdded = false;
		Boolean isUpdateContactComment = config.getBoolean("isUpdateContactComment");
		Map<String, String> schemaToItemNumberMap = (Map<String, String>) config.getAttribute("schemaToItemNumberMap");
		Map<String, Object> payloadMap = new HashMap<>();
		List<String> lstlPayloadItems = new ArrayList<>();
		lstlPayloadItems.add("##INI=SER");
		LOGGER.debug(()->{return "schemaToItemNumberMap: "+schemaToItemNumberMap;});
		for (Item item : items) {
			String attributeName = item.getName();
			LOGGER.debug(()->{return "Item name: "+attributeName;});
			LOGGER.debug(()->{return "Item value: " + item.getValue();});
			String serItemNumber = schemaToItemNumberMap.get(attributeName);
			LOGGER.debug(()->{return "Evaluated item number: "+serItemNumber;});

			if (Util.isNotNullOrEmpty(serItemNumber)) {
				// When a provider id is supplied on create, its record line is appended in item
				// order and no id is generated later.
				if (id == null && attributeName.equals("providerId") && item.getValue() != null) {
					LOGGER.debug(()->{return "Found provider id in create: "+item.getValue();});
					resourceObject.put(attributeName, item.getValue());
					isProviderIDAdded = true;
					lstlPayloadItems.add(
							"1,"
									+ MessageFormat.format("{0}{1},-1,{2}",
											"{{MPI}}", item.getValue(),
											config.getString("providerTypeId")));
				} else if (id != null && attributeName.equals("providerId")) {
					continue;
				} else if (attributeName.equals("contactComment") && isUpdateContactComment) {
					String contactComment = item.getValue() != null ? (String) item.getValue() : defaultContactComment;
					resourceObject.put(attributeName, item.getValue());
					lstlPayloadItems.add(serItemNumber + "," + contactComment);
				} else if (attributeName.equals("name")) {
					// The name is kept for provider id generation and also sent as a regular item
					providerName = (String) item.getValue();
					resourceObject.put(attributeName, item.getValue());
					lstlPayloadItems.add(serItemNumber + "," + item.getValue());
				} else if (attributeName.equals("##BLUEPRINTOVERRIDE")) {
					// Blueprint override lines go right after the ##INI header
					lstlPayloadItems.add(1, (String) item.getValue());
					indexCounter++;
				} else {
					resourceObject.put(attributeName, item.getValue());
					lstlPayloadItems.add(serItemNumber + "," + item.getValue());
				}
			}else {
				LOGGER.warn(()->{return "Skipping "+item.getName()+" as it is not defined in the schemaToItemNumberMap";});
			}
		}
		// Example: two overrides and id 789 give an indexCounter of 2, so "1,789" is inserted at
		// index 3, right after the header and both overrides. On create without a provider id, the
		// generated id takes the same slot, and a missing name makes generateProviderId throw.
		if (id != null) {
			lstlPayloadItems.add(indexCounter + 1, "1," + id);
		} else if (!isProviderIDAdded) {
			String providerId = generateProviderId(providerName);
			resourceObject.put("providerId", providerId);
			lstlPayloadItems.add(indexCounter + 1, "1," + MessageFormat.format(
					"{0}{1},-1,{2}", "{{MPI}}", providerId,
					config.getString("providerTypeId")));
		}
		payloadMap.put("Data", lstlPayloadItems);
		payloadMap.put("RO", resourceObject);
		LOGGER.debug(()->{return "Payload: "+payloadMap;});
		return payloadMap;
	}

	/**
	 * Builds a fixed-order payload that does not use schemaToItemNumberMap: the header, "1,<id>",
	 * item 35 set to Active or Inactive, and item 38 with a comment only when
	 * isUpdateContactComment is set. A contactComment in options overrides the default enable or
	 * disable text. Example: enabling id 123 with the flag off gives [##INI=SER, 1,123,
	 * 35,Active].
	 */
	protected static Map<String, List<String>> getEnableDisablePayloadMap(String id, Map<String, Object> options, Boolean isEnable, ConnectorConfig config) {

		String defaultContactComment = isEnable ? "SER account enabled by SailPoint Identity Management."
				: "SER account disabled by SailPoint Identity Management.";
		Boolean isUpdateContactComment = config.getBoolean("isUpdateContactComment");
		Map<String, List<String>> payloadMap = new HashMap<>();
		List<String> lstlPayloadItems = new ArrayList<>();
		lstlPayloadItems.add("##INI=SER");
		lstlPayloadItems.add("1," + id);
		if (isEnable) {
			lstlPayloadItems.add("35,Active");
		} else {
			lstlPayloadItems.add("35,Inactive");
		}
		if (isUpdateContactComment) {
			String contactComment = options.get("contactComment") != null
					? Util.otos(options.get("contactComment")) : defaultContactComment;
			lstlPayloadItems.add("38," + contactComment);
		}
		payloadMap.put("Data", lstlPayloadItems);
		LOGGER.debug(()->{return "Payload: "+payloadMap;});
		return payloadMap;
	}

	/**
	 * Builds a provider id from four random alphanumeric characters of the name
	 * followed by the first five characters of a UUID, in upper case. A name with no
	 * ASCII letters or digits gives its four characters from a UUID instead.
	 */
	private static String generateProviderId(String providerName) {
		if (Util.isNullOrEmpty(providerName))
			throw new InvalidRequestException("The provider name is not provided");

		char[] randomChars = new char[4];
		providerName = providerName.replaceAll("[^a-zA-Z0-9]", "");
		if (providerName.isEmpty())
			providerName = Util.uuid().replace("-", "");
		// Characters are drawn with replacement, so repeats are possible. "Ann Lee" becomes AnnLee
		// and could yield ANNL or EEAL before the UUID part, giving nine characters in total.
		SecureRandom random = new SecureRandom();
		for (int i = 0; i < 4; i++) {
			randomChars[i] = providerName.charAt(random.nextInt(providerName.length()));
		}
		providerName = String.valueOf(randomChars);
		String providerId = providerName.concat(Util.uuid().substring(0, 5)).toUpperCase();
		LOGGER.debug(()->{return "Auto-generated sailpoint ID: "+providerId;});
		return providerId;
	}
}
