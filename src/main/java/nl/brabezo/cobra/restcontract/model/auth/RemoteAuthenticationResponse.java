/*
 * Answers a remote authentication: it pairs the RemoteAuthentication it responds to with its own
 * key/value parameters, marshalled to XML as parameter elements inside a wrapper. Parameters are
 * read back by key with getParameter, or flattened into a map with getParameterMap.
 */
package nl.brabezo.cobra.restcontract.model.auth;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Response of a remote services authentication response, basically the same as in
 * {@link RemoteAuthentication} but without the fields that are not applicable in that
 * response (like the authenticate url). */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class RemoteAuthenticationResponse implements Serializable
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	private RemoteAuthentication authentication;

	@XmlElement(name = "parameter")
	@XmlElementWrapper
	@Valid
	private List<AuthenticationParameter> parameters = new ArrayList<>();

	public RemoteAuthentication getAuthentication()
	{
		return authentication;
	}

	public void setAuthentication(RemoteAuthentication authentication)
	{
		this.authentication = authentication;
	}

	public List<AuthenticationParameter> getParameters()
	{
		return parameters;
	}

	public void setParameters(List<AuthenticationParameter> parameters)
	{
		this.parameters = parameters;
	}

	/**
	 * Appends even if the key is already present.
	 */
	public void addParameter(String key, String value)
	{
		getParameters().add(new AuthenticationParameter(key, value));
	}

	/**
	 * Returns the first match in list order, or null when no key matches, so a null result does
	 * not tell a missing key from a null value.
	 */
	public String getParameter(String name)
	{
		for (AuthenticationParameter curParam : getParameters())
		{
			if (curParam.getKey().equals(name))
			{
				return curParam.getValue();
			}
		}
		return null;
	}

	public Map<String, String[]> getParameterMap()
	{
		Map<String, String[]> ret = new HashMap<>();
		for (AuthenticationParameter curParam : getParameters())
		{
			// A later duplicate key overwrites an earlier one here, the reverse of getParameter;
			// each value sits in a one-element array.
			ret.put(curParam.getKey(), new String[] { curParam.getValue() });
		}
		return ret;
	}

}
