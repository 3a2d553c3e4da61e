/*
 * Checks two model classes on their own, outside any CLI run. One test covers how a provisioning
 * group describes itself when its system is absent. The other checks that organizational unit
 * settings keep their nested auditor group through a read and write with the CLI's configured
 * ObjectMapper.
 */
package nl.brabezo.keyhub.servicecontract.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import nl.brabezo.keyhub.cli.rest.CliRestClientBuilder;
import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;
import nl.brabezo.keyhub.servicecontract.model.group.ProvisioningGroup;
import nl.brabezo.keyhub.servicecontract.model.organization.OrganizationalUnitSettings;

/**
 * Model classes of the contract that carry a rule of their own: a description and what a value
 * keeps when it travels.
 */
class ServiceContractModelTest
{
	@Test
	void provisioningGroupWithoutItsSystemIsDescribed()
	{
		GroupPrimer group = new GroupPrimer();
		group.setName("Dev");
		ProvisioningGroup provisioningGroup = new ProvisioningGroup();
		provisioningGroup.setGroup(group);
		// No system is set, so the description shows the group name followed by <hidden> in the
		// system's place.
		assertEquals("Dev - <hidden>", provisioningGroup.toOmschrijving());
	}

	@Test
	void unitSettingsKeepTheAuditorGroup() throws Exception
	{
		CliRestClientBuilder builder = new CliRestClientBuilder();
		// init is called before getMapper, as in the other model tests, so the mapper carries the
		// CLI's configuration, including the $type handling the JSON relies on.
		builder.init();
		ObjectMapper mapper = builder.getMapper();
		String json = "{\"$type\":\"organization.OrganizationalUnitSettings\","
			+ "\"auditorGroup\":{\"$type\":\"group.Group\",\"uuid\":\"g-1\",\"name\":\"Auditors\"}}";
		String written = mapper.writeValueAsString(mapper.readValue(json, OrganizationalUnitSettings.class));
		assertTrue(written.contains("\"auditorGroup\":{") && written.contains("\"name\":\"Auditors\""), written);
	}
}
