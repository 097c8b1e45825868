// Stand-in for the feed and image hosts that the app reads (the RSS feed, the playlist feed and the
// thumbnails), which can't be reached here. It serves a data folder the way a web host serves its
// files: GET http://HOST/PATH (query ignored) answers DATA/HOST/PATH, or DATA/HOST/PATH/index when
// PATH ends in "/", and 404 when there is none. The app reaches it as its HTTP proxy.
package feedhost;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;

public class FeedHost {

	private final HttpServer server;

	/** Serves data on a free loopback port and points the JVM's proxy settings at it. */
	public FeedHost(final File data) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> answer(exchange, data));
		server.start();
		for (String scheme : new String[] {"http", "https"}) {
			System.setProperty(scheme + ".proxyHost", "127.0.0.1");
			System.setProperty(scheme + ".proxyPort", String.valueOf(server.getAddress().getPort()));
		}
	}

	private static void answer(HttpExchange exchange, File data) throws IOException {
		URI uri = exchange.getRequestURI();
		String host = uri.getHost() != null ? uri.getHost()
				: exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
		String path = uri.getPath().endsWith("/") ? uri.getPath() + "index" : uri.getPath();
		File file = new File(new File(data, host), path);
		if (file.isFile()) {
			byte[] body = Files.readAllBytes(file.toPath());
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		} else {
			exchange.sendResponseHeaders(404, -1);
		}
		exchange.close();
	}

	public void stop() {
		server.stop(0);
		for (String scheme : new String[] {"http", "https"}) {
			System.clearProperty(scheme + ".proxyHost");
			System.clearProperty(scheme + ".proxyPort");
		}
	}
}
