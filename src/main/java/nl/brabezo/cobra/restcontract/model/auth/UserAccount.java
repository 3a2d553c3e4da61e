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
 * Attributes and userInfo are null unless set, so callers must handle both being absent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class UserAccount implements Serializable
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	private String subject;

	@XmlElement
	private UserAccountInfo userInfo;

	/**
	 * Written through StringMapAdapter. It stays null rather than empty when no attributes were
	 * given.
	 */
	@XmlElement
	@XmlJavaTypeAdapter(StringMapAdapter.class)
	private Map<String, String> attributes;

	/**
	 * @return the subject of this userAccount.
	 */
	public String getSubject()
	{
		return subject;
	}

	public void setSubject(String subject)
	{
		this.subject = subject;
	}

	/**
	 * @return user specific information. If null no such information is supplied in this user record
	 *         from the backend.
	 */
	public UserAccountInfo getUserInfo()
	{
		return userInfo;
	}

	public void setUserInfo(UserAccountInfo userInfo)
	{
		this.userInfo = userInfo;
	}

	/**
	 * @return the attributes of this userAccount.
	 */
	public Map<String, String> getAttributes()
	{
		return attributes;
	}

	public void setAttributes(Map<String, String> attributes)
	{
		this.attributes = attributes;
	}

}
