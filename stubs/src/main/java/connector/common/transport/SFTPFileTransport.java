/*
 * Stand-in for the connector SDK's sftp transport, handed on to JSch. It signs in with the
 * private key in PrivateKeyFilePath (and PassphraseForPrivateKey) when one is given, and with
 * the password when one is given. The server's host key is not checked.
 */
package connector.common.transport;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;
import com.jcraft.jsch.SftpException;

import connector.common.Util;
import connector.common.logging.ConnectorLogger;

public class SFTPFileTransport implements FileTransport {

    private static final ConnectorLogger LOGGER = ConnectorLogger.getLogger(SFTPFileTransport.class);

    private Session session;
    private ChannelSftp channel;

    static Session openSession(Map<String, Object> options) throws JSchException {
        JSch jsch = new JSch();
        String privateKey = Util.otos(options.get("PrivateKeyFilePath"));
        if (privateKey != null) {
            jsch.addIdentity(privateKey, Util.otos(options.get("PassphraseForPrivateKey")));
        }
        Session session = jsch.getSession(Util.otos(options.get("user")), Util.otos(options.get("host")),
                Util.atoi(Util.otos(options.get("port"))));
        String password = Util.otos(options.get("password"));
        if (password != null) {
            session.setPassword(password);
        }
        session.setConfig("StrictHostKeyChecking", "no");
        session.connect();
        return session;
    }

    @Override
    public boolean connect(Map<String, Object> options) {
        try {
            session = openSession(options);
            channel = (ChannelSftp) session.openChannel("sftp");
            channel.connect();
            return true;
        } catch (JSchException e) {
            LOGGER.error(() -> "Unable to connect to " + options.get("host"), e);
            disconnect();
            return false;
        }
    }

    @Override
    public InputStream download(String remoteFile) throws SftpException {
        return channel.get(remoteFile);
    }

    @Override
    public File downloadFile(String remoteFile, String destinationFolder) {
        File file = new File(destinationFolder, new File(remoteFile).getName());
        try {
            channel.get(remoteFile, file.getPath());
            return file;
        } catch (SftpException e) {
            LOGGER.error(() -> "Unable to download " + remoteFile, e);
            file.delete();
            return null;
        }
    }

    @Override
    public void completeDownload() {
    }

    @Override
    public void disconnect() {
        if (channel != null) {
            channel.disconnect();
        }
        if (session != null) {
            session.disconnect();
        }
    }
}
