/*
 * Opens the connector's input file, from the local disk or from a remote server over FTP, FTPS,
 * SCP or SFTP, as chosen by the "fileTransport" setting. getFileStream builds a connection map
 * from the config plus host, user, port and the credentials each transport needs. It then calls
 * one of four helpers, which creates the matching transport, keeps it in the transport field,
 * connects it through initTransfer and either downloads to a destination file or streams the file
 * directly. createBufferedReader wraps such a stream in the configured encoding, and the static
 * validateConfiguration checks the required settings up front.
 */
package eldevan.connector.epicser;

import connector.common.Util;
import connector.common.logging.ConnectorLogger;
import connector.common.logging.LogContext;
import connector.common.transport.FTPFileTransport;
import connector.common.transport.FTPSFileTransport;
import connector.common.transport.FileTransport;
import connector.common.transport.SCPFileTransport;
import connector.common.transport.SFTPFileTransport;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import eldevan.ConnectorConfig;
import eldevan.ConnectorException;
import eldevan.InvalidConfigurationException;
import eldevan.InvalidRequestException;

import sailpoint.common.IdentityIQBridgeUtil;
import sailpoint.tools.GeneralException;

/**
 * Holds one config and the last remote transport it created; instances are not static, so each
 * config gets its own transport state.
 */
public class EPICSERUtils {
  private static final ConnectorLogger LOGGER = ConnectorLogger.getLogger(EPICSERUtils.class);

  /**
   * Single source for every setting read below; set once by the constructor.
   */
  protected ConnectorConfig config = null;
  /**
   * Stays null for local reads and is replaced by each remote getFileStream call.
   */
  protected FileTransport transport = null;

  public EPICSERUtils(final ConnectorConfig config) {
    this.config = config;
  }

  /**
   * Returns a buffered stream, or null when a local file is found nowhere. A null fileName fails
   * before the try, so it surfaces as InvalidConfigurationException, while every later failure,
   * including an unknown transport, is wrapped in ConnectorException. A non-null destination makes
   * remote transports download to disk first.
   */
  protected InputStream getFileStream(final String fileName, final String destination)
          throws ConnectorException {
    InputStream fileStream = null;
    if (fileName == null) {
      LOGGER.error(() -> "Filename cannot be null.");
      throw new InvalidConfigurationException("Filename cannot be null.");
    }
    try {
      final String fileTransport = config.getString("fileTransport");
      // Transport matching ignores case, as validateConfiguration does. A null transport is read
      // as local.
      if (fileTransport != null && 0 != "local".compareToIgnoreCase(fileTransport)) {
        // Host and port are trimmed of stray whitespace; username is passed as given.
        final String host =
            (null != config.getString("host")) ? config.getString("host").trim() : null;
        final String user = config.getString("username");
        final String port =
            (null != config.getString("port")) ? config.getString("port").trim() : null;
        // Copying the whole config lets transports read other keys such as ftpsAuthMethod. The
        // puts then override host and port with trimmed values and add the user under "user", not
        // "username".
        final Map<String, Object> connectMap = new HashMap<String, Object>(config.getConfig());
        connectMap.put("host", host);
        connectMap.put("user", user);
        connectMap.put("port", port);
        // For FTP the password is put into the map even when it is null.
        if (0 == "ftp".compareToIgnoreCase(fileTransport)) {
          final String pw = config.getString("password");
          connectMap.put("password", pw);
          final String connectionMode = config.getString("connectionMode");
          if (null != connectionMode) {
            connectMap.put("connectionMode", connectionMode);
          }
          fileStream = ftpContents(connectMap, fileName, destination);
        } else if (0 == "ftps".compareToIgnoreCase(fileTransport)) {
          final String pw = config.getString("password");
          connectMap.put("password", pw);
          // Each secret is registered as sensitive before the transport connects.
          LogContext.addSensitiveValue(pw);
          final String passphrase = config.getString("passphrase");
          if (null != passphrase) {
            // The passphrase is stored under the key name used for the FTPS client certificate.
            connectMap.put("ftpsClientCertificatePassphrase", passphrase);
            LogContext.addSensitiveValue(passphrase);
          }
          final String connectionMode = config.getString("connectionMode");
          if (null != connectionMode) {
            connectMap.put("connectionMode", connectionMode);
          }
          fileStream = ftpsContents(connectMap, fileName, destination);
        } else if (0 == "scp".compareToIgnoreCase(fileTransport)) {
          final String pw = config.getString("password");
          // SCP treats the password as optional here, although validateConfiguration demands one.
          if (null != pw) {
            connectMap.put("password", pw);
            LogContext.addSensitiveValue(pw);
          }
          fileStream = scpContents(connectMap, fileName, destination);
        } else if (0 == "sftp".compareToIgnoreCase(fileTransport)) {
          final String pw = config.getString("password");
          final String passphrase = config.getString("passphrase");
          final String pKeyFilePath = config.getString("pvtKeyFilePath");
          if (null != pw) {
            connectMap.put("password", pw);
            LogContext.addSensitiveValue(pw);
          }
          if (null != passphrase) {
            // SFTP reads its key material under the map keys PassphraseForPrivateKey and
            // PrivateKeyFilePath.
            connectMap.put("PassphraseForPrivateKey", passphrase);
            LogContext.addSensitiveValue(passphrase);
          }
          if (null != pKeyFilePath) {
            connectMap.put("PrivateKeyFilePath", pKeyFilePath);
          }
          fileStream = sftpContents(connectMap, fileName, destination);
        } else {
          // Thrown inside the try, so callers receive it wrapped in a ConnectorException.
          throw new GeneralException("Unknown transport: " + fileTransport);
        }
      } else {
        // A relative path missing from the working directory is retried under the application
        // home. For example, "data/ser.csv" becomes appHome + separator + "data/ser.csv"; if that
        // is also missing, the original path is used again. A missing absolute path gets no retry.
        File file = new File(fileName);
        if (!file.exists() && !file.isAbsolute()) {
          String appHome = getAppHome();
          if (null != appHome) {
            file = new File(appHome + File.separator + fileName);
            if (!file.exists()) {
              file = new File(fileName);
            }
          }
        }
        // A file not found leaves fileStream null instead of throwing, so callers must check for
        // null.
        if (file.exists()) {
          fileStream = new BufferedInputStream(new FileInputStream(file));
        }
      }
    } catch (Exception e) {
      throw new ConnectorException(e);
    }
    return fileStream;
  }

  /**
   * Cuts the library path just before WEB-INF and drops the separator in front of it. For example,
   * "/opt/app/WEB-INF/lib" has WEB-INF at index 9, so substring(0, 8) gives "/opt/app". A path
   * without WEB-INF is returned whole. If the lookup throws, the error is logged and null is
   * returned.
   */
  private String getAppHome() {
    String appPath = null;
    try {
      appPath = IdentityIQBridgeUtil.getLibraryPath();
      if (Util.isNotNullOrEmpty(appPath)) {
        // Cut the path just before the WEB-INF directory
        int i = appPath.indexOf("WEB-INF");
        if (i > 0) {
          appPath = appPath.substring(0, i - 1);
        }
      }
    } catch (Exception e) {
      LOGGER.error(() -> "Unable to find application home.");
    }

    return appPath;
  }

  /**
   * The four content helpers differ only in the transport class they instantiate.
   */
  private InputStream ftpContents(
      final Map<String, Object> connectMap, final String fileName, final String destination)
      throws Exception {
    this.transport = new FTPFileTransport();
    return getInputStream(transport, connectMap, fileName, destination);
  }

  private InputStream ftpsContents(
      final Map<String, Object> connectMap, final String fileName, final String destination)
      throws Exception {
    this.transport = new FTPSFileTransport();
    return getInputStream(transport, connectMap, fileName, destination);
  }

  private InputStream scpContents(
      final Map<String, Object> connectMap, final String fileName, final String destination)
      throws Exception {
    this.transport = new SCPFileTransport();
    return getInputStream(transport, connectMap, fileName, destination);
  }

  private InputStream sftpContents(
      final Map<String, Object> connectMap, final String fileName, final String destination)
      throws Exception {
    this.transport = new SFTPFileTransport();
    return getInputStream(transport, connectMap, fileName, destination);
  }

  /**
   * Connects first, since both download paths need a live transport. With a destination, the file
   * is written locally and then opened, and a null result from downloadFile becomes a
   * GeneralException. Without one, the transport's own stream is returned.
   */
  private InputStream getInputStream(
      final FileTransport transport,
      final Map<String, Object> connectMap,
      final String fileName,
      final String destination)
      throws Exception {

    InputStream inputStream = null;
    initTransfer(transport, connectMap);
    if (null != destination) {
      final File file = transport.downloadFile(fileName, destination);
      if (null == file) {
        throw new GeneralException("Unable to download file [" + fileName + "]");
      }
      inputStream = new BufferedInputStream(new FileInputStream(file));
    } else {
      inputStream = transport.download(fileName);
    }
    return inputStream;
  }

  /**
   * A null map is replaced by an empty one so the flag below can still be added. getFileStream
   * always passes its own map, so the flag lands in that same map.
   */
  private void initTransfer(final FileTransport transport, Map<String, Object> connectMap)
      throws Exception {
    if (connectMap == null) {
      connectMap = new HashMap<String, Object>();
    }
    final boolean disableCompleteFtp = config.getBoolean("ftpDisableComplete");
    // The flag is added only when true, so transports see no key at all when it is off.
    if (disableCompleteFtp == true) {
      connectMap.put("ftpDisableComplete", disableCompleteFtp);
    }
    // A false return from connect is turned into a GeneralException, which stops the download
    // before it starts.
    final boolean ok = transport.connect(connectMap);
    if (!ok) {
      throw new GeneralException("Unable to connect to file transfer server.");
    }
  }

  /**
   * Uses the charset named by "fileEncoding"; an unknown name raises InvalidRequestException. With
   * no setting, the platform default charset is used.
   */
  public BufferedReader createBufferedReader(final BufferedInputStream bis) {
    BufferedReader bfReader = null;
    String fileContentEncoding = config.getString("fileEncoding");

    if (fileContentEncoding != null) {
      try {
        bfReader = new BufferedReader(new InputStreamReader(bis, fileContentEncoding));
      } catch (UnsupportedEncodingException e) {
        throw new InvalidRequestException("The provided File Encoding is not supported ", e);
      }
    } else {
      bfReader = new BufferedReader(new InputStreamReader(bis));
    }
    return bfReader;
  }

  /**
   * Checks run in a fixed order and the first missing value throws, so only one problem is
   * reported per call. Common settings come first, then server details for remote transports, then
   * transport-specific credentials.
   */
  protected static void validateConfiguration(final ConnectorConfig config) {
    if (Util.isNullOrEmpty(config.getString("filePath"))) {
      throw new InvalidConfigurationException("File Path is not provided");
    }
    if (Util.isNullOrEmpty(config.getString("fileTransport"))) {
      throw new InvalidConfigurationException("File Transport is not provided");
    }

    if (Util.isNullOrEmpty(config.getString("url"))) {
      throw new InvalidConfigurationException("URL is not provided");
    }
    if (Util.isNullOrEmpty(config.getString("importDataAPI"))) {
      throw new InvalidConfigurationException("Import Data API is not provided");
    }
    if (Util.isNullOrEmpty(config.getString("importDataLogAPI"))) {
      throw new InvalidConfigurationException("Import Data Log API is not provided");
    }
    if (Util.isNullOrEmpty(config.getString("importSpecificationID"))) {
      throw new InvalidConfigurationException("Import Specification ID is not provided");
    }
    if (Util.isNullOrEmpty(config.getString("importSpecificationIDType"))) {
      throw new InvalidConfigurationException("Import Specification ID Type is not provided");
    }
    if (Util.isNullOrEmpty(config.getString("apiUsername"))) {
      throw new InvalidConfigurationException("API Username is not provided");
    }
    if (Util.isNullOrEmpty(config.getString("apiPassword"))) {
      throw new InvalidConfigurationException("API Password is not provided");
    }
    if (Util.isNullOrEmpty(config.getString("serClientId"))) {
	      throw new InvalidConfigurationException("Client ID is not provided");
	    }
    if (Util.isNullOrEmpty(config.getString("providerTypeId"))) {
      throw new InvalidConfigurationException("Type of MPI ID is not provided");
    }
    if (Util.isNullOrEmpty(config.getString("providerTypeName"))) {
	      throw new InvalidConfigurationException("Name of the MPI ID type is not provided");
	    }
    if (Util.isNullOrEmpty(config.getString("practitionerAPI"))) {
      throw new InvalidConfigurationException("Practitioner Search API is not provided");
    }
    
    String fileTransport = config.getString("fileTransport");
    // fileTransport is known to be non-empty here. Any value other than "local", ignoring case,
    // counts as remote, so an unknown value such as "http" still needs host, port and username. It
    // matches none of the branches below and is only rejected later by getFileStream.
    if (!"local".equalsIgnoreCase(fileTransport)) {
      if (Util.isNullOrEmpty(config.getString("host"))) {
        throw new InvalidConfigurationException("Host is not provided");
      }
      if (Util.isNullOrEmpty(config.getString("port"))) {
        throw new InvalidConfigurationException("Port is not provided");
      }
      if (Util.isNullOrEmpty(config.getString("username"))) {
        throw new InvalidConfigurationException("Username is not provided");
      }
    }

    // FTP and SCP need only a password beyond the common server settings.
    if ("ftp".equalsIgnoreCase(fileTransport) || "scp".equalsIgnoreCase(fileTransport)) {
      if (Util.isNullOrEmpty(config.getString("password"))) {
        throw new InvalidConfigurationException("Password is not provided");
      }
    } else if ("ftps".equalsIgnoreCase(fileTransport)) {
      if (Util.isNullOrEmpty(config.getString("password"))) {
        throw new InvalidConfigurationException("Password is not provided");
      }
      if (Util.isNullOrEmpty(config.getString("ftpsAuthMethod"))) {
        throw new InvalidConfigurationException("Authentication Type is not provided");
      }
      // The check just above guarantees a non-empty value, so this call cannot hit null. Only the
      // client-certificate method also requires a certificate path and passphrase.
      if (config.getString("ftpsAuthMethod").equalsIgnoreCase("ftpsClientCertificate")) {
        if (Util.isNullOrEmpty(config.getString("ftpsClientCertificateFilePath"))) {
          throw new InvalidConfigurationException("Certificate File Path is not provided");
        }
        if (Util.isNullOrEmpty(config.getString("passphrase"))) {
          throw new InvalidConfigurationException("Passphrase is not provided");
        }
      }
    } else if ("sftp".equalsIgnoreCase(fileTransport)) {
      if (Util.isNullOrEmpty(config.getString("sftpAuthMethod"))) {
        throw new InvalidConfigurationException("Authentication Type is not provided");
      }
      // Any SFTP method other than "publickey", ignoring case, is treated as password
      // authentication.
      if (config.getString("sftpAuthMethod").equalsIgnoreCase("publickey")) {
        if (Util.isNullOrEmpty(config.getString("pvtKeyFilePath"))) {
          throw new InvalidConfigurationException("Private Key FilePath is not provided");
        }
        if (Util.isNullOrEmpty(config.getString("passphrase"))) {
          throw new InvalidConfigurationException("Passphrase is not provided");
        }
      } else {
        if (Util.isNullOrEmpty(config.getString("password"))) {
          throw new InvalidConfigurationException("Password is not provided");
        }
      }
    }
  }

}
