/*
 * Holds one saved computer connection and keeps only the host address and port passed to the
 * constructor, which are the values a reachability check needs.
 */
package cz.zalrazo.filestocomputer;

//ulozene spojeni s pocitacem; kontrola dostupnosti cte jen adresu a port
public class ConnectionInfo {

    private final String host;
    private final int port;

    public ConnectionInfo(Integer protocol, boolean renameFile, String folderTitleForCopy, String ip, String username, String password, String path, Integer portNumber, Boolean copyLocations, String displayName, boolean active, String name) {
        this.host = ip;
        // portNumber is unboxed here, so a null port throws NullPointerException.
        this.port = portNumber;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }
}
