/*
 * Serializable holder for one resource key, which is final and set only in the constructor.
 */
package nl.brabezo.keyhub.servicecontract.model.notification;

import java.io.Serializable;

public class I18NResourceKey implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final String key;

	public I18NResourceKey(String key)
	{
		this.key = key;
	}

	public String getKey()
	{
		return key;
	}
}
