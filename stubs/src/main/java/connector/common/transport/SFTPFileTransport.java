/*
 * Stand-in for the connector SDK's sftp transport, handed on to JSch; it signs in as
 * SSHFileTransport says.
 */
package connector.common.transport;

import java.io.File;
import java.io.InputStream;

import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.SftpException;

import connector.common.logging.ConnectorLogger;

public class SFTPFileTransport extends SSHFileTransport {

    private static final ConnectorLogger LOGGER = ConnectorLogger.getLogger(SFTPFileTransport.class);

    @Override
    protected void afterConnect() throws JSchException {
        channel = session.openChannel("sftp");
        channel.connect();
    }

    @Override
    public InputStream download(String remoteFile) throws SftpException {
        return ((ChannelSftp) channel).get(remoteFile);
    }

    @Override
    public File downloadFile(String remoteFile, String destinationFolder) {
        File file = new File(destinationFolder, new File(remoteFile).getName());
        try {
            ((ChannelSftp) channel).get(remoteFile, file.getPath());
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
}
