/*
 * Stand-in for the connector SDK's ftp transport, handed on to commons-net. The connection mode
 * "passive" makes the client open the data connections; any other is active.
 */
package connector.common.transport;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

import connector.common.Util;
import connector.common.logging.ConnectorLogger;

public class FTPFileTransport implements FileTransport {

    private static final ConnectorLogger LOGGER = ConnectorLogger.getLogger(FTPFileTransport.class);

    protected FTPClient client;
    private boolean pendingDownload;
    private boolean disableComplete;

    protected FTPClient createClient(Map<String, Object> options) throws Exception {
        return new FTPClient();
    }

    /**
     * Runs after login; ftps protects the data channel here.
     */
    protected void afterLogin() throws IOException {
    }

    @Override
    public boolean connect(Map<String, Object> options) {
        try {
            client = createClient(options);
            client.connect(Util.otos(options.get("host")), Util.atoi(Util.otos(options.get("port"))));
            if (!FTPReply.isPositiveCompletion(client.getReplyCode())
                    || !client.login(Util.otos(options.get("user")), Util.otos(options.get("password")))) {
                LOGGER.error(() -> "FTP login failed: " + client.getReplyString());
                disconnect();
                return false;
            }
            afterLogin();
            if ("passive".equalsIgnoreCase(Util.otos(options.get("connectionMode")))) {
                client.enterLocalPassiveMode();
            }
            client.setFileType(FTP.BINARY_FILE_TYPE);
            disableComplete = Boolean.TRUE.equals(options.get("ftpDisableComplete"));
            return true;
        } catch (Exception e) {
            LOGGER.error(() -> "Unable to connect to " + options.get("host"), e);
            disconnect();
            return false;
        }
    }

    @Override
    public InputStream download(String remoteFile) throws IOException {
        InputStream stream = client.retrieveFileStream(remoteFile);
        if (stream == null) {
            throw new IOException("Unable to download " + remoteFile + ": " + client.getReplyString());
        }
        pendingDownload = true;
        return stream;
    }

    @Override
    public File downloadFile(String remoteFile, String destinationFolder) throws IOException {
        File file = new File(destinationFolder, new File(remoteFile).getName());
        boolean downloaded;
        try (OutputStream out = new FileOutputStream(file)) {
            downloaded = client.retrieveFile(remoteFile, out);
        }
        if (!downloaded) {
            file.delete();
            return null;
        }
        return file;
    }

    @Override
    public void completeDownload() throws IOException {
        if (pendingDownload && !disableComplete) {
            client.completePendingCommand();
        }
        pendingDownload = false;
    }

    @Override
    public void disconnect() {
        if (client != null && client.isConnected()) {
            try {
                client.logout();
                client.disconnect();
            } catch (IOException e) {
                LOGGER.warn(() -> "Failed to disconnect: " + e);
            }
        }
    }
}
