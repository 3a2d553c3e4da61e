/*
 * Minimal reference to a launchpad tile that adds no fields to Linkable. It is the base of
 * LaunchpadTile and is published on the /launchpadtile resource path.
 */
package nl.brabezo.keyhub.servicecontract.model.launchpad;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.annotation.PrimerFor;
import nl.brabezo.cobra.restcontract.model.Linkable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@OnResource("/launchpadtile")
@PrimerFor(LaunchpadTile.class)
public class LaunchpadTilePrimer extends Linkable {
	private static final long serialVersionUID = 1L;

}
