/*
 * Abstract base for actions tied to an account's lifecycle under an access profile. Each action
 * has a name, a type, an anchor moment and a Period offset. The type is documented read-only and
 * annotated @Immutable, so the shown subclass sets it in its constructor instead of taking it from
 * input. toOmschrijving reports only the name.
 */
package nl.brabezo.keyhub.servicecontract.model.profile;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.time.Period;

import nl.brabezo.cobra.restcontract.annotation.IUnderResolver;
import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.model.Linkable;
import nl.brabezo.keyhub.servicecontract.annotations.Immutable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@OnResource(value = "lifecycleaction", under = AccessProfile.class, underResolver = IUnderResolver.UnderResolverType.PropertyUnderResolver)
public abstract class AccessProfileLifecycleAction extends Linkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Must contain at least one non-whitespace character and at most 255 characters, or validation
	 * fails.
	 */
	@XmlElement
	@NotBlank
	@Size(max = 255)
	private String name;

	@XmlElement
	@Immutable
	@Schema(
		accessMode = Schema.AccessMode.READ_ONLY
	)
	private AccessProfileLifecycleActionType type;

	@XmlElement
	@NotNull
	private AccessProfileLifecycleAnchor anchor;

	/**
	 * Counted in years, months and days, so P1M is one calendar month whatever that month's
	 * length. Validation requires a value but does not forbid zero or negative periods.
	 */
	@XmlElement
	@NotNull
	private Period offset;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public AccessProfileLifecycleActionType getType()
	{
		return type;
	}

	public void setType(AccessProfileLifecycleActionType type)
	{
		this.type = type;
	}

	public AccessProfileLifecycleAnchor getAnchor()
	{
		return anchor;
	}

	public void setAnchor(AccessProfileLifecycleAnchor anchor)
	{
		this.anchor = anchor;
	}

	public Period getOffset()
	{
		return offset;
	}

	public void setOffset(Period offset)
	{
		this.offset = offset;
	}

	/**
	 * Returns the bare name, which is null until setName is called.
	 */
	@Override
	public String toOmschrijving()
	{
		return name;
	}
}
