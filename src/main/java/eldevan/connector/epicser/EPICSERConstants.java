package eldevan.connector.epicser;

import connector.common.logging.ConnectorTracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

/**
 * The EPICSERConstants contains all the constants used for the EpicSER connection code
 */
public class EPICSERConstants {
    //The configuration attribute that stores the path to the source file location 
    protected static final String ATTR_FILE_PATH = "filePath";

    //The configuration attribute that stores the encoding to be used
    protected static final String ATTR_FILE_ENCODING = "fileEncoding";

    //The configuration attribute that stores the transport type to be used
    protected static final String ATTR_FILE_TRANSPORT = "fileTransport";

    //The configuration attribute that stores the host address of the FTP/SCP/SFTP server
    protected static final String ATTR_HOST = "host";

    //The configuration attribute that stores the port of the FTP/SCP/SFTP server
    protected static final String ATTR_PORT = "port";

    //The configuration attribute that stores the username to connect to FTP/SCP/SFTP server
    protected static final String ATTR_USERNAME = "username";

    //The configuration attribute that stores the password to connect to FTP/SCP/SFTP server
    protected static final String ATTR_PASSWORD = "password";

    //The configuration attribute that stores the passphrase
    protected static final String ATTR_PASSPHRASE = "passphrase";

    //The configuration attribute that stores the path for the private key file
    protected static final String ATTR_PVT_KEY_FILE_PATH = "pvtKeyFilePath";
    
    //The configuration attribute that stores a JSON map of file headers to schema attributes
    protected static final String ATTR_HEADER_SCHEMA_MAP = "fileHeaderToSchemaMap";
    
    //The configuration attribute that stores a JSON map of schema attributes to Item Number values
    protected static final String ATTR_SCHEMA_ITEM_MAP = "schemaToItemNumberMap";
    
    //The configuration attribute that stores a boolean value to indicate if the user account custom comment needs to be updated
    protected static final String IS_UPDATE_CONTACT_COMMENT = "isUpdateContactComment";

    //The configuration attribute that stores the URL of the Epic server.
    protected static final String ATTR_HOST_URL = "url";
    
    //The configuration attribute that stores the URI of the Epic resource being used for the Import data call.
    protected static final String ATTR_API_SPEC_IMPORT_DATA = "importDataAPI";
    
    //The configuration attribute that stores the URI of the Epic resource being used for the Import data log call.
    protected static final String ATTR_API_SPEC_IMPORT_DATA_LOG = "importDataLogAPI";
    
    //The configuration attribute that stores the ID of the Import Specification that contains the master file attributes configuration.
    protected static final String ATTR_IMPORT_SPEC_ID = "importSpecificationID";
    
    //The configuration attribute that stores the type of identifier for the value set in ATTR_IMPORT_SPEC_ID.
    protected static final String ATTR_IMPORT_SPEC_ID_TYPE = "importSpecificationIDType";
    
    //The configuration attribute that stores the value of the unique User ID.
    protected static final String ATTR_IMPORT_USER_ID = "importingUserID";
    
    //The configuration attribute that stores a value that represents the form of identifier for the user ID.
    protected static final String ATTR_IMPORT_USER_ID_TYPE = "importingUserIDType";
    
    //The configuration attribute that stores the URI of the Epic resource being used for the Practitioner call.
    protected static final String ATTR_API_SPEC_PRACTITIONER = "practitionerAPI";
    
    //The configuration attribute that stores the username of the Epic server.
    protected static final String ATTR_API_USERNAME = "apiUsername";
    
    //The configuration attribute that stores the password of the Epic server.
    protected static final String ATTR_API_PASSWORD = "apiPassword";
    
    //The configuration attribute that stores the  Client ID of the Connection.
    protected static final String ATTR_CLIENT_ID = "serClientId";
    
    //The configuration attribute that stores the provider type ID
    protected static final String ATTR_PROVIDER_TYPE_ID = "providerTypeId";
    
    //The configuration attribute that stores the provider type name
    protected static final String ATTR_PROVIDER_TYPE_NAME = "providerTypeName";
    
    //The configuration attribute that stores the identifier type to be used when sending a provider request to Epic.
    protected static final String ATTR_IDENTIFIER_TYPE = "identifierType";
    
    //The configuration attribute that stores the value for the identifier type when sending a provider request to Epic.
    protected static final String ATTR_PROVIDER_ID_TYPE = "identifierTypeValue";
    
    //The schema attribute name for the Provider ID to be used when sending a provider request to Epic.
    protected static final String SCHEMA_ATTR_PROVIDER_ID = "providerId";
    
    //The configuration attribute that stores the directory of the Epic resource being uploaded.
    protected static final String CONFIG_FILE_DESTINATION = "fileDestination";
    
    //The configuration attribute that stores the delimiter to be used while parsing the master file.
    protected static final String CONFIG_DELIMITER = "delimiter";

    //The configuration attribute for the passphrase of the FTPS client certificate
    protected static final String CONFIG_FTPS_PASSPHRASE= "ftpsClientCertificatePassphrase";
    
    //The configuration attribute for the passphrase of the SFTP private key
    protected static final String CONFIG_SFTP_PASSPHRASE= "PassphraseForPrivateKey";

    //The configuration attribute for the SCP private key
    protected static final String CONFIG_SCP_PRIVATE_KEY= "scpPrivateKey";

    //The RegEx for the pipe delimiter
    protected static final String DELIMITER ="\\|";
    
    //The character denoting a Pipe
    protected static final String PIPE ="|";
    
    //The character used to append query parameters to the request URI
    protected static final String QUESTION_MARK = "?";
    
    //The character used to separate query parameters
    protected static final String AMPERSAND = "&";
    
    //The character used to denote the value assigned to a query parameter
    protected static final String EQUALS = "=";
    
    //The character used to separate key value pairs in a JSON object
    protected static final String JSON_SEPARATOR = ",";

    //The header term for the client ID
    protected static final String CLIENT_ID_HEADER = "Epic-Client-ID";

    //The format of the unique provider ID as it is stored in the Epic SER system
    protected static final String PROVIDER_ID_FORMAT = "{0}{1},-1,{2}";

    //The default translation appended to the provider ID
    protected static final String DEFAULT_PROVIDER_ID_TRANSLATION = "{{MPI}}";

    //The configuration attribute that stores the timeout for the WebClient
    protected static final String TIMEOUT ="timeout";

    //The term used by the Epic SER system to denote a resource object
    protected static final String RESOURCE_OBJECT = "RO";

    //Constants related to the type of FileTransport used to connect to the resource
    protected static final String TRANSPORT_TYPE_LOCAL = "local";
    /**
     * Transport names are compared, ignoring case, against the fileTransport setting. Changing a
     * value breaks existing configurations that use the old spelling.
     */
    protected static final String TRANSPORT_TYPE_FTP = "ftp";
    protected static final String TRANSPORT_TYPE_FTPS = "ftps";
    protected static final String TRANSPORT_TYPE_SCP = "scp";
    protected static final String TRANSPORT_TYPE_SFTP = "sftp";

    //The default URIs of the Epic SER APIs
    protected static final String DEFAULT_API_IMPORT_DATA = "/api/epic/2019/Core/DataUtility/ImportData/ImportData";
    /**
     * The defaults are relative paths, so they are meant to be joined to the url setting. They
     * apply when the matching API attribute is not set.
     */
    protected static final String DEFAULT_API_IMPORT_DATA_LOG = "/api/epic/2016/Core/DataUtility/GetImportDataLog/GetImportLog";
    protected static final String DEFAULT_API_PRACTITIONER = "/api/FHIR/STU3/Practitioner";
    
    //The default value of the MasterFile for importing data into Epic SER
    protected static final String DEFAULT_VALUE_MASTER_FILE = "SER";

    
    //The query parameters to include in a Import Data API call
    protected static final String QUERY_PARAM_SPEC_ID = "ImportSpecificationID";
    /**
     * Query parameter names are sent as they are written, including case. The Epic side matches
     * them exactly, so renaming one changes the request.
     */
    protected static final String QUERY_PARAM_SPEC_ID_TYPE = "ImportSpecificationIDType";
    protected static final String QUERY_PARAM_IMPORTING_USER_ID = "ImportingUserID";
    protected static final String QUERY_PARAM_IMPORTING_USER_ID_TYPE = "ImportingUserIDType";
    protected static final String QUERY_PARAM_MASTER_FILE = "MasterFile";
    /**
     * The request parameter names here share their spelling with the response keys
     * RESP_FIRST_LOG_INDEX and RESP_SECOND_LOG_INDEX. This lets one log page's indexes be fed
     * straight into the next request.
     */
    protected static final String QUERY_PARAM_FIRST_LOG_INDEX = "FirstLogIndex";
    protected static final String QUERY_PARAM_SECOND_LOG_INDEX = "SecondLogIndex";
    protected static final String QUERY_PARAM_PRACTITIONER = "identifier";

    //The default type of identifier being used for the Practitioner API call
    protected static final String DEFAULT_IDENTIFIER_TYPE = "system";
    
    //The default type of the Practitioner ID in Epic SER
    protected static final String DEFAULT_PROVIDER_ID_TYPE = "POTFID";
    
    //The JSON response attributes returned from a call to Epic's Get Import Log API
    protected static final String RESP_FIRST_LOG_INDEX ="FirstLogIndex";
    /**
     * These keys are read from the Get Import Log JSON response. A mismatch in spelling or case
     * means the value is simply not found.
     */
    protected static final String RESP_SECOND_LOG_INDEX ="SecondLogIndex";
    protected static final String RESP_LOG_LENGTH ="LogLength";   
    protected static final String RESP_LOG = "Log";
    protected static final String RESP_LINES_REMAINING = "LinesRemaining";

    //The JSON response attributes returned from a call to Epic's Get Practitioner API
    protected static final String ENTRY = "entry";
    /**
     * Together these form the path read from a Practitioner bundle: entry, then resource, then
     * identifier, then value. All four are needed to reach a provider identifier.
     */
    protected static final String RESOURCE = "resource";
    protected static final String IDENTIFIER = "identifier";
    protected static final String VALUE = "value";
    
    //The name of the schema attribute for storing the response from the validation endpoint when auditing a Master File with errors.
    protected static final String ATTR_SCHEMA_ATTRIBUTE_TO_ERROR_MAP = "schemaAttributeToErrorMap";

    /**
     * This tracing setup follows the same pattern as the other connector classes. It must run in
     * the static initializer before any constructor call uses the aspect.
     */
    private static transient ConnectorTracingAspect aspectInstance;
    private static StaticPart constructorJoinPoint;
    private static StaticPart staticInitJoinPoint;

    static {
        // initJoinPoints must precede initLogger, which reads staticInitJoinPoint, or the logger would be
        // initialized with a null static part.
        initJoinPoints();
        aspectInstance = ConnectorTracingAspect.ajc$createAspectInstance("eldevan.connector.epicser.EPICSERConstants");
        ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().initLogger(staticInitJoinPoint);
    }

    /**
     * The class holds only static constants, so an instance carries no state. The constructor only
     * records entry and exit traces.
     */
    public EPICSERConstants() {
        JoinPoint point = Factory.makeJP(constructorJoinPoint, this, this);
        try {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorEntry(point);
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorExit(point);
        } catch (Throwable e) {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorThrow(point, e);
            throw e;
        }
    }

    public static ConnectorTracingAspect ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf() {
        return aspectInstance;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("EPICSERConstants.java", EPICSERConstants.class);
        // "1" marks the public constructor, and 0 for staticInitJoinPoint denotes class initialization.
        // These strings must name this class exactly for traces to match it.
        constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "eldevan.connector.epicser.EPICSERConstants", "", "", ""), 10);
        staticInitJoinPoint = factory.makeSJP("staticinitialization", factory.makeInitializerSig("8", "eldevan.connector.epicser.EPICSERConstants"), 0);
    }

}
