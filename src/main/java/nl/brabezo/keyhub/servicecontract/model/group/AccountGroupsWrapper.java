/*
 * Carries a list of account groups together with a read-only total count, which XML binding writes
 * directly from the field under an items root element.
 */
package nl.brabezo.keyhub.servicecontract.model.group;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.List;

import nl.brabezo.cobra.restcontract.model.LinkableWrapper;

@XmlRootElement(name = "items")
@XmlAccessorType(XmlAccessType.FIELD)
public class AccountGroupsWrapper extends LinkableWrapper<AccountGroup>
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	@Schema(accessMode = AccessMode.READ_ONLY)
	private long totalAccountGroupCount = 0;

	public AccountGroupsWrapper()
	{
		super();
	}

	public AccountGroupsWrapper(List<AccountGroup> groups)
	{
		super(groups);
	}

	public long getTotalAccountGroupCount()
	{
		return totalAccountGroupCount;
	}

	public void setTotalAccountGroupCount(long totalGroupCount)
	{
		this.totalAccountGroupCount = totalGroupCount;
	}

	/**
	 * Subtracts the listed items from the set total: a total of 10 with 7 items gives 3; if the
	 * total is never set, it stays 0 and the result is negative.
	 */
	public long getHiddenGroupCount()
	{
		return getTotalAccountGroupCount() - getItems().size();
	}
}
