/*
 * Stand-in for the connector SDK's ftps transport (explicit TLS), handed on to commons-net.
 * With ftpsAuthMethod "ftpsClientCertificate" it also shows the client certificate kept in
 * ftpsClientCertificateFilePath (a PKCS12 or JKS store opened with its passphrase).
 */
package connector.common.transport;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPSClient;
import org.apache.commons.net.util.KeyManagerUtils;

import connector.common.Util;

public class FTPSFileTransport extends FTPFileTransport {

    @Override
    protected FTPClient createClient(Map<String, Object> options) throws Exception {
        FTPSClient ftps = new FTPSClient(false);
        if ("ftpsClientCertificate".equalsIgnoreCase(Util.otos(options.get("ftpsAuthMethod")))) {
            ftps.setKeyManager(KeyManagerUtils.createClientKeyManager(
                    new File(Util.otos(options.get("ftpsClientCertificateFilePath"))),
                    Util.otos(options.get("ftpsClientCertificatePassphrase"))));
        }
        return ftps;
    }

    @Override
    protected void afterLogin() throws IOException {
        ((FTPSClient) client).execPBSZ(0);
        ((FTPSClient) client).execPROT("P");
    }
}
