package efetch;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;

/**
 * A stand-in for PubMed efetch, which cannot be reached here. On localhost it answers a POST that
 * carries id=PMID with that record's PubMed XML, read from its folder of records as (PMID).xml, and
 * with an empty article set for a PMID it lacks. The program reaches it through its proxy setting.
 *
 * Start: java stubs/efetch/efetch/EfetchStandIn.java 8089 stubs/efetch/records
 */
public class EfetchStandIn {

	private static final String EMPTY = "<?xml version=\"1.0\"?>\n<PubmedArticleSet>\n</PubmedArticleSet>\n";

	public static HttpServer start(int port, File records) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", exchange -> {
			String pmid = "";
			for (String pair : new String(read(exchange.getRequestBody()), "UTF-8").split("&")) {
				if (pair.startsWith("id=")) pmid = URLDecoder.decode(pair.substring(3), "UTF-8");
			}
			File record = new File(records, pmid + ".xml");
			byte[] answer = pmid.matches("[0-9]+") && record.isFile() ? Files.readAllBytes(record.toPath()) : EMPTY.getBytes("UTF-8");
			exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
			exchange.sendResponseHeaders(200, answer.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(answer);
			}
		});
		server.start();
		return server;
	}

	private static byte[] read(InputStream in) throws IOException {
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) != -1;) data.write(buffer, 0, n);
		return data.toByteArray();
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), new File(args[1]));
		System.out.println("efetch stand-in on localhost:" + args[0]);
	}

}
