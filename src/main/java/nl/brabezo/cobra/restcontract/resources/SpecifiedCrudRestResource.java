package nl.brabezo.cobra.restcontract.resources;

import jakarta.validation.Valid;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.core.Response;

import nl.brabezo.cobra.restcontract.http.RequestRange;
import nl.brabezo.cobra.restcontract.model.Linkable;
import nl.brabezo.cobra.restcontract.model.LinkableWrapper;

/**
 * Specifieker beschreven interface voor een REST resource. Hier allemaal standaard mogelijke
 * acties. Denk er om dat de HTTP methode alleen op het onderliggende pad werkt. Als je met een wat
 * lastiger resource-pad onderweg bent, moet je zelf de getters inbouwen. Voor de meeste acties is
 * het uitgangspunt {@link Linkable} als waardes. Maar voor creatie, lezen en updaten zou je dat
 * willen optimaliseren. Dit kun je doen door de generieke parameter te overschrijven met een
 * specifieker waarde. Het uitgangspunt blijft een {@link Linkable}-object!
 * <p>
 * De standaard methodes:
 * <ul>
 * <li>{@link #create(LinkableWrapper)} zorgt dat alle velden vanuit een
 * {@link LinkableWrapper}-object in één keer naar een {@link Linkable}-object kan worden
 * omgezet.</li>
 * <li>{@link #get(RequestRange)} levert een lijst van objecten op waarbij alleen de keuze mogelijk
 * is voor het bereik.</li>
 * <li>{@link #get(long)} zorgt een een specifiek object voor een specifieke id, dit in tegenstelling
 * tot het create verwacht dit soort methode een {@link Linkable}-object.</li>
 * <li>{@link #update(long, Linkable)} update een object. In tegenstelling tot de create wordt hier
 * wel een object van het {@link Linkable}-type verwacht.</li>
 * <li>{@link #delete(long)} verwijdert een object</li>
 * </ul>
 */
public interface SpecifiedCrudRestResource<BL extends Linkable, CL extends BL, LGL extends BL,
		SGL extends BL, UL extends BL> extends RestResource
{
	/**
	 * Verkrijg een lijst van meerdere objecten.
	 * <p>
	 * 
	 * @param range
	 * @return een response waarin de range daadwerkelijk is gevuld.
	 */
	@GET
	Response get(@DefaultValue("items=0-99")
	@HeaderParam(value = "Range") RequestRange range);

	/**
	 * Creëer een nieuw object.
	 * <p>
	 * 
	 * @param wrapper
	 * @return een object van het type {@link Linkable}. Geef in de response ook de
	 *         locatie-header mee met daarin de absolute URL naar het object.
	 */
	@POST
	Response create(@Valid LinkableWrapper<CL> wrapper);

	/**
	 * Verkrijg een enkel object voor een bepaalde id. <code><pre>
	 * 
	 * &#064;Path(&quot;{id:\\d+}&quot;)
	 * &#064;GET
	 * SGL get(&#064;PathParam(&quot;id&quot;) long id)
	 * </pre></code>
	 * <p>
	 * 
	 * @param id
	 * @return een object van het type {@link Linkable}
	 */
	@GET
	@Path("{id:\\d+}")
	SGL get(@PathParam("id") long id);

	/**
	 * Update een specifiek object voor een bepaalde id. <code><pre>
	 * &#064;Path(&quot;{id:\\d+}&quot;)
	 * &#064;PUT()
	 * Response update(&#064;PathParam(&quot;id&quot;) long id, &#064;Valid UL linkable)
	 * </pre></code>
	 * <p>
	 * 
	 * @param id
	 * @param linkable
	 * @return een response met daarin de status van de actie.
	 */
	@PUT
	@Path("{id:\\d+}")
	Response update(@PathParam("id") long id, @Valid UL linkable);

	/**
	 * Verwijder een specifiek object voor een bepaalde id. <code><pre>
	 * &#064;Path(&quot;{id:\\d+}&quot;)
	 * &#064;DELETE()
	 * Response delete(&#064;PathParam(&quot;id&quot;) long id)
	 * </pre></code>
	 * <p>
	 * 
	 * @param id
	 * @return een response met daarin de status van de actie.
	 */
	@DELETE
	@Path("{id:\\d+}")
	Response delete(@PathParam("id") long id);
}
