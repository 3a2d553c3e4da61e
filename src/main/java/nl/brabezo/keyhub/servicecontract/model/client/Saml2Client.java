/*
 * SAML2 form of ClientApplication that adds a metadata URL, inline metadata, a required subject
 * format and a list of attribute customizations. JAXB reads and writes the fields directly. The
 * copy constructor fills only the inherited part from a plain ClientApplication; the SAML fields
 * keep their defaults.
 */
package nl.brabezo.keyhub.servicecontract.model.client;

import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;

import nl.brabezo.cobra.restcontract.annotation.ExcludeFromMapping;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.annotations.BackendDeterminesDefault;
import nl.brabezo.keyhub.servicecontract.model.misc.AttributeCustomization;
import nl.brabezo.keyhub.servicecontract.model.misc.AttributesCustomizable;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@WriteScope(Saml2Client.class)
public class Saml2Client extends ClientApplication implements AttributesCustomizable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Bean validation rejects URLs longer than 255 characters, while the inline metadata below has
	 * no size limit. Nothing here requires either one to be set.
	 */
	@XmlElement
	@Size(max = 255)
	private String metadataUrl;

	@XmlElement
	private String metadata;

	@XmlElement
	@NotNull
	private SubjectFormat subjectFormat;

	/**
	 * Starts as an empty ArrayList, so a new instance returns a non-null list. setAttributes can
	 * still replace it with null.
	 */
	@XmlElement
	@ExcludeFromMapping
	@BackendDeterminesDefault
	private List<AttributeCustomization> attributes = new ArrayList<>();

	public Saml2Client()
	{
	}

	/**
	 * Convenience constructor to construct a {@link Saml2Client Saml2 Client} from a {@link ClientApplication}
	 *
	 * @param client the client to clone from
	 */
	public Saml2Client(ClientApplication client)
	{
		// Field initializers run after this super call. The result has null metadata fields, a
		// null subject format and an empty attribute list, whatever the source client held.
		super(client);
	}

	public String getMetadataUrl()
	{
		return metadataUrl;
	}

	public void setMetadataUrl(String metadataUrl)
	{
		this.metadataUrl = metadataUrl;
	}

	public String getMetadata()
	{
		return metadata;
	}

	public void setMetadata(String metadata)
	{
		this.metadata = metadata;
	}

	public SubjectFormat getSubjectFormat()
	{
		return subjectFormat;
	}

	public void setSubjectFormat(SubjectFormat subjectFormat)
	{
		this.subjectFormat = subjectFormat;
	}

	/**
	 * Returns the live list, so adding to it changes this client directly.
	 */
	@Override
	public List<AttributeCustomization> getAttributes()
	{
		return attributes;
	}

	@Override
	public void setAttributes(List<AttributeCustomization> attributes)
	{
		this.attributes = attributes;
	}
}
