package eldevan.connector.epicser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.ssl.SslConfigurationFactory;
import org.apache.ftpserver.usermanager.ClearTextPasswordEncryptor;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.sshd.scp.server.ScpCommandFactory;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.config.keys.AuthorizedKeysAuthenticator;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.jcraft.jsch.JSch;
import com.jcraft.jsch.KeyPair;

import eldevan.ConnectorException;
import eldevan.Filter;
import epicstub.EpicSERServer;

/**
 * Reads the accounts file through the connector from ftp, ftps, scp and sftp servers started
 * in-process on 127.0.0.1.
 */
class EPICSERConnectorTransportTest {

    /**
     * One password serves every PKCS12 store, and it is also the passphrase of client.p12 in the
     * certificate case.
     */
    private static final String STORE_PASSWORD = "changeit";

    @TempDir
    static Path dir;

    private static FtpServer ftpServer;
    private static FtpServer ftpsServer;
    private static FtpServer ftpsCertificateServer;
    private static SshServer sshServer;
    /**
     * Ports are read only after start, because every listener binds port 0.
     */
    private static int ftpPort;
    private static int ftpsPort;
    private static int ftpsCertificatePort;

    @BeforeAll
    static void start() throws Exception {
        // home is the login directory of user feed on every server, so the remote path
        // /accounts.txt resolves to this file.
        Path home = Files.createDirectory(dir.resolve("home"));
        Files.writeString(home.resolve("accounts.txt"), "PROV_ID|PROV_NAME\nP1|Ann\nP2|Bob\n");

        // The order matters: server.p12 holds the TLS key of the FTPS servers, and client.p12 the
        // client's key, whose certificate is exported to client.cer and imported into trust.p12.
        // The FTPS servers trust trust.p12, which lets the NEED server accept that client.
        keytool("-genkeypair", "-alias", "server", "-keyalg", "RSA", "-dname", "CN=localhost", "-keystore", "server.p12");
        keytool("-genkeypair", "-alias", "client", "-keyalg", "RSA", "-dname", "CN=feed", "-keystore", "client.p12");
        keytool("-exportcert", "-alias", "client", "-keystore", "client.p12", "-file", "client.cer");
        keytool("-importcert", "-noprompt", "-alias", "client", "-file", "client.cer", "-keystore", "trust.p12");

        ftpServer = ftpServer(home, null);
        ftpServer.start();
        ftpPort = port(ftpServer);
        // "NONE" asks for no client certificate, while "NEED" turns away clients that present
        // none.
        ftpsServer = ftpServer(home, ssl("NONE"));
        ftpsServer.start();
        ftpsPort = port(ftpsServer);
        ftpsCertificateServer = ftpServer(home, ssl("NEED"));
        ftpsCertificateServer.start();
        ftpsCertificatePort = port(ftpsCertificateServer);

        // A 2048-bit RSA key pair: the private key is written encrypted with the passphrase
        // keyphrase, and the public key file, with the comment feed, doubles as the server's
        // authorized-keys file.
        KeyPair key = KeyPair.genKeyPair(new JSch(), KeyPair.RSA, 2048);
        key.writePrivateKey(dir.resolve("id_rsa").toString(), "keyphrase".getBytes());
        key.writePublicKey(dir.resolve("id_rsa.pub").toString(), "feed");
        sshServer = SshServer.setUpDefaultServer();
        sshServer.setHost("127.0.0.1");
        sshServer.setPort(0);
        sshServer.setKeyPairProvider(new SimpleGeneratorHostKeyProvider(dir.resolve("host.ser")));
        // Password login succeeds only for user feed with feedpw.
        sshServer.setPasswordAuthenticator((user, password, session) -> "feed".equals(user) && "feedpw".equals(password));
        sshServer.setPublickeyAuthenticator(new AuthorizedKeysAuthenticator(dir.resolve("id_rsa.pub")));
        // SCP commands and the SFTP subsystem both see home as their root, through
        // VirtualFileSystemFactory.
        sshServer.setCommandFactory(new ScpCommandFactory());
        sshServer.setSubsystemFactories(List.of(new SftpSubsystemFactory()));
        sshServer.setFileSystemFactory(new VirtualFileSystemFactory(home));
        sshServer.start();
    }

    @AfterAll
    static void stop() throws Exception {
        ftpServer.stop();
        ftpsServer.stop();
        ftpsCertificateServer.stop();
        sshServer.stop();
    }

    private static void keytool(String... arguments) throws Exception {
        // Every call runs the keytool of the running JDK, with store type and password prepended,
        // inside dir so that relative file names land there.
        List<String> command = new java.util.ArrayList<>(List.of(
                System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool",
                "-storetype", "PKCS12", "-storepass", STORE_PASSWORD));
        command.addAll(List.of(arguments));
        // Merging stderr into stdout and reading all output before waitFor keeps the process from
        // blocking on a full pipe, and puts keytool's output into the failure message when the
        // exit code is not 0.
        Process process = new ProcessBuilder(command).directory(dir.toFile()).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes());
        assertEquals(0, process.waitFor(), output);
    }

    private static SslConfigurationFactory ssl(String clientAuthentication) {
        SslConfigurationFactory ssl = new SslConfigurationFactory();
        ssl.setKeystoreFile(dir.resolve("server.p12").toFile());
        ssl.setKeystoreType("PKCS12");
        ssl.setKeystorePassword(STORE_PASSWORD);
        ssl.setTruststoreFile(dir.resolve("trust.p12").toFile());
        ssl.setTruststoreType("PKCS12");
        ssl.setTruststorePassword(STORE_PASSWORD);
        ssl.setClientAuthentication(clientAuthentication);
        return ssl;
    }

    private static FtpServer ftpServer(Path home, SslConfigurationFactory ssl) throws Exception {
        FtpServerFactory factory = new FtpServerFactory();
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress("127.0.0.1");
        listener.setPort(0);
        if (ssl != null) {
            listener.setSslConfiguration(ssl.createSslConfiguration());
            // Explicit mode: the client upgrades the plain control connection to TLS on the same
            // port instead of starting with TLS.
            listener.setImplicitSsl(false);
        }
        factory.addListener("default", listener.createListener());
        PropertiesUserManagerFactory users = new PropertiesUserManagerFactory();
        // Passwords are compared as clear text, so the "feedpw" stored below is matched as is.
        users.setPasswordEncryptor(new ClearTextPasswordEncryptor());
        factory.setUserManager(users.createUserManager());
        BaseUser user = new BaseUser();
        user.setName("feed");
        user.setPassword("feedpw");
        user.setHomeDirectory(home.toString());
        factory.getUserManager().save(user);
        return factory.createServer();
    }

    private static int port(FtpServer server) {
        // The cast is needed because the FtpServer interface exposes no listeners; "default"
        // matches the name given to addListener.
        return ((org.apache.ftpserver.impl.DefaultFtpServer) server).getListener("default").getPort();
    }

    private static Map<String, Object> remote(String transport, int port) {
        // The path is relative to the user's home on the server, and the url aims at port 1, where
        // no HTTP server is expected.
        Map<String, Object> settings = Settings.local(Path.of("/accounts.txt"), 1);
        settings.put("fileTransport", transport);
        settings.put("host", "127.0.0.1");
        settings.put("port", String.valueOf(port));
        settings.put("username", "feed");
        settings.put("password", "feedpw");
        return settings;
    }

    private static Set<Object> providerIds(Map<String, Object> settings) {
        Set<Object> ids = new HashSet<>();
        // Only the providerId of each account is kept, in a set, so row order and other fields do
        // not matter.
        Settings.connector(settings).iterate(new Filter()).forEachRemaining(account -> ids.add(account.get("providerId")));
        return ids;
    }

    /** Reads the file streamed, then downloaded into fileDestination first. */
    private static void assertReadsBothWays(Map<String, Object> settings) throws Exception {
        assertEquals(Set.of("P1", "P2"), providerIds(settings));
        Path destination = Files.createTempDirectory(dir, "destination");
        // On the second read the file is expected to be copied into fileDestination under its own
        // name.
        settings.put("fileDestination", destination.toString());
        assertEquals(Set.of("P1", "P2"), providerIds(settings));
        assertTrue(Files.exists(destination.resolve("accounts.txt")));
    }

    @Test
    void ftpInBothConnectionModes() throws Exception {
        // This test alone starts an Epic server, because it calls testConnection, which needs the
        // url to answer.
        EpicSERServer epic = new EpicSERServer(0, "apiuser", "secret", "client-1", "POTFID", Map.of());
        epic.start();
        try {
            // The same checks run once with active and once with passive FTP data connections.
            for (String mode : List.of("active", "passive")) {
                Map<String, Object> settings = remote("ftp", ftpPort);
                settings.put("url", "http://127.0.0.1:" + epic.getPort());
                settings.put("connectionMode", mode);
                Settings.connector(settings).testConnection();
                assertReadsBothWays(settings);
            }
        } finally {
            epic.stop();
        }
    }

    @Test
    void ftpsWithPasswordAndClientCertificate() throws Exception {
        // Password login goes to the FTPS server that does not ask for a client certificate.
        Map<String, Object> settings = remote("ftps", ftpsPort);
        settings.put("ftpsAuthMethod", "password");
        settings.put("connectionMode", "passive");
        assertReadsBothWays(settings);

        Map<String, Object> certified = remote("ftps", ftpsCertificatePort);
        certified.put("ftpsAuthMethod", "ftpsClientCertificate");
        // client.p12 serves as the client certificate, opened with the shared store password as
        // its passphrase.
        certified.put("ftpsClientCertificateFilePath", dir.resolve("client.p12").toString());
        certified.put("passphrase", STORE_PASSWORD);
        assertReadsBothWays(certified);
    }

    @Test
    void scpWithPassword() throws Exception {
        assertReadsBothWays(remote("scp", sshServer.getPort()));
        // The transport name is expected to match whatever its case.
        assertEquals(Set.of("P1", "P2"), providerIds(remote("SCP", sshServer.getPort())));
    }

    @Test
    void sftpWithPasswordAndPrivateKey() throws Exception {
        Map<String, Object> settings = remote("sftp", sshServer.getPort());
        settings.put("sftpAuthMethod", "password");
        assertReadsBothWays(settings);

        Map<String, Object> keyed = remote("sftp", sshServer.getPort());
        // The password is removed so that the login must succeed with the key alone.
        keyed.remove("password");
        keyed.put("sftpAuthMethod", "publickey");
        keyed.put("pvtKeyFilePath", dir.resolve("id_rsa").toString());
        keyed.put("passphrase", "keyphrase");
        assertReadsBothWays(keyed);
    }

    @Test
    void wrongPasswordOrMissingFileFails() throws Exception {
        Map<String, Map<String, Object>> servers = Map.of("ftp", remote("ftp", ftpPort),
                "scp", remote("scp", sshServer.getPort()), "sftp", remote("sftp", sshServer.getPort()));
        for (Map<String, Object> settings : servers.values()) {
            // sftpAuthMethod is set on every entry, although only the sftp transport reads it in
            // these tests.
            settings.put("sftpAuthMethod", "password");
            settings.put("password", "wrong");
            ConnectorException refused = assertThrows(ConnectorException.class,
                    () -> Settings.connector(settings).iterate(new Filter()));
            assertTrue(refused.getMessage().contains("Unable to connect to file transfer server."), refused.getMessage());

            settings.put("password", "feedpw");
            // With the right password, a missing remote file and a fileDestination set, the
            // failure is expected to name the path.
            settings.put("filePath", "/missing.txt");
            settings.put("fileDestination", dir.toString());
            ConnectorException missing = assertThrows(ConnectorException.class,
                    () -> Settings.connector(settings).iterate(new Filter()));
            assertTrue(missing.getMessage().contains("Unable to download file [/missing.txt]"), missing.getMessage());
        }
    }
}
