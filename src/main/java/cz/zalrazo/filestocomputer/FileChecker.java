/*
 * Network helpers for the background check. They report whether the device has a connected active
 * network, test whether a computer accepts a TCP connection at a host and port within a time
 * limit, and decode the stored connection list from Base64.
 */
package cz.zalrazo.filestocomputer;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class FileChecker {

    public final Context context;

    public FileChecker(Context context) {
        this.context = context;
    }

    //je aktivni pripojene spojeni
    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    //da se pripojit k pocitaci v danem case
    public static boolean isReachable(String host, int port, int timeoutMillis) {
        try (Socket socket = new Socket()) {
            // A refused connection, a timeout or an unresolvable host arrives as IOException, and
            // a port outside 0 to 65535 or a negative timeout as IllegalArgumentException. Both
            // return false, and try-with-resources closes the socket in every case.
            socket.connect(new InetSocketAddress(host, port), timeoutMillis);
            return true;
        } catch (IOException | IllegalArgumentException e) {
            return false;
        }
    }

    //seznam spojeni je ulozen jako Base64 textu v UTF-8
    public static String decode(String stored) {
        // Input that is not valid Base64 makes Base64.decode throw IllegalArgumentException, which
        // reaches the caller.
        return new String(Base64.decode(stored, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
