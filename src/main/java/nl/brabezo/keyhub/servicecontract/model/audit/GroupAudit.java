/*
 * Group-level audit resource that gathers the audit of every account and nested group of one
 * group. Creation, submission and review each record who and when, and these, like the group name,
 * are marked read-only for clients. A client can set the status, a comment and the per-account and
 * per-nested-group entries, whose own writable fields carry the decisions. Children are held in
 * two lists that serialize under wrapper elements.
 */
package nl.brabezo.keyhub.servicecontract.model.audit;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.time.Instant;
import java.util.List;

import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.cobra.restcontract.model.Linkable;
import nl.brabezo.keyhub.servicecontract.model.group.Group;

/**
 * Registered as the audit resource beneath Group; the write scope names this class and both child
 * types whose lists it holds.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@OnResource(value = "audit", under = Group.class)
@WriteScope({ GroupAudit.class, GroupAuditAccount.class, NestedGroupAudit.class })
public class GroupAudit extends Linkable
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	@Schema(accessMode = AccessMode.READ_ONLY)
	private String createdBy;

	@XmlElement
	@Schema(accessMode = AccessMode.READ_ONLY)
	private Instant createdAt;

	@XmlElement
	@Schema(accessMode = AccessMode.READ_ONLY)
	private String submittedBy;

	@XmlElement
	@Schema(accessMode = AccessMode.READ_ONLY)
	private Instant submittedAt;

	@XmlElement
	@Schema(accessMode = AccessMode.READ_ONLY)
	private String reviewedBy;

	@XmlElement
	@Schema(accessMode = AccessMode.READ_ONLY)
	private Instant reviewedAt;

	@XmlElement
	@Schema(accessMode = AccessMode.READ_ONLY)
	private String groupName;

	// The only constrained field: bean validation rejects a null status, and it is not read-only,
	// so clients send it with each write.
	@XmlElement
	@NotNull
	private GroupAuditStatus status;

	// Read-only for clients, kept separate from the submittedBy and reviewedBy fields.
	@XmlElement
	@Schema(accessMode = AccessMode.READ_ONLY)
	private String nameOnAudit;

	// Client-writable free text at audit level; each account entry has its own separate comment.
	@XmlElement
	private String comment;

	// Serialized as an accounts element holding one account element per entry; under JAXB a null
	// list omits the wrapper, while an empty list gives an empty wrapper.
	@XmlElementWrapper(name = "accounts")
	@XmlElement(name = "account")
	private List<GroupAuditAccount> accounts;

	// Same wrapping scheme as accounts, with nestedGroup as the element for each entry.
	@XmlElementWrapper(name = "nestedGroups")
	@XmlElement(name = "nestedGroup")
	private List<NestedGroupAudit> nestedGroups;

	public String getCreatedBy()
	{
		return createdBy;
	}

	public void setCreatedBy(String createdBy)
	{
		this.createdBy = createdBy;
	}

	public Instant getCreatedAt()
	{
		return createdAt;
	}

	public void setCreatedAt(Instant createdAt)
	{
		this.createdAt = createdAt;
	}

	public String getSubmittedBy()
	{
		return submittedBy;
	}

	public void setSubmittedBy(String submittedBy)
	{
		this.submittedBy = submittedBy;
	}

	public Instant getSubmittedAt()
	{
		return submittedAt;
	}

	public void setSubmittedAt(Instant submittedAt)
	{
		this.submittedAt = submittedAt;
	}

	public String getReviewedBy()
	{
		return reviewedBy;
	}

	public void setReviewedBy(String reviewedBy)
	{
		this.reviewedBy = reviewedBy;
	}

	public Instant getReviewedAt()
	{
		return reviewedAt;
	}

	public void setReviewedAt(Instant reviewedAt)
	{
		this.reviewedAt = reviewedAt;
	}

	public String getGroupName()
	{
		return groupName;
	}

	public void setGroupName(String groupName)
	{
		this.groupName = groupName;
	}

	public GroupAuditStatus getStatus()
	{
		return status;
	}

	public void setStatus(GroupAuditStatus status)
	{
		this.status = status;
	}

	public String getNameOnAudit()
	{
		return nameOnAudit;
	}

	public void setNameOnAudit(String nameOnAudit)
	{
		this.nameOnAudit = nameOnAudit;
	}

	public String getComment()
	{
		return comment;
	}

	public void setComment(String comment)
	{
		this.comment = comment;
	}

	// Returns the stored list itself, so changes the caller makes to it show up in this audit.
	public List<GroupAuditAccount> getAccounts()
	{
		return accounts;
	}

	public void setAccounts(List<GroupAuditAccount> accounts)
	{
		this.accounts = accounts;
	}

	public List<NestedGroupAudit> getNestedGroups()
	{
		return nestedGroups;
	}

	public void setNestedGroups(List<NestedGroupAudit> nestedGroups)
	{
		this.nestedGroups = nestedGroups;
	}
}
