/*
 * Launchpad tile that opens an SSO application, holding a reference to the client application and
 * a uri. The constructor fixes type to SSO_APPLICATION, so each new instance starts with that
 * type, including those JAXB creates before reading input.
 */
package nl.brabezo.keyhub.servicecontract.model.launchpad;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.annotations.BackendDeterminesDefault;
import nl.brabezo.keyhub.servicecontract.annotations.CreateOnly;
import nl.brabezo.keyhub.servicecontract.model.client.ClientApplicationPrimer;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(SsoApplicationLaunchpadTile.class)
public class SsoApplicationLaunchpadTile extends LaunchpadTile {
	private static final long serialVersionUID = 1L;

	@XmlElement
	@CreateOnly
	@BackendDeterminesDefault
	private ClientApplicationPrimer application;

	/**
	 * No size or format limit is placed on uri.
	 */
	@XmlElement
	private String uri;

	public SsoApplicationLaunchpadTile() {
		setType(LaunchpadTileType.SSO_APPLICATION);
	}

	/**
	 * Application provisioned with SSO that can be launched from Launchpad.
	 */
	public ClientApplicationPrimer getApplication() {
		return application;
	}

	public void setApplication(ClientApplicationPrimer application) {
		this.application = application;
	}

	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	@Override
	public String toOmschrijving() {
		// Uses the application's description, so application must be set first, because a null
		// application makes this throw NullPointerException.
		return getApplication().toOmschrijving();
	}
}
