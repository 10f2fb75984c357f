/*
 * Stand-in for the news server, which this machine doesn't have. It serves the article list
 * interface, 20 articles a page sliced from news.json with its slides, and the images beside this
 * file, on localhost at the port that the app's webView_rootUrl (strings.xml) names. The image names
 * in news.json become urls on this server.
 * Start it alone: mvn -q test-compile exec:java -Dexec.mainClass=newsserver.NewsServer -Dexec.classpathScope=test
 */
package newsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewsServer {

	static final Path DIR = Paths.get("stubs/server");
	static final int PAGE_SIZE = 20;
	static String root;

	public static void main(String[] args) throws Exception {
		start();
		System.out.println("News server running; stop it with Ctrl-C");
		Thread.currentThread().join();
	}

	public static HttpServer start() throws IOException {
		String strings = new String(Files.readAllBytes(Paths.get("src/main/res/values/strings.xml")), StandardCharsets.UTF_8);
		Matcher rootUrl = Pattern.compile("\"webView_rootUrl\">(http://localhost:(\\d+)/)<").matcher(strings);
		if (!rootUrl.find()) {
			throw new IOException("webView_rootUrl names no localhost port");
		}
		root = rootUrl.group(1);
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(rootUrl.group(2))), 0);
		server.createContext("/", NewsServer::handle);
		server.start();
		return server;
	}

	static void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String query = exchange.getRequestURI().getQuery();
		Path image = DIR.resolve(path.substring(1));
		if (path.equals("/api/articles") && query != null && query.matches("page=\\d+")) {
			int page = Integer.parseInt(query.substring(5));
			send(exchange, 200, "application/json; charset=utf-8", articlePage(page).toString().getBytes(StandardCharsets.UTF_8));
		} else if (path.matches("/\\w+\\.png") && Files.exists(image)) {
			send(exchange, 200, "image/png", Files.readAllBytes(image));
		} else {
			send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
		}
	}

	static JsonObject articlePage(int page) throws IOException {
		JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(DIR.resolve("news.json")), StandardCharsets.UTF_8)).getAsJsonObject();
		JsonArray articles = data.getAsJsonArray("articles");
		JsonArray list = new JsonArray();
		for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < page * PAGE_SIZE && i < articles.size(); i++) {
			list.add(withUrl(articles.get(i), "cover"));
		}
		JsonArray slides = new JsonArray();
		for (JsonElement slide : data.getAsJsonArray("slides")) {
			slides.add(withUrl(slide, "icon"));
		}
		JsonObject body = new JsonObject();
		body.add("list", list);
		body.add("slides", slides);
		JsonObject result = new JsonObject();
		result.addProperty("status", "success");
		result.add("body", body);
		return result;
	}

	static JsonObject withUrl(JsonElement item, String image) {
		JsonObject object = item.getAsJsonObject();
		object.addProperty(image, root + object.get(image).getAsString());
		return object;
	}

	static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

}
