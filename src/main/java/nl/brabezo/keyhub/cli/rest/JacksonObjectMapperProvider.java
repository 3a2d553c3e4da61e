package nl.brabezo.keyhub.cli.rest;

import com.fasterxml.jackson.databind.ObjectMapper;

import jakarta.ws.rs.ext.ContextResolver;

/**
 * Hands the builder's mapper to the JSON provider, so that entities are written and read with
 * their "$type".
 */
public class JacksonObjectMapperProvider implements ContextResolver<ObjectMapper>
{
	private final ObjectMapper mapper;

	public JacksonObjectMapperProvider(ObjectMapper mapper)
	{
		this.mapper = mapper;
	}

	@Override
	public ObjectMapper getContext(Class<?> type)
	{
		// Every type gets the same mapper, whatever class the provider asks about.
		return mapper;
	}
}
