/*
 * Stand-in for the connector SDK's scp transport: runs "scp -f" over a JSch session (signed in
 * as SSHFileTransport says) and speaks the scp protocol's receiving side for one file.
 */
package connector.common.transport;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import com.jcraft.jsch.ChannelExec;

import connector.common.logging.ConnectorLogger;

public class SCPFileTransport extends SSHFileTransport {

    private static final ConnectorLogger LOGGER = ConnectorLogger.getLogger(SCPFileTransport.class);

    private OutputStream acknowledgements;
    private FileContent content;

    /**
     * Asks for the file and reads its "C<mode> <size> <name>" header; the stream returned ends
     * after the file's bytes.
     */
    @Override
    public InputStream download(String remoteFile) throws Exception {
        ChannelExec exec = (ChannelExec) session.openChannel("exec");
        channel = exec;
        exec.setCommand("scp -f " + remoteFile);
        acknowledgements = channel.getOutputStream();
        InputStream in = channel.getInputStream();
        channel.connect();
        acknowledge();
        int type = in.read();
        String header = readLine(in);
        if (type != 'C') {
            throw new IOException("scp: " + (type < 0 ? "no answer" : header));
        }
        long size = Long.parseLong(header.split(" ", 3)[1]);
        acknowledge();
        content = new FileContent(in, size);
        return content;
    }

    @Override
    public File downloadFile(String remoteFile, String destinationFolder) throws IOException {
        File file = new File(destinationFolder, new File(remoteFile).getName());
        try (InputStream in = download(remoteFile); OutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        } catch (Exception e) {
            LOGGER.error(() -> "Unable to download " + remoteFile, e);
            file.delete();
            return null;
        }
        completeDownload();
        return file;
    }

    /**
     * Reads what is left of the file and the sender's closing status, and acknowledges it.
     */
    @Override
    public void completeDownload() throws IOException {
        if (content != null) {
            int status = content.finish();
            content = null;
            if (status != 0) {
                throw new IOException("scp transfer ended with status " + status);
            }
            acknowledge();
        }
    }

    private void acknowledge() throws IOException {
        acknowledgements.write(0);
        acknowledgements.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c >= 0 && c != '\n'; c = in.read()) {
            line.write(c);
        }
        return line.toString(StandardCharsets.UTF_8);
    }

    /**
     * The file's bytes within the channel's stream; closing it leaves the channel open.
     */
    private static final class FileContent extends FilterInputStream {

        private long remaining;

        FileContent(InputStream in, long size) {
            super(in);
            this.remaining = size;
        }

        @Override
        public int read() throws IOException {
            if (remaining <= 0) {
                return -1;
            }
            int c = in.read();
            if (c >= 0) {
                remaining--;
            }
            return c;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            if (remaining <= 0) {
                return -1;
            }
            int read = in.read(buffer, offset, (int) Math.min(length, remaining));
            if (read > 0) {
                remaining -= read;
            }
            return read;
        }

        /**
         * Drains the file's bytes up to its end and returns the sender's status byte after them.
         */
        int finish() throws IOException {
            in.skipNBytes(Math.max(remaining, 0));
            remaining = 0;
            return in.read();
        }

        @Override
        public void close() {
        }
    }
}
