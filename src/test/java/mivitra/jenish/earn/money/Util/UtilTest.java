/*
 * Checks the date helpers, the fixed-width receipt formatter and the line-based socket client with
 * plain JUnit. Dates go both ways between Date and text, and bad input must give null or 0 rather
 * than throw. Receipt lines are checked against 10-character paper. The socket client is driven by
 * a loopback ServerSocket that reads its first line, feeds it lines, and then drops it to force a
 * reconnect.
 */
package mivitra.jenish.earn.money.Util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

// The Util classes that need no Android: dates, receipt lines and the socket client.
public class UtilTest {

    @Test
    public void datesFormatParseAndDiffer() {
        // Calendar months are zero-based, so Calendar.MARCH is used here, while getDate(year,
        // month, day) below takes 3 for March.
        Date date = new GregorianCalendar(2026, Calendar.MARCH, 5, 14, 7, 9).getTime();
        assertEquals("2026-03-05 14:07:09", DateUtil.getDateToString(date));
        assertEquals("05/03/2026 14:07", DateUtil.getDisplayDateTime(date));
        assertEquals("05/03/2026", DateUtil.getDate(2026, 3, 5));
        assertEquals(date, DateUtil.getStringToDateTimeDatabase("2026-03-05 14:07:09"));
        // The pattern has no seconds, so the parsed value is 14:07:00, which is 9 s (9000 ms)
        // before the 14:07:09 date.
        assertEquals(new Date(date.getTime() - 9000), DateUtil.getDate("05/03/2026 14:07", "dd/MM/yyyy HH:mm"));
        assertTrue(DateUtil.getCurrentDateTimeForDatabase().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // 90 minutes plus 59 seconds gives 90, so partial minutes are dropped, not rounded.
        assertEquals(90, DateUtil.getMinuteDifference(date, new Date(date.getTime() + 90 * 60000 + 59000)));
        // An end one minute before the start gives -1, so the sign is kept.
        assertEquals(-1, DateUtil.getMinuteDifference(date, new Date(date.getTime() - 60000)));

        assertNull(DateUtil.getStringToDateTimeDatabase("5 March 2026"));
        assertNull(DateUtil.getDate("2026-03-05", "dd/MM/yyyy"));
        assertNull(DateUtil.getDate(date, "bad pattern q"));
        // A null start gives 0 instead of an exception.
        assertEquals(0, DateUtil.getMinuteDifference(null, date));
    }

    @Test
    public void receiptLinesAreAlignedToThePaperWidth() {
        // The paper is 10 characters wide, and every line comes back as bytes ending in "\n".
        PrinterUtil printer = new PrinterUtil(10);
        // "Tea" has 3 characters, so (10 - 3) / 2 = 3.5 is rounded down to 3 leading spaces.
        assertEquals("   Tea\n", new String(printer.alignCenter("Tea")));
        assertEquals("       Tea\n", new String(printer.alignRight("Tea")));
        // The gap is 10 - 3 - 1 - 1 = 5 spaces, so the line holds 9 characters; "Masala 99" below
        // follows the same rule: 10 - 6 - 2 - 1 = 1.
        assertEquals("Tea     9\n", new String(printer.leftRightAlign("Tea", "9")));
        assertEquals("..........\n", new String(printer.dottedLine()));
        assertEquals("\n", new String(printer.printLine()));

        // At 11 characters the text is wider than the paper, so it comes back unpadded.
        assertEquals("Masala Chai\n", new String(printer.alignCenter("Masala Chai")));
        assertEquals("Masala Chai\n", new String(printer.alignRight("Masala Chai")));
        assertEquals("Masala 99\n", new String(printer.leftRightAlign("Masala", "99")));

        assertArrayEquals(new byte[]{27, 33, 0}, printer.smallFont());
        assertArrayEquals(new byte[]{27, 33, 16}, printer.bigFont());
        assertArrayEquals(new byte[]{10, 13, 10, 13, 10, 13, 27, 105, 0, 10, 13}, PrinterUtil.cutPaper);
    }

    @Test
    public void socketClientSendsTheCodeAndHandsOnServerLines() throws Exception {
        BlockingQueue<String> received = new LinkedBlockingQueue<>();
        // Port 0 lets the system pick a free port, and a backlog of 1 is enough for one client.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            SocketClient client = new SocketClient("127.0.0.1", server.getLocalPort(), received::add);
            // startServer keeps running until stopServer, so it needs its own thread; the join at
            // the end checks that it returns.
            Thread thread = new Thread(() -> client.startServer("SHOP-7"));
            thread.start();
            try (Socket peer = server.accept()) {
                // The first line the client sends is the code given to startServer.
                assertEquals("SHOP-7", new BufferedReader(new InputStreamReader(peer.getInputStream())).readLine());
                assertTrue(client.isConnected());
                PrintWriter out = new PrintWriter(peer.getOutputStream(), true);
                out.println("order 1");
                out.println("order 2");
                // poll with a timeout makes a broken client fail the test instead of hanging it;
                // lines arrive in order through the callback.
                assertEquals("order 1", received.poll(5, TimeUnit.SECONDS));
                assertEquals("order 2", received.poll(5, TimeUnit.SECONDS));
            }
            // the server dropped the connection: a write fails and the client connects again
            server.setSoTimeout(100);
            Socket again = null;
            // The client notices the dropped connection only when a write fails, so each try sends
            // "ping" and waits 100 ms for a new connection; 50 tries allow about 5 s. If none
            // arrives, again stays null and the test fails on it.
            for (int i = 0; i < 50 && again == null; i++) {
                client.sendMessage("ping");
                try {
                    again = server.accept();
                } catch (SocketTimeoutException e) {
                    // not yet
                }
            }
            try (Socket peer = again) {
                new PrintWriter(peer.getOutputStream(), true).println("order 3");
                assertEquals("order 3", received.poll(5, TimeUnit.SECONDS));
                // stopServer must come before the join, or the reading thread keeps running and
                // join gives up after 5 s, failing the isAlive check.
                client.stopServer();
                thread.join(5000);
                assertFalse(thread.isAlive());
            }
        }
    }
}
