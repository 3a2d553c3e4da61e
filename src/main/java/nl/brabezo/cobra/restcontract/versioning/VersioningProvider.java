/*
 * Contract for reading and writing entities per contract version, using the JAX-RS
 * MessageBodyReader and MessageBodyWriter argument lists plus a string properties map. getVersions
 * reports the version numbers the provider supports.
 */
package nl.brabezo.cobra.restcontract.versioning;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.MultivaluedMap;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public interface VersioningProvider
{
	public final static String RESOURCE_TYPE_NAME = "type-name";

	public final static String RESOURCE_NAME = "resource-name";

	public final static String METHOD = "method";

	public final static String PATH = "path";

	/**
	 * Returns the entity read from entityStream. The properties map carries extra string values
	 * beside the usual JAX-RS arguments.
	 */
	abstract Object readFrom(Class<Object> type, Type genericType, Annotation[] annotations, MediaType mediaType,
			MultivaluedMap<String, String> httpHeaders, Map<String, String> properties, InputStream entityStream)
			throws IOException, WebApplicationException;

	abstract void writeTo(Object t, Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType,
			MultivaluedMap<String, Object> httpHeaders, Map<String, String> properties, OutputStream entityStream)
			throws IOException, WebApplicationException;

	public List<Integer> getVersions();
}
