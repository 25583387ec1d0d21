/*
 * Stand-in for the host program's bridge utility: tells where the connector's classes were
 * loaded from.
 */
package sailpoint.common;

import java.io.File;

public class IdentityIQBridgeUtil {

    /**
     * Returns the folder (or jar's folder) the connector's classes were loaded from.
     */
    public static String getLibraryPath() throws Exception {
        File location = new File(IdentityIQBridgeUtil.class.getProtectionDomain()
                .getCodeSource().getLocation().toURI());
        return location.isDirectory() ? location.getPath() : location.getParent();
    }
}
