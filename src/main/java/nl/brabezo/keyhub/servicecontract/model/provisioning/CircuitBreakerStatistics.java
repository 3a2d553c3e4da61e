/*
 * Carries a snapshot of a circuit breaker: counts of failed, not-permitted and successful calls,
 * plus its current state. Every field is marked read-only in the OpenAPI schema, so clients
 * receive these values but cannot send them.
 */
package nl.brabezo.keyhub.servicecontract.model.provisioning;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class CircuitBreakerStatistics extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The counters are long and start at zero, so an instance that was never filled reports zero
	 * calls of every kind.
	 */
	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private long numberOfFailedCalls;

	/**
	 * Not-permitted calls are counted apart from failed ones, and no getter combines the two
	 * counts.
	 */
	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private long numberOfNotPermittedCalls;

	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private long numberOfSuccessfulCalls;

	/**
	 * Stays null until set, unlike the counters, which start at zero.
	 */
	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private CircuitBreakerState state;

	public long getNumberOfFailedCalls()
	{
		return numberOfFailedCalls;
	}

	public void setNumberOfFailedCalls(long numberOfFailedCalls)
	{
		this.numberOfFailedCalls = numberOfFailedCalls;
	}

	public long getNumberOfNotPermittedCalls()
	{
		return numberOfNotPermittedCalls;
	}

	public void setNumberOfNotPermittedCalls(long numberOfNotPermittedCalls)
	{
		this.numberOfNotPermittedCalls = numberOfNotPermittedCalls;
	}

	public long getNumberOfSuccessfulCalls()
	{
		return numberOfSuccessfulCalls;
	}

	public void setNumberOfSuccessfulCalls(long numberOfSuccessfulCalls)
	{
		this.numberOfSuccessfulCalls = numberOfSuccessfulCalls;
	}

	public CircuitBreakerState getState()
	{
		return state;
	}

	public void setState(CircuitBreakerState state)
	{
		this.state = state;
	}

}
