// Stand-in for the app's API server (MyURL.Base_URL), which can't be had here: a small in-memory HTTP
// server, compiled with the tests and not shipped in the app, serving only the endpoints the app calls.
// Its catalogue comes from the caller; credits, balances and redeem requests are kept per user email.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mivitra.jenish.earn.money.Models.ColorData;
import mivitra.jenish.earn.money.Models.CreditDetail;
import mivitra.jenish.earn.money.Models.Friend;
import mivitra.jenish.earn.money.Models.GiftCardDetail;
import mivitra.jenish.earn.money.Models.GiftHistory;

public class ApiServer {

    public static class Catalogue {
        public int seconds;
        public List<ColorData> questions = new ArrayList<>();
        public int answerPoints;
        public Map<String, Integer> tagPoints = new HashMap<>();
        public List<GiftCardDetail> giftCards = new ArrayList<>();
        public Map<String, List<Friend>> friends = new HashMap<>();
    }

    private final Catalogue catalogue;
    private final Gson gson = new Gson();
    private final Map<String, List<CreditDetail>> credits = new HashMap<>();
    private final Map<String, Integer> balances = new HashMap<>();
    private final Map<String, List<GiftHistory>> redeemRequests = new HashMap<>();
    private HttpServer server;

    public ApiServer(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    // starts on 127.0.0.1 at a free port and returns the base URL
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> body = new HashMap<>();
        if ("POST".equals(exchange.getRequestMethod())) {
            body = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8),
                    new TypeToken<Map<String, String>>() { }.getType());
        }
        Map<String, Object> reply = answer(exchange.getRequestURI().getPath().substring("/api/".length()), body);
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(reply == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Map<String, Object> answer(String path, Map<String, String> body) {
        String user = body.get("emailid");
        switch (path) {
            case "youtube/colortime":
            case "Youtube/advtsoffertime":
                return reply(true, "", String.valueOf(catalogue.seconds));
            case "Color_quiz/colorquiz":
                return reply(true, "", catalogue.questions);
            case "Answer_Color/colorans":
                for (ColorData question : catalogue.questions) {
                    if (question.getQuestionId().equals(body.get("quc_id")) && question.getAnsColor().equals(body.get("ans"))) {
                        return credit(user, "Color Quiz", catalogue.answerPoints);
                    }
                }
                return reply(false, "Wrong answer, no points.", null);
            case "Tags/tags":
                Integer points = catalogue.tagPoints.get(body.get("tagname"));
                return points == null ? reply(false, "Unknown task, no points.", null) : credit(user, body.get("tagname"), points);
            case "CreditHistroy/credithistroy":
                return list(credits.get(user));
            case "Friendlist/friendlist":
                return list(catalogue.friends.get(user));
            case "Giftcard/giftcards":
                return list(catalogue.giftCards);
            case "Redeem_request/redeemrequest":
                return redeem(user, body.get("giftid"));
            case "Redeem_request/redeemlist":
                return list(redeemRequests.get(user));
            default:
                return null;
        }
    }

    private Map<String, Object> credit(String user, String tag, int points) {
        CreditDetail creditDetail = new CreditDetail();
        creditDetail.setTagname(tag);
        creditDetail.setPoint(String.valueOf(points));
        creditDetail.setCreatedDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        credits.computeIfAbsent(user, key -> new ArrayList<>()).add(creditDetail);
        balances.merge(user, points, Integer::sum);
        return reply(true, points + " points added. Balance: " + balances.get(user), null);
    }

    private Map<String, Object> redeem(String user, String giftId) {
        for (GiftCardDetail card : catalogue.giftCards) {
            if (card.getGiftId().equals(giftId)) {
                int points = Integer.parseInt(card.getPoint());
                int balance = balances.getOrDefault(user, 0);
                if (balance < points) {
                    return reply(false, "Not enough points: " + balance + " of " + points + ".", null);
                }
                balances.put(user, balance - points);
                GiftHistory request = new GiftHistory();
                request.setCardType(card.getCardType());
                request.setMoney(card.getPrice());
                request.setStatus("Pending");
                request.setReason("-");
                request.setAcceptDate("-");
                redeemRequests.computeIfAbsent(user, key -> new ArrayList<>()).add(request);
                return reply(true, "Redeem request sent. Balance: " + (balance - points), null);
            }
        }
        return reply(false, "Gift card not found.", null);
    }

    private Map<String, Object> list(List<?> rows) {
        return rows == null || rows.isEmpty() ? reply(false, "No data found.", null) : reply(true, "", rows);
    }

    private Map<String, Object> reply(boolean response, String message, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("response", response);
        reply.put("message", message);
        reply.put("data", data);
        return reply;
    }
}
