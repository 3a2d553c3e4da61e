/*
 * Stand-in for the Brabezo KeyHub server, used by tests and for trying the CLI; not the real
 * server.
 */
package nl.brabezo.keyhub.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * One HTTP request to the stand-in and its answer: the path below the base URI, the query and
 * form parameters, the body, and the methods that send the response.
 */
final class StubExchange
{
	static final ObjectMapper MAPPER = new ObjectMapper();

	/**
	 * What a Host header may hold to be used in the links that the stand-in writes.
	 */
	private static final Pattern HOST = Pattern.compile("[A-Za-z0-9.\\-]+(:\\d+)?|\\[[0-9A-Fa-f:]+\\](:\\d+)?");

	private final HttpExchange exchange;

	private final String base;

	private final String path;

	private final Map<String, List<String>> query;

	private final String jsonType;

	private byte[] body;

	/**
	 * @param fallbackBase
	 *            base URI used when the request has no usable Host header
	 * @param https
	 *            whether the server speaks HTTPS, for the scheme of the links
	 * @param jsonType
	 *            the content type of contract JSON, with the contract version served
	 */
	StubExchange(HttpExchange exchange, String fallbackBase, boolean https, String jsonType)
	{
		this.exchange = exchange;
		this.jsonType = jsonType;
		// Links are built from the name the client used, so that they match its certificate check.
		String host = exchange.getRequestHeaders().getFirst("Host");
		this.base = host != null && HOST.matcher(host).matches()
			? (https ? "https://" : "http://") + host + "/"
			: fallbackBase;
		String p = exchange.getRequestURI().getPath();
		while (p.startsWith("/"))
			p = p.substring(1);
		while (p.endsWith("/"))
			p = p.substring(0, p.length() - 1);
		this.path = p;
		this.query = parseForm(exchange.getRequestURI().getRawQuery());
	}

	/**
	 * The base URI of the server as the client reached it, ending in a slash.
	 */
	String base()
	{
		return base;
	}

	String method()
	{
		return exchange.getRequestMethod();
	}

	/**
	 * The path below the base URI, without leading or trailing slash.
	 */
	String path()
	{
		return path;
	}

	String header(String name)
	{
		return exchange.getRequestHeaders().getFirst(name);
	}

	/**
	 * The first value of a query parameter, or null.
	 */
	String query(String name)
	{
		List<String> values = query.get(name);
		return values == null || values.isEmpty() ? null : values.get(0);
	}

	List<String> queries(String name)
	{
		return query.getOrDefault(name, List.of());
	}

	/**
	 * Fails with 405 unless the request uses the given method.
	 */
	void requireMethod(String expected)
	{
		if (!expected.equals(method()))
			throw StubError.rest(405, method() + " is not supported on /" + path);
	}

	byte[] body()
	{
		if (body == null)
		{
			try
			{
				body = exchange.getRequestBody().readAllBytes();
			}
			catch (IOException e)
			{
				throw new UncheckedIOException(e);
			}
		}
		return body;
	}

	/**
	 * The body as form parameters (application/x-www-form-urlencoded).
	 */
	Map<String, List<String>> form()
	{
		return parseForm(new String(body(), StandardCharsets.UTF_8));
	}

	/**
	 * The body as a JSON tree; a body that is not JSON fails with 400.
	 */
	JsonNode json()
	{
		try
		{
			JsonNode node = MAPPER.readTree(body());
			if (node == null || !node.isObject())
				throw StubError.rest(400, "The body must be a JSON object");
			return node;
		}
		catch (IOException e)
		{
			throw StubError.rest(400, "The body is not valid JSON: " + e.getMessage());
		}
	}

	void setHeader(String name, String value)
	{
		exchange.getResponseHeaders().set(name, value);
	}

	/**
	 * Sends the answer; a null body sends none.
	 */
	void send(int status, String contentType, byte[] data)
	{
		try
		{
			if (data == null)
			{
				exchange.sendResponseHeaders(status, -1);
				return;
			}
			exchange.getResponseHeaders().set("Content-Type", contentType);
			exchange.sendResponseHeaders(status, data.length);
			try (OutputStream out = exchange.getResponseBody())
			{
				out.write(data);
			}
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	void send(int status, String contentType, JsonNode node)
	{
		try
		{
			send(status, contentType, MAPPER.writeValueAsBytes(node));
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Sends a contract object as versioned KeyHub JSON.
	 */
	void sendJson(int status, JsonNode node)
	{
		send(status, jsonType, node);
	}

	void sendText(int status, String contentType, String text)
	{
		send(status, contentType, text.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Parses "a=1&b=2" with percent decoding; parameters keep their order and repeated values.
	 */
	static Map<String, List<String>> parseForm(String raw)
	{
		Map<String, List<String>> ret = new LinkedHashMap<>();
		if (raw == null || raw.isEmpty())
			return ret;
		for (String pair : raw.split("&"))
		{
			if (pair.isEmpty())
				continue;
			int eq = pair.indexOf('=');
			String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
			String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
			ret.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
		}
		return ret;
	}

	/**
	 * The first value of a form parameter, or null.
	 */
	static String first(Map<String, List<String>> form, String name)
	{
		List<String> values = form.get(name);
		return values == null || values.isEmpty() ? null : values.get(0);
	}
}
