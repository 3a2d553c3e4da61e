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

/** Description of a remote service's authentication. This is given as response to a
 * service that wants to authorize a remote access. */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class RemoteAuthentication implements Serializable
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	private String authenticateUrl;

	/**
	 * Written inside a wrapper element with one parameter child per entry. Valid makes bean
	 * validation check each entry.
	 */
	@XmlElement(name = "parameter")
	@XmlElementWrapper
	@Valid
	private List<AuthenticationParameter> parameters = new ArrayList<>();

	@XmlElement
	private String provider;

	@XmlElement
	private String callback;

	public String getAuthenticateUrl()
	{
		return authenticateUrl;
	}

	public void setAuthenticateUrl(String authenticateUrl)
	{
		this.authenticateUrl = authenticateUrl;
	}

	/**
	 * Linear search that returns the value of the first parameter whose key equals name, or null
	 * when none matches.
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

	public List<AuthenticationParameter> getParameters()
	{
		return parameters;
	}

	public void setParameters(List<AuthenticationParameter> parameters)
	{
		this.parameters = parameters;
	}

	/**
	 * Appends without looking for an existing key, so the same key can occur more than once.
	 */
	public void addParameter(String key, String value)
	{
		getParameters().add(new AuthenticationParameter(key, value));
	}

	/**
	 * Builds a new map on each call, with each value as a one-element array, the shape of a
	 * servlet parameter map. With duplicate keys the last parameter wins, while getParameter
	 * returns the first.
	 */
	public Map<String, String[]> getParameterMap()
	{
		Map<String, String[]> ret = new HashMap<>();
		for (AuthenticationParameter curParam : getParameters())
		{
			ret.put(curParam.getKey(), new String[] { curParam.getValue() });
		}
		return ret;
	}

	/**
	 * @return De naam van de {@link AuthenticationProvider} die {@link RemoteAuthentication} als authenticatieprovider gebruikt
	 *         of <code>null</code> als geen actief is
	 */
	public String getProvider()
	{
		return provider;
	}

	/**
	 * Stel de naam van de {@link AuthenticationProvider} die {@link RemoteAuthentication} als authenticatieprovider gebruikt
	 * in.
	 */
	public void setProvider(String provider)
	{
		this.provider = provider;
	}

	public String getCallback()
	{
		return callback;
	}

	public void setCallback(String callback)
	{
		this.callback = callback;
	}
}
