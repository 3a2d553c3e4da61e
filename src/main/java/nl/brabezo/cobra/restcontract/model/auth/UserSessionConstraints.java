package nl.brabezo.cobra.restcontract.model.auth;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.io.Serializable;
import java.util.Map;

import nl.brabezo.cobra.restcontract.xmladapter.StringMapAdapter;

/**
 * Every field is optional. A new instance has fresh set to false, maxAge null and no other
 * constraints.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class UserSessionConstraints implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The default false leaves a stored session allowed to satisfy these constraints.
	 */
	@XmlElement
	private boolean fresh;

	/**
	 * An Integer rather than an int, so an unset maximum age can be told apart from zero; no unit
	 * is fixed in this class.
	 */
	@XmlElement
	private Integer maxAge;

	@XmlElement
	@XmlJavaTypeAdapter(StringMapAdapter.class)
	private Map<String, String> otherConstraints;

	/**
	 * @return if true the resulting authentication cannot be deferred from a stored session, a fresh login is required.
	 */
	public boolean isFresh()
	{
		return fresh;
	}

	public void setFresh(boolean fresh)
	{
		this.fresh = fresh;
	}

	/**
	 * @return maximum age of a stored session to match this constraint.
	 */
	public Integer getMaxAge()
	{
		return maxAge;
	}

	public void setMaxAge(Integer maxAge)
	{
		this.maxAge = maxAge;
	}

	/**
	 * @return some extra context defined constraints
	 */
	public Map<String, String> getOtherConstraints()
	{
		return otherConstraints;
	}

	public void setOtherConstraints(Map<String, String> otherConstraints)
	{
		this.otherConstraints = otherConstraints;
	}
}
