/*
 * Builds the single JAX-RS client and the Jackson ObjectMapper that the REST clients use. init
 * must run first, because getClient and getMapper return null until it has.
 */
package nl.brabezo.keyhub.cli.rest;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.fasterxml.jackson.jakarta.rs.json.JacksonXmlBindJsonProvider;

import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.ClientBuilder;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import nl.brabezo.cobra.marshalling.CobraAnnotationIntrospector;
import nl.brabezo.cobra.marshalling.CobraHandlerInstantiator;
import nl.brabezo.cobra.marshalling.CobraJacksonModule;
import nl.brabezo.keyhub.servicecontract.spi.KeyHubContractService;

public class CliRestClientBuilder
{
	private Client client;

	private ObjectMapper mapper;

	/**
	 * The mapper writes dates and durations as text rather than numeric timestamps, and it uses
	 * the JVM's default time zone. Java time types are handled through JavaTimeModule, alongside
	 * the Cobra module, introspector and handler instantiator.
	 */
	public void init()
	{
		this.mapper = new ObjectMapper();
		this.mapper.configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, false);
		this.mapper.configure(SerializationFeature.WRITE_DURATIONS_AS_TIMESTAMPS, false);
		this.mapper.setHandlerInstantiator(new CobraHandlerInstantiator(new KeyHubContractService()));
		this.mapper.setAnnotationIntrospector(new CobraAnnotationIntrospector());
		this.mapper.setTimeZone(TimeZone.getDefault());
		this.mapper.registerModule(new CobraJacksonModule());
		this.mapper.registerModule(new JavaTimeModule());

		ClientBuilder clientBuilder = ClientBuilder.newBuilder();
		clientBuilder.register(new RequestLoggingFilter());
		clientBuilder.register(new JacksonObjectMapperProvider(mapper));
		clientBuilder.register(JacksonXmlBindJsonProvider.class);
		// Every call through the built client is logged by RequestLoggingFilter and is limited to
		// 30 seconds to connect and one minute to read.
		clientBuilder.connectTimeout(30, TimeUnit.SECONDS);
		clientBuilder.readTimeout(1, TimeUnit.MINUTES);

		this.client = clientBuilder.build();
	}


	public ObjectMapper getMapper()
	{
		return mapper;
	}

	public Client getClient()
	{
		return client;
	}
}
