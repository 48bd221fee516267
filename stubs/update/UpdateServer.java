// Stand-in for the game's update server: serves the update XML (GBK) on loopback. Run: java stubs/update/UpdateServer.java 8089 stubs/update/update.xml
package update;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class UpdateServer {

	// port 0 takes any free port: server.getAddress().getPort() tells which
	public static HttpServer start(int port, String xml) throws IOException {
		final byte[] body = xml.getBytes(Charset.forName("GBK"));
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=GBK");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		String xml = new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8);
		HttpServer server = start(Integer.parseInt(args[0]), xml);
		System.out.println("update server on http://127.0.0.1:" + server.getAddress().getPort() + "/update.php");
	}
}
