/*
 * Looks up groups on the server, either a single group by UUID or a list filtered by optional
 * criteria and sorted by name. Both paths read the reply as a segmented wrapper of Group items.
 */
package nl.brabezo.keyhub.cli.rest;

import com.google.common.base.Strings;

import jakarta.ws.rs.core.GenericType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriBuilder;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.UUID;

import nl.brabezo.keyhub.servicecontract.model.SegmentedLinkableWrapper;
import nl.brabezo.keyhub.servicecontract.model.group.Group;

public class GroupRestClient extends AbstractRestClient
{
	/**
	 * The anonymous subclass keeps the generic argument at runtime, so the reader can deserialize
	 * the wrapper together with its Group items.
	 */
	private static final GenericType<SegmentedLinkableWrapper<Group>> WRAPPER_TYPE = new GenericType<>()
	{
	};

	public Group get(UUID uuid)
	{
		Response response = null;
		try
		{
			response = absolute(resolve("group").queryParam("uuid", "{uuid}").resolveTemplate("uuid", uuid).build()).get();
			SegmentedLinkableWrapper<Group> groups = read(response, WRAPPER_TYPE);
			// An empty result covers both an unknown UUID and a group the caller may not see, so
			// the message names both cases; otherwise the first item is returned.
			if (groups.getItems().isEmpty())
			{
				throw new NoSuchElementException("No group with UUID '" + uuid + "' exists or permission denied.");
			}
			return groups.getFirstAs(Group.class);
		}
		finally
		{
			close(response);
		}
	}

	public List<Group> query(String name, UUID uuid, String matches, String query, Long accountId)
	{
		UriBuilder uriBuilder = resolve("/group");

		// Each filter is added only when it is given. Values pass through a template, so
		// resolveTemplate encodes them as values and characters such as & or # cannot break the
		// query.
		if (name != null)
		{
			uriBuilder = uriBuilder.queryParam("name", "{name}").resolveTemplate("name", name);
		}

		if (uuid != null)
		{
			uriBuilder = uriBuilder.queryParam("uuid", "{uuid}").resolveTemplate("uuid", uuid);
		}

		// Unlike name and query, an empty matches string counts as absent.
		if (!Strings.isNullOrEmpty(matches))
		{
			uriBuilder = uriBuilder.queryParam("nameContains", "{matches}").resolveTemplate("matches", matches);
		}

		if (query != null)
		{
			uriBuilder = uriBuilder.queryParam("q", "{query}").resolveTemplate("query", query);
		}

		if (accountId != null)
		{
			uriBuilder = uriBuilder.queryParam("containsAccount", accountId);
		}

		// Results are always sorted by ascending name.
		uriBuilder = uriBuilder.queryParam("sort", "asc-name");

		return readAll(uriBuilder.build(), WRAPPER_TYPE);
	}
}
