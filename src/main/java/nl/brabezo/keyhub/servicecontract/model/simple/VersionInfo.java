/*
 * Reports the server's version string together with the list of API contract version numbers it
 * supports.
 */
package nl.brabezo.keyhub.servicecontract.model.simple;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class VersionInfo extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	private String keyHubVersion;

	/**
	 * In XML each number is written as its own repeated contractVersion element with no wrapper;
	 * the list starts empty, so an unset object writes none.
	 */
	@XmlElement(name = "contractVersion")
	private List<Integer> contractVersions = new ArrayList<>();

	public String getKeyHubVersion()
	{
		return keyHubVersion;
	}

	public void setKeyHubVersion(String keyHubVersion)
	{
		this.keyHubVersion = keyHubVersion;
	}

	public List<Integer> getContractVersions()
	{
		return contractVersions;
	}

	public void setContractVersions(List<Integer> contractVersions)
	{
		this.contractVersions = contractVersions;
	}
}
