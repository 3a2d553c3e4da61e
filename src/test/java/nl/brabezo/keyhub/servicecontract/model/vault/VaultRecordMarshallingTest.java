/*
 * Reads a LinkableWrapper as the server sends it, through the CLI's configured mapper, and checks
 * that the record's fields and each additional object arrive as the classes their $type names. It
 * then writes the record back and checks that the type tag is emitted. A second test covers
 * VaultRecordSecrets, where an empty field counts as set for writing while get still returns null.
 */
package nl.brabezo.keyhub.servicecontract.model.vault;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import nl.brabezo.cobra.restcontract.model.LinkableWrapper;
import nl.brabezo.keyhub.cli.rest.CliRestClientBuilder;
import nl.brabezo.keyhub.servicecontract.model.group.Group;
import nl.brabezo.keyhub.servicecontract.resources.VaultRecordResource;

/**
 * A vault record as the server sends it arrives with its additional objects as the classes they
 * name, and a written record names its type.
 */
class VaultRecordMarshallingTest
{
	/**
	 * One record with a self link of id 7, three additional objects keyed secret, vaultholder and
	 * shareSummary, two secret types and an end date. The holder is typed group.Group, so it must
	 * come back as a Group.
	 */
	private static final String RECORD = "{\"$type\":\"LinkableWrapper\",\"items\":[{\"$type\":\"vault.VaultRecord\","
		+ "\"links\":[{\"$type\":\"Link\",\"id\":7,\"rel\":\"self\",\"href\":\"https://kh/keyhub/rest/v1/group/3/vault/record/7\"}],"
		+ "\"additionalObjects\":{"
		+ "\"secret\":{\"$type\":\"vault.VaultRecordSecrets\",\"password\":\"pw\",\"totp\":\"123456\"},"
		+ "\"vaultholder\":{\"$type\":\"group.Group\",\"uuid\":\"g-1\",\"name\":\"Ops\"},"
		+ "\"shareSummary\":{\"$type\":\"vault.VaultRecordShareSummary\",\"children\":[{\"$type\":\"vault.VaultRecordShare\",\"name\":\"Dev\"}]}},"
		+ "\"uuid\":\"r-1\",\"name\":\"db\",\"types\":[\"PASSWORD\",\"TOTP\"],\"endDate\":\"2030-01-31\"}]}";

	/**
	 * Each test instance builds its own mapper through CliRestClientBuilder.init.
	 */
	private final ObjectMapper mapper = mapper();

	private static ObjectMapper mapper()
	{
		CliRestClientBuilder builder = new CliRestClientBuilder();
		builder.init();
		return builder.getMapper();
	}

	@Test
	void recordArrivesWithTypedAdditionalObjects() throws Exception
	{
		// The parametric type tells Jackson the items are VaultRecord; the $type fields then
		// choose the classes of the nested objects.
		LinkableWrapper<VaultRecord> wrapper = mapper.readValue(RECORD,
			mapper.getTypeFactory().constructParametricType(LinkableWrapper.class, VaultRecord.class));
		VaultRecord record = wrapper.getFirstAs(VaultRecord.class);

		assertEquals("r-1", record.getUuid());
		assertEquals(Set.of(VaultSecretType.PASSWORD, VaultSecretType.TOTP), record.getTypes());
		assertEquals("2030-01-31", record.getEndDate().toString());
		// self() returns the link whose id was 7 in the input, read as a long.
		assertEquals(7L, record.self().getId());
		// getAdditionalObjects with the resource's key yields an already-typed value, so
		// getPassword is called without a cast.
		assertEquals("pw", record.getAdditionalObjects(VaultRecordResource.SECRETS).getPassword());
		Group holder = assertInstanceOf(Group.class, record.getAdditionalObjects(VaultRecordResource.VAULTHOLDER));
		assertEquals("Ops", holder.getName());
		VaultRecordShareSummary shares = record.getAdditionalObjects(VaultRecordResource.SHARE_SUMMARY);
		assertEquals("Dev", shares.getChildren().get(0).getName());

		// The record is written inside a new LinkableWrapper, and its item must lead with its
		// $type.
		String written = mapper.writeValueAsString(new LinkableWrapper<>(List.of(record)));
		assertTrue(written.contains("\"items\":[{\"$type\":\"vault.VaultRecord\""), written);
	}

	@Test
	void secretsForWriting()
	{
		VaultRecordSecrets secrets = new VaultRecordSecrets();
		// A null TOTP key leaves nothing set for writing, but an empty string counts as set. get
		// still reports the empty key as null, as it would an absent one.
		secrets.setTotpKey(null);
		assertEquals(false, secrets.isSetForWriting());
		secrets.setTotpKey("");
		assertTrue(secrets.isSetForWriting());
		assertEquals(null, secrets.get(VaultSecretType.TOTP));

		// get maps each secret type to its field. TOTP and COMMENT return what was set, and
		// PASSWORD, never set, stays null.
		secrets.setTotpKey("JBFHX9CSUMMI2IFV");
		secrets.setComment("note");
		assertEquals("JBFHX9CSUMMI2IFV", secrets.get(VaultSecretType.TOTP));
		assertEquals("note", secrets.get(VaultSecretType.COMMENT));
		assertEquals(null, secrets.get(VaultSecretType.PASSWORD));
	}
}
