/*
 * Stand-in for the connector SDK's common part of the scp and sftp transports: a JSch session
 * signed in with the private key in PrivateKeyFilePath (and PassphraseForPrivateKey) when one is
 * given, and with the password when one is given. The server's host key is not checked.
 */
package connector.common.transport;

import java.util.Map;

import com.jcraft.jsch.Channel;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;

import connector.common.Util;
import connector.common.logging.ConnectorLogger;

abstract class SSHFileTransport implements FileTransport {

    private static final ConnectorLogger LOGGER = ConnectorLogger.getLogger(SSHFileTransport.class);

    protected Session session;
    protected Channel channel;

    /**
     * Runs once the session is signed in; sftp opens its channel here.
     */
    protected void afterConnect() throws JSchException {
    }

    @Override
    public boolean connect(Map<String, Object> options) {
        try {
            JSch jsch = new JSch();
            String privateKey = Util.otos(options.get("PrivateKeyFilePath"));
            if (privateKey != null) {
                jsch.addIdentity(privateKey, Util.otos(options.get("PassphraseForPrivateKey")));
            }
            session = jsch.getSession(Util.otos(options.get("user")), Util.otos(options.get("host")),
                    Util.atoi(Util.otos(options.get("port"))));
            String password = Util.otos(options.get("password"));
            if (password != null) {
                session.setPassword(password);
            }
            session.setConfig("StrictHostKeyChecking", "no");
            session.connect();
            afterConnect();
            return true;
        } catch (JSchException e) {
            LOGGER.error(() -> "Unable to connect to " + options.get("host"), e);
            disconnect();
            return false;
        }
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
