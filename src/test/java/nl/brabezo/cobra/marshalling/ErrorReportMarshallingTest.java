/*
 * Checks that an ObjectMapper fitted with the cobra handler instantiator, annotation introspector
 * and Jackson module reads an ErrorReport from JSON that carries "$type", and writes it back
 * unchanged.
 */
package nl.brabezo.cobra.marshalling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import nl.brabezo.cobra.restcontract.model.ErrorReport;
import nl.brabezo.cobra.restcontract.spi.CobraContractService;

/**
 * A cobra contract object travels with its "$type" and is read back as that class.
 */
class ErrorReportMarshallingTest
{
	@Test
	void errorReportRoundTripsWithType() throws Exception
	{
		ObjectMapper mapper = new ObjectMapper();
		mapper.setHandlerInstantiator(new CobraHandlerInstantiator(new CobraContractService()));
		mapper.setAnnotationIntrospector(new CobraAnnotationIntrospector());
		mapper.registerModule(new CobraJacksonModule());

		String json = "{\"$type\":\"ErrorReport\",\"code\":401,\"reason\":\"Unauthorized\","
			+ "\"applicationError\":\"VAULT_NOT_UNLOCKED\",\"applicationErrorParameters\":{\"a\":\"b\"},"
			+ "\"stacktrace\":[\"line 1\",\"line 2\"]}";
		ErrorReport report = mapper.readValue(json, ErrorReport.class);
		assertEquals("VAULT_NOT_UNLOCKED", report.getApplicationError());
		assertEquals(Map.of("a", "b"), report.getApplicationErrorParameters());
		assertEquals(List.of("line 1", "line 2"), report.getStacktrace());

		String written = mapper.writeValueAsString(report);
		// The type marker must lead the output; appearing somewhere else in it is not enough.
		assertTrue(written.startsWith("{\"$type\":\"ErrorReport\""), written);
		// Comparing trees rather than strings ignores field order and whitespace, but every value
		// must still round trip, including the parameter map and the stacktrace list.
		assertEquals(mapper.readTree(json), mapper.readTree(written));
	}
}
