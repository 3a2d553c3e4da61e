/*
 * Stand-in for the Brabezo KeyHub server, used by tests and for trying the CLI; not the real
 * server.
 */
package nl.brabezo.keyhub.stub;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.time.Instant;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import nl.brabezo.keyhub.stub.StubState.Account;
import nl.brabezo.keyhub.stub.StubState.Group;
import nl.brabezo.keyhub.stub.StubState.Holder;
import nl.brabezo.keyhub.stub.StubState.VaultEntry;

/**
 * A stand-in for the Brabezo KeyHub server: it answers every call that the CLI makes, computing
 * each answer from its in-memory state (seeded from a data file) and the request. It listens on
 * 127.0.0.1 only, over HTTP, or over HTTPS when given a PKCS12 keystore.
 * <p>
 * Tests start it with {@link #start(Settings)} on a free port and stop it with {@link #stop()};
 * {@link #main(String[])} runs it on its own.
 */
public final class KeyHubStub
{
	private static final Map<Integer, String> REASONS = Map.of(400, "Bad Request", 401, "Unauthorized", 403,
		"Forbidden", 404, "Not Found", 405, "Method Not Allowed", 406, "Not Acceptable", 409, "Conflict", 500,
		"Internal Server Error");

	private static final Map<Integer, String> EXCEPTIONS = Map.of(400, "BadRequestException", 401,
		"NotAuthorizedException", 403, "ForbiddenException", 404, "NotFoundException", 405, "NotAllowedException",
		406, "NotAcceptableException", 409, "ClientErrorException");

	private final Settings settings;

	private final StubState state;

	private final OAuthEndpoints oauth;

	private final VaultEndpoints vault;

	private final RestEndpoints rest;

	private HttpServer server;

	private ExecutorService executor;

	private URI baseUri;

	private KeyHubStub(Settings settings)
	{
		this.settings = settings;
		this.state = StubState.load(settings.dataFile);
		if (settings.autoApproveUsername != null
			&& state.accountByUsername(settings.autoApproveUsername) == null)
			throw new IllegalArgumentException("No account " + settings.autoApproveUsername + " to auto-approve as");
		this.oauth = new OAuthEndpoints(state, settings);
		this.vault = new VaultEndpoints(state);
		this.rest = new RestEndpoints(state, settings, vault);
	}

	/**
	 * Starts a stand-in with the given settings; port 0 picks a free port.
	 */
	public static KeyHubStub start(Settings settings) throws IOException
	{
		KeyHubStub stub = new KeyHubStub(settings);
		InetSocketAddress address = new InetSocketAddress(InetAddress.getByName("127.0.0.1"), settings.port);
		if (settings.keystore != null)
		{
			HttpsServer https = HttpsServer.create(address, 0);
			https.setHttpsConfigurator(new HttpsConfigurator(sslContext(settings)));
			stub.server = https;
		}
		else
			stub.server = HttpServer.create(address, 0);
		stub.server.createContext("/", stub::handle);
		stub.executor = Executors.newFixedThreadPool(4, r -> {
			Thread t = new Thread(r, "keyhub-stub");
			t.setDaemon(true);
			return t;
		});
		stub.server.setExecutor(stub.executor);
		stub.server.start();
		stub.baseUri = URI.create((settings.keystore != null ? "https" : "http") + "://127.0.0.1:"
			+ stub.server.getAddress().getPort() + "/");
		return stub;
	}

	private static SSLContext sslContext(Settings settings) throws IOException
	{
		char[] password = settings.keystorePassword == null ? new char[0]
			: settings.keystorePassword.toCharArray();
		try (InputStream in = Files.newInputStream(settings.keystore))
		{
			KeyStore keystore = KeyStore.getInstance("PKCS12");
			keystore.load(in, password);
			KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			keys.init(keystore, password);
			SSLContext context = SSLContext.getInstance("TLS");
			context.init(keys.getKeyManagers(), null, null);
			return context;
		}
		catch (GeneralSecurityException e)
		{
			throw new IOException("Cannot use keystore " + settings.keystore, e);
		}
	}

	/**
	 * The base URI, such as http://127.0.0.1:PORT/, to log in to with the CLI's --uri.
	 */
	public URI getBaseUri()
	{
		return baseUri;
	}

	public void stop()
	{
		server.stop(0);
		executor.shutdownNow();
	}

	private void handle(HttpExchange http)
	{
		StubExchange ex = new StubExchange(http, baseUri.toString(), settings.keystore != null,
			"application/vnd.brabezo.keyhub+json;version=" + settings.contractVersion);
		try
		{
			synchronized (state)
			{
				String path = ex.path();
				if (path.startsWith("login/oauth2/"))
					oauth.handle(ex, path.substring("login/oauth2/".length()));
				else if (path.startsWith("keyhub/export/"))
					vault.download(ex, path.substring("keyhub/export/".length()));
				else if (path.startsWith(Contract.API))
					rest.handle(ex, path.substring(Contract.API.length()));
				else
					throw StubError.rest(404, "No resource at /" + path);
			}
		}
		catch (StubError e)
		{
			if (e.oauth)
				ex.send(e.status, "application/json", StubExchange.MAPPER.createObjectNode()
					.put("error", e.code).put("error_description", e.getMessage()));
			else
				ex.sendJson(e.status, Contract.errorReport(e.status, REASONS.get(e.status),
					EXCEPTIONS.get(e.status), e.getMessage(), e.code, e.parameters, null));
		}
		catch (RuntimeException e)
		{
			ObjectNode report = Contract.errorReport(500, REASONS.get(500), e.getClass().getName(), e.getMessage(),
				null, Map.of(), e);
			ex.sendJson(500, report);
		}
		finally
		{
			http.close();
		}
	}

	/**
	 * A vault record as the stand-in holds it, for tests to check.
	 */
	public record RecordView(String uuid, String name, String color, String url, String username, String filename,
			LocalDate endDate, String warningPeriod, String password, String file, String totpKey, String comment,
			String sharedFrom, List<String> sharedWith)
	{
	}

	/**
	 * The records in a vault, by name.
	 *
	 * @param holder
	 *            "account:{username}", "group:{group name}" or "client:{client id}"
	 */
	public List<RecordView> getVaultRecords(String holder)
	{
		synchronized (state)
		{
			int colon = holder.indexOf(':');
			String name = holder.substring(colon + 1);
			Holder h = switch (holder.substring(0, Math.max(colon, 0)))
			{
				case "account" -> state.accountByUsername(name);
				case "group" -> state.groupByName(name);
				case "client" -> state.clientByClientId(name);
				default -> null;
			};
			if (h == null)
				throw new IllegalArgumentException("No vault holder " + holder);
			return state.recordsOf(h).stream().sorted(Comparator.comparing((VaultEntry r) -> r.content.name))
				.map(r -> new RecordView(r.uuid, r.content.name, r.content.color, r.content.url, r.content.username,
					r.content.filename, r.content.endDate, r.content.warningPeriod, r.content.password, r.content.file,
					r.content.totpKey, r.content.comment, r.parent == null ? null : r.parent.holder.vaultName(),
					r.children.stream().map(c -> c.holder.vaultName()).toList()))
				.toList();
		}
	}

	/**
	 * Whether the access or refresh token is known and neither expired nor revoked.
	 */
	public boolean isTokenActive(String token)
	{
		synchronized (state)
		{
			StubState.Token t = state.tokens.get(token);
			return t != null && t.isValid(Instant.now());
		}
	}

	/**
	 * The end of the account's activation of the group, or null when it was never activated.
	 */
	public Instant getProvisioningEndTime(String username, String groupName)
	{
		synchronized (state)
		{
			Account a = state.accountByUsername(username);
			Group g = state.groupByName(groupName);
			return a == null || g == null ? null : state.provisioningEndTime(a, g);
		}
	}

	/**
	 * The account's current rotating password, or null when it has none.
	 */
	public String getTokenPassword(String username)
	{
		synchronized (state)
		{
			Account a = state.accountByUsername(username);
			return a == null ? null : a.tokenPassword;
		}
	}

	/**
	 * The TOTP code that the stand-in computes for a Base32 key at the given time.
	 */
	public static String totp(String base32Key, Instant at)
	{
		return VaultEndpoints.totp(base32Key, at);
	}

	/**
	 * Runs the stand-in until the process is stopped. Arguments --name=value, or system properties
	 * keyhub.stub.name, with the names of {@link Settings#fromArgs(String[])}.
	 */
	public static void main(String[] args) throws IOException, InterruptedException
	{
		KeyHubStub stub = start(Settings.fromArgs(args));
		Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
		System.out.println("KeyHub stand-in (not the real server) listening on " + stub.getBaseUri());
		new CountDownLatch(1).await();
	}

	/**
	 * Settings of a stand-in, set fluently; every one has a default.
	 */
	public static final class Settings
	{
		/**
		 * The contract version served by default: that of the CLI's service contract.
		 */
		public static final int DEFAULT_CONTRACT_VERSION = 88;

		int port;

		Path keystore;

		String keystorePassword;

		Path dataFile = Path.of("stubs", "keyhub-stub-data.json");

		String autoApproveUsername;

		long tokenLifetimeSeconds = 3600;

		int contractVersion = DEFAULT_CONTRACT_VERSION;

		/**
		 * Reads --name=value arguments, falling back to system properties keyhub.stub.name. Names:
		 * port, keystore, keystore-password, data, auto-approve, token-lifetime and
		 * contract-version.
		 */
		public static Settings fromArgs(String[] args)
		{
			Map<String, String> given = new java.util.HashMap<>();
			for (String arg : args)
			{
				int eq = arg.indexOf('=');
				if (!arg.startsWith("--") || eq < 0)
					throw new IllegalArgumentException("Arguments read --name=value, not " + arg);
				given.put(arg.substring(2, eq), arg.substring(eq + 1));
			}
			java.util.function.Function<String, String> value = name -> given.getOrDefault(name,
				System.getProperty("keyhub.stub." + name));
			Settings s = new Settings();
			if (value.apply("port") != null)
				s.port(Integer.parseInt(value.apply("port")));
			if (value.apply("keystore") != null)
				s.keystore(Path.of(value.apply("keystore")), value.apply("keystore-password"));
			if (value.apply("data") != null)
				s.dataFile(Path.of(value.apply("data")));
			s.autoApproveUsername(value.apply("auto-approve"));
			if (value.apply("token-lifetime") != null)
				s.tokenLifetimeSeconds(Long.parseLong(value.apply("token-lifetime")));
			if (value.apply("contract-version") != null)
				s.contractVersion(Integer.parseInt(value.apply("contract-version")));
			return s;
		}

		/**
		 * The port to listen on; 0 (the default) picks a free one.
		 */
		public Settings port(int port)
		{
			this.port = port;
			return this;
		}

		/**
		 * Serve HTTPS with the key in this PKCS12 keystore instead of HTTP.
		 */
		public Settings keystore(Path keystore, String password)
		{
			this.keystore = keystore;
			this.keystorePassword = password;
			return this;
		}

		/**
		 * The seed data; by default stubs/keyhub-stub-data.json below the working directory.
		 */
		public Settings dataFile(Path dataFile)
		{
			this.dataFile = dataFile;
			return this;
		}

		/**
		 * The account under which every device code is approved at its first poll; null (the
		 * default) waits for approval through the verification page.
		 */
		public Settings autoApproveUsername(String username)
		{
			this.autoApproveUsername = username;
			return this;
		}

		/**
		 * The lifetime of access tokens and their vault sessions, 3600 seconds by default.
		 */
		public Settings tokenLifetimeSeconds(long seconds)
		{
			this.tokenLifetimeSeconds = seconds;
			return this;
		}

		/**
		 * The contract version served; a request that asks for another one gets 406.
		 */
		public Settings contractVersion(int version)
		{
			this.contractVersion = version;
			return this;
		}
	}
}
