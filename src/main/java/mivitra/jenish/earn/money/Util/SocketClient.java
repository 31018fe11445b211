/*
 * Keeps a line-based TCP connection to one host and port. It sends a code on connect and hands
 * each line from the server to an OnMessageReceived callback. startServer connects, sends the code
 * and then loops on the calling thread until stopServer, called from another thread, clears
 * isRunnable. Each pass reconnects if the socket or writer has failed, and reads a line when one
 * is ready. sendMessage can be called meanwhile through the shared printWriter.
 */
package mivitra.jenish.earn.money.Util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;

public class SocketClient {

    private Socket socket;
    private String serverMessage;
    private String serverIp;
    private int serverPort;
    /**
     * volatile so that the loop in startServer sees the write made by stopServer from another
     * thread.
     */
    private volatile boolean isRunnable = false;
    private OnMessageReceived onMessageReceived;
    private BufferedReader bufferedReader;
    private PrintWriter printWriter;

    public interface OnMessageReceived {
        public void messageReceived(String message);
    }

    public SocketClient(String serverIp, int serverPort, OnMessageReceived onMessageReceived) {
        this.serverIp = serverIp;
        this.serverPort = serverPort;
        this.onMessageReceived = onMessageReceived;
    }

    public void sendMessage(String companycode) {
        // checkError flushes and reports whether any write has failed. Before startServer opens
        // the stream, or after stopServer clears it, the message is dropped.
        if (printWriter != null && !printWriter.checkError()) {
            printWriter.println(companycode);
            printWriter.flush();
            Messages.log("client sent... " + companycode);
        } else {
            Messages.log("Message not send... ");
        }
    }

    public void stopServer() {
        Messages.log("stop server");
        try {
            // Clearing the flag first lets the loop stop at its next check. Closing the writer
            // closes the socket's output stream, which also closes the socket.
            isRunnable = false;
            if (printWriter != null) {
                printWriter.flush();
                printWriter.close();
            }
            onMessageReceived = null;
            bufferedReader = null;
            printWriter = null;
            serverMessage = null;
        } catch (Exception e) {
            Messages.log("stopServer:" + e.toString());
        }
    }

    public boolean isConnected() {
        return socket != null && socket.isConnected();
    }

    /**
     * Blocks until the loop ends, and Android throws when network work runs on the main thread, so
     * call this from a worker thread.
     */
    public void startServer(String companyCode) {
        isRunnable = true;
        try {
            InetAddress serverAddr = InetAddress.getByName(serverIp);

            socket = new Socket(serverAddr, serverPort);
            Messages.log("Connecting " + socket.getRemoteSocketAddress() + "...");

            try {
                // autoFlush true makes each println flush.
                printWriter = new PrintWriter(new BufferedWriter(new OutputStreamWriter(socket.getOutputStream())), true);
                bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream()));

                sendMessage(companyCode);
                while (isRunnable) {

                    try {
                        // Reconnects when the socket is not connected or a write has failed, then
                        // waits one second before it goes on to read.
                        if (!(socket.isConnected() && !printWriter.checkError())) {
                            if (socket.isConnected()) {
                                socket.close();
                            }
                            socket = new Socket(serverAddr, serverPort);
                            printWriter = new PrintWriter(new BufferedWriter(new OutputStreamWriter(socket.getOutputStream())), true);
                            bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                            Thread.sleep(1000);
                        }
                    } catch (Exception e) {
                        Messages.log("Error reConnected: " + e.toString());
                    }

                    // ready() keeps readLine from blocking, so the loop returns to check
                    // isRunnable and the connection even when no data has arrived.
                    if (bufferedReader.ready()) {

                        serverMessage = bufferedReader.readLine();

                        if (serverMessage != null && onMessageReceived != null) {
                            onMessageReceived.messageReceived(serverMessage);
                        }
                    }
                }
            } catch (Exception e) {
                Messages.log("Error1: " + e.toString());
            } finally {
                // Runs when the loop ends or throws, so the socket is closed on every exit once it
                // has been connected.
                if (!socket.isClosed()) {
                    socket.close();
                    Messages.log("Socket Closed");
                }
            }
        } catch (Exception e) {
            Messages.log("Error2: " + e.toString());
        }
    }
}
