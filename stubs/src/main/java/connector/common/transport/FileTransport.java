/*
 * Stand-in for the connector SDK's file transport: fetches one remote file, streamed or
 * downloaded into a local folder.
 */
package connector.common.transport;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public interface FileTransport {

    /**
     * Connects and logs in with the given options (host, port, user, password and the
     * transport's own keys); false when that fails.
     */
    boolean connect(Map<String, Object> options);

    InputStream download(String remoteFile) throws Exception;

    /**
     * Downloads the remote file into the destination folder, under its own name; null when the
     * remote file can't be had.
     */
    File downloadFile(String remoteFile, String destinationFolder) throws Exception;

    /**
     * Finishes a streamed download once its stream is closed.
     */
    void completeDownload() throws IOException;

    void disconnect();
}
