// Stand-in for the GameService server and the analytics collector, which can't be had here:
// GET /GameService/getGameAction?game.gameId=ID answers {"game":...} from a data file keyed by game id (404 if unknown);
// POST /collect prints the batch and answers 200. Run: java stubs/server/GameService.java [port] [data file]
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public final class GameService {

    public static HttpServer start(int port, String dataFile) throws IOException {
        Properties games = new Properties();
        try (FileReader reader = new FileReader(dataFile, StandardCharsets.UTF_8)) {
            games.load(reader);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/GameService/getGameAction", exchange -> {
            String game = games.getProperty(String.valueOf(exchange.getRequestURI().getQuery()).replace("game.gameId=", ""));
            answer(exchange, game == null ? 404 : 200, game == null ? "unknown game" : "{\"game\":" + game + "}");
        });
        server.createContext("/collect", exchange -> {
            System.out.println("collected " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            answer(exchange, 200, "ok");
        });
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        start(port, args.length > 1 ? args[1] : "stubs/server/games.properties");
        System.out.println("GameService stand-in on http://127.0.0.1:" + port);
    }
}
